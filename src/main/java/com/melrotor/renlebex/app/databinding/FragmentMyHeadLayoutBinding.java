/*
 * Binds the profile header layout: a ConstraintLayout root holding an avatar, the user name, a
 * user-page entry text, and label/number pairs for fans, focus and praise-or-collect. inflate
 * builds the tree from R.layout.fragment_my_head_layout and delegates to bind. bind resolves every
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find. Fields are final and set once, so a binding points at the views of one inflated
 * tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view; bind assigns it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleAvatarView ivHeader;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocusLabel;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvPraiseOrCollectLabel;

  @NonNull
  public final TextView tvPraiseOrCollectNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPageEnter;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private FragmentMyHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CircleAvatarView ivHeader,
      @NonNull TextView tvFansLabel, @NonNull TextView tvFansNum, @NonNull TextView tvFocusLabel,
      @NonNull TextView tvFocusNum, @NonNull TextView tvPraiseOrCollectLabel,
      @NonNull TextView tvPraiseOrCollectNum, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPageEnter) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHeader = ivHeader;
    this.tvFansLabel = tvFansLabel;
    this.tvFansNum = tvFansNum;
    this.tvFocusLabel = tvFocusLabel;
    this.tvFocusNum = tvFocusNum;
    this.tvPraiseOrCollectLabel = tvPraiseOrCollectLabel;
    this.tvPraiseOrCollectNum = tvPraiseOrCollectNum;
    this.tvUserName = tvUserName;
    this.tvUserPageEnter = tvUserPageEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params. The attach is done by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup leaves id set to the view being searched for and breaks out of the block,
    // skipping the return. For example, if tv_fans_num is absent, the first two lookups succeed,
    // id becomes R.id.tv_fans_num, and the code below throws for that name.
    missingId: {
      ConstraintLayout view = (ConstraintLayout) rootView;
      id = R.id.iv_header;
      CircleAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_fans_label;
      TextView tvFansLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLabel == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_label;
      TextView tvFocusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusLabel == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      TextView tvFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_praiseOrCollect_label;
      TextView tvPraiseOrCollectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseOrCollectLabel == null) {
        break missingId;
      }

      id = R.id.tv_praiseOrCollect_num;
      TextView tvPraiseOrCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseOrCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_page_enter;
      TextView tvUserPageEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPageEnter == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The root is passed twice, as rootView
      // and as clRoot.
      return new FragmentMyHeadLayoutBinding((ConstraintLayout) rootView, view, ivHeader,
          tvFansLabel, tvFansNum, tvFocusLabel, tvFocusNum, tvPraiseOrCollectLabel,
          tvPraiseOrCollectNum, tvUserName, tvUserPageEnter);
    }
    // Turns the numeric id into its full resource name, so the message names the layout entry
    // rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
