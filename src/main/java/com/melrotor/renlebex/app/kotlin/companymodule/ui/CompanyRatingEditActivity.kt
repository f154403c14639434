/*
 * Lets the user edit a company's ratings one item per page. initData asks CompanyRatingViewModel
 * for the saved ratings. When they arrive, handleRatingList builds one CompanyRatingEditFragment
 * per top-level item in a ViewPager, snapshots the original scores into ratingsInitList, and opens
 * the pager on the first incomplete item. Selection events from LiveEventBus recount rated items
 * across all fragments to update the progress bar, and page changes switch the Next, Before and
 * Save buttons. Save gathers every fragment's scores and submits them; back compares those scores
 * with the snapshot and asks before leaving if any differ.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.toPercentInt
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSingleClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.stepview.StepLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyRatingEditFragment
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRatingViewModel
import app.velvovo.LinkTextBean
import app.model.RatingParentItemBean
import app.model.RatingResult
import app.model.RatingSave
import analytics.ActiveLogRequest
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import util.screen.ScreenUtils
import androidx.fragment.app.FragmentPagerAdapter

class CompanyRatingEditActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    private val viewModel by lazy { ViewModelProvider(this)[CompanyRatingViewModel::class.java] }
    /**
     * Top-level items from the last loaded result, read by updateTitleHint to name the current
     * page; null until data arrives.
     */
    private var ratingItems: List<RatingParentItemBean>? = null
    /**
     * One CompanyRatingEditFragment per item, in the same order as the pager pages; collectRatings
     * and onRatingSelectChanged cast every entry to that type.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Page opened first: the index of the first item isItemComplete rejects, or 0 when all are
     * complete; isFirstIncomplete makes setupPager keep only the first such index.
     */
    private var firstUnratedIndex = 0
    private var isFirstIncomplete = true
    /**
     * Set on every onStart, so onStop measures only the latest visible stretch.
     */
    private var startTime = 0L
    //用于记录初始化数据
    val ratingsInitList= mutableListOf<RatingSave>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_rating_edit)

        initView()
        initData()
        bindListeners()
    }

    override fun onStart() {
        super.onStart()
     startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
  // Whole seconds, truncated by Long division: 4,500 ms gives 4.
  val duration = (System.currentTimeMillis() - startTime) / 1000
        // Every read of company_id in this class falls back to 0 when the extra is absent.
        val companyId = intent.getLongExtra("company_id", 0L)
        ActiveLogRequest.builder()
            .setEvent("ugc-rating-edit-time")
            .setCompanyId(companyId)
            .setDuration(duration)//单位：秒
            .build()
            .send()
    }

    //取消退出，留在当前页
    private fun onCancelClick(view: View) {


    }

    //确认退出
    private fun onConfirmExit(view: View) {

            // In this body super reaches BaseActivity's onBackPressed directly, so the
            // unsaved-change check in this class's override is not run again and the screen
            // closes.
            super.onBackPressed()
            trackEvent("ugc-rating-edit-back")
            LiveEventBus.get<Boolean>("com_techowlf_kanzhuncompany_refresh_rate").post(true)

        }

    override fun onBackPressed() {
        // 判断初始化数据是否为空
        // 判断修改后的数据是否为空
        // 修改后的数据跟初始化数据是否一致，不一致就表示有修改，如果修改了，就弹框让用户做一次选择
        var needCreatDate=false
        // With no snapshot yet there is nothing to compare, so back leaves at once. Only items
        // present in both lists are compared, matched by itemCode; an item missing from either
        // side never triggers the dialog. Example: snapshot A=3, B=0 against current A=3, B=4
        // differs on B, so the dialog shows.
        if(!ratingsInitList.isEmpty()){
            val collectRatings = collectRatings()
            if(!collectRatings.isEmpty()){
                for( ratingsInit in ratingsInitList){
                    for(ratings in collectRatings){
                        if (ratings.itemCode==ratingsInit.itemCode){
                            if(ratings.score!=ratingsInit.score){
                                needCreatDate=true
                            }
                        }
                    }
                }
            }

        }

        if (needCreatDate){
            // The second button confirms and leaves through onConfirmExit; the first button goes
            // to onCancelClick.
            ConfirmDialog
                .newInstance()
                .setMessageColor(ContextCompat.getColor(this, R.color.color_1A1A1A))
                .setSecondButtonColor(ContextCompat.getColor(this, R.color.color_FC9455))
                .setFirstButtonColor(ContextCompat.getColor(this, R.color.color_1645B9))
                .setMessage("评分还没有提交，确认退出？")
                .setFirstButton("取消") { view -> onCancelClick(view) }
                .setSecondButton("确认") { view -> onConfirmExit(view) }
                .show(supportFragmentManager)


        }else{
            super.onBackPressed()
            trackEvent("ugc-rating-edit-back")
            // The refresh event is posted on every exit path, and also after a successful save in
            // onSaveResult.
            LiveEventBus.get<Boolean>("com_techowlf_kanzhuncompany_refresh_rate").post(true)

        }



    }

    private fun initView() {
        setStatusBarLight()

        // Screens 1920 px wide or narrower hide three dividers; post defers that until the view is
        // attached, on the UI thread.
        if (ScreenUtils.getScreenWidth(applicationContext) <= 1920) {
            findViewById<View>(R.id.tvDivider2).post {
                hideDividers()
            }
        }

        val companyName = intent.getStringExtra("company_name")
        findViewById<TextView>(R.id.tvCompanyName).text = companyName

    }

    private fun loadData() {
        // The dialog stays up until onSaveResult, which the submitResult observer calls with the
        // outcome.
        showPorgressDailog("加载中", false)
        val companyId = intent.getLongExtra("company_id", 0L)
        viewModel.submitRating(companyId,collectRatings())
    }

    private fun initData() {
        val companyId = intent.getLongExtra("company_id", 0L)
        // The result comes back through ratingResult, observed in observeData; LiveData delivers
        // it once this activity is started, so observing right after the request still receives
        // it.
        viewModel.loadRatingResult(companyId)
        observeData()

        trackEvent("ugc-rating-edit")
    }

    private fun bindListeners() {
        findViewById<SuperTextView>(R.id.btnSave).setOnSingleClickListener {
            trackEvent("ugc-rating-edit-save")
            loadData()
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { view -> onBackClick(view) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun trackEvent(event: String) {
        val companyId = intent.getLongExtra("company_id", 0L)
        ActiveLogRequest.builder()
            .setEvent(event)
            .setCompanyId(companyId)
            .build()
            .send()
    }

    private fun collectRatings(): MutableList<RatingSave> {
        val ratings = mutableListOf<RatingSave>()
        for (fragment in fragments) {
            // The cast throws if any page is not a CompanyRatingEditFragment. Pages with null or
            // empty codes add nothing, so a pager with no codes yields an empty list.
            val fragment = fragment as CompanyRatingEditFragment
            if (!fragment.getRatingCodes().isNullOrEmpty()) {
                ratings.addAll(fragment.getRatingCodes()!!)
            }
        }
        return ratings
    }

    private fun observeData() {
        viewModel.ratingResult.observe(this) { resource -> handleRatingList(resource) }
        viewModel.submitResult.observe(this) { resource -> onSaveResult(resource) }

        // Any selection change on any page triggers a full recount across all pages, not an
        // incremental update.
        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_rating_select")
            .observe(this) {
                onRatingSelectChanged(it)
            }
    }


    private fun handleRatingList(resource: Resource<*>) {
        // data is cast to RatingResult; a null data or list leaves the pager, snapshot and buttons
        // unset.
        ratingItems = (resource.data as RatingResult?)?.list
        // Sets the hint for page 0 first; setupPager then overwrites it for the page actually
        // opened.
        updateTitleHint(0)

        (resource.data as RatingResult?)?.let { result ->
            result.list?.let { ratingLists ->
                setupPager(ratingLists)
                // The snapshot is taken from the loaded scores before the user can change
                // anything, so onBackPressed compares against the loaded values.
                buildInitRatings(ratingLists)

                findViewById<SuperTextView>(R.id.btnNext).setOnClickListener { view ->
                    onNextClicked(
                        ratingLists,
                        view
                    )
                }
                findViewById<SuperTextView>(R.id.btnBefore).setOnClickListener { view ->
                    onPrevClicked(
                        view
                    )
                }
            }
        }
    }

    private fun onNextClicked(ratingLists: List<RatingParentItemBean>, view: View) {
        // On the last page Next does nothing and logs no event; updateNavButtons also hides the
        // button there.
        if (findViewById<ViewPager>(R.id.viewPagerRating).currentItem != ratingLists.size - 1) {
            findViewById<ViewPager>(R.id.viewPagerRating).currentItem += 1
            trackEvent("ugc-rating-edit-next")
        }
    }

    private fun onPrevClicked(view: View) {
        if (findViewById<ViewPager>(R.id.viewPagerRating).currentItem != 0) {
            findViewById<ViewPager>(R.id.viewPagerRating).currentItem -= 1
        }
    }

    private fun onSaveResult(resource: Resource<*>) {
        dismissProgressDialog()
        if (resource.isSuccess) {
            showToast("保存成功")
            LiveEventBus.get<Boolean>("com_techowlf_kanzhuncompany_refresh_rate").post(true)
            finish()
        } else {
            showToast(resource.errorMessage)
        }
    }

    private fun onRatingSelectChanged(event: Any?) {
        var count = 0
        for ((idx, fragment ) in fragments.withIndex()) {
            // A page whose count is null adds 0. Example: counts 3, null and 2 give 5.
            val pageCount = (fragment as CompanyRatingEditFragment).getRatingCount()
            count = count+(pageCount ?: 0)
        }
        updateProgress(count)
    }

    //展示当前评分项的标题提示
    @SuppressLint("SetTextI18n")
    private fun updateTitleHint(position: Int) {
        ratingItems?.let { items ->
            if (position < items.size) {
                val item = ratingItems?.get(position)
                findViewById<TextView>(R.id.tvCompanyNameHint1).text =
                    "完善${item?.ratingItem?.name}细节"
            }
        }
    }




    private fun updateNavButtons(position: Int) {
        updateTitleHint(position)

        // The last-page check comes first, so with a single page (position 0 equals size - 1) Save
        // and Before show and Next hides.
        if (position == fragments.size - 1) {
            findViewById<SuperTextView>(R.id.btnNext).goneView()
            findViewById<SuperTextView>(R.id.btnBefore).visibleView()
            findViewById<SuperTextView>(R.id.btnSave).visibleView()
        } else if (position == 0) {
            findViewById<SuperTextView>(R.id.btnBefore).goneView()
            findViewById<SuperTextView>(R.id.btnSave).goneView()
            findViewById<SuperTextView>(R.id.btnNext).visibleView()
        } else {
            findViewById<SuperTextView>(R.id.btnBefore).visibleView()
            findViewById<SuperTextView>(R.id.btnNext).visibleView()
            findViewById<SuperTextView>(R.id.btnSave).goneView()
        }
    }


   //构建初始化数据
    private fun buildInitRatings(ratingLists: List<RatingParentItemBean>?) {

        // Counts both parent items and their sub-items with a score above 0. Each also gets a
        // RatingSave entry keyed by itemCode for the back-press comparison.
        var count=0
        ratingLists?.forEachIndexed { index, item ->
            ratingsInitList.add(RatingSave(item.itemCode, item.score))
            if (item.score > 0) count++

            item.subItemRating?.forEachIndexed { index, child ->
                ratingsInitList.add(RatingSave(child.itemCode, child.score))
                if (child.score > 0) count++
            }
        }

        updateProgress(count)
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(count: Int) {
        // Divides by a fixed 25 whatever the item count. Example: count 10 gives 10 / 25.0 * 100 =
        // 40.0, whose string toPercentInt turns into the Int used for both the label and the bar.
        val percent = (count / 25.0 * 100).toString().toPercentInt()
        var list = mutableListOf<LinkTextBean?>()
        list.add(LinkTextBean("已完成", null))
        list.add(LinkTextBean("$percent%", null, 1))
        findViewById<TextView>(R.id.tvProgress).setRichTextWithClick(list, "")
        findViewById<ProgressBar>(R.id.brbProgress).progress = percent
    }

    private fun hideDividers() {
        findViewById<TextView>(R.id.tvDivider2).goneView()
        findViewById<TextView>(R.id.tvDivider4).goneView()
        findViewById<TextView>(R.id.tvDivider5).goneView()
    }

    @SuppressLint("SetTextI18n")
    private fun setupPager(ratingLists: List<RatingParentItemBean>?) {
        ratingLists?.forEachIndexed { index, ratingItem ->
            if (!isItemComplete(ratingItem)) {
                if (isFirstIncomplete) {
                    isFirstIncomplete = false
                    firstUnratedIndex = index
                }
            }
            // Inserting at index while iterating in order places each fragment at the end, so
            // fragment order matches item order.
            fragments.add(
                index, CompanyRatingEditFragment.newInstance(
                    index,
                    ratingItem,
                    intent.getLongExtra("company_id", 0L)
                )
            )
        }

        val adapter = RatingPagerAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.viewPagerRating).adapter = adapter
        // currentItem is set before the listener is added, so onPageSelected does not fire for it;
        // updateNavButtons is called at the end for the opening page instead.
        findViewById<ViewPager>(R.id.viewPagerRating).currentItem = firstUnratedIndex
        findViewById<ViewPager>(R.id.viewPagerRating).pageMargin = 10.dp
        // A limit equal to the page count keeps every page created instead of destroying distant
        // ones.
        findViewById<ViewPager>(R.id.viewPagerRating).offscreenPageLimit = fragments.size
        findViewById<ViewPager>(R.id.viewPagerRating).addOnPageChangeListener(this)

        findViewById<StepLayout>(R.id.stepLayout)
            .bindViewPager(findViewById<ViewPager>(R.id.viewPagerRating))

        findViewById<StepLayout>(R.id.stepLayout).setSteps(
            ratingLists as MutableList<StepLayout.StepItem>,
            firstUnratedIndex
        )

        updateNavButtons(firstUnratedIndex)
    }

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        updateNavButtons(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    private fun isItemComplete(ratingItem: RatingParentItemBean): Boolean {
        var allSubRatingCompleted = true
        // A null sub-item list counts as complete; any sub score of 0 or below marks the item
        // incomplete. Example: parent 4 with subs 5 and 0 is incomplete, and parent 4 with no subs
        // is complete.
        ratingItem.subItemRating?.let {
            it.forEach {
                if (it.score == 0 || it.score < 0) {
                    allSubRatingCompleted = false
                }
            }
        }

        return ratingItem.score > 0 && allSubRatingCompleted
    }

    /**
     * Serves the prebuilt fragments by position. The list is held by reference, so its size at
     * each getCount call sets the page count.
     */
    class RatingPagerAdapter(fragmentManager: FragmentManager, private var fragmentList: List<Fragment>) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Reached only for touches no view consumed; they are forwarded to the pager so it can
        // react, and the default result is still returned.
        findViewById<ViewPager>(R.id.viewPagerRating).onTouchEvent(event)
        return super.onTouchEvent(event)
    }

}
