package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import app.chat.ChatNavigator;
import mqtt.bussiness.model.ContactBean;

/** Offers to chat with the contact of a request just claimed; "开聊" opens the chat. */
public class ContactDialog {

    private final Activity activity;
    private final ContactBean contact;

    public ContactDialog(Activity activity, ContactBean contact) {
        this.activity = activity;
        this.contact = contact;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("认领成功，现在和" + (contact.getName() == null ? "TA" : contact.getName()) + "聊聊吧")
                .setPositiveButton("开聊", (dialog, which) -> ChatNavigator.openChat(activity, contact, null))
                .setNegativeButton("稍后", null)
                .show();
    }
}
