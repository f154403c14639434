/*
 * Identity picker opened by CreateAccountActivity.navigateToIdentity. Tapping the student or
 * worker image records a numeric identity, swaps both images between their selected and unselected
 * artwork and enables the next button. Next passes that identity to WriteUserInfoActivity without
 * closing this screen. The views come from @Bind fields, and initViews attaches this activity as
 * the click listener of four of them.
 */
package com.melrotor.renlebex.app.module.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.b.BackNavigator;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;

public class SelectUserIdentityActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvSelectIdentity)
    TextView tvSelectIdentity;
    @Bind(R.id.tvSelectIdentityTextOne)
    TextView tvSelectIdentityTextOne;
    @Bind(R.id.tvSelectIdentityTextTwo)
    TextView tvSelectIdentityTextTwo;
    @Bind(R.id.ivStudent)
    ImageView ivStudent;
    @Bind(R.id.ivWorker)
    ImageView ivWorker;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.tvStudent)
    TextView tvStudent;
    @Bind(R.id.tvWorker)
    TextView tvWorker;
    /**
     * Stays 0 until an image is tapped; then 2 for student or 1 for worker, and the last tap wins.
     */
    private int identity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_user_identity;
    }

    @Override
    public void initViews() {
        ivBack.setOnClickListener(this);
        ivStudent.setOnClickListener(this);
        ivWorker.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                new BackNavigator(this).back();
                break;
            case R.id.ivStudent:
                identity = 2;
                EventTracker.track("startup_id_college", null, null);
                // Both images are set on every tap, so exactly one shows as selected.
                ivStudent.setBackgroundResource(R.mipmap.college_student);
                ivWorker.setBackgroundResource(R.mipmap.workpeople_unselected);
                // Next becomes usable once a choice has been recorded.
                tvNext.setEnabled(true);
                break;
            case R.id.ivWorker:
                identity = 1;
                EventTracker.track("startup_id_employee", null, null);
                ivStudent.setBackgroundResource(R.mipmap.college_student_unselected);
                ivWorker.setBackgroundResource(R.mipmap.workpeople);
                tvNext.setEnabled(true);
                break;
            case R.id.tvNext:
                EventTracker.track("startup_id_next", null, null);
                // startActivity without finish keeps this screen, so going back returns here with
                // the choice still held.
                Intent intent = new Intent(this, WriteUserInfoActivity.class);
                // WriteUserInfoActivity must read the extra with this exact key; the value is 2 or
                // 1 as set above.
                intent.putExtra("com_techowlf_renlebex_identity_key", identity);
                startActivity(intent);
                break;
        }
    }
}
