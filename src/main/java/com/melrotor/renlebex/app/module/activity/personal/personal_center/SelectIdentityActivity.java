/*
 * Identity choice step before EditExperienceActivity. Two option rows toggle student and worker
 * state, and only a worker selection enables the Next button and puts identity 1 into params. Next
 * shows a progress dialog and sends params through ExperiencePresenter, which reports back through
 * showMessage or onSaveSuccess. Both dismiss the dialog, and success opens EditExperienceActivity
 * with identity 1. The presenter is created and attached in initView and detached in onDestroy.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.manager.CancelDialogHelper;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.ExperienceView;
import com.melrotor.renlebex.app.module.presenter.ExperiencePresenter;
import com.melrotor.renlebex.app.network.parmas.Params;

public class SelectIdentityActivity extends BaseActivity implements View.OnClickListener, ExperienceView {
    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.ivStudent)
    ImageView ivStudent;
    @BindView(R.id.tvStudent)
    CTextView tvStudent;
    @BindView(R.id.llWorker)
    LinearLayout llWorker;
    @BindView(R.id.ivWorker)
    ImageView ivWorker;
    @BindView(R.id.tvWorker)
    CTextView tvWorker;
    /**
     * Starts true, so the first tap on the student row turns it off.
     */
    private boolean studentSelected = true;
    private boolean workerSelected = false;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.title_divider)
    View titleDivider;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    /**
     * Created in initView rather than at field init; onDestroy detaches it, so initView must have
     * run first.
     */
    ExperiencePresenter presenter;
    /**
     * The identity entry is put on worker selection and not removed when the worker row is toggled
     * off; Next is disabled in that state.
     */
    Params<String, Object> params = new Params<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
    }

    @Override
    public void initView() {
        presenter = new ExperiencePresenter();
        presenter.attach(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText(getResources().getText(R.string.select_identity));
        llStudent.setOnClickListener(this);
        llWorker.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);
        tvSave.setText(R.string.next);
        // Next starts disabled and grey until the worker row is chosen.
        tvSave.setEnabled(false);
        tvSave.setTextColor(getResources().getColor(R.color.color_999999));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.renlebex.cropimagelibrary.R.id.ivBack:
                // The back arrow opens the CancelDialogHelper dialog instead of closing the screen
                // directly.
                new CancelDialogHelper(this).show();
                break;
            case R.id.llStudent:
                // Selecting student also clears the worker state and disables Next; deselecting
                // only greys the student row. Both paths leave Next disabled.
                studentSelected = !studentSelected;
                if (studentSelected) {
                    ivStudent.setImageResource(R.mipmap.college_student);
                    ivWorker.setImageResource(R.mipmap.workpeople_unselected);
                    tvStudent.setTextColor(getResources().getColor(R.color.color_333333));
                    tvWorker.setTextColor(getResources().getColor(R.color.color_999999));
                    workerSelected = false;

                    tvSave.setTextColor(getResources().getColor(R.color.color_999999));
                    tvSave.setEnabled(false);
                } else {
                    ivStudent.setImageResource(R.mipmap.college_student_unselected);
                    tvStudent.setTextColor(getResources().getColor(R.color.color_999999));

                    tvSave.setTextColor(getResources().getColor(R.color.color_999999));
                    tvSave.setEnabled(false);
                }
                break;
            case R.id.llWorker:
                // Selecting worker clears the student state, turns Next green, enables it and
                // records identity 1. Deselecting disables Next again.
                workerSelected = !workerSelected;
                if (workerSelected) {
                    ivWorker.setImageResource(R.mipmap.workpeople);
                    ivStudent.setImageResource(R.mipmap.college_student_unselected);
                    tvStudent.setTextColor(getResources().getColor(R.color.color_999999));
                    tvWorker.setTextColor(getResources().getColor(R.color.color_333333));

                    tvSave.setTextColor(getResources().getColor(R.color.color_50d27d));
                    studentSelected = false;

                    tvSave.setEnabled(true);
                    params.put("identity", 1);
                } else {
                    ivWorker.setImageResource(R.mipmap.workpeople_unselected);
                    tvWorker.setTextColor(getResources().getColor(R.color.color_999999));

                    tvSave.setTextColor(getResources().getColor(R.color.color_999999));
                    tvSave.setEnabled(false);
                }
                break;
            case R.id.tvSave:
                // The progress dialog is dismissed in onSaveSuccess or showMessage.
                showPorgressDailog("", false);
                presenter.updateUserInfo(params);
                break;
        }
    }

    @Override
    public void showMessage(int errorCode, String msg) {
        // Errors close the progress dialog and show the message; the screen stays open for another
        // try.
        dismissProgressDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveSuccess() {
        dismissProgressDialog();
        Intent intent = new Intent(this, EditExperienceActivity.class);
        // Identity is passed as 1, the only value params can hold here.
        intent.putExtra("com_kz_USER_IDENTITY_KEY", 1);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the attach done in initView.
        presenter.dettach();
    }

}
