/*
 * Wraps the voice dialog layout, exposing its record button, two containers, sound wave view and
 * tip text as typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the five required children in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find. The root is kept as a FrameLayout and returned by
 * getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.SoundWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btStartRecord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVoiceWaveAndLength;

  @NonNull
  public final SoundWaveView swvVoice;

  @NonNull
  public final TextView tvVoiceTips;

  private VoiceDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btStartRecord,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llVoiceWaveAndLength,
      @NonNull SoundWaveView swvVoice, @NonNull TextView tvVoiceTips) {
    this.rootView = rootView;
    this.btStartRecord = btStartRecord;
    this.llContent = llContent;
    this.llVoiceWaveAndLength = llVoiceWaveAndLength;
    this.swvVoice = swvVoice;
    this.tvVoiceTips = tvVoiceTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the layout params, and the
    // attach happens below.
    View root = inflater.inflate(R.layout.voice_dialog_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block, leaving id set to the missing view's
    // id.
    missingId: {
      id = R.id.bt_start_record;
      Button btStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (btStartRecord == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_voice_wave_and_length;
      LinearLayout llVoiceWaveAndLength = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceWaveAndLength == null) {
        break missingId;
      }

      id = R.id.swv_voice;
      SoundWaveView swvVoice = ViewBindings.findChildViewById(rootView, id);
      if (swvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_tips;
      TextView tvVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTips == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; otherwise this cast throws ClassCastException
      // even after all lookups succeed.
      return new VoiceDialogLayoutBinding((FrameLayout) rootView, btStartRecord, llContent,
          llVoiceWaveAndLength, swvVoice, tvVoiceTips);
    }
    // Only the first missing id is reported. If bt_start_record is absent, no later lookup runs
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
