package app.startupcallback

/**
 * The app's side of startupkit.StartupListener: onAppCreate runs when the Application is created;
 * without the startup hooks, onComplete follows at once.
 */
interface StartupListener : startupkit.StartupListener {

    fun onAppCreate(isMainProcess: Boolean)

    override fun onInitialized(mainProcess: Boolean) = onAppCreate(mainProcess)

    override fun onFallback(mainProcess: Boolean) = onComplete(mainProcess)
}
