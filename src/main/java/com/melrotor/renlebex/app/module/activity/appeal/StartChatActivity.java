/*
 * Shows a confirmation screen for opening a paid chat with one contact. The static intent method
 * packs a ContactBean and a CheckChatResult into the launching Intent, and initView reads them
 * back, fills the avatar and name and renders the chat price, or closes at once if no contact
 * arrived. A bus event of type 26 makes the StartChatPresenter create a red envelope. Its
 * onSuccess callback then opens the chat through ChatLauncher and finishes this screen once the
 * chat has started.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ac;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.manager.ChatLauncher;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.presenter.StartChatPresenter;
import com.melrotor.renlebex.app.module.view.StartChatView;
import com.melrotor.renlebex.app.network.result.CheckChatResult;
import com.melrotor.renlebex.app.network.result.RedEnvelopeCreateResult;

import java.text.DecimalFormat;

import mqtt.bussiness.model.ContactBean;

public class StartChatActivity extends BaseActivity implements StartChatView {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;

    @BindView(R.id.ivIcon)
    CircleAvatarView ivIcon;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.fl_establist_contact)
    FrameLayout flEstablistContact;
    @BindView(R.id.tv_contact_word)
    TextView tvContactWord;
    @BindView(R.id.tvChatPrice1)
    TextView tvChatPrice1;
    @BindView(R.id.tvChatPrice2)
    TextView tvChatPrice2;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    ContactBean contact;
    CheckChatResult chatResult;
    StartChatPresenter presenter;

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {
        // Only events of type 26 act here and every other type is ignored; the presenter is null
        // until initView has passed its contact check, so earlier events are dropped.
        if (eventMessage.type == 26) {
            if (presenter != null) {
                presenter.createRedEnvelope();
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_start_chat;
    }

    @Override
    public void initData() {

    }

    DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    public void initView() {
        // These extra keys must match the ones written by intent(); a missing contact ends the
        // screen before any view is touched or the presenter exists.
        contact = (ContactBean) getIntent().getSerializableExtra("contact_info");
        chatResult = (CheckChatResult) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        if (contact == null) {
            finish();
            return;
        }
        presenter = new StartChatPresenter(this);
        ivBack.setVisibility(View.VISIBLE);
        ivIcon.setAvatar(contact.getAvatar(), contact.getAuth(), null);
        tvContactName.setText(contact.getName() + "");
        // Prices are held in hundredths and shown with two decimals, e.g. 1990 gives 1990 / 100.0
        // = 19.9, formatted as "19.90". When both prices match, only tvChatPrice2 is filled;
        // otherwise tvChatPrice1 carries the current price and tvChatPrice2 the original, drawn
        // with a strike-through.
        if (chatResult.getChatPrice() == chatResult.getOriginalPrice()) {
            String s = priceFormat.format((double) chatResult.getChatPrice() / 100);
            tvChatPrice2.setText(s + "");
        } else {
            String s = priceFormat.format((double) chatResult.getChatPrice() / 100);
            tvChatPrice1.setText(s + "");
            tvChatPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            s = priceFormat.format((double) chatResult.getOriginalPrice() / 100);
            tvChatPrice2.setText(s + "");
            tvChatPrice2.setTextColor(Color.parseColor(""));
        }
    }

    @OnClick({R.id.ivBack, R.id.ll_contacts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_contacts:
                ac.a("此功能暂时不可用");
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen from wherever the caller is, falling back to the application context when
     * the helper returns none; FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context,
     * because Android requires it when starting an activity from outside one.
     */
    public static void intent(ContactBean contactBean, CheckChatResult checkChatResult) {
        Context context = com.blankj.utilcode.util.a_2.b();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, StartChatActivity.class);
        intent.putExtra("contact_info", contactBean);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", checkChatResult);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(RedEnvelopeCreateResult result) {
        // Runs once the red envelope exists: the chat is launched, and this screen closes only
        // when the launch reports success. A failed launch is retried exactly once with the same
        // contact; if that also fails, the screen stays open and nothing else happens.
        ChatLauncher.startChat(StartChatActivity.this, contact, new ChatLauncher.ChatLaunchCallback() {
            @Override
            public void onChatStarted() {
                finish();
            }

            @Override
            public void onChatFailed() {
                // Try once more before giving up
                ChatLauncher.startChat(StartChatActivity.this, contact,
                        new ChatLauncher.ChatLaunchCallback() {
                            @Override
                            public void onChatStarted() {
                                finish();
                            }

                            @Override
                            public void onChatFailed() {
                            }
                        });
            }
        });
    }

    @Override
    public void onFail() {

    }
}
