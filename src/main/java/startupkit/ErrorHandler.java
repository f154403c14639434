package startupkit;

import android.content.Intent;

/**
 * Asked for each activity launched while startup is active: true lets the activity start as itself
 * instead of behind the splash.
 */
public interface ErrorHandler {

    boolean shouldOverrideIntent(String className, Intent intent);
}
