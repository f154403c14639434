/*
 * Binds a ConstraintLayout root holding two RecyclerViews, a KzRichTextToolContainer, a text view
 * and two divider views, and hands them out as public final fields. The root itself doubles as
 * clBottomTool. inflate builds the tree and defers to bind. bind resolves the six children in turn
 * and throws with the resource name of the first one it cannot find, so a returned binding has
 * every field set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.KzRichTextToolContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRichTextKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so clBottomTool and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBottomTool;

  @NonNull
  public final RecyclerView rvFixTopicList;

  @NonNull
  public final RecyclerView rvSelectedImageList;

  @NonNull
  public final KzRichTextToolContainer tcBottomContainer;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final View vBottomDivider;

  /**
   * Held as a FrameLayout. If the view with this ID is of another type, bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout vTopFixTopicDivider;

  private LayoutRichTextKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomTool, @NonNull RecyclerView rvFixTopicList,
      @NonNull RecyclerView rvSelectedImageList, @NonNull KzRichTextToolContainer tcBottomContainer,
      @NonNull TextView tvInputCount, @NonNull View vBottomDivider,
      @NonNull FrameLayout vTopFixTopicDivider) {
    this.rootView = rootView;
    this.clBottomTool = clBottomTool;
    this.rvFixTopicList = rvFixTopicList;
    this.rvSelectedImageList = rvSelectedImageList;
    this.tcBottomContainer = tcBottomContainer;
    this.tvInputCount = tvInputCount;
    this.vBottomDivider = vBottomDivider;
    this.vTopFixTopicDivider = vTopFixTopicDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichTextKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichTextKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation. Attaching is done separately,
    // so the same path serves both attach choices.
    View root = inflater.inflate(R.layout.layout_rich_text_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichTextKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and would not match the root's own ID.
      ConstraintLayout clBottomTool = (ConstraintLayout) rootView;
      id = R.id.rv_fix_topic_list;
      // Each lookup sets id first, so a null result can break out with the right ID. The order of
      // these steps only decides which missing ID is reported when several are absent.
      RecyclerView rvFixTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvFixTopicList == null) {
        break missingId;
      }

      id = R.id.rv_selected_image_list;
      RecyclerView rvSelectedImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImageList == null) {
        break missingId;
      }

      id = R.id.tc_bottom_container;
      KzRichTextToolContainer tcBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (tcBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_top_fix_topic_divider;
      FrameLayout vTopFixTopicDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopFixTopicDivider == null) {
        break missingId;
      }

      return new LayoutRichTextKeyboardBinding((ConstraintLayout) rootView, clBottomTool,
          rvFixTopicList, rvSelectedImageList, tcBottomContainer, tvInputCount, vBottomDivider,
          vTopFixTopicDivider);
    }
    // Reached only by a break. The message names the first missing view, for example ending in
    // id/tv_input_count when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
