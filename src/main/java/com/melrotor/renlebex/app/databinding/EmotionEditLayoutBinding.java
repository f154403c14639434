/*
 * Binds emotion_edit_layout, a LinearLayout root holding six ImageView buttons, one Button, an
 * EmoticonsEditText and a FuncLayout, and exposes each child as a final field. Both inflate
 * overloads route into bind. bind checks the nine children one after another and creates the
 * binding only when every one is present. The first absent ID stops the search and is named in a
 * NullPointerException. The one-argument inflate gives no parent, so the root is neither attached
 * nor given parent layout params.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.FuncLayout;

public final class EmotionEditLayoutBinding implements ViewBinding {
    public final ImageView btnAlbum;
    public final ImageView btnCam;
    public final ImageView btnEmoji;
    public final ImageView btnIntroduction;
    public final Button btnSend;
    public final ImageView btnThanks;
    public final ImageView btnVoice;
    public final EmoticonsEditText etChat;
    public final FuncLayout lyKvml;
    private final LinearLayout rootView;

    /**
     * Every child reference is fixed at construction, and rootView is private, so the root is
     * reached only through getRoot.
     */
    private EmotionEditLayoutBinding(LinearLayout rootView, ImageView btnAlbum, ImageView btnCam, ImageView btnEmoji, ImageView btnIntroduction, Button btnSend, ImageView btnThanks, ImageView btnVoice, EmoticonsEditText etChat, FuncLayout lyKvml) {
        this.rootView = rootView;
        this.btnAlbum = btnAlbum;
        this.btnCam = btnCam;
        this.btnEmoji = btnEmoji;
        this.btnIntroduction = btnIntroduction;
        this.btnSend = btnSend;
        this.btnThanks = btnThanks;
        this.btnVoice = btnVoice;
        this.etChat = etChat;
        this.lyKvml = lyKvml;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EmotionEditLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached, which keeps the parent's layout params, and is added only
     * when attachToParent is true. With attachToParent true a null viewGroup fails in addView.
     */
    public static EmotionEditLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.emotion_edit_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EmotionEditLayoutBinding bind(View view) {
        // i is set before each lookup, so at the throw it holds the ID that returned null. For
        // example, with btn_send absent, i equals R.id.btn_send, and btn_thanks, btn_voice,
        // et_chat and ly_kvml are never searched.
        int i = R.id.btn_album;
        ImageView btnAlbum = ViewBindings.findChildViewById(view, R.id.btn_album);
        if (btnAlbum != null) {
            i = R.id.btn_cam;
            ImageView btnCam = ViewBindings.findChildViewById(view, R.id.btn_cam);
            if (btnCam != null) {
                i = R.id.btn_emoji;
                ImageView btnEmoji = ViewBindings.findChildViewById(view, R.id.btn_emoji);
                if (btnEmoji != null) {
                    i = R.id.btn_introduction;
                    ImageView btnIntroduction = ViewBindings.findChildViewById(view, R.id.btn_introduction);
                    if (btnIntroduction != null) {
                        i = R.id.btn_send;
                        // btn_send is the only child typed as Button; the generic lookup's result
                        // is cast on assignment, so a view of an incompatible type under this ID
                        // throws ClassCastException.
                        Button button = ViewBindings.findChildViewById(view, R.id.btn_send);
                        if (button != null) {
                            i = R.id.btn_thanks;
                            ImageView btnThanks = ViewBindings.findChildViewById(view, R.id.btn_thanks);
                            if (btnThanks != null) {
                                i = R.id.btn_voice;
                                ImageView btnVoice = ViewBindings.findChildViewById(view, R.id.btn_voice);
                                if (btnVoice != null) {
                                    i = R.id.et_chat;
                                    EmoticonsEditText emoticonsEditText = ViewBindings.findChildViewById(view, R.id.et_chat);
                                    if (emoticonsEditText != null) {
                                        i = R.id.ly_kvml;
                                        FuncLayout funcLayout = ViewBindings.findChildViewById(view, R.id.ly_kvml);
                                        if (funcLayout != null) {
                                            // The arguments follow the constructor's parameter
                                            // order, and the root is cast to LinearLayout, which
                                            // throws ClassCastException if the layout root is any
                                            // other type.
                                            return new EmotionEditLayoutBinding((LinearLayout) view, btnAlbum, btnCam, btnEmoji, btnIntroduction, button, btnThanks, btnVoice, emoticonsEditText, funcLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
