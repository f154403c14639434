/*
 * Binds an article list item with a LinearLayout root, a divider, an image and two text views.
 * inflate inflates the layout without attaching it, attaches it only when attachToParent is true,
 * and passes the root to bind. bind resolves the four children in a fixed order, and only after
 * all of them are found does it cast the root. On the first missing id it throws an exception
 * naming that id.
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
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.FastImageView;

public final class FocusArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View articleDivider;

  @NonNull
  public final FastImageView ivArticle;

  @NonNull
  public final QMUISpanTouchFixTextView tvArticleContent;

  @NonNull
  public final TextView tvArticleTitle;

  private FocusArticleItemBinding(@NonNull LinearLayout rootView, @NonNull View articleDivider,
      @NonNull FastImageView ivArticle, @NonNull QMUISpanTouchFixTextView tvArticleContent,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.articleDivider = articleDivider;
    this.ivArticle = ivArticle;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.focus_article_item, parent, false);
    // A true flag with a null parent fails at addView, since inflation above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusArticleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.articleDivider;
      View articleDivider = ViewBindings.findChildViewById(rootView, id);
      if (articleDivider == null) {
        break missingId;
      }

      id = R.id.iv_article;
      // The lookup result is cast to FastImageView at the call site, so a view of another class
      // under iv_article throws ClassCastException.
      FastImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_content;
      QMUISpanTouchFixTextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null, so none of the NonNull fields is ever
      // set to null.
      return new FocusArticleItemBinding((LinearLayout) rootView, articleDivider, ivArticle,
          tvArticleContent, tvArticleTitle);
    }
    // id is the last value assigned before the break; for example, a missing tv_article_content is
    // reported even if tv_article_title is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
