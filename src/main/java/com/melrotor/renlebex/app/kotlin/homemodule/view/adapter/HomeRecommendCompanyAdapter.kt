/*
 * Backs the home feed list of recommended companies, feed ads and an interest-tag picker, choosing
 * each row's layout from the entity's item type (0, 1 or 2). Every child click arrives in
 * onItemChildClick, which opens pages, records tracking events, calls the server and changes the
 * list. Two fields hold the "operate" overlay: at most one company row shows its flShadow layer at
 * a time, and while it is up, the next tap on any handled control only closes it. Tags picked in
 * the interest row are kept in selectedTagMap across rebinds, so convertEntity can restore their
 * highlight and the confirm button can send them.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.utils.span.SpanTextBuilder
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdListener
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView
import com.melrotor.renlebex.app.kotlin.common.CompanyDislikeEvent
import com.melrotor.renlebex.app.kotlin.common.InterestSelectEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.RecommendCompanyItem
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.app.kotlin.homemodule.model.InterestTagItem
import com.melrotor.renlebex.app.module.activity.InterestIndustryOrProfessionActivity
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.app.views.tagview.TagCloudView
import com.melrotor.renlebex.view.image.FastImageView
import org.greenrobot.eventbus.EventBus

/**
 * showingOperate and operatePosition are read by bindCompany to decide which row shows flShadow,
 * so every change to them is followed by a notify on the affected row. selectedTagMap is keyed by
 * tag text, keeps insertion order, and is cleared neither by setNewData nor after a confirm.
 */
class HomeRecommendCompanyAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()), BaseQuickAdapter.OnItemChildClickListener {
    //是否正在展示操作浮层
    private var showingOperate: Boolean = false

    //正在操作的下标
    private var operatePosition: Int = 0

    //选择的行业标签
    private val selectedTagMap: MutableMap<String, InterestCheckedBean> = LinkedHashMap()

    /**
     * The adapter listens to its own child clicks, and each entity's item type must be 0, 1 or 2
     * to find one of these layouts.
     */
    init {
        setOnItemChildClickListener(this)
        addItemType(0, R.layout.home_item_recommend_company)
        addItemType(1, R.layout.common_ad_item)
        addItemType(2, R.layout.home_select_interest_company_layout)
        openLoadAnimation()
    }

