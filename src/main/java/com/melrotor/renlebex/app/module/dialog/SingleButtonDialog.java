/*
 * Wraps an Android Dialog that shows a title, body text, two optional extra lines, an optional
 * icon, a confirm button and an optional close view. The constructor inflates the layout and looks
 * up each view once. The chained setters then fill or style those views before show() is called.
 * The confirm button and the close view both send clicks to onClick, which dismisses the dialog
 * first and then forwards the click to the matching stored listener.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.MButton;
import com.melrotor.renlebex.app.views.MTextView;

import java.util.HashMap;
import java.util.Set;

public class SingleButtonDialog implements View.OnClickListener{

    /**
     * dismiss() sets this to null, so a second dismiss() does nothing.
     */
    private Dialog dialog;
    private View contentView;
    private MTextView tvTitle,tvContent,tvExtraText,tvExtraText1;
    private MButton btnConfirm;
    private ImageView ivIcon;
    private View ivClose;
    private View.OnClickListener onClickListener;
    private View.OnClickListener dismissListener;
    private View.OnClickListener closeIconClicklistener;
    private HashMap<Integer, DialogUtils.TextStyle> textStyles;

    /**
     * With a null or finishing activity nothing is built, and every field stays null.
     */
    public SingleButtonDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity, R.style.dialog_style);
        // Tapping outside never closes the dialog; the back key is governed separately through
        // setCancelable.
        dialog.setCanceledOnTouchOutside(false);
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_single_button_layout, null);
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // these MATCH_PARENT params make it fill the dialog window.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.addContentView(contentView, params);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The 0.6 dim only takes effect together with FLAG_DIM_BEHIND, which is added just
            // below.
            lp.dimAmount = 0.6f;
            dialogWindow.setAttributes(lp);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvExtraText = contentView.findViewById(R.id.tv_extra_text );
        tvExtraText1 = contentView.findViewById(R.id.tv_extra_text1);
        btnConfirm = contentView.findViewById(R.id.btn_confirm);
        ivIcon = contentView.findViewById(R.id.iv_icon);
        ivClose = contentView.findViewById(R.id.iv_close);
        // Both clickable views share this object as their listener, and onClick tells them apart
        // by view id.
        btnConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Each key is a view id looked up inside contentView; ids that find no view, or find a view
     * that is not a TextView, are skipped. Size is applied in sp. END ellipsizing is only ever
     * turned on here, never cleared. For example, a map of R.id.tv_title to a style recolors,
     * resizes and line-limits the title.
     */
    public SingleButtonDialog setTextStyles(HashMap<Integer, DialogUtils.TextStyle> textStyles) {
        this.textStyles = textStyles;
        if (textStyles != null && !textStyles.isEmpty()) {
            Set<Integer> keys = textStyles.keySet();
            for (int viewId : keys) {
                View viewTemp = contentView.findViewById(viewId);
                if (viewTemp instanceof TextView){
                    TextView textViewTemp = (TextView) viewTemp;
                    DialogUtils.TextStyle textStyle = textStyles.get(viewId);
                    textViewTemp.setTextColor(textStyle.getTextColor());
                    textViewTemp.setMaxLines(textStyle.getMaxLines());
                    textViewTemp.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.getTextSize());
                    if (textStyle.isNeedEllipsizeEnd()){
                        textViewTemp.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            }
        }
        return this;
    }

    public SingleButtonDialog setTitle(String title) {
        // 8 is the value of View.GONE, passed to MTextView.setTextOrHide.
        tvTitle.setTextOrHide(title, 8);
        return this;
    }

    public SingleButtonDialog setContent(CharSequence content) {
        tvContent.setTextOrHide(content, 8);
        return this;
    }

    /**
     * Null or empty text leaves the view's visibility and text as they were; it does not hide the
     * view.
     */
    public SingleButtonDialog setExtraText(String extraText) {
        if(!TextUtils.isEmpty(extraText)) {
            tvExtraText.setVisibility(View.VISIBLE);
            tvExtraText.setText(extraText);
        }
        return this;
    }

    public SingleButtonDialog setExtraText1(String extraText) {
        if(!TextUtils.isEmpty(extraText)) {
            tvExtraText1.setVisibility(View.VISIBLE);
            tvExtraText1.setText(extraText);
        }
        return this;
    }

    public SingleButtonDialog setConfirmText(String text) {
        btnConfirm.setText(text);
        return this;
    }

    public SingleButtonDialog setOnClickListener(View.OnClickListener listener){
        this.onClickListener = listener;
        return this;
    }

    public SingleButtonDialog setDismissListener(View.OnClickListener listener){
        this.dismissListener = listener;
        return this;
    }

    public SingleButtonDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public SingleButtonDialog setIcon(int resId) {
        // Any resId of 0 or below hides the icon, though it is still passed to setImageResource.
        ivIcon.setVisibility(resId>0?View.VISIBLE:View.GONE);
        ivIcon.setImageResource(resId);
        return this;
    }

    /**
     * A null listener clears the stored callback but leaves the close view's current visibility
     * unchanged.
     */
    public SingleButtonDialog setCloseIcon(View.OnClickListener clicklistener) {
        closeIconClicklistener = clicklistener;
        if(clicklistener!=null) {
            ivClose.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * Dismissing before dispatch means the dialog is already closed and nulled when the caller's
     * listener runs.
     */
    @Override
    public void onClick(View view) {
        dismiss();
        switch (view.getId()){
            case R.id.btn_confirm:
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            case R.id.iv_close:
                if (closeIconClicklistener != null) {
                    closeIconClicklistener.onClick(view);
                }
                break;
        }
    }
}
