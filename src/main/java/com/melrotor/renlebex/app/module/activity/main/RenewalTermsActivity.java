/*
 * Screen asking the user to accept updated terms. initView builds the tip text, enlarging its
 * first eight characters and turning three agreement titles into green links that open web pages.
 * Each of the agree and disagree buttons reports the choice through ApiRequest, with 1 or 0 as the
 * last argument. Agreeing opens the main screen and closes this one, while disagreeing shows a
 * dialog and keeps this screen open.
 */
package com.melrotor.renlebex.app.module.activity.main;

import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.dialog.CommonDialog;
import com.melrotor.renlebex.app.module.webview.WebRouter;
import com.melrotor.renlebex.app.module.webview.WebUrl;
import com.melrotor.renlebex.app.network.request.ApiRequest;

@Deprecated
public class RenewalTermsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvTermsTips)
    protected CTextView tvTermsTips;

    @Override
    public int getContentLayoutId() {
        return R.layout.renewal_terms_activity;
    }

    @Override
    public void initView() {
        String renewalTerms = getString(R.string.renewal_terms_tips);
        SpannableStringBuilder ssb = new SpannableStringBuilder(renewalTerms);
        AbsoluteSizeSpan fontSpan = new AbsoluteSizeSpan(18, true);
        // The fixed 0–8 range requires the resource text to have at least eight characters, or
        // setSpan throws.
        ssb.setSpan(fontSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each title is located by searching the plain string, so a title missing from the
        // resource text simply gets no link.
        addClickableLink(ssb, renewalTerms, "用户协议及隐私政策", WebUrl.INSTANCE.getUSER_PROTOCOL(), ContextCompat.getColor(this, R.color.text_color_green));
        addClickableLink(ssb, renewalTerms, "增值服务协议", WebUrl.INSTANCE.getINCREMENT_RPOTOCOL(), ContextCompat.getColor(this, R.color.text_color_green));
        addClickableLink(ssb, renewalTerms, "老鸟服务协议", WebUrl.INSTANCE.getGURU_PROTOCOL(), ContextCompat.getColor(this, R.color.text_color_green));
        tvTermsTips.setText(ssb);
        // Without LinkMovementMethod, taps on the text never reach the spans' onClick.
        tvTermsTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the first occurrence of partStr is linked. A title found at index 20 with length 6 gets
     * a span over 20 to 26.
     */
    private static void addClickableLink(SpannableStringBuilder ssb, String totalStr, String partStr, final String htmlUrl, final int linkColor) {
        if (totalStr == null || partStr == null) {
            return;
        }
        int start = totalStr.indexOf(partStr);
        if (start != -1) {
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overrides the default link look to use the given color without an underline.
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    WebRouter.openUrl(htmlUrl);
                }
            }, start, start + partStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @OnClick({R.id.tvAgree, R.id.tvDisagree})
    @Override
    public void onClick(View v) {
        // Both buttons arrive here, routed by the binding class, and are told apart by view id.
        switch (v.getId()) {
            case R.id.tvAgree:
                ApiRequest.send(167,null,null,1);
                MainActivity.start(BaseEvent.EVENT_OPEN_F1);
                finish();
                break;
            // Disagreeing does not finish, so the user stays here and can still agree after
            // closing the dialog.
            case R.id.tvDisagree:
                ApiRequest.send(167,null,null,0);
                showDisagreeDialog();
                break;
        }
    }

    private void showDisagreeDialog() {
        CommonDialog dialog = CommonDialog.create(this);
        dialog.setMessage(getString(R.string.disagree_tips));
        dialog.setConfirmText(getString(R.string.disagree_tips_ok));
        dialog.showDialog();
    }
}
