/*
 * Shows a banner ad, carried in the launching intent, as an ad dialog screen. The banner slides
 * down from above on the first resume. getAdContentView inflates the banner, reports an event and,
 * if a banner was passed, makes it clickable. A click opens the banner's page by type and
 * finishes. finish reports a further event each time it runs. launch starts the screen from the
 * top activity when one exists, otherwise from the application context, and then sets a stored
 * flag.
 */
package com.melrotor.renlebex.app.module.activity.signin;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.utils.display.DensityUtils;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.module.activity.advertisment.BaseAdDialogActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.webview.WebRouter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.BannerBean;

public class ChijiActivity extends BaseAdDialogActivity {


    /**
     * Set by getAdContentView. The delayed animation reads it and skips when it is still null.
     */
    View bannerView;

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    /**
     * Keeps the slide-in to one run per activity instance, even though onResume can run many
     * times.
     */
    private boolean shown = false;


    @Override
    protected void onResume() {
        super.onResume();
        if (!shown) {
            // Runs 500 ms later on the main handler.
            App.get().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bannerView != null) {
                        // Starts the banner 400 dp above its place, converted to pixels, and
                        // animates it down to 0. The banner is made visible only when the
                        // animation starts.
                        bannerView.setTranslationY(-DensityUtils.dipToPx(400.0F));
                        bannerView.animate().translationY(0).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                bannerView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
                    }
                }
            }, 500);
            // Set when the task is posted rather than when it runs, so a resume within the 500 ms
            // delay does not post a second one.
            shown = true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs for every finish, including the one at the end of a banner click.
        ApiRequest.report(187, null, null, null);
    }

    @Override
    public View getAdContentView() {
        // Reported each time the content view is built, before the banner is inflated.
        ApiRequest.report(185, null, null, null);
        bannerView = getLayoutInflater().inflate(R.layout.activity_chiji, null);
        // This key matches the one written in launch.
        final BannerBean b = (BannerBean) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        // Without a banner the view is still shown but has no click handler.
        if (b != null) {
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiRequest.report(186, null, null, null);
                    // Type 1 opens the page URL. Type 2 opens it with the extra argument 3. Any
                    // other type opens nothing but still finishes the screen.
                    switch (b.type) {
                        case 1:
                            WebRouter.open(b.page_url);
                            break;
                        case 2:
                            WebRouter.open(b.page_url, 3);
                            break;
                        default:
                            break;
                    }
                    finish();
                }
            });
        }
        return bannerView;
    }

    @Override
    public void initData() {
    }

    public static void launch(BannerBean b) {
        Context c = ActivityStack.getInstance().getTopContext();
        if (c == null) {
            c = App.get().getApplicationContext();
        }
        Intent intent = new Intent(c, ChijiActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", b);
        // Android requires NEW_TASK when an activity is started from a context that is not an
        // activity.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
        // Custom transition animations apply only when launching from an activity.
        if (c instanceof Activity) {
            ((Activity) c).overridePendingTransition(R.anim.image_in, R.anim.default_out);
        }
        // The flag is stored on every launch, whatever the user then does with the banner.
        PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_CHI_JI", true);
    }
}
