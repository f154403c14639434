/*
 * Reads the animator duration scale setting: from global settings on API 17 and later, from system
 * settings on API 16, and a static 1.0 below that; a missing setting yields 1.0.
 */
package app.animation;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

public class AnimatorScaleReader {
    private static float defaultScale = 1.0f;

    public float getAnimatorScale(ContentResolver resolver) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            return Settings.System.getFloat(resolver, "animator_duration_scale", 1.0f);
        }
        return defaultScale;
    }
}
