/*
 * Lists all course groups in a paged, refreshable list. Through RefreshContract the activity
 * supplies the recycler wrapper, the lazily created LessonListViewModel, a binder for view type 0,
 * and itself as lifecycle owner. bindRefresh in onCreate wires these together. Every onResume
 * refreshes, so the list reloads whenever the screen returns to the foreground.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import analytics.ActiveLogRequest
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.dpToPx
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.CourseGroupBinder
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import decoration.SpaceItemDecoration
import app.ui.extensions.setStatusBarLight

class NoviceAllCoursesActivity : BaseActivity(), RefreshContract {

    /**
     * Created on first access, which is the bindRefresh call in onCreate via getRefreshViewModel,
     * and scoped to this activity.
     */
    private val viewModel: LessonListViewModel by lazy {
        ViewModelProvider(this).get(LessonListViewModel::class.java)
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return viewModel
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Rows of view type 0 are rendered by CourseGroupBinder.
        wrapper.addBinder(0, CourseGroupBinder(0,true,true))

    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_novice_all_course)
        setStatusBarLight()

        // Must come after setContentView, because the contract methods it relies on look views up
        // by id.
        bindRefresh()
        // realRecycleView is nullable, and when it is null no spacing is added. Only the last
        // spacing argument is non-zero: 17 dp converted to pixels.
        findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView).realRecycleView?.addItemDecoration(SpaceItemDecoration(0, 0, 0, 17.dpToPx()))

        // Sent once per onCreate, so the event repeats if the activity is recreated.
        ActiveLogRequest.builder().action("all-lessons-expose").build().send()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate on first launch, so the initial load comes from here.
        onRefresh()
    }
}
