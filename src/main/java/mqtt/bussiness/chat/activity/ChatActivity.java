/*
 * Runs a one-to-one chat screen for the contact passed in the launching intent. It hosts a
 * ChatListFragment in the content area and wires the bottom ChatKeyBoard for text, emoticons,
 * voice recording in a dialog, and camera or album images, each handed to ChatPresenter for
 * sending. The claim flag of the CheckChatResult decides which banner goes in the top container,
 * which bar goes in the bottom one, and whether phrase input shows. initView reads the intent
 * extras and builds the views; initData hands the contact to the presenter and starts it. When the
 * presenter calls reload, the status is replaced, the banners are rebuilt and the fragment is told
 * over EventBus to refresh.
 */
package mqtt.bussiness.chat.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.ImageCropUtil;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.utils.permission.PermissionUtils;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.dialog.DialogFactory;
import com.melrotor.renlebex.app.module.dialog.report.ReportDialogV2;
import com.melrotor.renlebex.app.module.dialog.report.ReportType;
import com.melrotor.renlebex.app.module.presenter.ImageSelectPresenter;
import com.melrotor.renlebex.app.module.presenter.RedEnvelopePresenter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.CheckChatResult;
import com.melrotor.renlebex.app.network.result.RedEnvelopeCreateResult;
import com.melrotor.renlebex.app.views.AudioRecordView;
import com.melrotor.renlebex.app.views.ChatKeyBoard;
import com.melrotor.renlebex.app.views.ContactSuccessView;
import com.lordera.keyboard.adpater.PageSetAdapter;
import com.lordera.keyboard.data.EmoticonEntity;
import com.lordera.keyboard.interfaces.EmoticonClickListener;
import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.FuncLayout;

import java.io.File;
import java.text.DecimalFormat;

import mqtt.bussiness.chat.fragment.ChatListFragment;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.utils.EmoticonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the keyboard, record-view, pay-view and chat-view callbacks so that each of these
 * components reports back to this single activity.
 */
