/*
 * Binds the view_keyboard_layout layout, a LinearLayout root holding ten children: image and text
 * buttons, an EmoticonsEditText, two container layouts and a FuncLayout. Both inflate overloads
 * lead to bind. bind resolves the ten ids one after another in field order, from btn_album to
 * ly_kvml, and constructs the binding only after every lookup returns non-null. The first null
 * result ends the search, and the exception names that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.FuncLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnCam;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final Button btnPhrase;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final EmoticonsEditText etChat;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ConstraintLayout llMultiMedia;

  @NonNull
  public final FuncLayout lyKvml;

  private ViewKeyboardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAlbum,
      @NonNull ImageView btnCam, @NonNull ImageView btnEmoji, @NonNull Button btnPhrase,
      @NonNull Button btnSend, @NonNull ImageView btnVoice, @NonNull EmoticonsEditText etChat,
      @NonNull LinearLayout llInput, @NonNull ConstraintLayout llMultiMedia,
      @NonNull FuncLayout lyKvml) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCam = btnCam;
    this.btnEmoji = btnEmoji;
    this.btnPhrase = btnPhrase;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.etChat = etChat;
    this.llInput = llInput;
    this.llMultiMedia = llMultiMedia;
    this.lyKvml = lyKvml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives bind the layout root. Adding it to parent afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // With ten sequential lookups, id records the one in progress. A break at any step skips the
    // rest, so only the earliest missing id in this order is reported.
    missingId: {
      id = R.id.btn_album;
      ImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cam;
      ImageView btnCam = ViewBindings.findChildViewById(rootView, id);
      if (btnCam == null) {
        break missingId;
      }

      id = R.id.btn_emoji;
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      // btnPhrase and btnSend are looked up as Button, while the other btn_ ids are ImageView. The
      // layout's view types must match these declared types.
      id = R.id.btn_phrase;
      Button btnPhrase = ViewBindings.findChildViewById(rootView, id);
      if (btnPhrase == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      // This id mixes snake case and camel case, as ll_multiMedia. The lookup string must match
      // the layout's id exactly.
      id = R.id.ll_multiMedia;
      ConstraintLayout llMultiMedia = ViewBindings.findChildViewById(rootView, id);
      if (llMultiMedia == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout lyKvml = ViewBindings.findChildViewById(rootView, id);
      if (lyKvml == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException here.
      return new ViewKeyboardLayoutBinding((LinearLayout) rootView, btnAlbum, btnCam, btnEmoji,
          btnPhrase, btnSend, btnVoice, etChat, llInput, llMultiMedia, lyKvml);
    }
    // id holds the value set just before the failed lookup. getResourceName turns it into the
    // readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
