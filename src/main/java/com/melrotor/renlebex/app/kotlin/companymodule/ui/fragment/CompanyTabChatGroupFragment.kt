/*
 * Shows a company's group chats as a paged list inside a company detail tab, loaded from the
 * "chat.group.list" API. The arguments set in newInstance are read by createViewModel, which
 * copies them into GroupListViewModel, binds the refresh list and requests the first page. The
 * view model builds the request params and posts each result page as a RefreshBean, and
 * GroupItemBinder renders each row. Tapping a row or its join button sets pendingRefresh before
 * opening the chat, and onResume checks that flag so the list reloads once when the user comes
 * back.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.GroupChatUserIsJoin
import app.model2.RefreshBean
import analytics.ActiveLogRequest
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.multiitem.ItemConverter
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginOnClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import kotlinx.android.synthetic.main.layout_chat_group_item.view.*
import okhttp3.Callback

class CompanyTabChatGroupFragment : BaseFragment(), RefreshContract {
    private lateinit var mViewModel: GroupListViewModel

    /**
     * Whatever value arrives on liveData, including an error or loading state, the observer
     * ignores it and just reloads the list.
     */
    private val observer = Observer<Resource<GroupChatUserIsJoin>> { onRefresh() }

    override fun createViewModel() {
        super.createViewModel()
        // Using the fragment as the ViewModelStoreOwner keeps the same view model, and therefore
        // its flags, across configuration changes.
        mViewModel = ViewModelProvider(this).get(GroupListViewModel::class.java)
        mViewModel.liveData.observe(this, observer)
        // The arguments must be set before this runs, or the non-null assertion throws.
        // newInstance never puts this integer key, so getInt falls back to 0 and the tag is 0.
        rootView.tag = arguments!!.getInt("com.melrotor.renlebex.bundle_INTEGER")
        mViewModel.companyId = arguments!!.getLong("com.melrotor.renlebex.bundle_LONG")
        mViewModel.stringArg = arguments!!.getString("com.melrotor.renlebex.bundle_STRING")
        mViewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // The view model fields must be filled before the first load, because updateList(true)
        // reads companyId and encCompanyId through buildParams.
        bindRefresh()
        mViewModel.updateList(true)
    }

    override fun initData() {
    }

    override fun getRefreshViewModel(): PagedViewModel<MultiItemEntity> {
        return mViewModel
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_company_detail_tab_chat_group
    }

    /** 详情页进去，不需要有下拉刷新 */
    override fun initView() {
        (arguments?.getBoolean("company_card_into", false) ?: false).let {
            // The flag defaults to false when absent. When it is set, the 80dp bottom padding
            // keeps the last rows clear of whatever the host screen overlays at the bottom.
            if (it) {
                rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper).also { recyclerView ->
                    recyclerView.setRefreshEnabled(false)
                    recyclerView.setPadding(0, 0, 0, DimenUtils.dpToPx(80))
                }
            }
        }
    }

    // 从群聊返回后按需刷新列表
    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so one trip into a chat causes exactly one
        // reload.
        if (mViewModel.pendingRefresh) {
            mViewModel.pendingRefresh = false
            onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Every row uses view type 0, which is rendered by GroupItemBinder.
        wrapper.addBinder(0, GroupItemBinder(mViewModel))
    }

    /**
     * The fields start empty or zero and are filled from the fragment arguments. pendingRefresh is
     * written by GroupItemBinder and read by the fragment's onResume.
     */
    class GroupListViewModel : PagedViewModel<MultiItemEntity>() {
        var companyId: Long = 0
        var encCompanyId: String? = ""
        var stringArg: String? = ""
        // 点击进入群聊后需要刷新
        var pendingRefresh = false

        /**
         * The LiveData is created on first access, which is the observe call in createViewModel.
         */
        val liveData by lazy {
            MutableLiveData<Resource<GroupChatUserIsJoin>>()
        }

        override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
            super.buildParams(params, isRefresh)
            // Exactly one identifier is sent. isEmpty is true for null or "", so an encCompanyId
            // of null sends companyId, while "abc" sends only encCompanyId.
            if (TextUtils.isEmpty(encCompanyId)) {
                params.put("companyId", companyId)
            } else {
                params.put("encCompanyId", encCompanyId!!)
            }
            // Each request asks for up to 50 groups per page.
            params.put("count", 50)
            return params
        }

        /**
         * The refresh argument passes through unchanged into the RefreshBean, so the list can tell
         * a reload apart from appending a page.
         */
        override fun getCallback(refresh: Boolean): Callback {
            return object : ApiCallback<ApiResult<ListData<CompanyTabChatGroupListBean>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<CompanyTabChatGroupListBean>>?) {
                    val dataList = mutableListOf<MultiItemEntity>()
                    val listData = result?.resp
                    val list = listData?.list
                    val listLen = list?.size ?: 0
                    list?.forEachIndexed { index, any ->
                        // 部分item要计算最后一个的样式 标记一下是否是最后一个item
                        any.mIsLastItem = (index == listLen - 1) && listData?.hasNext == false
                        dataList.add(any)
                    }
                    // A null result or a null list still posts an empty page. A missing hasNext
                    // counts as true.
                    this@GroupListViewModel.list.postValue(
                        RefreshBean(
                            refresh,
                            true,
                            listData?.hasNext ?: true,
                            dataList)
                    )
                }

                override fun onHttpFail(code: Int, msg: String?) {
                    // On failure an empty page is posted, with false in the second slot where
                    // success posts true.
                    this@GroupListViewModel.list.value = RefreshBean(refresh, false, true, mutableListOf())
                }
            }
        }

        override fun getApi(): String {
            return "chat.group.list"
        }

    }

    /**
     * The binder keeps the view model so that taps can set pendingRefresh.
     */
    class GroupItemBinder(val mViewModel: GroupListViewModel) : ItemConverter<CompanyTabChatGroupListBean> {

        override fun getItemLayoutId(): Int {
            return R.layout.layout_chat_group_item
        }

        override fun convert(
            item: CompanyTabChatGroupListBean?,
            holder: BaseViewHolder?,
            position: Int,
            adapter: KZMultiItemAdapter?
        ) {
            // If either the holder or the item is null, nothing is bound and the row keeps
            // whatever it showed before.
            holder?.also { vh ->
                item?.also { data ->
                    // 群聊图标
                    vh.itemView.ivGroupLogo.loadRoundedUrl(data.fullIcon)
                    // 群聊名
                    vh.itemView.tvGroupName.text = data.name

                    // 人数
                    vh.itemView.tvGroupDesc.text = "${data.userCount}人"

                    // 关系标签
                    vh.itemView.tvGroupExtra.setTextOrGone(data.companyRelationLabel)

                    // 最新消息
                    val itemList = data.list ?: mutableListOf()
                    // A null list is treated as empty and hides the preview. Otherwise only the
                    // first entry is shown.
                    if (itemList.isNotEmpty()) {
                        vh.itemView.llNewMessage.visibleView()
                        val first = itemList[0]
                        vh.itemView.ivMsgUser.loadUrlCropped(first.user?.avatar)
                        vh.itemView.tvNewMessage.text = "${first.user?.nickName}: ${first.content}"
                    } else {
                        vh.itemView.llNewMessage.goneView()
                    }

                    // 是否加入
                    vh.itemView.btJoin.also {
                        setJoinButton(data, it, mViewModel)
                    }

                    // 点击条目
                    vh.itemView.setClick {
                        // The flag is set before navigating, so the fragment's next onResume
                        // reloads the list, for example to show a changed join state.
                        mViewModel.pendingRefresh = true
                        ActiveLogRequest
                            .builder()
                            .action("group_list_click")
                            .param(data.id)
                            .build()
                            .send()
                        RouteNavigator.openGroupChat(data.id, source = 3)
                    }
                }
            }
        }

        /**
         * The two states swap colours: joined uses blue text on grey, and not joined uses light
         * text on a blue fill. The click action is the same in both states.
         */
        private fun setJoinButton(data: CompanyTabChatGroupListBean, textView: SuperTextView, mViewModel: GroupListViewModel) {
            if (data.join) {
                textView.setTextColor(ColorUtils.getColor(R.color.color_33A6F5))
                textView.setSolid(ColorUtils.getColor(R.color.color_F5F6F7))
                textView.setText(R.string.joined)
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.color_F5F6F7))
                textView.setSolid(ColorUtils.getColor(R.color.color_4496FA))
                textView.setText(R.string.join)
            }
            // 需登录后才能加入
            textView.setLoginOnClick("登录后加入讨论", false) { _ ->
                mViewModel.pendingRefresh = true
                // This does the same as tapping the row, except that it navigates before logging.
                // Because the click goes through setLoginOnClick with the prompt text, the action
                // is guarded by login.
                RouteNavigator.openGroupChat(data.id, source = 3)
                ActiveLogRequest
                    .builder()
                    .action("group_list_click")
                    .param(data.id)
                    .build()
                    .send()
            }
        }

    }

    companion object {
        /**
         * Fragments built here always set company_card_into to true, so pull-to-refresh is always
         * disabled. name is stored under the string key and becomes stringArg.
         */
        fun newInstance(companyId: Long, name: String?, encCompanyId: String?): Fragment {
            val args = Bundle().apply {
                putLong("com.melrotor.renlebex.bundle_LONG", companyId)
                putString("com.melrotor.renlebex.bundle_STRING", name)
                putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                putBoolean("company_card_into", true)
            }
            val fragment = CompanyTabChatGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
