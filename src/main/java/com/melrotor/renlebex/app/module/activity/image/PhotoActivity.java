/*
 * Shows one image full screen, loaded from a URI string passed as an intent extra, and closes
 * again on a tap on the photo or on the back key. startAvatarActivity starts it with an enter
 * animation, and the overridden finish plays the matching exit animation on every close path. If
 * the extra is missing or empty, the screen closes at once.
 */
package com.melrotor.renlebex.app.module.activity.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.iv_photo)
    PhotoDraweeView ivPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // This key must match the one startAvatarActivity writes.
        String stringExtra = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING");
        // A null or empty URL closes the screen before any view is set up, so nothing below runs.
        if (TextUtils.isEmpty(stringExtra)) {
            finish();
            return;
        }
        ivPhoto.setPhotoUri(Uri.parse(stringExtra));
        // A tap anywhere on the photo closes the viewer.
        ivPhoto.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                PhotoActivity.this.finish();

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after super.finish, so tap, back and the empty-URL
        // path all leave with the image_out animation.
        overridePendingTransition(R.anim.default_in, R.anim.image_out);
    }
    /**
     * Opens the viewer for the given URL string; the context must be an Activity because it is
     * cast below to set the enter animation.
     */
    public static void startAvatarActivity(Context context, String url) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", url);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.image_in, R.anim.default_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through the overridden finish, so the exit animation
        // always plays.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {
    }

    @Override
    public void initData() {

    }
}
