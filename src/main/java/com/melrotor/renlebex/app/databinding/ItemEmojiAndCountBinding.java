/*
 * Binds the item_emoji_and_count layout: a LinearLayout root holding an emoji text view and a
 * count text view. The inflate overloads inflate the layout and pass it to bind. bind uses the
 * root itself as llEmojiCount and looks up the two text views by id, throwing a
 * NullPointerException with the name of the first absent id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemEmojiAndCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, and it is not looked up by id.
   */
  @NonNull
  public final LinearLayout llEmojiCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmoji;

  private ItemEmojiAndCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmojiCount, @NonNull TextView tvCount, @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.llEmojiCount = llEmojiCount;
    this.tvCount = tvCount;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiAndCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiAndCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by attachToParent below, not by the inflater, so a null parent is only
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_emoji_and_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiAndCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id lookup. A root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout llEmojiCount = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      // If tv_count and tv_emoji are both absent, only tv_count is reported, because it is checked
      // first.
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      return new ItemEmojiAndCountBinding((LinearLayout) rootView, llEmojiCount, tvCount, tvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
