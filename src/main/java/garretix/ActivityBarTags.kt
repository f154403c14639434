package garretix

/**
 * Holds the tag strings that mark status and navigation bar views added for an activity, as one
 * lazily created instance.
 */
internal class ActivityBarTags private constructor() : BarTags {

    override val statusBarTag = "com.zackratos.ultimatebarx.ultimatebarx_activity_status_bar"

    override val navigationBarTag = "com.zackratos.ultimatebarx.ultimatebarx_activity_navigation_bar"

    private object Holder {
        val instance = ActivityBarTags()
    }

    companion object {

        fun getInstance() = Holder.instance

    }

}
