/*
 * Lets the user pick industries or professions from a two-level list and shows each pick as a
 * removable chip above it. Selection state lives in the InterestSelectionManager singleton: the
 * presenter updates it, and this activity reads counts, names and chip views from it, keyed by
 * item code. Two intent flags set the flow. The profession flag picks the category. The single
 * flag decides whether the title button saves straight to the server through EditPresenter, or
 * steps from the industry page to the profession page and then posts EVENT_REFRESH_INTEREST so
 * both pages close.
 */
package com.melrotor.renlebex.app.module.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.databinding.ActivityInterestIndustryProfessionBinding;
import com.melrotor.renlebex.app.databinding.ItemInterestSelectedBinding;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder;
import com.melrotor.renlebex.app.manager.InterestSelectionManager;
import com.melrotor.renlebex.app.module.binding.TitleBarActions;
import com.melrotor.renlebex.app.module.adapter.InterestItemAdapter;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.InterestEditView;
import com.melrotor.renlebex.app.module.view.InterestSelectionView;
import com.melrotor.renlebex.app.module.bean.InterestItem;
import com.melrotor.renlebex.app.module.presenter.EditPresenter;
import com.melrotor.renlebex.app.module.presenter.InterestIndustryProfessionPresenter;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.InterestCheckedBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class InterestIndustryOrProfessionActivity extends BaseBindingActivity<ActivityInterestIndustryProfessionBinding> implements InterestEditView, InterestSelectionView {
    private EditPresenter editPresenter;
    /**
     * isProfession selects the profession category instead of industry; isSingle means one
     * category is edited and saved on its own rather than as a step of the
     * industry-then-profession flow.
     */
    private boolean isProfession, isSingle;
    private InterestIndustryProfessionPresenter interestPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both flags are read before super.onCreate so they are already set for anything the base
        // class runs during creation.
        isProfession = getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_interest_profession", false);
        isSingle = getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_interest_single", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onTitlePresenterReady(ViewTitlePresenter titlePresenter) {
        // Single mode labels the button as save, the profession step as finish, and the industry
        // step as next.
        titlePresenter.setRightText(isSingle ? "保存" : isProfession ? "完成" : "下一步")
                .setRightTextColor(nextButtonColor())
                .setRightClickListener(new TitleBarActions.OnTitleItemClickListener() {
                    @Override
                    public void onTitleItemClick(int id) {
                        // With nothing selected the click is ignored entirely, so no navigation,
                        // submit or analytics event happens.
                        if (!((InterestIndustryProfessionPresenter) getPresenter(InterestIndustryProfessionPresenter.class)).hasSelection()) {
                            return;
                        }
                        if (!isSingle) {
                            if (isProfession) {
                                // EVENT_REFRESH_INTEREST finishes every open page of this class, so
                                // the industry step underneath closes together with this profession
                                // step.
                                EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_REFRESH_INTEREST));
                            } else {
                                // The industry page opens the profession page in multi-step mode
                                // with no checked data, and stays open underneath it.
                                InterestIndustryOrProfessionActivity.intentAndStart(InterestIndustryOrProfessionActivity.this, true, false, null);
                            }
                        } else {
                            submitSelections();
                        }
                        // The analytics event is sent after every accepted click in all three
                        // modes, named after the current category.
                        reportEditEvent();
                    }
                });
    }

    private void reportEditEvent() {
        if (isProfession) {
            EventTracker.getInstance().named("user-info-edit-position").build().send();
        } else {
            EventTracker.getInstance().named("user-info-edit-industry").build().send();
        }

    }

    @Override
    public void initView() {
        // The edit presenter is attached here and detached in onDestroy.
        editPresenter = new EditPresenter();
        editPresenter.attach(this);
        // Restoring comes first so the manager already holds any intent-supplied choices before
        // the count and header read from it.
        restoreSelections();
        setupRecyclerViews();
        setSelectCount(InterestSelectionManager.getInstance().getSelectedCount(isProfession));
        refreshHeader();

    }

    private void refreshHeader() {
        binding.tvTitle.setText("选择感兴趣的" + (isProfession ? "职业" : "行业"));
        binding.tvMaxCount.setText("/" + InterestSelectionManager.getInstance().getMaxCount(isProfession));
        InterestSelectionManager manager = InterestSelectionManager.getInstance();
        // The hint shows only while no item of this category is selected.
        binding.tvHintSelected.setVisibility(manager.getSelectedCount(isProfession) > 0 ? View.GONE : View.VISIBLE);
        int msg = isProfession ? R.string.select_profession : R.string.select_industry;
        // The hint text is a format string filled with the category's maximum selection count.
        binding.tvHintSelected.setText(String.format(getString(msg), InterestSelectionManager.getInstance().getMaxCount(isProfession)));
        binding.tvSelectCount.setText("" + manager.getSelectedCount(isProfession));
    }

    private void setupRecyclerViews() {
        // The presenter and the adapters share these two list instances, so whatever the presenter
        // puts into them is what the top-level and child lists display.
        ObservableArrayList<InterestItem> parent = new ObservableArrayList<>();
        ObservableArrayList<InterestItem> child = new ObservableArrayList<>();
        interestPresenter = new InterestIndustryProfessionPresenter();
        // Registering the presenter with the base class is what lets the click handlers look it up
        // later by its class.
        addPresenters(interestPresenter);
        interestPresenter.setContext(InterestIndustryOrProfessionActivity.this);
        interestPresenter.setData(this);
        interestPresenter.setTopItems(parent);
        interestPresenter.setChildItems(child);
        interestPresenter.setProfession(isProfession);
        InterestItemAdapter parentAdapter = new InterestItemAdapter(parent);
        InterestItemAdapter childAdapter = new InterestItemAdapter(child);
        binding.rvLevelParent.setLayoutManager(new LinearLayoutManager(InterestIndustryOrProfessionActivity.this));
        binding.rvLevelChild.setLayoutManager(new LinearLayoutManager(InterestIndustryOrProfessionActivity.this));
        binding.rvLevelParent.setAdapter(parentAdapter);
        binding.rvLevelChild.setAdapter(childAdapter);
        binding.setHandler(interestPresenter);
    }

    private int nextButtonColor() {
        boolean condition = InterestSelectionManager.getInstance().getSelectedCount(isProfession) > 0;
        // Single mode keeps the button green even with zero selections. Otherwise, for example, a
        // count of 0 gives grey and a count of 2 gives green.
        return isSingle || condition ? R.color.color_50d27d : R.color.color_AAAAAA;
    }


    @SuppressLint("UseSparseArrays")
    @Override
    public void addOrRemoveInterestTag(InterestItem topItem, InterestItem childItem, boolean isAddOption) {
        // The chip is built from topItem alone: its name, code and parent code when added, and its
        // code when removed.
        if (isAddOption) {
            addSelectedView(topItem.getName(), topItem.getCode(), topItem.getParentCode());
        } else {
            removeSelectedView(topItem.getCode());
        }
    }

    @Override
    public void setSelectCount(int count) {
        binding.tvSelectCount.setText("" + count);
    }

    @Override
    public void enableNext(boolean enable) {
        binding.tvHintSelected.setVisibility(enable ? View.GONE : View.VISIBLE);
        ((ViewTitlePresenter) getPresenter(ViewTitlePresenter.class)).setRightTextColor(enable ? R.color.color_50d27d : R.color.color_AAAAAA);
    }

    private void addSelectedView(String name, long code, long parentCode) {
        // The chip is inflated without a parent and attached to the container below. It is also
        // registered in the manager under its code so removeSelectedView can find it again.
        ItemInterestSelectedBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_interest_selected, null, false);
        View interestView = itemBinding.getRoot();
        itemBinding.tvName.setText(name);
        itemBinding.rlDelete.setOnClickListener(createRemoveListener(code, parentCode));
        InterestSelectionManager.getInstance().setItemView(true, code, interestView);
        binding.llSelectedContainer.addView(itemBinding.getRoot());
    }

    private View.OnClickListener createRemoveListener(long code, long parentCode) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter updates the selection for this code and returns the new count;
                // only after that is the chip removed and the button state recomputed.
                int selCount = ((InterestIndustryProfessionPresenter) getPresenter(InterestIndustryProfessionPresenter.class)).updateSelection(code, parentCode);
                setSelectCount(selCount);
                removeSelectedView(code);
                //判断是否允许点击下一步
                int handleCount = InterestSelectionManager.getInstance().getSelectedCount(isProfession);
                boolean result = handleCount > 0;
                enableNext(result);
                binding.tvHintSelected.setVisibility(handleCount > 0 ? View.GONE : View.VISIBLE);

            }
        };
    }

    private void removeSelectedView(long code) {
        View existView = InterestSelectionManager.getInstance().getView(code);
        // getView returns null when no chip is registered for the code, such as one already
        // removed, and then nothing changes.
        if (existView != null) {
            binding.llSelectedContainer.removeView(existView);
            InterestSelectionManager.getInstance().setItemView(false, code, existView);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_interest_industry_profession;
    }

    private void restoreSelections() {
        readCheckedFromIntent();
        InterestSelectionManager manager = InterestSelectionManager.getInstance();
        // A chip is drawn for every code already held by the manager for this category, whether it
        // came from the intent or from an earlier visit in the same flow.
        Set<Long> restoregoryCodes = isProfession ? manager.getProfessionCodes() : manager.getIndustryCodes();
        if (restoregoryCodes.size() > 0) {
            for (long restorCode : restoregoryCodes) {
                addSelectedView(manager.getName(restorCode), restorCode, manager.getParentCode(restorCode));
            }
        }
    }

    private void readCheckedFromIntent() {
        ArrayList<InterestCheckedBean> checkedData = getIntent().getParcelableArrayListExtra("com.melrotor.renlebex.bundle_interest_checked_data");
        // Checked data from the intent is applied only in single mode. The multi-step flow relies
        // on whatever the manager already holds.
        if (isSingle && checkedData != null) {
            InterestSelectionManager manager = InterestSelectionManager.getInstance();
            for (InterestCheckedBean bean : checkedData) {
                manager.setChecked(isProfession, true, bean.getCode());
                // Each code is stored with its checked state, its parent link, the parent's
                // checked mark and its display name, so the chips and lists can be rebuilt from
                // the manager alone.
                manager.linkParent(true, bean.getCode(), bean.getParentCode()); //回填子一级的父一级
                manager.markParent(true, bean.getParentCode());//回填父一级
                manager.setName(true, bean.getName(), bean.getCode());
            }
        }
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {
        // EVENT_REFRESH_INTEREST closes this page, and the base class still receives the event
        // afterwards.
        if (msg.code == BaseEvent.EVENT_REFRESH_INTEREST) {
            // Any open page of this class finishes on this event, whatever its mode.
            finish();
        }
        super.handleEventOnMainThread(msg);
    }

    /**
     * Starts this page with both mode flags and an optional list of already-checked items.
     */
    public static void intentAndStart(Context context, boolean isProfession, boolean isSingle, ArrayList<InterestCheckedBean> checkedData) {
        Intent intent = new Intent(context, InterestIndustryOrProfessionActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_interest_profession", isProfession);
        intent.putExtra("com.melrotor.renlebex.bundle_interest_single", isSingle);
        // checkedData may be null, as the industry-to-profession step passes;
        // readCheckedFromIntent skips a null list.
        intent.putParcelableArrayListExtra("com.melrotor.renlebex.bundle_interest_checked_data", checkedData);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Chip views are dropped from the container. In single mode the manager is cleared so the
        // next opening starts empty, while the multi-step flow keeps its state so choices survive
        // between the two pages.
        binding.llSelectedContainer.removeAllViews();
        if (isSingle) {
            InterestSelectionManager.getInstance().clear();
        }
        editPresenter.dettach();
        super.onDestroy();
    }

    private void submitSelections() {
        // The progress dialog shown here is dismissed in onFail or in onEditSuccess.
        showDefaultProgressDialog();
        Params<String, Object> params = new Params<>();
        if (isProfession) {
            // Only one category is submitted per save: position codes for professions, industry
            // codes otherwise.
            params.put("positionCodes", InterestSelectionManager.getInstance().getPositionCodeParam());
        } else {
            params.put("industryCodes", InterestSelectionManager.getInstance().getIndustryCodeParam());
        }
        // The outcome arrives through onEditSuccess or onFail.
        editPresenter.submit(params);
    }

    @Override
    public boolean enableDefaultLoading() {
        return false;
    }

    @Override
    public void onFail(int code, String msg) {
        // On failure only the dialog is hidden; the page and its selections stay as they were, so
        // the user can try again.
        dismissProgressDialog();
    }

    @Override
    public void onEditSuccess() {
        // Cached user info is refreshed, and the completion callback does nothing beyond returning
        // Unit.
        UserInfoHolder.INSTANCE.refreshUserInfo(true, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
        dismissProgressDialog();
        // This carries EVENT_REFRESH_INTEREST, which closes this page like the multi-step finish
        // does.
        EventBus.getDefault().post(new EventMessage(isProfession, BaseEvent.EVENT_REFRESH_INTEREST));
    }
}
