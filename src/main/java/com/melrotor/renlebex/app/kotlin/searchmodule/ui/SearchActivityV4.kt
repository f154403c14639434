/*
 * Runs a search screen where the text box feeds a suggestion list and a four-page ViewPager2 of
 * result fragments. Each edit goes through afterTextChanged into SearchStateViewModel (query,
 * flags, per-fragment maps) and SuggestViewModel, whose suggestions observer fills the suggestion
 * list. Submitting from the keyboard, or a keywordState event, calls showSearchResult, which swaps
 * to the result layout, marks every fragment TO_REFRESH and posts the current fragment's class
 * name on LiveEventBus. onCreate must call setContentView, then initData, initView and
 * handleLaunchIntent in that order, because later steps read searchModel and the fragments list.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchSuggestionBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchFragmentV4
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchCompanyFragmentV4
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchInterviewFragmentV4
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchMultiContentFragmentV4
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchSalaryFragmentV4
import com.melrotor.renlebex.app.views.DeleteEditText
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchHistoryManager
import search.ListLoadType
import search.SearchStateViewModel
import search.SuggestViewModel
import search.SearchKeyword
import search.CurrentTab
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.ui.extensions.setStatusBarLight
import salary.SearchType
import log.Logger
import analytics.ActiveLogRequest
import util.screen.ScreenUtils
import com.angcyo.tablayout.ViewPager2Delegate
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.ViewPager2Adapter
import kotlin.math.abs

/**
 * 搜索Activity
 */
class SearchActivityV4 : BaseActivity(), TextWatcher {
    /**
     * Assigned in initData; every other method reads it, so nothing may touch it before initData
     * runs.
     */
    private lateinit var searchModel: SearchStateViewModel
    /**
     * Stays 0 unless the on-screen back button sets it to 1, so the search_cancel log tells a
     * button tap from a system back.
     */
    private var cancelSource = 0
    /**
     * Touch-down coordinates kept between events while results are shown; reset to 0 on up or
     * cancel.
     */
    var startX = 0
    var startY = 0
    /**
     * Resolved on first access and scoped to this activity, so rotations reuse the same
     * SuggestViewModel.
     */
    private val homeViewModelLazy by lazy {
        ViewModelProvider(this).get(SuggestViewModel::class.java)
    }
    /**
     * Starts empty; setupSuggestList registers its only provider, under item type -1.
     */
    private val suggestAdapter = KZMultiItemAdapter(listOf())
    lateinit var adapter: ViewPager2Adapter
    /**
     * Order fixes tab indices (0 multi, 1 company, 2 interview, 3 salary), which currentTabType
     * and the pager logs rely on.
     */
    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()

    override fun beforeTextChanged(
        sequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
    }

    /**
     * Every edit clears isShowResult. Empty text shows history but still stores "" and submits it.
     * Text over 30 characters is cut and written back, which re-enters this watcher with the
     * shorter text. For example, 35 characters gives a toast, setText of the first 30, then a
     * second pass that stores and submits them.
     */
    override fun afterTextChanged(editable: Editable?) {
        var s = editable.toString().trim()
        searchModel.isShowResult = false

    // 清空搜索文本处理
    if (s.isEmpty()) {
      enableSearchBar()
    } else {
      // 限制搜索文本长度（最大30）
      if (s.length > 30) {
        TextMessageHolder.show("搜索词有点长，30个字以内最佳~")
        // The range 0 until 30 keeps indices 0 to 29, exactly 30 characters.
        s = s.slice(0 until 30)
          with(findViewById<DeleteEditText>(R.id.etInput)) {
              setText(s)
              setSelection(s.length)
          }
        // Returning here avoids a second submit, because the setText above already ran this method
        // with the cut text.
        return
      }
    }

    // Stored before the suggestion query so updateSuggestList can test whether the query is blank.
    searchModel.query = s
    searchModel.updateShouldCheck(s)

    // 触发搜索建议
    homeViewModel.submitQuery(s)
  }

    /**
     * Delegates to the lazy instance so the ViewModel is created once.
     */
    private val homeViewModel: SuggestViewModel
        get() = homeViewModelLazy

  /**
     * 输入清空时通知观察者
     */
    private fun enableSearchBar() {
      // Only raises the flag; showing the history is left to whatever observes historyVisible.
      searchModel.historyVisible.value = true
  }

