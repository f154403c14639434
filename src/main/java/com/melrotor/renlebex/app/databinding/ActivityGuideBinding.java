/*
 * Binds the guide screen's layout by inflating R.layout.activity_guide (or taking an existing
 * root) and looking up four required child views by id, then keeping them in final fields next to
 * the ConstraintLayout root. Both inflate overloads end in bind. bind is the only path that builds
 * an instance, because the constructor is private. A missing view stops construction with a
 * NullPointerException that names the resource, so a caller never receives a binding with null
 * fields.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MagicIndicator guideIndicator;

  public final ViewPager guideViewPager;

  public final ImageView ivSkip;

  public final ImageView ivStart;

  private ActivityGuideBinding(ConstraintLayout rootView, MagicIndicator guideIndicator,
      ViewPager guideViewPager, ImageView ivSkip, ImageView ivStart) {
    this.rootView = rootView;
    this.guideIndicator = guideIndicator;
    this.guideViewPager = guideViewPager;
    this.ivSkip = ivSkip;
    this.ivStart = ivStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout params and
    // attaching happens separately below. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGuideBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.guide_indicator;
      MagicIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guide_view_pager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityGuideBinding((ConstraintLayout) rootView, guideIndicator, guideViewPager,
          ivSkip, ivStart);
    }
    // Turns the int id into a readable name for the message, e.g.
    // "com.melrotor.renlebex.app:id/iv_skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