public class ChatActivity extends MvpBaseActivity<IChatView, ChatPresenter> implements ui.RedEnvelopeView,
        AudioRecordView.OnRecordSuccessListener, ChatKeyBoard.OnInputViewChangeListener,
        ChatKeyBoard.KeyBoardFuncClickListener, FuncLayout.OnFuncKeyBoardListener, IChatView {

    @BindView(R.id.chatRoot)
    LinearLayout chatRoot;
    @BindView(R.id.chat_keyboard)
    ChatKeyBoard keyBoard;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.llBottomContainer)
    LinearLayout llBottomContainer;
    @BindView(R.id.llTopContainer)
    LinearLayout llTopContainer;
    @BindView(R.id.fl_content)
    View flContent;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Created only when the claim-flag-4 bar is built and then reused across reloads, so it stays
     * null for any other status.
     */
    private RedEnvelopePresenter payPresenter;
    /**
     * Held as a plain Fragment but always set to a ChatListFragment instance, which scrollToBottom
     * relies on when it casts.
     */
    private Fragment chatListFragment;
    /**
     * Read from the intent; without it the activity finishes before any other setup runs.
     */
    private ContactBean contactBean;
    private FragmentManager fragmentManager;
    /**
     * The countdown banner for claim flag 2. It is cancelled before every rebuild and on destroy,
     * and nulled when its countdown ends.
     */
    private ContactSuccessView contactSuccessView;
    AudioRecordView audioRecordView;
    Dialog audioDialog;
    ImageSelectPresenter selectImagePresenter;
    /**
     * Formats amounts held in cents to two decimals after division by 100, e.g. 1990 becomes
     * "19.90".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * May be null when the intent carried none; in that case no status banners or bars are built
     * until reload supplies one.
     */
    private CheckChatResult checkChatResult;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        // Returning right after finish skips every init step below, so the keyboard, report icon
        // and fragment are never set up for a missing contact.
        contactBean = (ContactBean) getIntent().getSerializableExtra("key_contact_bean");
        if (contactBean == null) {
            finish();
            return;
        }
        checkChatResult = (CheckChatResult) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        selectImagePresenter = new ImageSelectPresenter();
        // The keyboard setup comes first because it creates audioRecordView, which
        // dispatchTouchEvent and onVoiceClick use. The report and decoration steps read
        // contactBean, and the fragment is added last with both extras.
        initEmoticonsKeyBoardBar();
        initReportDialog();
        initChatDecorateView();
        initFragment();
    }

    @Override
    public void initData() {
        // The contact must be set before init so the presenter starts with the right conversation.
        presenter.setContactBean(contactBean);
        presenter.init();
    }

    private void initEmoticonsKeyBoardBar() {
        EmoticonUtils.initEmoticonsEditText(keyBoard.getEtChat());
        keyBoard.setOnInputViewChangeListener(this);
        // A delete action is handed to EmoticonUtils. Otherwise only an EmoticonEntity with
        // non-empty content is inserted; null objects and other types are ignored.
        final EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDel) {
                if (isDel) {
                    EmoticonUtils.dealDeleteClick(keyBoard.getEtChat());
                } else {
                    if (o == null) {
                        return;
                    }
                    String content = null;
                    if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }
                    if (!TextUtils.isEmpty(content)) {
                        // Inserts at the selection start without replacing any selected text, so a
                        // selected range is pushed right rather than overwritten.
                        int index = keyBoard.getEtChat().getSelectionStart();
                        Editable editable = keyBoard.getEtChat().getText();
                        editable.insert(index, content);
                    }
                }

            }
        };
        final PageSetAdapter adapter = EmoticonUtils.getAdapter(emoticonClickListener);
        audioRecordView = new AudioRecordView(this);
        audioRecordView.setOnRecordSuccessCallBack(this);
        keyBoard.addFuncView(1, new View(this));
        keyBoard.setAudioRecordView(audioRecordView);
        // On dismiss the wave is reset and the panels are closed, so the next voice dialog opens
        // in a clean state.
        audioDialog = DialogFactory.createDialog(this, audioRecordView);
        audioDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                audioRecordView.resetWave();
                keyBoard.hideAllPanels();
            }
        });
        keyBoard.setAdapter(adapter);
        keyBoard.addKeyBoardStatusListener(this);
        keyBoard.setKeyBoardFuncClick(this);
        // When the input box changes height, for example when it grows to a second line, the list
        // scrolls so the last message stays visible.
        keyBoard.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                scrollToBottom();
            }
        });
        // The raw text, empty or not, goes to the presenter, and the box is cleared right after.
        keyBoard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sendTextMessage(keyBoard.getEtChat().getText().toString());
                keyBoard.getEtChat().setText("");
            }
        });
    }

    private void initFragment() {
        chatListFragment = ChatListFragment.newInstance(contactBean, checkChatResult);
        fragmentManager = getSupportFragmentManager();
        // The fragment is added through a normal commit, which is scheduled rather than applied at
        // once, so it is not yet attached when initView returns.
        fragmentManager.beginTransaction().add(R.id.fl_content, chatListFragment).commit();
    }

    /**
     * Called from initView and again from every reload. It therefore clears both containers and
     * cancels any running countdown before adding views, so banners never stack.
     */
    private void initChatDecorateView() {
        if (checkChatResult == null) {
            return;
        }
        // For this contact the panels are closed and phrase input is hidden. The return comes
        // before the containers are cleared, so no status banner or bar is added.
        if (contactBean.getUserId() == ContactBean.USER_ID_RENLEBEX) {
            keyBoard.hideAllPanels();
            keyBoard.setPhraseVisible(false);
            return;
        }
        llTopContainer.removeAllViews();
        llBottomContainer.removeAllViews();
        if (contactSuccessView != null) {
            contactSuccessView.cancelCountdown();
        }
        // Input is disabled for claim flags 4, 5 and 6
        if (checkChatResult.getClaimFlag() == 4 || checkChatResult.getClaimFlag() == 6 || checkChatResult.getClaimFlag() == 5) {
            keyBoard.hideAllPanels();
            keyBoard.setPhraseVisible(false);
        } else {
            keyBoard.hideAllPanels();
            keyBoard.setPhraseVisible(true);
        }
        // Only flags 3, 2, 4 and 6 add views. Any other flag, for example 1 or 5, leaves both
        // containers empty.
        switch (checkChatResult.getClaimFlag()) {
            case 3:
                View requestTipsView = LayoutInflater.from(this).inflate(R.layout.claim_request_tips, llTopContainer, false);
                llTopContainer.addView(requestTipsView);
                break;
            case 2:
                // The countdown banner is added only while limitTime is positive; with zero or
                // less, flag 2 shows nothing extra.
                if (checkChatResult.getLimitTime() > 0) {
                    contactSuccessView = new ContactSuccessView(this);
                    contactSuccessView.startCountdown(checkChatResult, new ContactSuccessView.OnCountdownFinishListener() {
                        @Override
                        public void onCountdownFinished() {
                            // The parent check skips the removal and the reload when the view was
                            // already detached by a rebuild.
                            if (contactSuccessView != null && contactSuccessView.getParent() != null) {
                                llTopContainer.removeView(contactSuccessView);
                                contactSuccessView = null;
                                presenter.reloadChatStatus();
                            }
                        }
                    });
                    llTopContainer.addView(contactSuccessView);
                    // The hint is shown once per contact bean: clearing showEditHint stops later
                    // reloads from setting it again. playContactSuccessAnimation clears it.
                    if (contactBean.showEditHint) {
                        keyBoard.getEtChat().setHint("回复后即可获得开聊费");
                        contactBean.showEditHint = false;
                    }
                }
                break;
            case 4:
                if (payPresenter == null) {
                    payPresenter = new RedEnvelopePresenter(this);
                }
                View chatBottomView = LayoutInflater.from(this).inflate(R.layout.pay_chat_bottom_layout, llBottomContainer, false);
                View view = chatBottomView.findViewById(R.id.ll_contacts);
                TextView tvLeft = chatBottomView.findViewById(R.id.tvChatPrice1);
                TextView tvRight = chatBottomView.findViewById(R.id.tvChatPrice2);
                // With equal prices only the right label is filled. Otherwise the left label shows
                // the chat price and the right shows the original price struck through in a
                // lighter color; for example, 990 and 1990 give 9.90 and 19.90, each followed by
                // the currency suffix.
                if (checkChatResult.getChatPrice() == checkChatResult.getOriginalPrice()) {
                    tvRight.setText(df.format(checkChatResult.getChatPrice() / 100.0) + "元");
                } else {
                    tvLeft.setText(df.format(checkChatResult.getChatPrice() / 100.0) + "元");
                    tvRight.getPaint().setFlags(tvRight.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvRight.setText(df.format(checkChatResult.getOriginalPrice() / 100.0) + "元");
                    tvRight.setTextColor(Color.parseColor("#A7E8BE"));
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contactBean != null && checkChatResult != null) {
                            // Sends request code 213 with the contact id and price before the pay
                            // dialog opens. The null checks guard only this call, not the dialog
                            // call below.
                            ApiRequest.send(213, null, contactBean.getUserId(), checkChatResult.getChatPrice());
                        }
                        // payPresenter was built with this activity as its view, so a successful
                        // payment comes back through onSuccess, which reloads the chat status.
                        payPresenter.showPayDialog(checkChatResult.getChatPrice(), contactBean.getUserId());
                    }
                });
                llBottomContainer.addView(chatBottomView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                break;
            case 6:
                // Inflated without a parent, so the layout's own root params are not applied; the
                // view is added to the top container with default params.
                View payOuttime = LayoutInflater.from(this).inflate(R.layout.chat_item_pay_out_time, null, false);
                TextView tvPriceIcon = payOuttime.findViewById(R.id.tvPriceIconOuttime);
                TextView tvPrice = payOuttime.findViewById(R.id.tvPriceOuttime);
                // Integer division keeps whole units only: a price of 1990 becomes 19 and is shown
                // with a fixed ".00" ending.
                int chatPrice = checkChatResult.getChatPrice() / 100;
                tvPriceIcon.setText(String.valueOf(chatPrice));
                tvPrice.setText("￥" + chatPrice + ".00沟通费");
                llTopContainer.addView(payOuttime);
                View mCheckButton = LayoutInflater.from(this).inflate(R.layout.check_guru_button_layout, null, false);
                mCheckButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends request code 150, then opens the contact through RouteNavigator,
                        // passing whether the contact's auth value is nonzero.
                        ApiRequest.send(150, null, contactBean.getUserId(), null);
                        RouteNavigator.checkUserAndOpen(ChatActivity.this, contactBean.getUserId(), "", 2, contactBean.getAuth() != 0, "", null);
                    }
                });
                llBottomContainer.addView(mCheckButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                break;
        }
    }


    @Override
    public void handleEventOnMainThread(EventMessage message) {
        // EVENT_WX_PAY_SUCCESS only has an effect once the paid-chat bar has created the pay
        // presenter.
        switch (message.code) {
            case BaseEvent.EVENT_WX_PAY_SUCCESS:
                if (payPresenter != null) {
                    payPresenter.recharge();
                }
                break;
        }
    }


    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }


    /**
     * The report icon reuses ivShare and is shown only for contacts whose user id is above 1000;
     * for others the icon keeps its layout visibility.
     */
    public void initReportDialog() {
        if (contactBean == null || contactBean.getUserId() <= 1000) {
            return;
        }
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setBackgroundResource(R.mipmap.report);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contactBean != null) {
                    new ReportDialogV2(ChatActivity.this, contactBean.getUserId(), contactBean.getName(), ReportType.CHAT).show();
                }
            }
        });
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter();
    }


    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void playContactSuccessAnimation() {
        // Also clears the input hint that the flag-2 branch may have set.
        if (contactSuccessView != null) {
            contactSuccessView.playAvatarAnimation();
        }
        if (keyBoard != null) {
            keyBoard.getEtChat().setHint("");
        }
    }

    /**
     * A touch-down inside the visible chat list area closes the keyboard panels unless a recording
     * is in progress. Both the raw coordinates and the global rect are in screen space, and the
     * event is always passed on to super so the list still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getRawX();
        final int y = (int) ev.getRawY();
        if (flContent == null) {
            return super.dispatchTouchEvent(ev);
        }
        Rect rect = new Rect();
        flContent.getGlobalVisibleRect(rect);
        // Only ACTION_DOWN is checked, so a drag that starts outside the list and moves over it
        // does not close the panels.
        if (rect.contains(x, y) && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!audioRecordView.isRecording()) {
                keyBoard.hideAllPanels();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void reload(final CheckChatResult result) {
        // The new result is stamped with the current contact's user id before it is stored and
        // broadcast.
        checkChatResult = result;
        checkChatResult.setUserId(contactBean.getUserId());
        keyBoard.hideAllPanels();
        if (result.getClaimFlag() == 1 || result.getClaimFlag() == 2 || result.getClaimFlag() == 3) {
            keyBoard.setPhraseVisible(true);
        } else {
            keyBoard.hideAllPanels();
            keyBoard.setPhraseVisible(false);
        }
        // initChatDecorateView then sets phrase visibility again by its own rule, and that value
        // is the one that remains.
        initChatDecorateView();
        // The fragment listens for this event to refresh its list with the new status.
        EventBus.getDefault().post(new EventMessage(result, BaseEvent.EVENT_REFRESH_CHAT_FRAGMENT));
    }

    @Override
    public void showDialog(final String msg) {
        // Posted to the main handler so the presenter may call this from a background thread.
        App.get().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }


    @Override
    public void disMissDialog() {
        dismissProgressDialog();
    }


    /**
     * After a successful payment the chat status is fetched again, which rebuilds the banners and
     * bars.
     */
    @Override
    public void onSuccess(RedEnvelopeCreateResult result) {
        presenter.reloadChatStatus();
    }


    @Override
    public void onFail() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10 matches the request made in onVoiceClick. The audio view is shown only when the
        // recording permission was granted. All other codes belong to the image presenter.
        switch (requestCode) {
            case 10:
                if (PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    keyBoard.showVoicePanel();
                }
                break;
            default:
                selectImagePresenter.handlePermissionResult(this, requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closing the panels on pause keeps the keyboard from staying open when the user returns.
        keyBoard.hideAllPanels();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera flow writes to the crop utility's file, so that file is sent as it is;
            // the progress dialog shows only when the result is OK.
            case 100:
                //拍照
                if (resultCode == RESULT_OK) {
                    showPorgressDailog("", true);
                    presenter.sendImageMessage(ImageCropUtil.getCropImageFile());
                }
                break;
            case 101:
                //相册
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    String path = null;
                    // A URI with an authority is resolved by querying its DATA column. A URI
                    // without one is read as a file path. A null cursor, a missing column or an
                    // empty result all end in the toast, and no upload starts.
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (null == cursor) {
                            Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            if (index >= 0 && cursor.moveToFirst()) {
                                path = cursor.getString(index);
                            }
                        } finally {
                            cursor.close();
                        }
                    } else {
                        path = uri.getPath();
                    }
                    if (path == null) {
                        Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showPorgressDailog("", true);
                    presenter.sendImageMessage(new File(path));
                }
                break;
        }
    }


    /**
     * A null context falls back to the application context. Android requires
     * FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity context. The extra
     * keys match those read in initView.
     */
    public static void show(Context context, ContactBean bean, CheckChatResult result) {
        if (context == null) {
            context = App.get().getApplicationContext();
        }
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("key_contact_bean", bean);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", result);
        context.startActivity(intent);
    }

    @Override
    public void onKeyboardPop(int keyboardHeight) {
        scrollToBottom();
    }

    @Override
    public void onKeyboardClose() {

    }


    @Override
    public void onRecordSuccess(String fileName, int duration) {
        // The wave display is reset before the recorded file and its duration are handed to the
        // presenter.
        audioRecordView.resetWave();
        presenter.sendVoiceMessage(fileName, duration);
    }

    @Override
    public void onVoiceClick() {
        // Permission is requested only when it is missing and no rationale is due; the reply
        // arrives in onRequestPermissionsResult with code 10. In every other case the wave is
        // simply reset, and the dialog is shown either way.
        if (!PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 10);
        } else {
            audioRecordView.resetWave();
        }
        audioDialog.show();
    }

    @Override
    public void onCameraClick() {
        selectImagePresenter.openCamera(this);
    }

    @Override
    public void onAlbumClick() {
        selectImagePresenter.openAlbum(this);
    }

    public void onEmoticonClick() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown callback from running and reloading status after the
        // activity is gone.
        if (contactSuccessView != null) {
            contactSuccessView.cancelCountdown();
        }
    }

    @Override
    public void onInputViewChanged() {
        scrollToBottom();
    }

    /**
     * The null check covers the early finish in initView, where the fragment is never created.
     */
    private void scrollToBottom() {
        if (chatListFragment != null) {
            ((ChatListFragment) chatListFragment).scrollToBottom();
        }
    }
}
