/*
 * Shows the confirmation screen reached after a report is submitted. initView sets the title and
 * attaches click listeners, and onClick closes the screen from either the back arrow or the
 * completion button. Each click is wrapped in a join point and handed to AnalysisTracer in a
 * finally block.
 */
package com.melrotor.renlebex.app.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.lordera.analysissdk.aspect.trace.AnalysisTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once at class load and used to build the join point for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvSuccess)
    BTextView tvSuccess;
    @BindView(R.id.tvOne)
    CTextView tvOne;
    @BindView(R.id.tvTwo)
    CTextView tvTwo;
    @BindView(R.id.btCompleteData)
    CTextView btCompleteData;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_report_success;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void initView() {
        // Only the title and two listeners are set here, so the other bound views keep their
        // layout values.
        tvTitle.setText("举报审核");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        btCompleteData.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The join point is made before dispatch, so the tracer receives it even if finish throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            switch (v.getId()) {
                // Both handled ids simply finish this screen. ReportActivity has already finished
                // itself, so the user lands on whatever was beneath it.
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.btCompleteData:
                    finish();
                    break;
                default:
                    break;
            }
        } finally {
            AnalysisTracer.getInstance().afterClick(joinPoint);
        }

    }

    static {
        // Fills ajc$tjp_0 before any instance exists, so onClick never sees it null.
        ajc$preClinit();
    }

    /**
     * Describes onClick as a method-execution join point for AnalysisTracer.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("ReportSuccessActivity.java", ReportSuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrotor.renlebex.app.module.activity.ReportSuccessActivity", "android.view.View", "view", "", "void"), 68);
    }
}
