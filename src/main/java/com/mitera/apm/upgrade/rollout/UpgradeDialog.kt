/*
 * Shows the upgrade prompt for the response held by UpgradeSupplier. getCustomLayoutId decides
 * between a built-in AlertDialog (when it returns -1) and a custom layout wired in onViewCreated.
 * Both paths route clicks through the same confirm and cancel Runnables. Confirm saves the
 * strategy, then starts either a full-APK or a diff-patch install service based on response.type,
 * dismisses, and logs p2 "1"; cancel dismisses and logs p2 "0". A mandatory response removes the
 * cancel option, and the dialog is never cancelable by back or outside touch.
 */
package com.mitera.apm.upgrade.rollout

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import codes.CodeProvider
import codes.PatchInfo
import codes.UpgradeResponse
import codes.UpgradeSupplier
import codes.UpgradeViewDefaults
import com.melrotor.renlebex.app.R
import com.mitera.apm.event.ApmAnalyzer
import log.Logger
import report.ErrorReporter

open class UpgradeDialog : DialogFragment(), CodeProvider {

    companion object

    /**
     * Read once when the fragment is instantiated; title, desc and version are fixed for this
     * instance from then on.
     */
    private val response: UpgradeResponse = UpgradeSupplier.getInstance().upgradeResponse
    private val title: String? = response.title
    private val desc: String? = response.desc
    private val version: String? = response.version

    /**
     * Shared by AlertDialog buttons and custom-layout click listeners so both presentations behave
     * identically.
     */
    private val confirmAction = Runnable { performUpgrade() }
    private val cancelAction = Runnable { onUpgradeCancelled() }

    override fun getTitleViewId(): Int = UpgradeViewDefaults.getTitleViewId(this)

    override fun getVersionViewId(): Int = UpgradeViewDefaults.getVersionViewId(this)

    override fun getDescViewId(): Int = UpgradeViewDefaults.getDescViewId(this)

    override fun getPositiveButtonId(): Int = UpgradeViewDefaults.getPositiveButtonId(this)

    override fun getNegativeButtonId(): Int = UpgradeViewDefaults.getNegativeButtonId(this)

    /**
     * Subclass hooks for styling text; onViewCreated only calls them with non-null values.
     */
    open fun formatVersion(version: String): CharSequence {
        return version
    }

    open fun formatDesc(desc: String): CharSequence {
        return desc
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutId = getCustomLayoutId()
        // -1 means no custom layout. Otherwise super returns a plain Dialog that hosts the view
        // inflated in onCreateView.
        return if (-1 == layoutId) {
            // Throws if the fragment is not attached to an activity.
            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle(title)
                .setMessage(desc)
            builder.setPositiveButton(R.string.apm_confirm) { _: DialogInterface?, _: Int ->
                confirmAction.run()
            }
            // Mandatory upgrades get no negative button, leaving confirm as the only choice.
            if (!response.mandatory) {
                builder.setNegativeButton(R.string.apm_cancel) { _: DialogInterface?, _: Int ->
                    cancelAction.run()
                }
            }
            builder.create()
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Applies to both presentations, since onCreateView runs for each.
        isCancelable = false
        val layoutId = getCustomLayoutId()
        return if (layoutId == -1) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // attachToRoot is false because DialogFragment installs the returned view into the
            // dialog itself.
            layoutInflater.inflate(layoutId, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing id gives null, which also fails the TextView check and is logged instead of
        // crashing.
        val titleView = view.findViewById<View>(getTitleViewId())
        if (titleView is TextView) {
            titleView.text = this.title
        } else {
            Logger.e("UpgradeDialog", "titleView is not a TextView")
        }

        val versionView = view.findViewById<View>(getVersionViewId())
        if (versionView is TextView) {
            versionView.text = this.version?.let { formatVersion(it) }
        } else {
            Logger.e("UpgradeDialog", "versionView is not a TextView")
        }

        val descView = view.findViewById<View>(getDescViewId())
        if (descView is TextView) {
            descView.text = this.desc?.let { formatDesc(it) }
        } else {
            Logger.e("UpgradeDialog", "descView is not a TextView")
        }

        // Null-checked so layouts without a positive button are skipped.
        view.findViewById<View?>(getPositiveButtonId())?.setOnClickListener { onPositiveViewClick(it) }

        val negative = view.findViewById<View>(getNegativeButtonId())
        negative?.setOnClickListener { onNegativeViewClick(it) }
        // Mandatory upgrades hide the negative view, matching the AlertDialog path.
        negative?.visibility = if (response.mandatory) View.GONE else View.VISIBLE
    }

    private fun performUpgrade() {
        // If the fragment is detached, nothing runs: no service start, no dismissal and no
        // analytics.
        activity?.also { activity ->
            UpgradeSupplier.savePreAppVersionCode(response.strategyId, response.type)
            try {
                // 0 downloads a full APK from url; 1 needs incrementalParam for a patch. Other
                // types, or a null param, start nothing but still dismiss and log.
                when (response.type) {
                    0 -> {
                        val service = InstallApkService.createIntent(activity, this.response.url)
                        activity.startService(service)
                        showDownloadToast()
                    }

                    1 -> {
                        val param = response.incrementalParam
                        if (param != null) {
                            // Bundles the old, patch and target APK MD5s with the patch url so the
                            // service can verify each stage.
                            val data = PatchInfo.obj()
                                .setBaseMd5(param.oldApkMd5)
                                .setDiffMd5(param.patchMd5)
                                .setDiffUrl(response.url)
                                .setTargetMd5(param.newApkMd5)
                                .setIncrementalParam(param)
                            val service = InstallDiffService.createIntent(activity, data)
                            activity.startService(service)
                            showDownloadToast()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from starting the service is reported, and the flow still reaches
                // dismissal and analytics.
                ErrorReporter.report("type_request", "点击确定按钮，启动服务异常：${e.message}")
            }
            // Allows dismissal even after the host's state has been saved.
            dismissAllowingStateLoss()
            // p2 distinguishes confirm ("1") from cancel ("0") under the same action and type.
            ApmAnalyzer.getInstance()
                .setActionAndType("action_upgrade_dialog", "type_upgrade_dialog_click")
                .withP2("1")
                .commit()
        }
    }

    private fun onUpgradeCancelled() {
        dismissAllowingStateLoss()
        ApmAnalyzer.getInstance()
            .setActionAndType("action_upgrade_dialog", "type_upgrade_dialog_click")
            .withP2("0")
            .commit()
    }

    private fun showDownloadToast() {
        Toast.makeText(activity, "升级包下载中…", Toast.LENGTH_SHORT).show()
    }

    /**
     * Delegates to shared defaults; returning -1 selects the built-in AlertDialog.
     */
    override fun getCustomLayoutId(): Int {
        return UpgradeViewDefaults.getCustomLayoutId(this)
    }

    private fun onNegativeViewClick(v: View) {
        cancelAction.run()
    }

    private fun onPositiveViewClick(v: View) {
        confirmAction.run()
    }
}
