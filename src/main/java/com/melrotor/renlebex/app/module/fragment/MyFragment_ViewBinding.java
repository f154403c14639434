/*
 * Wires the views of a MyFragment layout into the fragment's fields, and clears them again later.
 * The constructor looks up each view by resource id in the given root view and assigns it to the
 * matching field. Where a class is passed, it also checks the view's type. unbind nulls the same
 * fields and drops the reference to the fragment. The constructor runs first, and unbind may run
 * only once, because a second call finds the target already cleared and throws.
 */
package com.melrotor.renlebex.app.module.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. It is non-null from construction until unbind, and
     * a null value here marks the bindings as cleared.
     */
    private MyFragment target;

    /**
     * Must be called on the UI thread with a root view that contains every id below. A missing id
     * makes the lookup throw here, so a layout without one of these views fails at bind time
     * rather than later with a null field. The quoted text names the field in that error.
     */
    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts the found view to the given class, so a view of
        // another type under this id fails at bind time.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvEditInfo = Utils.findRequiredViewAsType(source, R.id.tvEditInfo, "field 'tvEditInfo'", TextView.class);
        target.rlMyAnswer = Utils.findRequiredViewAsType(source, R.id.rlMyAnswer, "field 'rlMyAnswer'", RelativeLayout.class);
        target.rlMyContent = Utils.findRequiredViewAsType(source, R.id.rlMyContent, "field 'rlMyContent'", RelativeLayout.class);
        target.rlMyOldCompany = Utils.findRequiredViewAsType(source, R.id.rlMyOldCompany, "field 'rlMyOldCompany'", RelativeLayout.class);
        target.rlMyAccountSetting = Utils.findRequiredViewAsType(source, R.id.rlMyAccountSetting, "field 'rlMyAccountSetting'", RelativeLayout.class);
        // findRequiredView only checks that the view exists and returns a plain View, so no
        // particular view type is enforced for this field or for the other fields bound the same
        // way.
        target.rlEditInfo = Utils.findRequiredView(source, R.id.rlEditInfo, "field 'rlEditInfo'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshLayout.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.rlMyAttention = Utils.findRequiredViewAsType(source, R.id.rlMyAttention, "field 'rlMyAttention'", RelativeLayout.class);
        target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tvCertificate, "field 'tvCertificate'", CTextView.class);
        target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.ivCertificate, "field 'ivCertificate'", ImageView.class);
        target.rlCertificateGuru = Utils.findRequiredViewAsType(source, R.id.rlCertificateGuru, "field 'rlCertificateGuru'", RelativeLayout.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", CTextView.class);
        target.ivWallet = Utils.findRequiredViewAsType(source, R.id.ivWallet, "field 'ivWallet'", ImageView.class);
        target.rlMyWallet = Utils.findRequiredViewAsType(source, R.id.rlMyWallet, "field 'rlMyWallet'", RelativeLayout.class);
        target.rlMyAppealAndClaim = Utils.findRequiredViewAsType(source, R.id.rlMyAppealAndClaim, "field 'rlMyAppealAndClaim'", RelativeLayout.class);
        // The field name and the id differ here. The lookup uses the snake-case id
        // rl_my_chat_list, so renaming either side must keep this pairing.
        target.rlMyChatList = Utils.findRequiredViewAsType(source, R.id.rl_my_chat_list, "field 'rlMyChatList'", RelativeLayout.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
        target.llSignIn = Utils.findRequiredViewAsType(source, R.id.llSignIn, "field 'llSignIn'", LinearLayout.class);
        target.tvSignInAlready = Utils.findRequiredViewAsType(source, R.id.tvSignInAlready, "field 'tvSignInAlready'", CTextView.class);
        target.ivPraise = Utils.findRequiredView(source, R.id.ivPraise, "field 'ivPraise'");
        // Bound from the snake-case id my_chat_red_point, not from an id named after the field.
        target.myChatRedPoint = Utils.findRequiredView(source, R.id.my_chat_red_point, "field 'myChatRedPoint'");
        target.clCompleteData = Utils.findRequiredView(source, R.id.clCompleteData, "field 'clCompleteData'");
        target.tvCompleteData = Utils.findRequiredView(source,R.id.tvCompleteData,"field 'tvCompleteData'");
        target.ivCompleteDataClose = Utils.findRequiredView(source,R.id.ivCompleteDataClose,"field 'ivCompleteDataClose'");
        target.red_point_edit_info = Utils.findRequiredView(source,R.id.red_point_edit_info,"field 'red_point_edit_info'");
        // mSettingRedPoint comes from id red_point_setting, and the same line also binds
        // rlInternetOfficer from its own id.
        target.mSettingRedPoint = Utils.findRequiredView(source, R.id.red_point_setting, "field 'mSettingRedPoint'");        target.rlInternetOfficer = Utils.findRequiredView(source, R.id.rlInternetOfficer, "field 'rlInternetOfficer'");
        // Bound last, so if any lookup above throws, the fields bound before it stay set.
        target.llLastContainer = Utils.findRequiredViewAsType(source, R.id.llLastContainer, "field 'llLastContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here. A new binding there needs a
        // matching line here, or its view stays referenced.
        target.ivHeader = null;
        target.flHeader = null;
        target.tvName = null;
        target.tvEditInfo = null;
        target.rlMyAnswer = null;
        target.rlMyContent = null;
        target.rlMyOldCompany = null;
        target.rlMyAccountSetting = null;
        target.rlEditInfo = null;
        target.swipeRefreshLayout = null;
        target.tvScore = null;
        target.rlMyAttention = null;
        target.tvCertificate = null;
        target.ivCertificate = null;
        target.rlCertificateGuru = null;
        target.tvWallet = null;
        target.ivWallet = null;
        target.rlMyWallet = null;
        target.rlMyAppealAndClaim = null;
        target.rlMyChatList = null;
        target.ivVip = null;
        target.tvIntegral = null;
        target.llSignIn = null;
        target.tvSignInAlready = null;
        target.ivPraise = null;
        target.myChatRedPoint = null;
        target.clCompleteData = null;
        target.tvCompleteData = null;
        target.ivCompleteDataClose = null;
        target.red_point_edit_info = null;
        target.mSettingRedPoint = null;
        target.rlInternetOfficer = null;
        target.llLastContainer = null;
    }
}
