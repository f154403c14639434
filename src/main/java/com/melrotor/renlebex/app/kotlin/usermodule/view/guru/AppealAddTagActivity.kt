/*
 * Lets the user pick up to three appeal tags, a company and a position category, then submit the
 * appeal through AppealAddTagHandler. initActivity copies the appeal content from the intent into
 * the view model, wires the listeners and observers, and only then asks the view model to load
 * tags. The loaded appeal info fills the tag cloud, preselects the position and caches the tag
 * beans that tag clicks index into. Company and position choices return through onActivityResult
 * under request codes 1 and 5 and are written onto the view model, while the delete buttons reset
 * the ids to 0 and restore the gray placeholder look. A non-null create result is passed to
 * CommentNavigator.VoteRepositoryInstance.openAppealResult.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.guru

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.databinding.ActivityAppealAddTagBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseBindingActivityKx
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.AppealAddTagHandler
import app.search.data.SearchType
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import com.melrotor.renlebex.app.network.result.AppealTagBean
import com.melrotor.renlebex.app.network.result.AppealTagResult
import com.melrotor.renlebex.app.network.result.CreateAppealResult
import com.melrotor.renlebex.app.views.tagview.TagCloudView

class AppealAddTagActivity : BaseBindingActivityKx<ActivityAppealAddTagBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[AppealAddTagHandler::class.java] }
    /**
     * Set only by toTagNames when the loaded list is non-empty; the tag click listener indexes it
     * by the clicked position, so the cloud must be built from this same list.
     */
    private var tagBeans: List<AppealTagBean>? = null

    override fun initActivity(savedInstanceState: Bundle) {
        viewModel.appealContent = intent.getStringExtra("com.melrotor.renlebex.bundle_appeal_content")
        rootBinding.titleView.setRightTextClickListener { viewModel.submit() }
        rootBinding.handler = viewModel
        // Starts the counter at "0" because nothing is selected yet; the tag click listener
        // rewrites it with the live count.
        rootBinding.tvSelectTagCount.text = String.format(getString(R.string.tag_var_count), "0")
        rootBinding.tcvTags.setOnTagClickListener(createTagClickListener())
        rootBinding.tvAddPosition.setOnClickListener(PositionPickerClickListener())
        rootBinding.tvAddCompany.setOnClickListener {
            SimpleSearchActivity.start(this, SearchType.TYPE_SEARCH_COMPANY, 1)
        }
        rootBinding.rlDeleteCompany.setOnClickListener(createDeleteCompanyListener())
        rootBinding.rlDeletePosition.setOnClickListener(createDeletePositionListener())
        observeAppealInfo()
        observeLoading()
        observeCreateResult()
        // Runs after every observer is attached; what the load produces reaches the screen through
        // the appealInfo and loading observers.
        viewModel.loadTags()
    }


    private fun observeLoading() {
        viewModel.loading.observe(this, Observer {
            // The `!!` throws if loading ever holds null; true shows the default progress dialog
            // and false dismisses it.
            if (it!!) {
                showDefaultProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
    }

    private fun observeCreateResult() {
        viewModel.createResult.observe(this, CreateResultObserver())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the view model and views unchanged.
        if (resultCode != Activity.RESULT_OK) return
        // 1: company search result, 5: position category result
        when(requestCode) {
            // A missing ID defaults to 0, the value the delete button uses for no company. The
            // name is stored even when empty, but the view only switches to the green selected
            // style for a non-empty name.
            1 -> {
                val companyName = data!!.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT")
                val companyId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0)
                viewModel.companyId = companyId
                viewModel.companyName = companyName
                if (!TextUtils.isEmpty(companyName)) {
                    updateCompanyView(companyName ?: "", false)
                }
            }
            // The category id is stored even when the name is empty, but positionCategory and the
            // view are only updated for a non-empty name.
            5 -> {
                val categoryId: Long = data!!.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0)
                viewModel.positionCategoryId = categoryId
                val categoryName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY")
                if (!TextUtils.isEmpty(categoryName)) {
                    updatePositionView(categoryName ?: "", false)
                    viewModel.positionCategory = categoryName
                }
            }
        }
    }

    private class CreateResultObserver : Observer<CreateAppealResult> {

        override fun onChanged(result: CreateAppealResult?) {
            if (result != null) {
                CommentNavigator.VoteRepositoryInstance.openAppealResult(result)
            }
        }
    }

    /**
     * With add true it draws the gray placeholder and hides the delete button; with false it draws
     * the green selected state and shows delete. Empty text returns early, so an empty jobName
     * from the appeal info leaves the position view as it was.
     */
    private fun updateCompanyView(companyName: String, add: Boolean) {
        if (TextUtils.isEmpty(companyName)) {
            return
        }
        rootBinding.rlCompanyContainer.setBackgroundResource(if (add) R.drawable.gray_stroke_corner_rectangle_shape else R.drawable.green_stroke_corner_rectangle_shape)
        rootBinding.tvAddCompany.setTextColor(resources.getColor(if (add) R.color.color_666666 else R.color.color_50d27d))
        rootBinding.rlDeleteCompany.visibility = if (add) View.GONE else View.VISIBLE
        rootBinding.tvAddCompany.text = companyName
    }

    private fun updatePositionView(positionName: String, add: Boolean) {
        if (TextUtils.isEmpty(positionName)) {
            return
        }
        rootBinding.rlPositionContainer.setBackgroundResource(if (add) R.drawable.gray_stroke_corner_rectangle_shape else R.drawable.green_stroke_corner_rectangle_shape)
        rootBinding.tvAddPosition.setTextColor(resources.getColor(if (add) R.color.color_666666 else R.color.color_50d27d))
        rootBinding.rlDeletePosition.visibility = if (add) View.GONE else View.VISIBLE
        rootBinding.tvAddPosition.text = positionName
    }

    /**
     * 0 marks no selected position, the same value the picker branch stores when no id comes back.
     */
    private fun createDeletePositionListener(): View.OnClickListener {
        return View.OnClickListener {
            updatePositionView(getText(R.string.add_position).toString(), true)
            viewModel.positionCategoryId = 0
        }
    }

    private fun createDeleteCompanyListener(): View.OnClickListener {
        return View.OnClickListener {
            viewModel.companyId = 0
            updateCompanyView(getText(R.string.add_company).toString(), true)
        }
    }

    /**
     * Reads the view's old selection state first. A selected tag loses its id and name; an
     * unselected one is added unless three are already chosen. The right title action is enabled
     * only while at least one tag is selected. Example: with three selected, tapping a fourth
     * shows the toast and changes nothing, while tapping a selected one drops the count to 2.
     */
    private fun createTagClickListener(): TagCloudView.OnTagClickListener {
        return object : TagCloudView.OnTagClickListener {
            override fun onTagClick(position: Int, tagView: View) {
                val selected = tagView.isSelected
                if (selected) {
                    viewModel.selectedTagIds.remove(tagBeans!![position].id)
                    viewModel.selectedTagNames.remove(tagBeans!![position].name)
                } else {
                    if (viewModel.selectedTagIds.size >= 3) {
                        ToastUtils.showToast("最多选择3个标签")
                        // Returning here skips the count, title and view updates, so the tapped
                        // tag stays unselected.
                        return
                    }
                    viewModel.selectedTagIds.add(tagBeans!![position].id)
                    viewModel.selectedTagNames.add(tagBeans!![position].name)

                }
                if (viewModel.selectedTagIds.size > 0) {
                    viewModel.rightEnabled = true
                    rootBinding.titleView.setRightTextColor(R.color.color_50d27d)
                } else {
                    viewModel.rightEnabled = false
                    rootBinding.titleView.setRightTextColor(R.color.color_AAAAAA)
                }
                rootBinding.tvSelectTagCount.text = String.format(tagView.context.getString(R.string.tag_var_count), "" + viewModel.selectedTagIds.size.toString())
                // Toggled after the bookkeeping, so `selected` still holds the old state: a
                // previously selected tag turns gray, and a newly selected one turns white.
                tagView.isSelected = !selected
                if (tagView is TextView) {
                    tagView.setTextColor(resources.getColor(if (selected) R.color.color_666666 else R.color.color_FFFFFF))
                }
            }
        }
    }

    /**
     * Shows the job name as the selected position, fills the tag cloud and takes jobId as the
     * position category id.
     */
    private fun observeAppealInfo() {
        viewModel.appealInfo.observe(this, Observer<AppealTagResult> {
            if (it != null) {
                updatePositionView(it.jobName ?: "", false)
                rootBinding.tcvTags.setTags(toTagNames(it.helpTags))
                viewModel.positionCategoryId = it.jobId
            }
        })
    }

    private fun toTagNames(tags: MutableList<AppealTagBean>?): MutableList<String> {
        val tagNames: MutableList<String> = mutableListOf()
        // Null or empty input returns an empty list without touching tagBeans, so any earlier
        // beans stay cached.
        if (tags == null || tags.isEmpty()) return tagNames
        this.tagBeans = tags
        tags.forEach { tagNames.add(it.name) }

        return tagNames
    }

    private class PositionPickerClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Request code 5 matches the position branch in onActivityResult.
            CommentNavigator.VoteRepositoryInstance.openCategoryPicker(null, 5)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_appeal_add_tag
    }

    override fun injectTarget(): View? {
        return null
    }
}
