/*
 * A settings screen that shows the logged-in user, the device maker and brand with its push
 * vendor, and the current host's api, chat and web addresses, and lets the user pick another host.
 * A radio group switches between a list of preset hosts shown by Adapter and three text fields for
 * a DEFINE host, which are prefilled from HostManager.createHost. Save either applies the list's
 * selected item or builds a DEFINE host from the trimmed fields, then calls setCurrentHost and
 * saveCurrentHost in that order. Reset hands off to HostManager.resetAppState.
 */
package common.config

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import app.host.HostEnv
import app.host.HostManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.push.PushManager
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils

class AppConfigActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_config)
        ActivityHelper.fitStatusBar(this)
        setupViews()
    }

    /**
     * Assigned in setupViews before the save listener is attached, so the save click can always
     * read it.
     */
    private lateinit var adapter: Adapter

    private fun setupViews() {
        findViewById<TextView>(R.id.tvTitle).apply {
            text = "环境配置"
        }
        ViewUtils.visible(findViewById(R.id.ivBack))

        // current user
        bindInfoItem(findViewById(R.id.llCurrentUser), "当前用户：",
                if (!UserManagerV2.isLoggedIn) "未登录" else UserManagerV2.userId.toString())

        // 品牌和推送
        bindInfoItem(findViewById(R.id.llCurrentBrand), "品牌和推送", buildDeviceInfo())

        // 环境配置
        findViewById<TextView>(R.id.tvEnvironmentName).apply {
            text = HostManager.getCurrentHost().hostName
        }
        bindInfoItem(findViewById(R.id.llCurrentApi), "当前api: ", HostManager.getCurrentHost().apiHost)
        bindInfoItem(findViewById(R.id.llCurrentChat), "当前chat: ", HostManager.getCurrentHost().chatHost)
        bindInfoItem(findViewById(R.id.llCurrentWeb), "当前web: ", HostManager.getCurrentHost().webHost)

        val hostConfigs = HostManager.getHostList()
        findViewById<RadioGroup>(R.id.rgSwitchEnvironment).apply {
            // Registered before the check() calls below, so they can run it and set whether the
            // list or the custom fields are shown.
            setOnCheckedChangeListener { _, checkedId ->
                if (checkedId != R.id.rbDefault) {
                    ViewUtils.hide(this@AppConfigActivity.findViewById<RecyclerView>(R.id.lvApiList))
                    ViewUtils.show(this@AppConfigActivity.findViewById(R.id.llDefineEnvLayout))
                } else {
                    ViewUtils.show(this@AppConfigActivity.findViewById<RecyclerView>(R.id.lvApiList))
                    ViewUtils.hide(this@AppConfigActivity.findViewById(R.id.llDefineEnvLayout))
                }
            }
        }
        // Flags only the entry whose name equals the current host's name; if the current host is
        // DEFINE, no preset entry matches and none is flagged.
        hostConfigs.forEach {
            it.isDefault = HostManager.getCurrentHost().name == it.name
        }

        findViewById<RadioGroup>(R.id.rgSwitchEnvironment).apply {
            // A DEFINE host opens the custom-fields mode; any other host opens the preset list.
            if (HostManager.getCurrentHost().name == HostEnv.DEFINE.name) {
                check(R.id.rbUserDefine)
            } else {
                check(R.id.rbDefault)
            }
        }
        adapter = Adapter(hostConfigs)
        findViewById<RecyclerView>(R.id.lvApiList).apply {
            adapter = this@AppConfigActivity.adapter
        }

        // Prefills the custom fields from a new DEFINE host, so they show its addresses even while
        // the list mode is active.
        fillCustomHosts()

        findViewById<SuperTextView>(R.id.bt_reset).apply {
            setOnClickListener(ResetClickListener)
        }
        findViewById<SuperTextView>(R.id.bt_save).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The radio state, not the visible layout, decides which source is saved.
                    if (this@AppConfigActivity.findViewById<RadioButton>(R.id.rbDefault).isChecked) {
                        // 选择列表中的环境
                        this@AppConfigActivity.adapter.getSelectedItem()?.let {
                            HostManager.setCurrentHost(it)
                            HostManager.saveCurrentHost()
                        }
                    } else {
                        // 用户自定义
                        val customConfig = HostManager.createHost(HostEnv.DEFINE)
                        customConfig.apiHost = this@AppConfigActivity.findViewById<EditText>(R.id.et_custom_api_host).text.toString().trim()
                        customConfig.chatHost = this@AppConfigActivity.findViewById<EditText>(R.id.et_custom_chat_host).text.toString().trim()
                        customConfig.webHost = this@AppConfigActivity.findViewById<EditText>(R.id.et_custom_web_host).text.toString().trim()
                        // Values were trimmed above, so a field holding only spaces counts as
                        // empty; one empty field blocks the save of all three.
                        if (customConfig.apiHost.isNullOrBlank() || customConfig.chatHost.isNullOrBlank()
                                || customConfig.webHost.isNullOrBlank()) {
                            ToastUtils.show("自定义环境所有地址都不允许为空")
                        } else {
                            HostManager.setCurrentHost(customConfig)
                            HostManager.saveCurrentHost()
                        }
                    }
                }
            })
        }
    }

    /**
     * Combines the Build fields with the push vendor label into one line for the info row.
     */
    private fun buildDeviceInfo(): String {
        return "厂商: ${Build.MANUFACTURER},品牌: ${Build.BRAND} ,使用推送：${getPushVendor()}"
    }

    /**
     * Only codes 3, 4 and 5 have their own labels; any other value of currentPhoneType gets the
     * last label.
     */
    private fun getPushVendor(): String {
        return when (PushManager.currentPhoneType) {
            3 -> "华为"
            4 -> "OPPO"
            5 -> "VIVO"
            else -> "小米"
        }
    }

    /**
     * Reads addresses from a new DEFINE host rather than from the current host.
     */
    private fun fillCustomHosts() {
        val customConfig = HostManager.createHost(HostEnv.DEFINE)
        findViewById<EditText>(R.id.et_custom_api_host).apply {
            setText(customConfig.apiHost)
        }
        findViewById<EditText>(R.id.et_custom_chat_host).apply {
            setText(customConfig.chatHost)
        }
        findViewById<EditText>(R.id.et_custom_web_host).apply {
            setText(customConfig.webHost)
        }
    }

    /**
     * Expects root to contain both tvItemName and tvItemContent, as each info row does.
     */
    private fun bindInfoItem(root: View, name: String, desc: String) {
        root.findViewById<TextView>(R.id.tvItemName).apply {
            text = name
        }
        root.findViewById<TextView>(R.id.tvItemContent).apply {
            text = desc
        }
    }

    /**
     * Holds no state, so one shared instance serves every click.
     */
    private object ResetClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            HostManager.resetAppState()
        }
    }
}
