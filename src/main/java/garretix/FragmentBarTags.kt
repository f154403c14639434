package garretix

/**
 * Like the activity tags but with fragment strings, so bar views added for fragments and for
 * activities are found separately.
 */
internal class FragmentBarTags private constructor() : BarTags {

    override val statusBarTag = "com.zackratos.ultimatebarx.ultimatebarx_fragment_status_bar"

    override val navigationBarTag = "com.zackratos.ultimatebarx.ultimatebarx_fragment_navigation_bar"

    private object Holder {
        val instance = FragmentBarTags()
    }

    companion object {

        fun getInstance() = Holder.instance

    }

}
