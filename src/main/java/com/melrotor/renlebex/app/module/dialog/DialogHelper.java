/*
 * Holds one of two dialog kinds and shows it: type 1 is an ActionDialog with a confirm action, and
 * type 2 is a TwoButtonDialog with positive and negative buttons. DialogBuilder collects the
 * texts, icon, buttons and cancel flags, and build() picks the constructor by type. Each
 * constructor copies everything into the matching dialog through its private create method. show()
 * displays the dialog that matches dialogType if it was created. No dialog is made when the
 * activity is null or finishing, and show() then does nothing.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import java.util.HashMap;

public class DialogHelper {

    /**
     * This is set by the type-2 constructor and stays null for type 1.
     */
    private TwoButtonDialog listDialog;
    /**
     * This is set by the type-1 constructor and stays null for type 2.
     */
    private ActionDialog messageDialog;
    /**
     * A value of 1 selects messageDialog and 2 selects listDialog; both constructors overwrite
     * this default with the builder's type.
     */
    private int dialogType = 1;

    private ActionDialog createActionDialog(Activity activity, boolean cancelable, String title, int icon,
                                            CharSequence content, String subTitle, String confirmTitle,
                                            View.OnClickListener confirmListener,
                                            View.OnClickListener onNeutralListener,
                                            HashMap<Integer, DialogItem> textStyles,
                                            View.OnClickListener cancelListener,
                                            String message) {
        // For a missing or finishing activity this returns null instead of building a dialog,
        // which leaves messageDialog null and makes show() do nothing.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // An existing dialog would be reused and reconfigured, but within the constructors the
        // field is still null, so a new one is made.
        if (messageDialog == null) {
            messageDialog = new ActionDialog(activity);
        }
        // Field mapping: title becomes the header, subTitle the title, content the body and
        // message the extra message line.
        messageDialog.setCancelable(cancelable);
        messageDialog.setHeader(title);
        messageDialog.setContent(content);
        messageDialog.setTitle(subTitle);
        messageDialog.setIconResource(icon);
        messageDialog.setConfirmText(confirmTitle);
        messageDialog.setOnConfirmClickListener(confirmListener);
        messageDialog.setOnNeutralClickListener(onNeutralListener);
        messageDialog.setTextStyles(textStyles);
        messageDialog.setOnCancelClickListener(cancelListener);
        messageDialog.setMessage(message);
        return messageDialog;
    }

    private TwoButtonDialog createTwoButtonDialog(Activity activity, boolean cancelable,
                                            boolean keyCancelable, String title, int icon,
                                            CharSequence content, String subTitle, String confirmTitle,
                                            View.OnClickListener confirmListener, String negativeTitle,
                                            View.OnClickListener negativeListener,
                                            View.OnClickListener onNeutralListener,
                                            HashMap<Integer, DialogItem> textStyles,
                                            View.OnClickListener cancelListener,
                                            String message) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (listDialog == null) {
            listDialog = new TwoButtonDialog(activity);
        }
        // cancelable and keyCancelable are passed separately. In this dialog, title becomes the
        // message text and subTitle becomes the title.
        listDialog.setCancelable(cancelable, keyCancelable);
        listDialog.setMessage(title);
        listDialog.setIconResource(icon);
        listDialog.setContent(content);
        listDialog.setTitle(subTitle);
        // The negative button is set before the positive one; each pairs a label with its click
        // listener, and both stay null when the builder never set them.
        listDialog.setNegativeButton(negativeTitle, negativeListener);
        listDialog.setPositiveButton(confirmTitle, confirmListener);
        listDialog.setOnNeutralClickListener(onNeutralListener);
        listDialog.setTextStyles(textStyles);
        listDialog.setOnCancelClickListener(cancelListener);
        return listDialog;
    }

    /**
     * Constructor for type 1, called by DialogBuilder.build(). It builds messageDialog at once, so
     * the argument values are fixed at build time.
     */
    public DialogHelper(Activity activity, boolean cancelable, int dialogType, String title,
                         int icon, CharSequence content, String subTitle,
                         String confirmTitle,
                         View.OnClickListener confirmListener,
                         View.OnClickListener onNeutralListener,
                         HashMap<Integer, DialogItem> textStyles,
                         View.OnClickListener cancelListener,
                         String message) {
        this.dialogType = dialogType;
        messageDialog = createActionDialog(activity, cancelable, title, icon, content, subTitle,
                confirmTitle, confirmListener, onNeutralListener, textStyles, cancelListener, message);

    }

    /**
     * Constructor for type 2; the keyCancelable and negative-button arguments exist only for the
     * two-button dialog.
     */
    public DialogHelper(Activity activity, boolean cancelable,
                         boolean keyCancelable, int dialogType, String title,
                         int icon, CharSequence content, String subTitle,
                         String confirmTitle,
                         View.OnClickListener confirmListener, String negativeTitle,
                         View.OnClickListener negativeListener,View.OnClickListener onNeutralListener,
                         HashMap<Integer, DialogItem> textStyles,
                         View.OnClickListener cancelListener,
                         String message) {
        this.dialogType = dialogType;
        listDialog = createTwoButtonDialog(activity, cancelable, keyCancelable, title, icon, content, subTitle,
                confirmTitle, confirmListener, negativeTitle, negativeListener, onNeutralListener, textStyles, cancelListener, message);

    }

    /**
     * The two checks are independent: with dialogType 1 only messageDialog is shown, and with 2
     * only listDialog. Any other value, or a null dialog, shows nothing.
     */
    public void show() {
        if (dialogType == 1 && messageDialog != null) {
            messageDialog.show();
        }
        if(dialogType == 2 && listDialog != null) {
            listDialog.show();
        }
    }

    /**
     * Entry of the textStyles map handed to both dialogs, exposing an id, text and icon resource
     * ids and a selected flag through getters.
     */
    public static class DialogItem {
        private long id;
        private int textResId;
        private int iconResId;
        private boolean selected;

        public int getTextResId() {
            return textResId;
        }

        public int getIconResId() {
            return iconResId;
        }

        public long getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    /**
     * Fluent builder whose setters all return this so calls can chain. build() must come after
     * setMessageType() or setListType(), since dialogType starts at 0.
     */
    public static class DialogBuilder {
        /**
         * This map is always passed on as textStyles and starts empty.
         */
        private HashMap<Integer, DialogItem> items = new HashMap<>();
        private String title;
        private String subMessage;
        private CharSequence message;
        private int iconResId;
        private String primaryButtonText;
        private String secondaryButtonText;
        private View.OnClickListener primaryListener;
        private View.OnClickListener secondaryListener;
        private View.OnClickListener itemClickListener;
        private View.OnClickListener cancelListener;
        private Activity activity;
        private int dialogType;
        private String footerText;
        /**
         * Both cancel flags default to true, and keyCancelable reaches only the type-2 dialog.
         */
        private boolean cancelable = true;
        private boolean keyCancelable = true;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Loads the string resource and parses it as HTML, so markup such as bold tags in the
         * resource becomes styled text in the message.
         */
        public DialogBuilder setMessageRes(int resId) {
            return setMessage(Html.fromHtml(activity.getString(resId)));
        }

        public DialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * cancelable applies to both types, while build() forwards keyCancelable only for type 2.
         */
        public DialogBuilder setCancelable(boolean cancelable, boolean keyCancelable) {
            this.cancelable = cancelable;
            this.keyCancelable = keyCancelable;
            return this;
        }

        public DialogBuilder setSubMessage(String message) {
            this.subMessage = message;
            return this;
        }

        public DialogBuilder setListType() {
            this.dialogType = 2;
            return this;
        }

        public DialogBuilder setMessageType() {
            this.dialogType = 1;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets a label without a listener; the null listener is stored and replaces any earlier
         * one.
         */
        public DialogBuilder setPrimaryButton(String title) {
            return setPrimaryButtonWithListener(title, null);
        }

        public DialogBuilder setPrimaryButtonWithListener(String title, View.OnClickListener clickListener) {
            this.primaryButtonText = title;
            this.primaryListener = clickListener;
            return this;
        }

        public DialogBuilder setPrimaryButtonRes(int resId) {
            return setPrimaryButton(activity.getString(resId));
        }

        public DialogBuilder setPrimaryButtonResWithListener(int resId, View.OnClickListener clickListener) {
            return setPrimaryButtonWithListener(activity.getString(resId), clickListener);
        }

        /**
         * Sets the label and listener for the negative button, which only the type-2 dialog uses.
         */
        public DialogBuilder setSecondaryButton(String title, View.OnClickListener clickListener) {
            this.secondaryButtonText = title;
            this.secondaryListener = clickListener;
            return this;
        }

        public DialogBuilder setSecondaryButtonRes(int resId, View.OnClickListener clickListener) {
            return setSecondaryButton(activity.getString(resId), clickListener);
        }

        public DialogBuilder setIconRes(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        /**
         * Chooses the constructor by dialogType; for type 1 the secondary button and keyCancelable
         * are left out.
         */
        public DialogHelper build() {
            if (dialogType == 1) {
                return new DialogHelper(activity, cancelable, dialogType, title, iconResId, message, subMessage,
                        primaryButtonText, primaryListener, itemClickListener, items, cancelListener, footerText);
            } else if (dialogType == 2){
                return new DialogHelper(activity, cancelable, keyCancelable, dialogType, title, iconResId, message, subMessage,
                        primaryButtonText, primaryListener, secondaryButtonText, secondaryListener, itemClickListener,
                        items, cancelListener, footerText);
            } else {
                // A builder on which neither type method was called still has dialogType 0 and
                // fails here with a NullPointerException carrying this message, before any dialog
                // exists.
                throw new NullPointerException(
                        "You have to specify the showing type for the Dialog.");
            }
        }
    }
}