  /**
     * 隐藏联想列表，显示搜索结果
     */
    private fun showSearchResult() {
      // 隐藏建议布局，显示结果布局
      findViewById<QRecyclerView>(R.id.lvSuggest).goneView()
      findViewById<LinearLayout>(R.id.llSearchResult).visibleView()
      KeyboardUtils.hideSoftInput(findViewById<DeleteEditText>(R.id.etInput))
      // Setting this switches dispatchTouchEvent into its result-mode gesture handling until the
      // next text edit clears it.
      searchModel.isShowResult = true
      // 通知各页刷新
      publicFragment(ListLoadType.TO_REFRESH)
      // Runs after the refresh has been posted to the current page.
      searchModel.checkCompanyExist()
  }

    /**
     * Before results are shown, this acts on page 0 only: a touch-down below pageRange[1], when
     * that value exceeds 100, locks paging until up or cancel. With results shown, a mostly
     * vertical move locks paging. For example, down at (100,100) and move to (110,160) gives dx 10
     * < dy 60, so paging is off. The event always reaches super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
      if (!searchModel.isShowResult) {
        val p = findViewById<ViewPager2>(R.id.viewPager).currentItem
        if (p == 0) {
          when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
              // 记录的纵坐标大于100且按下点在其下方时，禁止ViewPager2的滑动
              if (searchModel.pageRange[1] > 100) {
                val y = ev.y
                val button = searchModel.pageRange[1]
                // The touch y and pageRange[1] are compared directly, so both are taken as the
                // same coordinate space.
                if (y > button) {
                  findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false

                }
              }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
              // 滑动结束后，恢复ViewPager2的滑动
              findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
          }
        }
      } else {
        when (ev.action) {
          MotionEvent.ACTION_DOWN -> {
            startX = ev.x.toInt()
            startY = ev.y.toInt()
          }

          MotionEvent.ACTION_MOVE -> {
            val endX = ev.x.toInt()
            val endY = ev.y.toInt()
            // Absolute offsets from the down point; direction does not matter.
            val distanceX = abs((endX - startX).toDouble()).toInt()
            val distanceY = abs((endY - startY).toDouble()).toInt()
            // Equal distances leave paging enabled; only a strictly more vertical move locks it.
            if (distanceX < distanceY) {
              // 上下滑动时，禁止ViewPager2的滑动（事件拦截）
              findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
            }
          }

          MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            startX = 0
            startY = 0
            // 滑动结束后，恢复ViewPager2的滑动
            findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
          }
        }
      }

      // 点击内容区域时收起键盘
      val x = ev.rawX.toInt()
      // Raw coordinates are checked against the global visible rect of flContent; only ACTION_DOWN
      // inside it hides the keyboard.
      val y = ev.rawY.toInt()
      val rect = Rect()
      // Layouts without flContent skip the keyboard check.
      if (findViewById<FrameLayout>(R.id.flContent) != null) {
          findViewById<FrameLayout>(R.id.flContent).getGlobalVisibleRect(rect)
        if (rect.contains(x, y) && ev.action == MotionEvent.ACTION_DOWN) {
          ScreenUtils.hideKeyboard(this, findViewById<DeleteEditText>(R.id.etInput))
        }
      }

      // The method never consumes events itself; the return value is always super's.
      return super.dispatchTouchEvent(ev)
    }

    /**
     * Keyboard and slide-out start before super finishes the activity. The cancel log records
     * result mode, query and cancelSource.
     */
    override fun onBackPressed() {
      ScreenUtils.hideKeyboard(this, findViewById<DeleteEditText>(R.id.etInput))
      slideOutBackIcon()
      super.onBackPressed()
      ActiveLogRequest.builder().setAction("search_cancel")
          .setParam1(if (searchModel.isShowResult) 1 else 0)
          .setParam2(searchModel.query)
          .setParam3(cancelSource)
          .build().send()
    }

    /**
     * setContentView must come first because initData already looks up etInput.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_jz_search)
      setStatusBarLight()
      initData()
      initView()
      handleLaunchIntent()
    }

  /**
   * showResult wins over the keyboard flag; with neither extra set, the screen just waits with the
   * input focused.
   */
  private fun handleLaunchIntent() {
      val intent = intent
      val isShowKeyboard = intent.getBooleanExtra("com.melrotor.renlebex.bundle_show_keyboard", false)
      val showResult = intent.getBooleanExtra("com.melrotor.renlebex.bundle_search_show_result", false)
      if (showResult) {
          showSearchResult()
      } else if (isShowKeyboard) {
          showKeyboardDelayed()
      }
  }

