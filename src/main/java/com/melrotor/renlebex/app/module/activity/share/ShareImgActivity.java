/*
 * Shows a preview image from share data left in a static holder and, when the share button is
 * tapped, decodes the image data into a bitmap and hands it to a share helper. The helper also
 * gets a listener that records the chosen platform and posts an event for platforms 0 and 1.
 * initView reads the holder and clears it, so the holder must be filled before launch is called,
 * and a later start with no fresh data finishes at once. An event of type 12 also closes the
 * screen, and every finish plays a custom exit animation.
 */
package com.melrotor.renlebex.app.module.activity.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.a_2;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.util.image.BitmapDecoder;
import com.melrotor.renlebex.app.kotlin.common.data.WebShareData;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.webview.WebDataHolder;
import com.melrotor.renlebex.app.wxapi.WxShareUtils;
import com.melrotor.renlebex.view.image.FastImageView;

import org.greenrobot.eventbus.EventBus;

public class ShareImgActivity extends BaseActivity {


    @BindView(R.id.iv_image)
    FastImageView ivImage;
    @BindView(R.id.iv_share)
    ImageView ivShare;


    @Override
    public void handleEventOnMainThread(BaseEvent event) {
        // Only type 12 closes the screen; all other event types are ignored.
        if (event.type == 12) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so that this animation pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.default_in, R.anim.image_out);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_diary_tag;
    }

    @Override
    public void initView() {
        // The shared data is handed over once and cleared right away
        WebShareData shareData = WebDataHolder.shareData;
        WebDataHolder.shareData = null;
        // Only the image data is checked here, because it is what gets shared; the preview photo
        // string is parsed as it is.
        if (shareData == null || TextUtils.isEmpty(shareData.getWebImgData())) {
            finish();
            return;
        }
        Uri uri = Uri.parse(shareData.getWebPreviewPhoto());
        ivImage.setImageURI(uri);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is made on each tap, and the listener captures this same instance
                // so that setShareTarget acts on the helper doing the share.
                final WxShareUtils wxUtils = new WxShareUtils();
                WxShareUtils.OnSelectListener listener = new WxShareUtils.OnSelectListener() {
                    @Override
                    public void onSelect(int platform) {
                        wxUtils.setShareTarget(platform, ShareImgActivity.this);
                        // Values 0 and 1 each post their own event; any other value only sets the
                        // target.
                        switch (platform) {
                            case 0:
                                EventBus.getDefault().post(new BaseEvent(2, 36));
                                break;
                            case 1:
                                EventBus.getDefault().post(new BaseEvent(3, 36));
                                break;
                            default:
                                break;
                        }
                    }
                };
                // Decoding is redone on every tap, on the main thread; if it returns null, nothing
                // is shared and the user gets no message.
                Bitmap bitmap = BitmapDecoder.decode(shareData.getWebImgData());
                if (bitmap != null) {
                    wxUtils.shareImage(ShareImgActivity.this, bitmap, listener);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Takes no arguments, because the data travels through WebDataHolder.shareData, which the
     * caller sets first.
     */
    public static void launch() {
        Context context = a_2.a();
        // If no context comes back, the application context is used instead.
        if (context == null){
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, ShareImgActivity.class);
        // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
