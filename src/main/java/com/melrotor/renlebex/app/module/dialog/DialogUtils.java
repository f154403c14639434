/*
 * Builds and shows app dialogs of two kinds, a one-button SingleButtonDialog or a two-button
 * TwoButtonDialog, chosen by the type the nested Builder records. The Builder collects texts,
 * icon, listeners and per-view TextStyle entries, and build() passes them to one of two
 * constructors, each of which configures only the dialog of its own kind. show() and dismiss()
 * then forward to whichever dialog matches type. dismiss() also drops that dialog, so an instance
 * shows once per build and a later show() does nothing.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import java.util.HashMap;

public class DialogUtils {

    /**
     * These are the values of type. The Builder leaves its type at 0 until setSingleButton or
     * setDoubleButton is called, and build() rejects any other value.
     */
    private static final int TYPE_SINGLE_BUTTON = 1;
    private static final int TYPE_DOUBLE_BUTTON = 2;

    /**
     * A given constructor sets only one of these two; the other stays null for the life of the
     * instance.
     */
    private SingleButtonDialog singleDialog;
    private TwoButtonDialog doubleDialog;

    /**
     * Both constructors overwrite this initial value with the Builder's type, which is always 1 or
     * 2 by the time build() reaches them.
     */
    private int type = TYPE_SINGLE_BUTTON;

    /**
     * build() uses this for type 1. If initSingle declines to create a dialog, singleDialog stays
     * null and show() and dismiss() do nothing.
     */
    public DialogUtils(Activity activity, boolean isCancelable, int type, String title, int icon, CharSequence desc, String extraText,
                       String posActionText, View.OnClickListener posClickListener, View.OnClickListener dismissListener,
                       HashMap<Integer, TextStyle> textHashMap, View.OnClickListener closeIconClickListener, String extraText1) {

        this.type = type;
        singleDialog = initSingle(activity, isCancelable, title, icon, desc, extraText, posActionText, posClickListener, dismissListener,
                textHashMap, closeIconClickListener, extraText1);
    }

    /**
     * build() uses this for type 2. isShowDismissListener comes from Builder.setCancelable, and
     * only this path receives it.
     */
    public DialogUtils(Activity activity, boolean isCancelable, boolean isShowDismissListener, int type, String title, int icon, CharSequence desc, String extraText,
                       String posActionText, View.OnClickListener posClickListener, String negActionText,
                       View.OnClickListener negClickListener, View.OnClickListener dismissListener,
                       HashMap<Integer, TextStyle> textHashMap, View.OnClickListener closeIconClickListener, String extraText1) {

        this.type = type;
        doubleDialog = initDouble(activity, isCancelable, isShowDismissListener, title, icon, desc, extraText, posActionText, posClickListener, negActionText,
                negClickListener, dismissListener, textHashMap, closeIconClickListener, extraText1);
    }

    private SingleButtonDialog initSingle(Activity activity, boolean isCancelable, String title, int icon, CharSequence desc, String extraText, String posActionText,
                                          View.OnClickListener posClickListener, View.OnClickListener dismissListener, HashMap<Integer, TextStyle> textHashMap
            , View.OnClickListener closeIconClickListener, String extraText1) {
        // No dialog is created over a missing or finishing activity. Returning null leaves the
        // field null, which show() and dismiss() treat as nothing to do.
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        // This is called only from the constructor, where the field is still null, so each build
        // creates a new dialog.
        if (singleDialog == null) {
            singleDialog = new SingleButtonDialog(activity);
        }
        // Every setter is called even for Builder fields that were never set, so nulls and an icon
        // of 0 reach the dialog, which decides how to treat them.
        singleDialog.setCancelable(isCancelable);
        singleDialog.setTitle(title);
        singleDialog.setContent(desc);
        singleDialog.setExtraText(extraText);
        singleDialog.setIcon(icon);
        singleDialog.setConfirmText(posActionText);
        singleDialog.setOnClickListener(posClickListener);
        singleDialog.setDismissListener(dismissListener);
        singleDialog.setTextStyles(textHashMap);
        singleDialog.setCloseIcon(closeIconClickListener);
        singleDialog.setExtraText1(extraText1);
        return singleDialog;
    }

    private TwoButtonDialog initDouble(Activity activity, boolean isCancelable, boolean isShowDismissListener,
                                       String title, int icon, CharSequence desc, String extraText,
                                       String posActionText, View.OnClickListener posClickListener, String negActionText,
                                       View.OnClickListener negClickListener, View.OnClickListener dismissListener,
                                       HashMap<Integer, TextStyle> textHashMap, View.OnClickListener closeIconClickListener, String extraText1) {

        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (doubleDialog == null) {
            doubleDialog = new TwoButtonDialog(activity);
        }
        // Unlike the single path, the dismiss listener goes to the neutral click listener and the
        // close-icon listener goes to the cancel click listener.
        doubleDialog.setCancelable(isCancelable, isShowDismissListener);
        doubleDialog.setTitle(title);
        doubleDialog.setIconResource(icon);
        doubleDialog.setContent(desc);
        doubleDialog.setMessage(extraText);
        doubleDialog.setNegativeButton(negActionText, negClickListener);
        doubleDialog.setPositiveButton(posActionText, posClickListener);
        doubleDialog.setOnNeutralClickListener(dismissListener);
        doubleDialog.setTextStyles(textHashMap);
        doubleDialog.setOnCancelClickListener(closeIconClickListener);
        return doubleDialog;
    }

    public void show() {
        // Dispatches on type. A type whose dialog is null, because the activity was refused or the
        // dialog was already dismissed, falls through and nothing is shown.
        if (type == TYPE_SINGLE_BUTTON && singleDialog != null) {
            singleDialog.show();
            return;
        }
        if (type == TYPE_DOUBLE_BUTTON && doubleDialog != null) {
            doubleDialog.show();
            return;
        }
    }

    public void dismiss() {
        if (type == TYPE_SINGLE_BUTTON && singleDialog != null) {
            singleDialog.dismiss();
            // Dropping the reference after dismissing makes dismiss one-shot: a repeated dismiss()
            // or a later show() on this instance finds null and returns.
            singleDialog = null;
            return;
        }
        if (type == TYPE_DOUBLE_BUTTON && doubleDialog != null) {
            doubleDialog.dismissDialog();
            doubleDialog = null;
            return;
        }
    }

    //1 单个按钮  2 两个按钮
    public static class Builder {

        /**
         * Every field starts empty or zero except three. isCancelable and isShowDismiss default to
         * true, and textStyles starts as an empty map so addStyleToTextview can always put into
         * it.
         */
        private Activity activity;
        /**
         * Stays 0 until setSingleButton or setDoubleButton is called; whichever of those runs last
         * decides the kind that is built.
         */
        private int type;
        private boolean isCancelable = true;
        private boolean isShowDismiss = true;
        private String title;
        private int icon;
        private CharSequence desc;
        private String extraText;
        private String extraText1;
        private String posActionText;
        private View.OnClickListener posClickListener;
        private View.OnClickListener dismissListener;
        private String negActionText;
        private View.OnClickListener negClickListener;
        private View.OnClickListener closeIconClicklistener;
        private HashMap<Integer, TextStyle> textStyles = new HashMap<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * isShowDismiss reaches only the two-button dialog; the single-button constructor has no
         * parameter for it.
         */
        public Builder setCancelable(boolean isCancelable, boolean isShowDismiss) {
            this.isCancelable = isCancelable;
            this.isShowDismiss = isShowDismiss;
            return this;
        }

        /**
         * Styles are keyed by view id, so a second style for the same id replaces the first.
         * build() passes this map to the dialog's setTextStyles.
         */
        public Builder addStyleToTextview(int textViewId, TextStyle textStyle) {
            textStyles.put(textViewId, textStyle);
            return this;
        }

        public Builder setCloseIcon(View.OnClickListener listener) {
            this.closeIconClicklistener = listener;
            return this;
        }

        public Builder setSingleButton() {
            type = TYPE_SINGLE_BUTTON;
            return this;
        }

        public Builder setDoubleButton() {
            type = TYPE_DOUBLE_BUTTON;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The resource overloads resolve through activity.getString at call time, so they need a
         * non-null activity, unlike the String overloads.
         */
        public Builder setTitle(int title) {
            return setTitle(activity.getString(title));
        }

        /**
         * The resource string is parsed as HTML first, so markup such as bold tags in the string
         * resource shows as styling. The CharSequence overload keeps the text as given.
         */
        public Builder setDesc(int desc) {
            return setDesc(Html.fromHtml(activity.getString(desc)));
        }

        public Builder setDesc(CharSequence desc) {
            this.desc = desc;
            return this;
        }

        public Builder setExtraText(String extraText) {
            this.extraText = extraText;
            return this;
        }


        public Builder setExtraText1(String extraText) {
            this.extraText1 = extraText;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setNegativeAction(int actionText) {
            return setNegativeAction(activity.getString(actionText));
        }

        /**
         * Passes a null listener, replacing any listener set earlier for this button.
         */
        public Builder setNegativeAction(String actionText) {
            return setNegativeAction(actionText, null);
        }

        public Builder setNegativeAction(int actionText, View.OnClickListener onClickListener) {
            return setNegativeAction(activity.getString(actionText), onClickListener);
        }

        public Builder setNegativeAction(String actionText, View.OnClickListener onClickListener) {
            negActionText = actionText;
            negClickListener = onClickListener;
            return this;
        }

        public Builder setPositiveAction(int actionText) {
            return setPositiveAction(activity.getString(actionText));
        }

        public Builder setPositiveAction(String actionText) {
            return setPositiveAction(actionText, null);
        }

        public Builder setPositiveAction(int actionText, View.OnClickListener onClickListener) {
            return setPositiveAction(activity.getString(actionText), onClickListener);
        }

        public Builder setPositiveAction(String actionText, View.OnClickListener onClickListener) {
            posActionText = actionText;
            posClickListener = onClickListener;
            return this;
        }

        public Builder setDismissListener(View.OnClickListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Chooses the constructor from type. If neither button kind was chosen, type is still 0
         * and a NullPointerException with a message is thrown instead of a dialog being built.
         */
        public DialogUtils build() {
            if (type == TYPE_SINGLE_BUTTON) {

                return new DialogUtils(activity, isCancelable, type, title, icon, desc, extraText, posActionText,
                        posClickListener, dismissListener, textStyles, closeIconClicklistener, extraText1);
            } else if (type == TYPE_DOUBLE_BUTTON) {
                return new DialogUtils(activity, isCancelable, isShowDismiss, type, title, icon, desc, extraText, posActionText, posClickListener,
                        negActionText, negClickListener, dismissListener, textStyles, closeIconClicklistener, extraText1);
            } else {
                throw new NullPointerException("You have to specify the showing type for the Dialog.");
            }
        }
    }

    /**
     * Plain holder for a text view's color, line limit, size and end-ellipsis flag; the
     * three-argument constructor leaves needEllipsizeEnd false.
     */
    public static class TextStyle {
        private int textColor;
        private int maxLines;
        private long textSize;
        private boolean needEllipsizeEnd;

        public boolean isNeedEllipsizeEnd() {
            return needEllipsizeEnd;
        }

        public void setNeedEllipsizeEnd(boolean needEllipsizeEnd) {
            this.needEllipsizeEnd = needEllipsizeEnd;
        }

        public TextStyle(int textColor, int maxLines, long textSize
        ) {
            this.textColor = textColor;
            this.maxLines = maxLines;
            this.textSize = textSize;
        }

        public TextStyle(int textColor, int maxLines, long textSize, boolean needEllipsizeEnd
        ) {
            this.textColor = textColor;
            this.maxLines = maxLines;
            this.textSize = textSize;
            this.needEllipsizeEnd = needEllipsizeEnd;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public int getMaxLines() {
            return maxLines;
        }

        public void setMaxLines(int maxLines) {
            this.maxLines = maxLines;
        }

        public long getTextSize() {
            return textSize;
        }

        public void setTextSize(long textSize) {
            this.textSize = textSize;
        }
    }
}
