/*
 * Hosts two tabs of fragments, labelled answer and question, inside ll_my_qa_parent, under a back
 * button and a fixed title. A MyAppealClaimPresenter, built in initView with this activity as its
 * view and the support fragment manager, decides which fragment to add or show. It calls back
 * addFragment, showFragment and selectTab, passing in the transaction to use. A tap on either tab
 * row sends a report call and asks the presenter to switch, 0 for the answer row and 1 for the
 * question row.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.AppealTabView;
import com.melrotor.renlebex.app.module.presenter.MyAppealClaimPresenter;
import com.melrotor.renlebex.app.network.api.ApiRequest;

public class MyAppealClaimActivity extends BaseActivity implements View.OnClickListener, AppealTabView {

    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.title_divider)
    View titleDivider;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_my_add_answer)
    CTextView answer;
    @BindView(R.id.ll_my_add_answer)
    LinearLayout myAnswer;
    @BindView(R.id.tv_my_add_question)
    CTextView question;
    @BindView(R.id.ll_my_add_question)
    LinearLayout myQuestion;
    @BindView(R.id.ll_my_qa_parent)
    LinearLayout llMyQaParent;
    /**
     * Not injected. It is set in initView, so onClick depends on initView having run first.
     */
    MyAppealClaimPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_appeal_claim;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public void initView() {
        presenter = new MyAppealClaimPresenter(this, getSupportFragmentManager());
        // The intent is handed over right after the presenter is created and before the click
        // listeners are attached, so switchTab can only be reached after handleIntent.
        presenter.handleIntent(getIntent());
        tvTitle.setText("我的求助/认领");
        titleDivider.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myQuestion.setOnClickListener(this);
        myAnswer.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_add_answer:
                // Both rows send the same report code; only the fourth argument differs, 1 here
                // and 2 for the question row.
                ApiRequest.report(162, null, null, Integer.valueOf(1), null);
                presenter.switchTab(0);
                break;
            case R.id.ll_my_add_question:
                ApiRequest.report(162, null, null, Integer.valueOf(2), null);
                presenter.switchTab(1);
                break;
        }
    }

    @Override
    public void addFragment(FragmentTransaction transaction, Fragment fragment) {
        // Fragments are only added to the container here; committing the transaction is left to
        // the caller that passed it in.
        transaction.add(R.id.ll_my_qa_parent, fragment);
    }

    @Override
    public void showFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.show(fragment);
    }

    @Override
    public void selectTab(int position) {
        // Only 0 highlights the answer label; every other position, not just 1, highlights the
        // question label.
        if (position == 0) {
            answer.setTextColor(getResources().getColor(R.color.color_50d27d));
            question.setTextColor(getResources().getColor(R.color.color_797979));
        } else {
            answer.setTextColor(getResources().getColor(R.color.color_797979));
            question.setTextColor(getResources().getColor(R.color.color_50d27d));
        }
    }
}
