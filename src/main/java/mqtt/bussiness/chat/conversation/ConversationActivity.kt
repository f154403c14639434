/*
 * Shows the conversation screen. It uses a single-fragment layout with a light status bar and a
 * title bar set to the conversation string, and hosts one ConversationFragment.
 */
package mqtt.bussiness.chat.conversation

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import app.ui.extensions.setStatusBarLight

class ConversationActivity : BaseActivity() {
    private val mFragment: ConversationFragment by lazy {
        ConversationFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        setStatusBarLight()
        val titleView = findViewById<TitleView>(R.id.titleView)
        titleView.setCenterText(getString(R.string.conversation))
        // The lazy fragment is created here on first access, once per activity instance.
        loadRootFragment(com.lordera.renlebex.animator.R.id.container, mFragment)
    }
}
