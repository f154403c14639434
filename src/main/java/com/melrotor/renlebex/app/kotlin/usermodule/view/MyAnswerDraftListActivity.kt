/*
 * Shows the user's saved answer drafts in a refreshable list built on BaseListActivity, with
 * DraftListViewModel supplying both the list data and the draft count. The list reloads every time
 * the screen resumes, paging is switched off, and each row is rendered by MyDraftListItemBinder
 * under item type 1. The title text follows the draft-count LiveData, adding the number whenever
 * it is positive.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.setupBackButton
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class MyAnswerDraftListActivity(override var layoutId: Int = R.layout.activity_my_answer_draft_list) :
    BaseListActivity<DraftListViewModel>() {
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(DraftListViewModel::class.java)
    }

    /**
     * Looked up by id on every access rather than cached, so it only resolves once the layout
     * holding kzRecyclerViewWrapper has been set on the activity.
     */
    override val recyclerViewWrapper: KZRecyclerViewWrapper
        get() = this@MyAnswerDraftListActivity.findViewById(R.id.kzRecyclerViewWrapper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here, not only at creation, reloads the drafts whenever the user comes back
        // to this screen, for example after opening a question from a row.
        onRefresh()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        findViewById<ImageView>(R.id.ivBack).setupBackButton()
        findViewById<View>(R.id.title_divider).gone()
        findViewById<TextView>(R.id.tvTitle).apply {
            text = this@MyAnswerDraftListActivity.resources.getString(R.string.draft_list)
        }
        recyclerViewWrapper.apply {
            // Paging is disabled and the adapter's load-more listener is cleared, so scrolling to
            // the bottom does not ask for another page.
            setLoadMoreEnabled(false)
            this.adapter.setOnLoadMoreListener(null,this.mRecyclerView)
        }
        // Needs viewModel to be assigned by createViewModel before this runs. A count of 0 or less
        // shows the bare title; a count of 3 shows the title followed by "(3)".
        viewModel.getDraftNum().observe(this) {
            if (it <= 0) {
                findViewById<TextView>(R.id.tvTitle).apply {
                    text = this@MyAnswerDraftListActivity.resources.getString(R.string.draft_list)
                }
            } else {
                findViewById<TextView>(R.id.tvTitle).apply {
                    text = this@MyAnswerDraftListActivity.resources.getString(R.string.draft_list) + "(" + it + ")"
                }
            }
        }
    }


    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // The key 1 has to match the item type reported by the MultiItemEntity objects in
        // viewModel.list, or those rows will not find this binder.
        wrapper.addItemBinder(1, MyDraftListItemBinder())
    }

    override fun getListData(): LiveData<PagedResult<MultiItemEntity>> {
        return viewModel.list
    }

    override fun onRefresh() {
        // Passes true, while onAutoLoad passes false, so the view model can tell a full refresh
        // from an automatic load.
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

}
