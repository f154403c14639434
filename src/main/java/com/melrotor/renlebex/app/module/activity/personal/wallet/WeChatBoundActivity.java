/*
 * Screen with a title, a back button and a bind button that starts WeChat binding through
 * WeChatBindHelper.bind. bind receives this activity. A non-null return value is an error message
 * and is shown as a toast. The screen finishes after a bind attempt, whether it succeeded or
 * failed.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.wxapi.WeChatBindHelper;

public class WeChatBoundActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(com.melrotor.renlebex.app.R.id.titleDivider)
    View titleDivider;
    /**
     * Besides ivBack, the only view given a click handler.
     */
    @BindView(com.melrotor.renlebex.app.R.id.tvBind)
    CTextView tvBind;

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_we_chat_bound;
    }

    @Override
    public void initView() {
        tvTitle.setText("微信绑定");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvBind.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.melrotor.renlebex.app.R.id.tvBind:
                // A null result means no error was reported.
                String errorMsg = WeChatBindHelper.bind(this);
                if (errorMsg != null) {
                    showToast(errorMsg);
                }
                // Runs after both success and failure, so an error toast appears as the screen
                // closes.
                finish();
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * This screen handles no event messages.
     */
    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }
}