  private fun showKeyboardDelayed() {
      // Posted on the input view with an 800 ms delay before focusing and opening the keyboard.
      findViewById<DeleteEditText>(R.id.etInput).postDelayed({ focusAndShowKeyboard(this) }, 800L)
  }

  /**
   * The cursor goes to the trimmed length, so trailing spaces end up after the cursor.
   */
  private fun focusAndShowKeyboard(activity: SearchActivityV4) {
      activity.findViewById<DeleteEditText>(R.id.etInput).requestFocus()
      activity.findViewById<DeleteEditText>(R.id.etInput)
          .setSelection(activity.findViewById<DeleteEditText>(R.id.etInput).getText().toString().trim().length)
      KeyboardUtils.showSoftInput(activity.findViewById<DeleteEditText>(R.id.etInput))
  }

  /**
   * Closes any open keyboard when the screen leaves view.
   */
  override fun onStop() {
    super.onStop()
    // 在onStop中设置隐藏软件盘
    KeyboardUtils.hideSoftInput(this)
  }

  /**
   * In hint mode the keyword is only the hint and is kept as initKeyWord for an empty submit.
   * Otherwise it becomes the query and the text. That setText does not reach afterTextChanged,
   * because the watcher is attached later in initView.
   */
  private fun initData() {
      searchModel = ViewModelProvider(this).get(SearchStateViewModel::class.java)
      searchModel.isHint = this.intent.getBooleanExtra("com.melrotor.renlebex.bundle_search_as_hint", false)
      if (searchModel.isHint) {
          searchModel.initKeyWord = this.intent.getStringExtra("com.melrotor.renlebex.bundle_key_word")
          findViewById<DeleteEditText>(R.id.etInput).hint = searchModel.initKeyWord
      } else {
          val keyword = this.intent.getStringExtra("com.melrotor.renlebex.bundle_key_word")
          searchModel.query = if (keyword == null) "" else keyword
          if (searchModel.query.length > 0) {
              findViewById<DeleteEditText>(R.id.etInput).setText(searchModel.query)
              findViewById<DeleteEditText>(R.id.etInput).setSelection(searchModel.query.length)
          }
      }

      findViewById<DeleteEditText>(R.id.etInput).requestFocus()
      // isSearchPage gates both back-icon animations.
      searchModel.isSearchPage = this.intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)
  }

    /**
     * 页面初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
      // 联想搜索词
      setupSuggestList()
      // 搜索结果页签
      setupTabs()
      // 数据监听
      observeData()

      // 返回按钮点击
      findViewById<TextView>(R.id.ivBack).setOnClickListener {
          // Set before onBackPressed so the search_cancel log sees 1.
          cancelSource = 1
          ActiveLogRequest.builder().setAction("home_search_cancel").build().send()
          onBackPressed()
      }

    // Registered after initData, so the launch keyword does not trigger a suggestion request.
    findViewById<DeleteEditText>(R.id.etInput).addTextChangedListener(this)
    // Only IME_ACTION_SEARCH is handled. Empty input in hint mode takes initKeyWord, written with
    // the watcher detached so no suggestion request fires. An empty query outside hint mode still
    // goes on to show results.
    findViewById<DeleteEditText>(R.id.etInput).setOnEditorActionListener { textView: TextView?, actionId: Int, keyEvent: KeyEvent? ->

        if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
        searchModel.query=findViewById<DeleteEditText>(R.id.etInput).getText().toString().trim()
        if (TextUtils.isEmpty(searchModel.query)) {
            if (searchModel.isHint) {
                searchModel.query= searchModel.initKeyWord?:""
                // Detached so setText does not call afterTextChanged, which would clear
                // isShowResult and submit suggestions.
                findViewById<DeleteEditText>(R.id.etInput).removeTextChangedListener(this)
                findViewById<DeleteEditText>(R.id.etInput).setText(searchModel.initKeyWord)
                findViewById<DeleteEditText>(R.id.etInput).setSelection(findViewById<DeleteEditText>(R.id.etInput).getText().toString().trim().length)
                findViewById<DeleteEditText>(R.id.etInput).addTextChangedListener(this)
                ActiveLogRequest.builder().setAction("search-roll-hot-word").setParam1(searchModel.initKeyWord).build().send()
            }
        }

      // Param3 is the current page index plus one, so tabs are logged 1 to 4.
      ActiveLogRequest.builder().setAction("search_supply")
          .setParam1(if (searchModel.isShowResult) 1 else 0)
          .setParam2(searchModel.query)
          .setParam3(findViewById<ViewPager2>(R.id.viewPager).currentItem + 1)
          .build().send()

      // Passes the query and the current tab's SearchType, so the same text can be recorded per
      // tab.
      SearchHistoryManager.restoreSearchHistory(
          searchModel.query ,
          currentTabType(),
      )

      showSearchResult()
      true
    } else {
      // Returning false lets other editor actions keep their default handling.
      false
    }
  }

    // Param1 is 2 when the result layout is visible, else 1.
    findViewById<DeleteEditText>(R.id.etInput).setOnDeleteClickListener {
      ActiveLogRequest.builder().setAction("search_delete")
          .setParam1(if (findViewById<LinearLayout>(R.id.llSearchResult).visibility == View.VISIBLE) 2 else 1)
          .setParam2(searchModel.query).build().send()
    }
    // Returning false leaves the touch to the EditText; this listener only logs.
    findViewById<DeleteEditText>(R.id.etInput).setOnTouchListener { v: View?, event: MotionEvent? ->
      if (event?.action == MotionEvent.ACTION_DOWN) {
        ActiveLogRequest.builder().setAction("search_home").setParam1(2).build().send()
      }
      false
    }

    // 返回按钮入场动画
    scheduleBackIconAnimation()
      // Must run after setupTabs has given the pager its adapter.
      attachPagerTouchListener()
  }


    /**
     * Driven by the searchResult observer. Positions at or beyond the fragment count (4) are
     * ignored. The tab and the pager are both moved, without the tab layout's own notification or
     * scroll.
     */
    private fun onTabSelected(
        activity: SearchActivityV4,
        result: CurrentTab,
    ) {
      val newIndex = result.position

      if (newIndex < activity.fragments.size) {
          activity.findViewById<DslTabLayout>(R.id.tabLayout).setCurrentItem(newIndex, false, false)
          activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(newIndex)
      }
    }


    /**
     * keywordState events overwrite the input from outside, for example when a keyword is picked
     * elsewhere.
     */
    private fun observeData() {
        searchModel.keywordState.observe(this) { event -> onInputChangeEvent(event) }
    }

    /**
     * tab被选中时，判断是否为快速重复点击
     */
    fun onTabFocusChanged(
        view: View?,
        hasFocus: Boolean,
        isSelected: Boolean,
    ) {
        // Acts only when the tab both has focus and is selected; view ids other than the four tab
        // TextViews are ignored.
        if (hasFocus && isSelected) {
            when (view?.id) {
                // 聚合页
                findViewById<TextView>(R.id.tvTabMulti).id -> {
                    postFragmentEvent(SearchMultiContentFragmentV4::class.java.simpleName)
                }

                // 公司页面
          findViewById<TextView>(R.id.tvTabCompany).id -> {
              postFragmentEvent(SearchCompanyFragmentV4::class.java.simpleName)
          }

          findViewById<TextView>(R.id.tvTabInterview).id -> {
              postFragmentEvent(SearchInterviewFragmentV4::class.java.simpleName)
        }

        // 薪资页面
        findViewById<TextView>(R.id.tvTabSalary).id -> {
            postFragmentEvent(SearchSalaryFragmentV4::class.java.simpleName)
          }
      }
    }
  }

    /**
     * Detects a quick repeat tap per fragment key. With a stored 1000 and now 1150, the delta is
     * 150 < 200, so suggestText posts the key. The timestamp is updated either way. setupTabs
     * seeds 0, so the first tap never counts as a repeat.
     */
    private fun postFragmentEvent(key: String) {
      val now = System.currentTimeMillis()
        // 与上次点击间隔小于200ms时发送事件
        val delta = now - (searchModel.timestamps[key] ?: 0L)
        if (delta < 200) {
        searchModel.suggestText.postValue(key)
      }

      searchModel.timestamps[key] = now
  }

    /**
     * 更新各Fragment的加载状态，并通知当前页
     */
    private fun publicFragment(loadType: ListLoadType) {
      // Kept as a single entry point for loadType changes.
      updateFragmentStates(loadType)
  }

    /**
     * Every fragment gets the same loadType under its simple class name, but only the current
     * page's name is posted on SEARCH_EVENT_KEY.
     */
    private fun updateFragmentStates(loadType: ListLoadType) {
      for (i in fragments.indices) {
          val fragment = fragments[i]
          searchModel.loadTypes[fragment.javaClass.simpleName] = loadType
          if (i == findViewById<ViewPager2>(R.id.viewPager).currentItem) {
              LiveEventBus.get<String>("SEARCH_EVENT_KEY").post(fragment.javaClass.simpleName)
          }
      }
    }

    /**
     * Index-to-type mapping follows the order of setupTabs; any other index falls back to MULTI.
     */
    private fun currentTabType(): SearchType {
      val currentIndex = findViewById<ViewPager2>(R.id.viewPager).currentItem
      return when (currentIndex) {
          0 -> SearchType.MULTI
          1 -> SearchType.COMPANY
          2 -> SearchType.INTERVIEW
          3 -> SearchType.SALARY
          else -> SearchType.MULTI
      }
  }

    /**
     * The binder callback forwards a chosen suggestion with the current tab's type; a null keyword
     * is dropped.
     */
    private fun setupSuggestList() {
      suggestAdapter.registerProvider(
          -1,
          SearchSuggestionBinder(searchModel) { keyword ->
              keyword?.let { SearchHistoryManager.restoreSearchHistory(it, currentTabType()) }
          },
      )

        findViewById<QRecyclerView>(R.id.lvSuggest).adapter = suggestAdapter

        homeViewModel.suggestions.observe(this) { list ->
            updateSuggestList(list)
        }
    }

  /**
     * 更新联想词列表
     */
    private fun updateSuggestList(newList: List<MultiItemEntity>?) {
      // A blank query resets every page to DEFAULT and notifies the current one, even when
      // suggestions arrive.
      if (searchModel.query.isBlank()) {
          publicFragment(ListLoadType.DEFAULT)
      }

    // With no suggestions, the list is hidden only for a blank query; a non-blank query keeps an
    // empty list visible.
    if (newList == null || newList.isEmpty()) {
      suggestAdapter.setNewData(listOf())
      if (searchModel.query.isBlank()) {
          findViewById<QRecyclerView>(R.id.lvSuggest).goneView()
      }
    } else {
      findViewById<QRecyclerView>(R.id.lvSuggest).visibleView()
      suggestAdapter.setNewData(newList)
    }
  }

  /**
     * 输入框内容变化事件
     */
    private fun onInputChangeEvent(event: SearchKeyword) {
    Logger.log("changeInputEvent", event.toString())
    // If searchSuggest is false, the watcher is detached while the text is set, so no suggestion
    // request is made, and results are shown at once. If true, setText runs afterTextChanged,
    // which clears isShowResult and submits suggestions.
    if (!event.searchSuggest) {
      findViewById<DeleteEditText>(R.id.etInput).removeTextChangedListener(this)
    }

    findViewById<DeleteEditText>(R.id.etInput).setText(event.keyWord)
    // Stores the untrimmed keyword, overwriting the trimmed value afterTextChanged may just have
    // stored.
    searchModel.query = event.keyWord ?: ""

    // 光标移到文本末尾
    findViewById<DeleteEditText>(R.id.etInput).setSelection(event.keyWord?.length ?: 0)

    if (!event.searchSuggest) {
      findViewById<DeleteEditText>(R.id.etInput).addTextChangedListener(this)
      showSearchResult()
    }
  }

    /** 布局完成后播放返回按钮入场动画 */
    private fun scheduleBackIconAnimation() {
      // Animations run only for search-page launches.
      if (!searchModel.isSearchPage) {
          return
      }
    // 从右侧推入回退按钮
    findViewById<TextView>(R.id.ivBack).post { playBackIconEntrance(this) }
  }

  /**
   * The icon starts 200 px to the right and slides to 0 over 800 ms after an 80 ms delay. It is
   * posted so it runs after the first layout.
   */
  private fun playBackIconEntrance(activity: SearchActivityV4) {
    val offset = 200f
    activity.findViewById<TextView>(R.id.ivBack).translationX = offset

    activity.findViewById<TextView>(R.id.ivBack).animate()
        .translationX(0f)
        .setDuration(800)
        .setStartDelay(80)
        .start()
  }

  /**
   * Reverses the entrance over 600 ms while the activity finishes.
   */
  private fun slideOutBackIcon() {
      if (searchModel.isSearchPage) {
          findViewById<TextView>(R.id.ivBack).animate()
              .translationX(200f)
              .setDuration(600)
              .start()
      }
  }

  private fun attachPagerTouchListener() {
    // 给ViewPager2内部的RecyclerView添加触摸监听
    val recyclerView = findViewById<ViewPager2>(R.id.viewPager)[0]
    // Child 0 of ViewPager2 is its inner RecyclerView. SimpleOnItemTouchListener intercepts
    // nothing by default, so no touch behaviour changes.
    if (recyclerView is RecyclerView) {
      recyclerView.addOnItemTouchListener(RecyclerView.SimpleOnItemTouchListener())
    }
  }

    private fun setupTabs() {
      // 初始化Fragment
      fragments.clear()
      // The second argument is the list size before each add, so the four pages receive "0" to
      // "3".
      fragments.add(BaseSearchFragmentV4.createFragment(SearchMultiContentFragmentV4::class.java, fragments.size.toString()))
      fragments.add(BaseSearchFragmentV4.createFragment(SearchCompanyFragmentV4::class.java, fragments.size.toString()))
      fragments.add(BaseSearchFragmentV4.createFragment(SearchInterviewFragmentV4::class.java, fragments.size.toString()))
      fragments.add(BaseSearchFragmentV4.createFragment(SearchSalaryFragmentV4::class.java, fragments.size.toString()))

    // 初始化各页状态
    for (fragment in fragments) {
      // Simple class names are the keys that updateFragmentStates and postFragmentEvent use too.
      val name = fragment.javaClass.simpleName
        searchModel.loadTypes[name] = ListLoadType.DEFAULT
        searchModel.timestamps[name] = 0L
    }

    // 设置ViewPager2
    adapter = ViewPager2Adapter(this, fragments)
      findViewById<ViewPager2>(R.id.viewPager).orientation = ViewPager2.ORIENTATION_HORIZONTAL
      // A limit of 4 keeps every page alive once created.
      findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = fragments.size

    // TabLayout配置
    findViewById<DslTabLayout>(R.id.tabLayout).configTabLayoutConfig {
        onSelectViewChange = PagerTabItemListener(this@SearchActivityV4)
    }

    // 绑定ViewPager2和TabLayout
    ViewPager2Delegate.install(findViewById<ViewPager2>(R.id.viewPager), findViewById<DslTabLayout>(R.id.tabLayout))

    // 页面切换监听
    findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            // Counts visits per position, so the first visit to page 1 logs 1. It logs one-based
            // positions and stores currentPage one-based. Position 2 (interview) logs an extra
            // event.
            override fun onPageSelected(position: Int) {
                // 埋点上报
                val count = searchModel.pageCounts[position] ?: 0
                val newCount = count + 1
                ActiveLogRequest.builder()
                    .setAction("search_home_tab")
                    .setParam1(position)
                    .setParam3(newCount)
                    .build().send()
                searchModel.pageCounts[position] = newCount

                ActiveLogRequest.builder()
                    .setAction("search_result_tab_switch")
                    .setParam1(position + 1)
                    .setParam2(searchModel.query)
                    .setParam3(searchModel.searchSource)
                    .build().send()
                searchModel.currentPage = position + 1

                if (position == 2) {
                    ActiveLogRequest.builder().setAction("review_tab_click").setParam1(position).build().send()
                }
            }
        },
    )

    // Set after the callback and tab delegate are installed, so the initial selection is logged.
    findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
      // Each searchResult value moves the tab layout and pager through onTabSelected.
      searchModel.searchResult.observe(this) { result -> onTabSelected(this, result) }
  }

    /**
     * Returns the live list typed as read-only; later changes to fragments show through.
     */
    fun getList(): List<Fragment> = fragments
}
