/*
 * Collects a real name and an ID number, enables the next button only when both are non-blank, and
 * posts them as "userName" and "identityNo" in the auth request. On success, the returned auth
 * fields are copied onto the user held by UserInfoHolder, AuthPolicy.navigate picks the next
 * screen, and this one finishes. A scroll listener fades the title bar background in over the
 * first 50dp. Once that distance is passed, it swaps the back icon, the title colour and the
 * divider.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.module.webview.WebUrl
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.AuthStateResult
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener
import kotlinx.android.synthetic.main.activity_real_name_auth.*
import java.math.BigDecimal
import java.math.RoundingMode

class RealNameAuthActivity : BaseStateActivity(), View.OnClickListener {
    /**
     * Trimmed text of the name field, refreshed on every edit. It stays null until the first edit,
     * which TextUtils.isEmpty treats the same as empty.
     */
    private var realName: String? = null
    private var idCard: String? = null
    var scrollHandleBounder: Int = 0 //拖动多少距离后就保持
    var scrollBounder: Int = 0 //拖动多少距离时进行header和title的变化过渡

    override fun getContentLayout(): Int {
        return R.layout.activity_real_name_auth
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun initActivity(bundle: Bundle) {
        ivBack.visibility = View.VISIBLE
        ivBack.setImageResource(R.mipmap.return_white)
        tvTitle.text = "实名认证"
        tvTitle.setTextColor(Color.WHITE)
        tvOtherAuthWays.text = Html.fromHtml("<u>更换其他实名认证方式</u>")
        ivBack.setOnClickListener(this)
        tvNext.setOnClickListener(this)
        tvOtherAuthWays.setOnClickListener(this)
        tvGuruServiceProtol.setOnClickListener(this)
        etIDCard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trims every char at or below the space code point, so input of only spaces
                // becomes an empty string and keeps the button disabled.
                idCard = etIDCard.text.toString().trim { it <= ' ' }
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        etRealName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                realName = etRealName.text.toString().trim { it <= ' ' }
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })
        KeyboardUtils.hideKeyboard(this)
        // Both bounds are converted from dp to pixels once here; at a density of 2, the hold bound
        // is 140px and the fade bound is 100px.
        scrollHandleBounder = DensityUtils.dp2px(70f)
        scrollBounder = DensityUtils.dp2px(50f)
        scrollView.setOnScrollChangedListener(object : ScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
                // Updates run while the offset is under scrollHandleBounder (70dp) or has just
                // crossed it. Past it, the header keeps whatever state the last update set.
                if (t < scrollHandleBounder || oldT < scrollHandleBounder) {
                    // Ratio of the scroll offset to the fade bound, kept to 8 decimals. For
                    // example, t=60 with a 100px bound gives 0.6, so the background alpha is 0.6
                    // and the icon and title stay white.
                    val value = BigDecimal.valueOf(t.toLong()).divide(BigDecimal(scrollBounder), 8, RoundingMode.HALF_UP)
                    if (value.toFloat() <= 1) {
                        titleDivider.visibility = View.GONE
                        titleBg.alpha = value.toFloat()
                        ivBack.setImageResource(R.mipmap.return_white)
                        tvTitle.setTextColor(Color.WHITE)
                    } else {
                        ivBack.setImageResource(R.mipmap.ic_return)
                        tvTitle.setTextColor(Color.parseColor("#666666"))
                        titleDivider.visibility = View.VISIBLE
                        titleBg.alpha = 1F
                    }
                }

            }
        })
    }

    /**
     * 更新下一步按钮的enabled属性
     */
    private fun updateNextButton() {
        // Both text watchers call this, so an edit in either field can flip the button; it needs
        // at least one char left in each field after trimming.
        tvNext.isEnabled = !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCard)
    }

    override fun onClick(v: View) {
        // Each handled click except back first sends its own tracker id, then acts.
        when (v.id) {
            R.id.tvNext -> {
                ActionTracker.track(169, null, null, null)
                submitRealNameAuth()
            }
            R.id.ivBack -> onBackPressed()
            //更换其他实名认证方式
            R.id.tvOtherAuthWays -> {
                ActionTracker.track(170, null, null, null)
                CommentNavigator.ActionRouterHelper.openPage(this)
            }
            R.id.tvGuruServiceProtol -> {
                ActionTracker.track(171, null, null, null)
                CommentNavigator.ActionRouterHelper.openUrl(WebUrl.GURU_PROTOCOL, false, 0L, 0L)
            }
            else -> {
            }
        }
    }

    /**
     * 提交实名认证的信息
     */
    private fun submitRealNameAuth() {
        // The dialog shown here is closed in both callbacks, but only while the activity is not
        // finishing.
        showPorgressDailog("", true)
        val params = Params<String, Any>().apply {
            put("userName", realName)
            put("identityNo", idCard)
        }
        HttpClient.apiClient().request<AuthStateResult>("tencent.cloud.cert", params, object : HttpCallback<ApiResult<AuthStateResult?>?>() {
            override fun onHttpSuccess(result: ApiResult<AuthStateResult?>?) {
                // Once the activity is finishing, all work is skipped, including the dialog
                // dismissal, so no UI or navigation is touched after it goes away.
                if (isFinishing) {
                    return
                }
                dismissProgressDialog()
                // With a null response body, the dialog closes but the user stays on this screen
                // with no message.
                result?.resp?.let {
                    val user = UserInfoHolder.currentUser()
                    user?.also { u ->
                        UserInfoHolder.currentUser()?.auth = it.auth
                        UserInfoHolder.currentUser()?.caIdCard = it.caIdCard
                        UserInfoHolder.currentUser()?.caPosition = it.caPosition
                    }
                    // The returned values, not the cached user, choose the next page, and
                    // finishing afterwards keeps back from returning to this form.
                    AuthPolicy.navigate(this@RealNameAuthActivity, it.auth, it.caIdCard, it.caPosition)
                    finish()

                }

            }

            override fun onHttpFail(code: Int, reason: String) {
                if (!isFinishing) {
                    dismissProgressDialog()
                }
                // Only code 304 shows the server's reason; any other failure just closes the
                // dialog.
                if (code == 304) {
                    showToast(reason)
                }
            }
        })
    }
}
