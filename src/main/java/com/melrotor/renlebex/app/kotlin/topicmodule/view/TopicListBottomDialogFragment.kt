/*
 * Bottom-sheet version of the topic picker. The tapped topic goes to a caller-supplied callback
 * and the sheet closes. The view model is taken from the hosting activity, so this sheet shares
 * its keyword, lists and flags with that activity. onCreateDialog inflates the layout and calls
 * initDialogContent, which sets up both lists, observes the view model and starts
 * updateList(true). The parent adapter preselects the group whose encId matches the saved classify
 * id for editType, or else the first row; once the user taps a group, parentPicked stops any later
 * preselection.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import app.velvovo.TopicGroupBean
import app.velvovo.TopicTagBean
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.getViewColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.EditType
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * 展示话题列表的BottomSheetDialogFragment
 */
class TopicListBottomDialogFragment(
    val editType: EditType,
    private val sourcePageId: String?, val onClickChildItemFunc: (TopicTagBean) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Views of the row currently highlighted, kept so the next selection can clear them directly.
     */
    var selectedParentView: View? = null
    var selectedParentNameTv: TextView? = null
    /**
     * Compared by identity in the parent adapter; it decides which bound row shows as selected.
     */
    private var selectedGroup: TopicGroupBean? = null
    /**
     * Becomes true on the first group tap and stays true; after that, later binds no longer jump
     * back to the saved group.
     */
    private var parentPicked = false

    /**
     * Activity-scoped and lazy, so it is first resolved on use, which has to happen after the
     * fragment is attached; requireActivity throws before that.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[TopicDirectoryViewModel::class.java]
    }

    companion object {

        /**
         * A static helper that reaches all fragment state through the fragment argument.
         */
        private fun initDialogContent(fragment: TopicListBottomDialogFragment, root: View) {
            // 大类Rv
            val parentRv = root.findViewById<RecyclerView>(R.id.rvParentList)
            // 大类下的列表RV
            val childRv = root.findViewById<KZRecyclerViewWrapper>(R.id.rvChildList)
            // The callback runs before dismissAllowingStateLoss, which closes the sheet even after
            // the host state is saved; two events are then logged for the tap.
            childRv.addItemBinder(0, TopicItemBinder {
                fragment.onClickChildItemFunc(it)
                fragment.dismissAllowingStateLoss()

                ActiveLogRequest.builder()
                    .action("topic_title_click")
                    .p1(it.encId)
                    .p2(it.name)
                    .p3("topic_public")
                    .build().send()
                // 记录点击事件
                ActiveLogRequest.builder()
                    .action("topic_public_list_click")
                    .p1(it.encId)
                    .p2(it.name)
                    .p3(fragment.viewModel.keyword)
                    .build().send()
            })

            childRv.setOnPullRefreshListener {
                refreshTopics(fragment)
            }
            // Both gestures are off, so the pull listener above fires only if refresh is enabled
            // elsewhere.
            childRv.setRefreshEnabled(false)
            childRv.setEnableLoadMore(false)

            // This observer is tied to the fragment's lifecycle, so it is removed when the
            // dialog fragment is destroyed.
            fragment.viewModel.list.observe(fragment) {
                // The list observer and group taps both write to childRv, and the later write
                // replaces the earlier one.
                renderChildList(childRv, it)
            }

            // Called after the list observer is registered, so the first loaded page reaches
            // renderChildList.
            fragment.viewModel.updateList(true)

            val parentAdapter = createParentAdapter(fragment, childRv)
            parentRv.adapter = parentAdapter

            fragment.viewModel.classifyLiveData.observe(fragment) { data ->
                updateParentAdapter(parentAdapter, data)
            }
        }

        private fun createParentAdapter(
            fragment: TopicListBottomDialogFragment,
            childRv: KZRecyclerViewWrapper
        ): BaseQuickAdapter<TopicGroupBean, BaseViewHolder> {
            return object :
                BaseQuickAdapter<TopicGroupBean, BaseViewHolder>(R.layout.item_common_text_layout) {

                override fun convert(holder: BaseViewHolder, topicGroup: TopicGroupBean) {
                    // Picks the saved classify id that matches the sheet's edit type; as an
                    // expression with no else branch, this when has to cover every EditType value.
                    val topicId = when (fragment.editType) {
                        EditType.REVIEW -> {
                            fragment.viewModel.balaClassifyId
                        }
                        EditType.TOPIC_ONLY -> {
                            fragment.viewModel.topicClassifyId
                        }
                        EditType.INTERVIEW -> {
                            fragment.viewModel.interviewClassifyId
                        }
                    }
                    // True only for row 0, and only while no row views have been recorded yet;
                    // this sets the default selection on the first bind.
                    val noChange = getData().indexOf(topicGroup) == 0
                            && fragment.selectedParentNameTv == null
                            && fragment.selectedParentView == null
                    // Preselect the group whose encId equals the saved id for this edit type, but
                    // only while hasMore is false, no group was tapped and it is not selected yet.
                    val shouldSelect = topicId == topicGroup.encId
                            && !fragment.viewModel.hasMore
                            && !fragment.parentPicked
                            && fragment.selectedGroup !== topicGroup
                    // Rebinding a recycled holder restores its highlight from selectedGroup
                    // instead of from the old view state.
                    val isCurrent = fragment.selectedGroup === topicGroup
                    holder.itemView.findViewById<LinearLayout>(R.id.llParent).isSelected = isCurrent
                    holder.itemView.findViewById<TextView>(R.id.tvParentName).isSelected = isCurrent
                    if (isCurrent) {
                        fragment.selectedParentView = holder.itemView.findViewById<LinearLayout>(R.id.llParent)
                        fragment.selectedParentNameTv = holder.itemView.findViewById(R.id.tvParentName)
                    }
                    // Example: the saved id matches the group at index 2, hasMore is false and
                    // nothing has been tapped. Row 0 binds first through noChange and is selected.
                    // Row 2 then clears row 0, loads its own topics and takes the selection.
                    if (shouldSelect || noChange) {
                        // The !! here relies on an earlier row, such as row 0, having stored its
                        // views; a match at index 0 keeps whatever child list is already shown.
                        if (shouldSelect && getData().indexOf(topicGroup) != 0) {
                            fragment.selectedParentView!!.isSelected = false
                            fragment.selectedParentNameTv!!.isSelected = false
                            val subs = topicGroup.list ?: ArrayList()
                            childRv.adapter.setNewData(subs)
                            childRv.adapter.loadMoreEnd(true)
                        }
                        fragment.selectedGroup = topicGroup
                        fragment.selectedParentView = holder.itemView.findViewById<LinearLayout>(R.id.llParent)
                        fragment.selectedParentNameTv = holder.itemView.findViewById(R.id.tvParentName)
                        fragment.selectedParentView!!.isSelected = true
                        fragment.selectedParentNameTv!!.isSelected = true
                    }
                    holder.itemView.findViewById<TextView>(R.id.tvParentName).text = topicGroup.name
                    // A tap also sets parentPicked, so this group stays selected even when later
                    // binds see the saved id.
                    holder.itemView.setOnClickListener {
                        fragment.selectedParentNameTv?.isSelected = false
                        fragment.selectedParentView?.isSelected = false
                        fragment.parentPicked = true
                        fragment.selectedGroup = topicGroup
                        fragment.selectedParentView = holder.itemView.findViewById<LinearLayout>(R.id.llParent)
                        fragment.selectedParentNameTv = holder.itemView.findViewById(R.id.tvParentName)
                        fragment.selectedParentView!!.isSelected = true
                        fragment.selectedParentNameTv!!.isSelected = true
                        val subs = topicGroup.list ?: ArrayList()
                        childRv.adapter.setNewData(subs)
                        childRv.adapter.loadMoreEnd(true)
                    }
                }
            }
        }

        private fun refreshTopics(fragment: TopicListBottomDialogFragment) {
            fragment.viewModel.updateList(true)
        }

        private fun renderChildList(
            childRv: KZRecyclerViewWrapper,
            data: RefreshBean<MultiItemEntity>
        ) {
            // A null list becomes an empty one; the refresh, success and hasNext flags pass
            // through to setItems unchanged.
            childRv.setItems(
                data.list ?: ArrayList(),
                data.isRefresh, data.isSuccess,
                data.hasNext
            )
        }

        private fun updateParentAdapter(
            parentAdapter: BaseQuickAdapter<TopicGroupBean, BaseViewHolder>,
            data: List<TopicGroupBean>?
        ) {
            parentAdapter.setNewData(data)
        }
    }

    /**
     * The exposure is logged once per fragment creation, with the keyword from the shared view
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActiveLogRequest.builder()
            .action("topic_public_list_expose")
            .p1(viewModel.keyword)
            .build().send()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.ThemeTransparentDialog)
        // Inflated with no parent; setContentView attaches it to the sheet below.
        val root = layoutInflater.inflate(R.layout.common_bottom_dialog_layout, null, false)

        initDialogContent(this, root)

        bottomSheetDialog.setContentView(root)

        // 以 662dp 配置弹窗行为
        val sheetBehavior = bottomSheetDialog.behavior
        // The sheet opens at a peek height of 662dp, converted to pixels.
        sheetBehavior.setPeekHeight(DimenUtils.dp2px(662))

        bottomSheetDialog.window?.apply {
            // The bottom-sheet container is made transparent, so only the inflated layout's own
            // background is drawn.
            val dialogBtmSheet =
                findViewById<View>(com.lordera.renlebex.animator.R.id.design_bottom_sheet)
            dialogBtmSheet?.setBackgroundColor(
                root.getViewColor(R.color.transparent)
            )
        }

        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
