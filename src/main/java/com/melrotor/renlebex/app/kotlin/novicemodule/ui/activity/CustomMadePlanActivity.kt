/*
 * Runs the screen where a user picks directories for a custom plan and submits them. The activity
 * plugs DirListViewModel into BaseListActivity's hooks: createViewModel assigns mViewModel,
 * registerBinder adds the row binder, and getListData exposes the list LiveData. initView then
 * triggers the first load. Submitting needs at least one selected id. The screen closes on any
 * EmptyBean bus event, and a back press asks for confirmation first.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.CustomPlanCourseBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.lesson.EmptyBean
import app.model2.RefreshBean
import app.toast.TextMessageHolder

class CustomMadePlanActivity(override var layoutId: Int = R.layout.activity_custom_made_plan) :
    BaseListActivity<DirListViewModel>() {

    override fun initView(bundle: Bundle?) {
        // The "FROM_SOURCE" extra defaults to 1 when absent, and the same value is sent as the
        // analytics param on submit.
        mViewModel.setSourceType(intent.getIntExtra("FROM_SOURCE", 1))

        findViewById<KZRecyclerViewWrapper>(R.id.listView).adapter.setHeaderAndEmpty(true)

        findViewById<SuperTextView>(R.id.stvComplete).onClick {
            // An empty selection blocks submission and shows a toast instead, so no analytics
            // event is logged in that case.
            if (mViewModel.selectedDirIds.size > 0) {
                mViewModel.submitPlan()

                // Logged right after submitPlan is called, whatever its outcome. The extra param
                // is the selection count, so three chosen directories send 3.
                ActiveLogRequest.builder().action("career-plan-submit")
                    .param(mViewModel.getSourceType())
                    .extraParam(mViewModel.selectedDirIds.size)
                    .build()
                    .send()

            } else {
                TextMessageHolder.show("至少选择一个哦")
            }
        }


        // Any EmptyBean posted under its class-name key finishes this screen, but only while this
        // lifecycle-bound observer is active.
        LiveEventBus.get<EmptyBean>(EmptyBean::class.java.name).observe(this) {
            finish()
        }
        // Keeps the complete button's look in step with the view model's enable flag on every
        // change.
        mViewModel.enableLiveData.observe(this){
            updateCompleteState(it)
        }

        // Starts the first load once the observers are in place.
        onRefresh()
    }

    /**
     * A true flag turns the shader off, and a false flag turns it on.
     */
    private fun updateCompleteState(it: Boolean) {
        findViewById<SuperTextView>(R.id.stvComplete).setShaderEnable(!it)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        return findViewById(R.id.listView)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(0, CustomPlanCourseBinder(mViewModel))
    }

    override fun onRefresh() {
        // A refresh passes true and auto-load passes false, so this flag is the only thing
        // separating a reload from a next-page request.
        mViewModel.updateList(true)
    }

    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    /**
     * super is not called, so back never closes the screen directly. Only the dialog's second
     * button finishes it, while cancelling or the first button leaves the user here.
     */
    override fun onBackPressed() {
        ConfirmDialog.builder()
            .setMessage("开始是成功的一半，确定现在离开吗")
            .setFirstButton("取消", null)
            .setSecondButton("确定", this::onLeaveConfirmed)
            .apply { isCancelable = true }
            .show(this.supportFragmentManager);
    }

    private fun onLeaveConfirmed(view: View?) {
        finish()
    }

    /**
     * The base class expects mViewModel to be set here. The ViewModelProvider scope ties it to
     * this activity, so it survives configuration changes.
     */
    override fun createViewModel() {
        val viewModel = ViewModelProvider(this).get(DirListViewModel::class.java)
        mViewModel = viewModel
    }

    /**
     * Hands the view model's list LiveData to the base class as the source for the list contents.
     */
    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return mViewModel.list
    }
}
