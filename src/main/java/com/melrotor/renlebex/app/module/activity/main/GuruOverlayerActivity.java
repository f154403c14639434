/*
 * Full-screen overlay image that closes when tapped. The tap records a tracking event and then
 * finishes. The finish override adds a custom transition to every close of this screen, whether or
 * not it came from the tap.
 */
package com.melrotor.renlebex.app.module.activity.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class GuruOverlayerActivity extends BaseActivity {


    @BindView(R.id.ivOverLayer)
    ImageView ivOverLayer;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_guru_overlayer;
    }

    @Override
    public void initView() {
        ivOverLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent only on the tap path, so closing the screen by other means
                // records nothing.
                EventTracker.track("bird_intro_show", null);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public void finish() {
        super.finish();
        // Calling this right after super.finish sets the animation for this close.
        overridePendingTransition(R.anim.default_in, R.anim.default_out);
    }
}
