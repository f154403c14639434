/*
 * Shows the signed-in user's own page: a RecyclerView whose header holds profile, sign-in and
 * profile-completion views, filled from LiveData on MyUserModel. initViews creates the model,
 * inflates the header, wires click listeners and registers observers. initData, pull-to-refresh
 * and some EventBus messages then push new data through the model into those observers. The
 * lateinit fields are set only in initViews, so every other member that touches them assumes it
 * has already run.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.mitera.view.library.image.FastImageView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.account.UserManager
import com.melrotor.renlebex.app.analytics.EventTracker
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.utils.statistics.StatisticsTracker
import com.melrotor.renlebex.app.utils.text.SpannableBuilder
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.app.kotlin.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.UserAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.MyUserModel
import com.melrotor.renlebex.app.module.activity.personal.personal_center.UserCenterActivity
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.request.ApiRequest
import com.melrotor.renlebex.app.network.result.UserInfo
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class MyFragment : BaseStateFragment(), View.OnClickListener, OnPullRefreshListener {
    /**
     * Re-reads the user id on every refresh, so a change of account is picked up. Only user info
     * is reloaded here, not the list or extra data; the user-info observer stops the spinner.
     */
    override fun onRefresh() {
        myModel.setUserId(UserManager.getUserId())
        myModel.refreshUserInfo()
    }

    private lateinit var headView: View
    private lateinit var adapter: UserAdapter
    private lateinit var myModel: MyUserModel
    override fun getLayoutId2(): Int {
        return R.layout.fragment_my_v2
    }

    override fun shouldShowLoadingOnCreate(): Boolean {
        return true
    }

    /**
     * Sets the user id before the loads so they use it. The red-point flag starts from the stored
     * preference, and is false when nothing is stored.
     */
    override fun initData() {
        myModel.setUserId(UserManager.getUserId())
        myModel.loadData()
        myModel.refreshUserInfo()
        myModel.loadExtraData()
        myModel.getRedPointFlag().set(PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_show_wait_appraise_red_point", false))
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread because isEventBusEnabled returns true. Types 1, 2, 6, 24 and
     * 27 reload user info, 38 clears the red point and 40 sets it; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        when (message.type) {
            1, 2, 6, 24, 27 -> onRefresh()
            38 -> updateRedPoint(false)
            40 -> updateRedPoint(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume may run before initViews has created the model
        if (::myModel.isInitialized) {
            myModel.onResume()
        }
    }

    /**
     * Sets the flag, then hands the model's own item list back to updateList so the rows can be
     * rebuilt with the new flag.
     */
    private fun updateRedPoint(hasRedPoint: Boolean) {
        myModel.getRedPointFlag().set(hasRedPoint)
        myModel.updateList(myModel.getItemList())
    }

    /**
     * The prompt appears only when detailCompleteLevel is 1 and it was not closed on the current
     * date. For example, if it is closed today, the stored date equals getCurrentDate and the
     * prompt stays hidden; on a later date they differ and it shows again while the level is still
     * 1. Null input leaves visibility unchanged.
     */
    private fun showCompleteDataLayout(it: UserInfo?) {
        if (it == null) return

        val hasCloseData = PreferenceStore.getString("com.melrotor.renlebex.bundle_HAS_CLOSE_COMPLETE_DATA_LAYOUT", "")
        val needCloseToday = StringUtils.getCurrentDate() == hasCloseData
        if (it.detailCompleteLevel == 1 && !needCloseToday) {
            headView.findViewById<ConstraintLayout>(R.id.clCompleteData).visibility = View.VISIBLE
            headView.findViewById<SuperTextView>(R.id.tvGreenBg1).visibility = View.VISIBLE
        } else {
            headView.findViewById<ConstraintLayout>(R.id.clCompleteData).visibility = View.GONE
            headView.findViewById<SuperTextView>(R.id.tvGreenBg1).visibility = View.GONE
        }
    }

    override fun initViews() {
        rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout)
            .setOnPullRefreshListener(this)
        // Scoped to this fragment, so the same model instance is returned to later calls within
        // its lifetime.
        myModel = ViewModelProviders.of(this).get(MyUserModel::class.java)
        // Inflated against the RecyclerView with attachToRoot false: it gets layout params from
        // that parent, but the adapter places it as a header.
        headView = layoutInflater.inflate(R.layout.fragment_my_head_layout, rootView.findViewById<RecyclerView>(R.id.recyclerView), false)
        adapter = UserAdapter()
        adapter.addHeaderView(headView)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Every clickable header view routes to onClick, which switches on the view id.
        headView.findViewById<SuperTextView>(R.id.tvSign).setOnClickListener(this)
        headView.findViewById<SuperTextView>(R.id.tvSigned).setOnClickListener(this)
        headView.findViewById<ImageView>(R.id.ivCompleteDataClose).setOnClickListener(this)
        headView.findViewById<ConstraintLayout>(R.id.clCompleteData).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvCompleteData).setOnClickListener(this)
        headView.findViewById<SuperTextView>(R.id.tvGreenBg).setOnClickListener(this)

        headView.findViewById<TextView>(R.id.tvFocusNum).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvFocusLabel).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvFansNum).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvFansLabel).setOnClickListener(this)


        myModel.getUserInfo().observe(this, Observer {
            // Stops the refresh spinner before the null check, so a null result still ends the
            // pull-to-refresh.
            rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout).stopRefresh()
            if (null == it) return@Observer
            headView.findViewById<FastImageView>(R.id.ivHeader).url =
                it.tinyAvatar
            headView.findViewById<ImageView>(R.id.ivVip).visibility =
                if (it.auth == 1) View.VISIBLE else View.INVISIBLE
            headView.findViewById<TextView>(R.id.tvUserName).text = it.nickName
            headView.findViewById<SuperTextView>(R.id.tvScore).text =
                it.integral.toString() + "积分"
            headView.findViewById<TextView>(R.id.tvFocusNum).text = it.userFollowNum.toString()
            headView.findViewById<TextView>(R.id.tvFansNum).text = it.userFollowedNum.toString()
            headView.findViewById<TextView>(R.id.tvPraiseOrCollectNum).text =
                it.ugcLikedFollowedNum.toString()

            // Re-checks the completion prompt against the new data, then tells the model the user
            // info changed.
            showCompleteDataLayout(it)
            myModel.onUserInfoChanged()
        })
        myModel.getItemList().observe(this, Observer {
            adapter.setNewData(it)
        })
        myModel.getSignInInfo().observe(this, Observer {
            if (it != null) {
                // Type 0 re-enables the sign button, which onClick disabled. It shows the points
                // on offer in the base_green colour; any other type swaps to the signed view with
                // tomorrow's points.
                if (it.type == 0) {
                    rootView.findViewById<SuperTextView>(R.id.tvSign)?.isEnabled = true
                    rootView.findViewById<SuperTextView>(R.id.tvSign)?.visibility = View.VISIBLE
                    rootView.findViewById<SuperTextView>(R.id.tvSigned)?.visibility = View.GONE
                    val str =
                        SpannableBuilder("签到 ").apply {
                            appendWithSpan(
                                " 积分+${it.integral}",
                                ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.base_green))
                            )
                        }
                    rootView.findViewById<SuperTextView>(R.id.tvSign)?.text = str
                } else {
                    rootView.findViewById<SuperTextView>(R.id.tvSign)?.visibility = View.GONE
                    rootView.findViewById<SuperTextView>(R.id.tvSigned)?.visibility =
                        View.VISIBLE
                    rootView.findViewById<SuperTextView>(R.id.tvSigned)?.text =
                        "已签到 明天+${it.integral}积分"
                }

            }
        })
    }

    override fun onClick(v: View?) {
        // A null view has no id and falls through to the empty else branch.
        when (v?.id) {
            R.id.tvSign -> {
                EventTracker.getInstance().setAction("user_signin").build().send()
                // Disabling the button blocks repeated taps. It is enabled again only when sign-in
                // info with type 0 arrives.
                v.isEnabled = false
                myModel.signIn()
            }
            R.id.ivCompleteDataClose -> {
                EventTracker.getInstance().setAction("user_info_not_update").build().send()
                // Storing today's date and then re-evaluating with the current user info hides the
                // prompt at once. It stays hidden until getCurrentDate returns a different value.
                PreferenceStore.putString("com.melrotor.renlebex.bundle_HAS_CLOSE_COMPLETE_DATA_LAYOUT", StringUtils.getCurrentDate())
                showCompleteDataLayout(myModel.getUserInfo().value)
            }
            R.id.clCompleteData, R.id.tvCompleteData -> {
                EventTracker.getInstance().setAction("user_info_new").build().send()
                UserCenterActivity.start()
            }
            R.id.tvFocusNum, R.id.tvFocusLabel -> {
                // run on a null activity does nothing, so no screen opens while the fragment is
                // detached. The current user id is passed under the key "user_id".
                activity?.run { startActivity<FocusUserListActivity>("user_id" to UserManager.getUserId()) }
            }
            R.id.tvFansNum, R.id.tvFansLabel -> {
                activity?.run { startActivity<FansUserListActivity>("user_id" to UserManager.getUserId()) }
            }
            R.id.tvSigned -> {

            }
            // Records the statistics event and sends request 152 before opening the detail screen
            // with the current user's id and name.
            R.id.tvGreenBg -> {
                StatisticsTracker.onEvent("user_main_profile", null, null)
                ApiRequest.request(152, null, null, null)
                UserDetailActivity.launcher.start(UserManager.getUserId(), UserManager.getUserName())
            }
            else -> {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
