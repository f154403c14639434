/*
 * Lets the user pick a reason for disliking a recommended card and submits it. showFeedBackDialog
 * builds a list adapter and shows a bottom dialog right away. It then fetches the reasons
 * asynchronously and fills the adapter when they arrive, so the list can first appear empty.
 * Tapping a reason calls submitDislikeReason, which posts that reason along with the card's ugc id
 * and type. On success it dismisses the dialog and, if clickItem returns true, removes the card
 * from the feed adapter at the card's position.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import home.recommend.HomeRecommendDisLikeListBean
import com.melrotor.renlebex.app.network.result.HomeRecommendDisLikeBean as HomeRecommendDislikeBean
import home.recommend.HomeRecommendRootBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrPlaceholder
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.toast.TextMessageHolder

/**
 * The reason list is requested with the ugcCompanyId argument, while the chosen reason is
 * submitted with the receiver's rcmdUgcId. Both requests use the receiver's rcmdType. position is
 * the card's index in the feed adapter and is used only for removal after a successful submit.
 */
fun HomeRecommendRootBean.showFeedBackDialog(
    fragmentManager: FragmentManager?,
    adapter: KZMultiItemAdapter?,
    position: Int,
    ugcCompanyId: Long?,
    clickItem: () -> Boolean = { true }
) {
    val feedBackAdapter =
        object : BaseQuickAdapter<HomeRecommendDislikeBean, BaseViewHolder>(R.layout.item_feedback) {
            override fun convert(viewHolder: BaseViewHolder, item: HomeRecommendDislikeBean?) {
                // Registering llItemAll as a child-click target is what routes a row tap to the
                // item-child listener set in convertView.
                viewHolder.addOnClickListener(R.id.llItemAll)
                viewHolder.itemView.findViewById<ImageView>(R.id.ivFeedBackIcon)
                    .loadUrlPlain(item?.logo)
                viewHolder.itemView.findViewById<TextView>(R.id.tvFeedBackContent)
                    .setTextOrPlaceholder(item?.reason)
            }
        }
    val convertListener: ViewConvertListener = object : ViewConvertListener() {
        // Runs when the dialog builds its view. It attaches the shared feedBackAdapter, so data
        // delivered later by the reason request shows up in this list.
        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
            val itemLayout = holder.getView<ConstraintLayout>(R.id.clFeedBackList)
            itemLayout.findViewById<RecyclerView>(R.id.rvFeedBack).adapter = feedBackAdapter
            itemLayout.findViewById<RecyclerView>(R.id.rvFeedBack).layoutManager =
                LinearLayoutManager(itemLayout.context)
            itemLayout.findViewById<ImageView>(R.id.ivFeedBackClose).setOnClickListener {
                dismissDialog(
                    dialog, it
                )
            }
            // itemPosition indexes the reason list, whereas position (passed as cardPosition)
            // indexes the feed card to remove.
            feedBackAdapter.setOnItemChildClickListener { quickAdapter, view, itemPosition ->
                onDislikeItemClick(
                    bean = this@showFeedBackDialog,
                    dialog = dialog,
                    adapter = quickAdapter,
                    view = view,
                    position = itemPosition,
                    cardAdapter = adapter,
                    cardPosition = position,
                    clickItem = clickItem
                )
            }
        }

        private fun dismissDialog(dialog: BaseNiceDialog?, view: View?) {
            dialog?.dismiss()
        }

        private fun onDislikeItemClick(
            bean: HomeRecommendRootBean,
            dialog: BaseNiceDialog?,
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int,
            cardAdapter: KZMultiItemAdapter?,
            cardPosition: Int,
            clickItem: () -> Boolean
        ) {
            //提交不感兴趣，此时不感兴趣的原因请求已经在提交接口的时候一起提交了
            val item = adapter?.data?.get(position) as HomeRecommendDislikeBean
            // The tapped reason is looked up by its index in the reason adapter's data. The card
            // adapter and position are passed along so that the success callback can remove the
            // card.
            item.submitDislikeReason(
                bean.rcmdUgcId,
                bean.rcmdType,
                dialog = dialog,
                adapter = cardAdapter,
                position = cardPosition,
                clickItem = clickItem
            )

        }
    }
    // The dialog is shown before the reasons request below is sent. It is dimmed to 0.6, anchored
    // at the bottom and dismissed by an outside tap.
    NiceDialog.init().setLayoutId(R.layout.dialog_feed_back_list).setConvertListener(
        convertListener
    )
        .setDimAmount(0.6f)
        .setShowBottom(true)
        .setOutCancel(true)
        .setWidth(330)
        .setAnimStyle(R.style.BottomDialogStyle)
        .show(fragmentManager)

    val params = Params<String, Any>().apply {
        put("ugcId", ugcCompanyId)
        put("rcmdType", rcmdType)
    }
    // Only code 0 with a non-null response replaces the list. Other codes are ignored silently,
    // and an HTTP failure shows its reason as a toast while the dialog stays open.
    ApiClient.getInstance().postAsync("recommend.ugc.dislike.reason", params, object :
        ApiCallback<ApiResult<HomeRecommendDisLikeListBean?>>() {
        override fun onHttpSuccess(result: ApiResult<HomeRecommendDisLikeListBean?>) {
            if (result.code == 0) {
                result.resp?.let {
                    feedBackAdapter.setNewData(it.list)
                }
            }
        }

        override fun onHttpFail(httpCode: Int, reason: String) {
            TextMessageHolder.showToast(reason)
        }

    })
}

fun HomeRecommendDislikeBean.submitDislikeReason(
    ugcCompanyId: String?,
    rcmdType: Int,
    dialog: BaseNiceDialog?,
    adapter: KZMultiItemAdapter?,
    position: Int,
    clickItem: () -> Boolean
) {
    // All reason fields come from the chosen reason bean, and the card's ugc id and type identify
    // what is disliked.
    val params = Params<String, Any>().apply {
        put("ugcId", ugcCompanyId)
        put("rcmdType", rcmdType)
        put("reasonType", reasonType)
        put("reason", reason)
        put("reasonId", reasonId)
    }
    ApiClient.getInstance().postAsync(
        "recommend.ugc.dislike.add",
        params,
        object : ApiCallback<ApiResult<HomeRecommendDisLikeListBean?>>() {
            override fun onHttpSuccess(result: ApiResult<HomeRecommendDisLikeListBean?>) {
                // Both a zero code and a non-null response are required. Otherwise the dialog
                // stays open and nothing is shown.
                if (result.code == 0 && null != result.resp) {
                    dialog?.dismiss()
                    // The dialog is dismissed whatever clickItem returns. clickItem only decides
                    // whether the card is removed, and its default returns true.
                    if (clickItem.invoke()) {
                        adapter?.remove(position)
                    }

                }
            }

            override fun onHttpFail(httpCode: Int, reason: String) {
                // On failure the dialog stays open and the card is kept.
                TextMessageHolder.showToast(reason)
            }

        })
}
