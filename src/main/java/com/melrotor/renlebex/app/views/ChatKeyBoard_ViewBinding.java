/*
 * Binds the views of a chat keyboard layout to the fields of a ChatKeyBoard. The constructor looks
 * up each view by id under the given root and assigns it, and unbind sets every field back to
 * null. A binding can be cleared only once, because a second unbind finds no target and throws.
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

public class ChatKeyBoard_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as spent.
     */
    private ChatKeyBoard target;

    public ChatKeyBoard_ViewBinding(ChatKeyBoard target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field, if the id is
        // missing from source or the view has a different type, so a layout mismatch fails at bind
        // time.
        target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.lyKvml = Utils.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
        target.btnPhrase = Utils.findRequiredViewAsType(source, R.id.btnPhrase, "field 'btnPhrase'", Button.class);
        target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", ImageView.class);
        target.btnCamera = Utils.findRequiredViewAsType(source, R.id.btn_cam, "field 'btnCamera'", ImageView.class);
        target.btnAlbum = Utils.findRequiredViewAsType(source, R.id.btn_album, "field 'btnAlbum'", ImageView.class);
        target.btnEmoji = Utils.findRequiredViewAsType(source, R.id.btn_emoji, "field 'btnEmoji'", ImageView.class);
        // These two are bound as plain views, without a type argument.
        target.llMultiMedia = Utils.findRequiredView(source, R.id.llMultiMedia, "field 'llMultiMedia'");
        target.llInput = Utils.findRequiredView(source, R.id.llInput, "field 'llInput'");
    }

    @Override
    public void unbind() {
        ChatKeyBoard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is read into a local and this field is nulled before the clearing, so a
        // repeated call hits the guard above.
        this.target = null;

        target.etChat = null;
        target.btnSend = null;
        target.lyKvml = null;
        target.btnPhrase = null;
        target.btnVoice = null;
        target.btnCamera = null;
        target.btnAlbum = null;
        target.btnEmoji = null;
        target.llMultiMedia = null;
        target.llInput = null;
    }
}
