/*
 * Receives app-creation and startup-completion events with the main-process flag.
 */
package com.lordera.startup;

public interface StartupLifecycle {

    void onAppCreate(boolean mainProcess);
    void onComplete(boolean mainProcess);
}