    /**
     * Clears the overlay before new rows arrive so that no row of the new list opens with flShadow
     * showing; the tag selection is left as it is.
     */
    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        showingOperate = false
        operatePosition = 0
        super.setNewData(data)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // position is a data index, so every notify below adds headerLayoutCount to turn it into
        // an adapter position.
        val entity = adapter?.getItem(position) as MultiItemEntity
        view?.let {
            when (it.id) {
                // While the overlay is open, a tap on the row only closes it and does not open the
                // company page; the ivOperate, description and confirm branches follow the same
                // rule.
                R.id.flShadow, R.id.itemRoot -> {
                    if (showingOperate) {
                        cancelOperate()
                        return@let
                    }
                    if (entity is RecommendCompanyItem) {
                        EventTracker.builder()
                            .action("home_com_related")
                            .param1(entity.companyId)
                            .param6(position)
                            .param7(entity.lid)
                            .build()
                            .send()
                        CompanyActivity.start(entity.companyId, entity.lid)
                    }
                }
                R.id.ivOperate -> {
                    if (showingOperate) {
                        cancelOperate()
                        return@let
                    }
                    if (entity is RecommendCompanyItem) {
                        EventTracker.builder()
                            .action("home_com_touch")
                            .param1(entity.companyId)
                            .build()
                            .send()
                    }
                    // Setting the flag and index before the notify lets bindCompany make flShadow
                    // visible on this row only.
                    showingOperate = true

                    operatePosition = position
                    notifyItemChanged(position + headerLayoutCount)
                }
                R.id.tvNotInterest -> {
                    if (entity is RecommendCompanyItem) {
                        EventTracker.builder()
                            .action("home_touch_noin")
                            .param1(entity.companyId)
                            .build()
                            .send()
                    }
                    // This branch assumes the tapped row is a RecommendCompanyItem, because only
                    // bindCompany registers tvNotInterest.
                    val company = data[position] as RecommendCompanyItem
                    dislikeCompany(company.companyId)
                    // The row is removed locally at once, without waiting for the dislike request
                    // to finish.
                    data.removeAt(position)
                    showingOperate = false
                    operatePosition = 0
                    notifyItemRemoved(position + headerLayoutCount)
                    // Only the first row hides viewSpace (setGone is passed position != 0), so the
                    // row that moves into index 0 is rebound to hide its spacer; if the list is
                    // now empty there is nothing to rebind.
                    if (position == 0) {
                        if (data.size != 0) {
                            notifyItemChanged(position + headerLayoutCount)
                        }
                    }
                }
                R.id.tvRecommendDesc, R.id.tvRecommendDesc2 -> {
                    if (showingOperate) {
                        cancelOperate()
                        return@let
                    }
                    if (entity is RecommendCompanyItem) {
                        EventTracker.builder()
                            .action("home_com_point")
                            .param1(entity.companyId)
                            .param3(entity.recommendType)
                            .build()
                            .send()
                        UrlRouter.route(entity.recommendUrl)
                    }
                }
                // Confirm for the interest row: it needs at least one newly picked tag and sends
                // the earlier and new tag codes together.
                R.id.tvSelectOk -> {
                    if (showingOperate) {
                        cancelOperate()
                        return@let
                    }
                    EventTracker.builder()
                        .action("home_com_industry_ok")
                        .build()
                        .send()
                    if (selectedTagMap.isEmpty()) {
                        ToastUtils.show("至少选择一个标签")
                        return@let
                    }
                    // A non-tag row stops here silently, after the tracking event and the empty
                    // check have already run.
                    val tagItem = entity as? InterestTagItem ?: return@let
                    // Joins the codes with commas and drops the last one: earlier codes A, B plus
                    // a new pick C give "A,B,C," and then "A,B,C". The local val data hides the
                    // adapter's data list inside this branch.
                    val stringBuilder = StringBuilder()
                    tagItem.selectedTags.forEach {
                        stringBuilder.append(it.code).append(",")
                    }
                    selectedTagMap.entries.forEach {
                        stringBuilder.append(it.value.code).append(",")
                    }
                    val data = if (stringBuilder.contains(","))
                        stringBuilder.substring(0, stringBuilder.lastIndexOf(","))
                    else
                        stringBuilder.toString()
                    followIndustries(data)
                    // Hides the picker row and posts InterestSelectEvent right after the request
                    // is sent, not after the server answers.
                    markTagsSelected(tagItem, position, adapter)
                    EventBus.getDefault().post(InterestSelectEvent())
                }
            }
        }
    }

    /**
     * Sends the dislike with the company id and ignores both success and failure;
     * CompanyDislikeEvent is posted at once, whatever the request's result.
     */
    private fun dislikeCompany(companyId: Long) {
        val params = Params<String, Any>()
        params.put("companyId", companyId)
        HttpClient.getInstance().request("recommend.company.dislike", params, object : HttpCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {

            }

            override fun onHttpFail(code: Int, message: String) {
            }

        })
        EventBus.getDefault().post(CompanyDislikeEvent())
    }

    /**
     * Closes the overlay: the flag is cleared first so the rebind hides flShadow, and the row is
     * notified before operatePosition is overwritten, otherwise the wrong row would be redrawn.
     * The -1 matches no row.
     */
    private fun cancelOperate() {
        EventTracker.builder()
            .action("home_touch_cancel")
            .build()
            .send()
        showingOperate = false
        notifyItemChanged(operatePosition + headerLayoutCount)
        operatePosition = -1
    }

    /**
     * 隐藏行业选择
     * */
    fun markTagsSelected(tagItem: InterestTagItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        // hasSelected makes convertEntity hide clSelectContent on rebind, and the preference key
        // records that tags were picked.
        tagItem.hasSelected = true
        PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_F1_HAS_SELECT_TAGS", true)
        adapter.notifyItemChanged(position + headerLayoutCount)
        // The next row is rebound as well, but only when one exists at position + 1 in the data.
        if ((position + 1) < adapter.data.size) {
            notifyItemChanged(position + headerLayoutCount + 1)
        }
    }

    /**
     * codes is the comma-joined string built in onItemChildClick; the response is ignored either
     * way.
     */
    private fun followIndustries(codes: String) {
        val params = Params<String, Any>()
        params.put("codes", codes)
        HttpClient.getInstance().request("follow.industry.pop", params, object : HttpCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {

            }

            override fun onHttpFail(code: Int, message: String) {
            }

        })
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        convertEntity(helper, item)
    }

    /**
     * itemRoot gets a click listener on every row type, so taps on ads and tag rows also reach
     * onItemChildClick.
     */
    private fun convertEntity(helper: BaseViewHolder, item: MultiItemEntity?) {
        helper.addOnClickListener(R.id.itemRoot)
        // Data index of this row; bindCompany compares it with operatePosition and uses it for the
        // first-row spacer.
        val position = helper.adapterPosition - headerLayoutCount
        item?.let {
            if (it is RecommendCompanyItem) {
                val company = it
                // Only types 0 and 1 are bound for company entities; any other type leaves the
                // recycled view as it was.
                when (it.type) {
                    0 -> bindCompany(company, helper, position)
                    1 -> {
                        helper.itemView
                            .findViewById<AdView>(R.id.adCommon)
                            .bindAd(company.advertising, object : AdListener {
                                override fun onAdClick() {
                                    EventTracker.builder()
                                        .action("feed_advertise")
                                        .param2(company.advertising.banner_id)
                                        .param3(4)
                                        .build()
                                        .send()
                                }

                                // Closing an ad removes the entity by identity and notifies
                                // helper.adapterPosition directly, because that value already
                                // includes the header offset.
                                override fun onAdClose() {
                                    data.remove(company)
                                    notifyItemRemoved(helper.adapterPosition)
                                    EventTracker.builder()
                                        .action("feed_advertise_close")
                                        .param2(company.advertising.banner_id)
                                        .param3(4)
                                        .build()
                                        .send()
                                }
                            })
                    }
                }
            } else if (it is InterestTagItem) {
                val tagItem = it
                val tvSelectOk = helper.itemView.findViewById<ConstraintLayout>(R.id.clSelectContent)
                // The confirm area is hidden once the user has confirmed, or when more than five
                // tags were already chosen earlier; with six earlier tags, for example, only the
                // tag cloud is shown.
                tvSelectOk.visibility = if (tagItem.selectedTags.size > 5 || tagItem.hasSelected) View.GONE else View.VISIBLE

                // setTags rebuilds the children, so the highlight of picked tags is set again from
                // selectedTagMap by index. The i < tags.size check skips children that have no
                // entry in tags.
                helper.itemView.findViewById<TagCloudView>(R.id.tcv_industry_tags).setTags(it.stringTags)
                val tagCloudView = helper.itemView.findViewById<TagCloudView>(R.id.tcv_industry_tags)
                val childCount = tagCloudView.childCount
                for (i in 0 until childCount) {
                    if (i < tagItem.tags.size) {
                        val tag = tagItem.tags[i]
                        if (selectedTagMap.containsKey(tag.name)) {
                            val childAt = tagCloudView.getChildAt(i)
                            childAt.isSelected = true
                        }
                    }
                }
                helper.addOnClickListener(R.id.tvSelectOk)
                val tvSelectOkv = helper.itemView.findViewById<TextView>(R.id.tvSelectOk)
                // The confirm button is enabled only while at least one new tag is picked, and
                // every tag click updates it again.
                tvSelectOkv.isEnabled = selectedTagMap.isNotEmpty()
                helper.itemView.findViewById<TagCloudView>(R.id.tcv_industry_tags).setOnTagClickListener(object : TagCloudView.OnTagClickListener {
                    override fun onTagClick(position: Int, view: View?) {
                        // An index inside tags toggles that tag; any higher index opens the full
                        // picker instead.
                        if (position < tagItem.tags.size) {
                            val tagText = tagItem.stringTags[position]
                            if (selectedTagMap.containsKey(tagText)) {
                                selectedTagMap.remove(tagText)
                                view?.isSelected = false
                                EventTracker.builder()
                                    .action("home_com_industry")
                                    .param2(tagItem.tags[position].code)
                                    .param4(0)
                                    .build()
                                    .send()
                            } else {
                                // Earlier and new tags together may not exceed ten: with three
                                // earlier tags, seven new ones are allowed, and an eighth tap
                                // shows the toast with the number 7 and changes nothing.
                                if (selectedTagMap.size < (10 - tagItem.selectedTags.size)) {
                                    selectedTagMap[tagText] = tagItem.tags[position]
                                    view?.isSelected = true
                                    EventTracker.builder()
                                        .action("home_com_industry")
                                        .param2(tagItem.tags[position].code)
                                        .param4(1)
                                        .build()
                                        .send()
                                } else {
                                    ToastUtils.show("最多选择${10 - tagItem.selectedTags.size}个标签")
                                }
                            }
                            val tvSelectOk = helper.itemView.findViewById<TextView>(R.id.tvSelectOk)
                            tvSelectOk.isEnabled = selectedTagMap.isNotEmpty()
                        } else {
                            EventTracker.builder()
                                .action("home_com_industry_more")
                                .build()
                                .send()
                            // The full picker gets the earlier tags first, then the new picks in
                            // the order they were clicked.
                            val select = ArrayList<InterestCheckedBean>()
                            tagItem.selectedTags.forEach {
                                select.add(it)
                            }
                            selectedTagMap.entries.forEach {
                                select.add(it.value)
                            }
                            InterestIndustryOrProfessionActivity.intentAndStart(helper.itemView.context, false, true, select)
                        }
                    }
                })
            }
        }
    }

    private fun bindCompany(company: RecommendCompanyItem, helper: BaseViewHolder, position: Int) {
        // hasPoint is set on the model, so the exposure event is sent only the first time this
        // entity is bound and not on later rebinds.
        if (company.hasPoint == 0) {
            company.hasPoint = 1
            EventTracker.builder()
                .action("company_expose")
                .param1(company.companyId)
                .param2(helper.adapterPosition - headerLayoutCount)
                .build()
                .send()
        }
        // setGone's flag means visible here, so the spacer is shown on every row except the first.
        helper.setGone(R.id.viewSpace, position != 0)
        val ftLogo = helper.getView<FastImageView>(R.id.ft_logo)
        ftLogo?.let { it.setUrl(company.logo) }
        helper.setText(R.id.tv_company_name, company.name)
        // A rating of exactly 0 counts as no rating: the gray star and placeholder text are shown
        // instead of the number, and any other value is shown as given.
        if (company.ratingAverage == 0f) {
            helper.itemView.findViewById<ImageView>(R.id.iv_score)
                .setImageResource(R.mipmap.ic_rate_star_gray)
            helper.setText(R.id.tv_score, "暂无评分")
            helper.itemView.findViewById<TextView>(R.id.tv_score)
                .setTextColor(ContextCompat.getColor(App.get().applicationContext, R.color.color_7B7B7B))
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_score)
                .setImageResource(R.mipmap.ic_rate_star)
            helper.setText(R.id.tv_score, company.ratingAverage.toString())
            helper.itemView.findViewById<TextView>(R.id.tv_score)
                .setTextColor(ContextCompat.getColor(App.get().applicationContext, R.color.color_FA594A))
        }
        // A review count of zero gives an empty line rather than "0名员工点评".
        helper.setText(R.id.tv_company_desc, if (company.reviewCount == 0L) "" else "${company.reviewCount}名员工点评")
        helper.setText(R.id.basicDesc, company.basicDesc)
        // These child ids must be registered here, or their clicks never reach onItemChildClick.
        helper.addOnClickListener(R.id.tvRecommendDesc)
            .addOnClickListener(R.id.tvRecommendDesc2)
            .addOnClickListener(R.id.ivOperate)
            .addOnClickListener(R.id.flShadow)
            .addOnClickListener(R.id.tvNotInterest)
        // flShadow is shown only on the row whose index equals operatePosition while the overlay
        // is open.
        helper.setGone(R.id.flShadow, showingOperate && operatePosition == position)
        // Only when recommendType and tagType are both 0 is the review quote shown; otherwise the
        // recommend text and an optional tag label are shown instead. recommendType 0 with a
        // non-zero tagType takes the else branch.
        if (company.recommendType == 0 && company.tagType == 0) {
            helper.setGone(R.id.tvRecommendDesc, !TextUtils.isEmpty(company.reviewDesc))
            helper.setGone(R.id.tvRecommendTag, false)
            helper.setGone(R.id.tvRecommendDesc2, false)
            if (!TextUtils.isEmpty(company.reviewDesc)) {
                val builder = SpanTextBuilder()
                val spanLeft = ImageSpan(App.get().applicationContext, R.mipmap.ic_green_include)
                val spanRight = ImageSpan(App.get().applicationContext, R.mipmap.ic_green_include)
                // The review text carries an ic_green_include image span, and a second one is
                // attached to an empty append after it.
                builder.append(company.reviewDesc, spanLeft).append("", spanRight)
                helper.setText(R.id.tvRecommendDesc, builder)
            }
        } else {
            helper.setGone(R.id.tvRecommendDesc, false)
            helper.setGone(R.id.tvRecommendDesc2, !TextUtils.isEmpty(company.recommendDesc))
            helper.setText(R.id.tvRecommendDesc2, company.recommendDesc)
            // tagTypes 1 to 4 each show the label with its own string and color, applied to both
            // the stroke and the text; 0 and any other value hide the label.
            when (company.tagType) {
                0 -> helper.setGone(R.id.tvRecommendTag, false)
                1 -> {
                    helper.setGone(R.id.tvRecommendTag, true)
                    helper.setText(R.id.tvRecommendTag, R.string.worked)
                    val tvRecommendTag = helper.getView<SuperTextView>(R.id.tvRecommendTag)
                    val color = ContextCompat.getColor(helper.itemView.context, R.color.color_FF8F4D)
                    tvRecommendTag.setStrokeColor(color)
                    tvRecommendTag.setTextColor(color)
                }
                2 -> {
                    helper.setGone(R.id.tvRecommendTag, true)
                    helper.setText(R.id.tvRecommendTag, R.string.reviewed)
                    val tvRecommendTag = helper.getView<SuperTextView>(R.id.tvRecommendTag)
                    val color = ContextCompat.getColor(helper.itemView.context, R.color.color_FEBA47)
                    tvRecommendTag.setStrokeColor(color)
                    tvRecommendTag.setTextColor(color)
                }
                3 -> {
                    helper.setGone(R.id.tvRecommendTag, true)
                    helper.setText(R.id.tvRecommendTag, R.string.interviewed_1)
                    val tvRecommendTag = helper.getView<SuperTextView>(R.id.tvRecommendTag)
                    val color = ContextCompat.getColor(helper.itemView.context, R.color.color_25A7E7)
                    tvRecommendTag.setStrokeColor(color)
                    tvRecommendTag.setTextColor(color)
                }
                4 -> {
                    helper.setGone(R.id.tvRecommendTag, true)
                    helper.setText(R.id.tvRecommendTag, R.string.focus_also)
                    val tvRecommendTag = helper.getView<SuperTextView>(R.id.tvRecommendTag)
                    val color = ContextCompat.getColor(helper.itemView.context, R.color.color_6074A1)
                    tvRecommendTag.setStrokeColor(color)
                    tvRecommendTag.setTextColor(color)
                }
                else -> helper.setGone(R.id.tvRecommendTag, false)
            }
        }
    }
}
