/*
 * Wires an EmotionKeyBoard to its input field, send button, function panel and row of image
 * buttons found under a root view, and releases them on unbind. Field names and ids do not always
 * match; for example, btnCamera reads btn_cam, so renaming an id in the layout needs the same
 * change here.
 */
package com.melrotor.renlebex.app.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.FuncLayout;

public class EmotionKeyBoard_ViewBinding implements Unbinder {
    private EmotionKeyBoard target;

    /**
     * Each lookup throws if the id is absent under source or the view is not of the requested
     * type, and the quoted field name goes into the message.
     */
    public EmotionKeyBoard_ViewBinding(EmotionKeyBoard target, View source) {
        this.target = target;

        target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.lyKvml = Utils.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
        target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", ImageView.class);
        target.btnCamera = Utils.findRequiredViewAsType(source, R.id.btn_cam, "field 'btnCamera'", ImageView.class);
        target.btnAlbum = Utils.findRequiredViewAsType(source, R.id.btn_album, "field 'btnAlbum'", ImageView.class);
        target.btnThanks = Utils.findRequiredViewAsType(source, R.id.btn_thanks, "field 'btnThanks'", ImageView.class);
        target.btnIntroduction = Utils.findRequiredViewAsType(source, R.id.btn_introduction, "field 'btnIntroduction'", ImageView.class);
        target.btnEmoji = Utils.findRequiredViewAsType(source, R.id.btn_emoji, "field 'btnEmoji'", ImageView.class);
    }

    @Override
    public void unbind() {
        EmotionKeyBoard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first turns a repeated unbind into an IllegalStateException rather
        // than a second pass over the fields.
        this.target = null;

        target.etChat = null;
        target.btnSend = null;
        target.lyKvml = null;
        target.btnVoice = null;
        target.btnCamera = null;
        target.btnAlbum = null;
        target.btnThanks = null;
        target.btnIntroduction = null;
        target.btnEmoji = null;
    }
}
