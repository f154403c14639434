package startupkit;

/**
 * Told of the startup stages: onInitialized from Application.onCreate, onComplete when the splash
 * finished startup, onFallback where the startup hooks could not be installed.
 */
public interface StartupListener {

    void onInitialized(boolean mainProcess);

    void onComplete(boolean mainProcess);

    void onFallback(boolean mainProcess);
}
