/*
 * Shows a picker for an intended work location. Picking one stores its name, sends its code
 * through ExperiencePresenter with request tag 1 and shows a progress dialog until a tagged reply
 * arrives on the event bus. A type 50 reply posts the stored name as a type 45 event and closes
 * the screen. A type 49 reply only hides the dialog, and a type 33 event clears the picker.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.presenter.ExperiencePresenter;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.views.CompanyConditionView;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 意向工作地 选择
 */
public class LocationSelectActivity extends BaseActivity {
    /**
     * The ivBack and tvTitle ids come from the imported library R, while this field and the layout
     * use the app's own R.
     */
    @BindView(com.melrotor.renlebex.app.R.id.ccv_location)
    CompanyConditionView locationContainer;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Holds the name of the last picked condition. It is set before the request goes out, so it is
     * ready when the type 50 reply posts it.
     */
    private String selectedLocation;

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_location_select;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {
        // This check runs before the tag check, so a type 33 event resets the picker even when its
        // data is not the Integer 1.
        if (eventMessage.type == 33) {
            locationContainer.reset();
        }
        // 1 tags the request sent by onLocationSelected
        if (!(eventMessage.data instanceof Integer) || ((Integer) eventMessage.data).intValue() != 1) {
            return;
        }
        if (eventMessage.type == 50) {
            dismissProgressDialog();
            EventBus.getDefault().post(new EventMessage(selectedLocation, 45));
            finish();
            return;
        }
        if (eventMessage.type == 49) {
            dismissProgressDialog();
        }
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(com.melrotor.renlebex.app.R.string.select_location);
        locationContainer.setCuttrentType(0);
        locationContainer.setOnConditionSelectListener(new CompanyConditionView.OnConditionSelectListener() {
            @Override
            public void onConditionSelected(CompanyConditionView.Condition condition) {
                onLocationSelected(condition);
            }
        });
    }
    private void onLocationSelected(CompanyConditionView.Condition condition) {
        selectedLocation = condition.name;
        Params<String, Object> params = new Params<>();
        params.put("cityCode", condition.code);
        showPorgressDailog("", true);
        // Tag 1 must match the check in handleEventOnMainThread, which ignores replies carrying
        // any other tag and so would leave the progress dialog showing.
        new ExperiencePresenter().request(params, 1);
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.ivBack)
    public void onClick(View v) {
        onBackPressed();
    }
}
