/*
 * Binds the item_multy_line_text layout: a title, an arrow image and eight numbered pairs of text
 * views, each a value view plus a matching Pre view. inflate builds the view tree and passes its
 * root to bind. bind casts the root, then looks up eighteen children by id in a fixed order and
 * returns a holder whose final public fields reference them. clLayout and the private root are the
 * same object, so either gives the container. The first child not found stops binding with an
 * exception naming its id, and later children are not checked.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultyLineTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the cast root itself, so clLayout and getRoot() return the same
   * object.
   */
  public final ConstraintLayout clLayout;

  public final ImageView ivArrow;

  public final TextView tvDesc1;

  public final TextView tvDesc1Pre;

  /**
   * The only view here typed as QMUISpanTouchFixTextView; every other desc view is a plain
   * TextView. findChildViewById's result is cast to this type on assignment, so the layout must
   * declare that class for tv_desc2 or bind throws a ClassCastException.
   */
  public final QMUISpanTouchFixTextView tvDesc2;

  public final TextView tvDesc2Pre;

  public final TextView tvDesc3;

  public final TextView tvDesc3Pre;

  public final TextView tvDesc4;

  public final TextView tvDesc4Pre;

  public final TextView tvDesc5;

  public final TextView tvDesc5Pre;

  public final TextView tvDesc6;

  public final TextView tvDesc6Pre;

  public final TextView tvDesc7;

  public final TextView tvDesc7Pre;

  public final TextView tvDesc8;

  public final TextView tvDesc8Pre;

  public final TextView tvTitle;

  /**
   * Receives the root twice, as rootView and as clLayout, because bind passes the same cast view
   * for both.
   */
  private ItemMultyLineTextBinding(ConstraintLayout rootView, ConstraintLayout clLayout,
      ImageView ivArrow, TextView tvDesc1, TextView tvDesc1Pre, QMUISpanTouchFixTextView tvDesc2,
      TextView tvDesc2Pre, TextView tvDesc3, TextView tvDesc3Pre, TextView tvDesc4,
      TextView tvDesc4Pre, TextView tvDesc5, TextView tvDesc5Pre, TextView tvDesc6,
      TextView tvDesc6Pre, TextView tvDesc7, TextView tvDesc7Pre, TextView tvDesc8,
      TextView tvDesc8Pre, TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivArrow = ivArrow;
    this.tvDesc1 = tvDesc1;
    this.tvDesc1Pre = tvDesc1Pre;
    this.tvDesc2 = tvDesc2;
    this.tvDesc2Pre = tvDesc2Pre;
    this.tvDesc3 = tvDesc3;
    this.tvDesc3Pre = tvDesc3Pre;
    this.tvDesc4 = tvDesc4;
    this.tvDesc4Pre = tvDesc4Pre;
    this.tvDesc5 = tvDesc5;
    this.tvDesc5Pre = tvDesc5Pre;
    this.tvDesc6 = tvDesc6;
    this.tvDesc6Pre = tvDesc6Pre;
    this.tvDesc7 = tvDesc7;
    this.tvDesc7Pre = tvDesc7Pre;
    this.tvDesc8 = tvDesc8;
    this.tvDesc8Pre = tvDesc8Pre;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMultyLineTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMultyLineTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated layout, not parent, is returned; attaching is done
    // manually below. A null parent with attachToParent true would throw from addView.
    View root = inflater.inflate(R.layout.item_multy_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMultyLineTextBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc1_pre;
      TextView tvDesc1Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      QMUISpanTouchFixTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc2_pre;
      TextView tvDesc2Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc3_pre;
      TextView tvDesc3Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc4_pre;
      TextView tvDesc4Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc5_pre;
      TextView tvDesc5Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5Pre == null) {
        break missingId;
      }

      // The sixth and seventh pairs use camelCase ids while the rest use snake_case. Each lookup
      // must match the id exactly as declared in the layout, so renaming an id needs the layout
      // and this line changed together.
      id = R.id.tvDesc6;
      TextView tvDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tvDesc6Pre;
      TextView tvDesc6Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6Pre == null) {
        break missingId;
      }

      id = R.id.tvDesc7;
      TextView tvDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc7 == null) {
        break missingId;
      }

      id = R.id.tvDesc7Pre;
      TextView tvDesc7Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc7Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc8;
      TextView tvDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc8 == null) {
        break missingId;
      }

      id = R.id.tv_desc8_pre;
      TextView tvDesc8Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc8Pre == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found their views.
      return new ItemMultyLineTextBinding((ConstraintLayout) rootView, clLayout, ivArrow, tvDesc1,
          tvDesc1Pre, tvDesc2, tvDesc2Pre, tvDesc3, tvDesc3Pre, tvDesc4, tvDesc4Pre, tvDesc5,
          tvDesc5Pre, tvDesc6, tvDesc6Pre, tvDesc7, tvDesc7Pre, tvDesc8, tvDesc8Pre, tvTitle);
    }
    // id holds the id of the lookup that failed. For example, if tvDesc7 is absent, the checks
    // stop there and the message ends in id/tvDesc7, even when later views such as tv_title are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
