/*
 * Binds the second version of the profile header: a ConstraintLayout root with the avatar, user
 * name, and fans/focus/praise-or-collect label and number pairs, plus a LinearLayout for the
 * user-page entry. inflate builds the tree from R.layout.fragment_my_head_layout_v2 and passes it
 * to bind. bind finds each child by id and returns a binding only when all ten are present;
 * otherwise it throws, naming the first absent id. All fields are final and set once, so each
 * binding is tied to a single inflated tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyHeadLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up; bind fills it with the root itself, so clRoot and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleAvatarView ivHeader;

  /**
   * This view is required like the others: a layout without ll_user_page_enter fails bind even if
   * tv_user_page_enter exists.
   */
  @NonNull
  public final LinearLayout llUserPageEnter;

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
   * bind is the only caller, and it passes only views it has already found non-null.
   */
  private FragmentMyHeadLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CircleAvatarView ivHeader,
      @NonNull LinearLayout llUserPageEnter, @NonNull TextView tvFansLabel,
      @NonNull TextView tvFansNum, @NonNull TextView tvFocusLabel, @NonNull TextView tvFocusNum,
      @NonNull TextView tvPraiseOrCollectLabel, @NonNull TextView tvPraiseOrCollectNum,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPageEnter) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHeader = ivHeader;
    this.llUserPageEnter = llUserPageEnter;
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
  public static FragmentMyHeadLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no parent layout params and stays detached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHeadLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens in the next
    // step, and asking for it with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_head_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHeadLayoutV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks here with id still set to the view being sought. For example, if the
    // layout lacks tv_focus_label, the views from iv_header through tv_fans_num are found, id is
    // R.id.tv_focus_label, and the exception names that entry.
    missingId: {
      ConstraintLayout view = (ConstraintLayout) rootView;
      id = R.id.iv_header;
      CircleAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_page_enter;
      LinearLayout llUserPageEnter = ViewBindings.findChildViewById(rootView, id);
      if (llUserPageEnter == null) {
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

      // This runs only after all ten lookups return views; the arguments must stay in the
      // constructor's parameter order.
      return new FragmentMyHeadLayoutV2Binding((ConstraintLayout) rootView, view, ivHeader,
          llUserPageEnter, tvFansLabel, tvFansNum, tvFocusLabel, tvFocusNum, tvPraiseOrCollectLabel,
          tvPraiseOrCollectNum, tvUserName, tvUserPageEnter);
    }
    // This is reached only through a break. The name from getResourceName makes the failure
    // message point at a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
