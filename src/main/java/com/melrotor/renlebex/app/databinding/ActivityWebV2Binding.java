/*
 * Binds the activity_web_v2 layout: a ProgressBar, a WebView and a title view, the last exposed
 * through its own WebViewTitleBinding. inflate loads the layout and forwards the root to bind,
 * which checks each id in order and throws on the first absent view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebV2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under clTitle, not that view itself.
   */
  public final WebViewTitleBinding clTitle;

  public final ProgressBar progressBar;

  public final WebView webView;

  private ActivityWebV2Binding(ConstraintLayout rootView,
      WebViewTitleBinding clTitle, ProgressBar progressBar,
      WebView webView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWebV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebV2Binding bind(View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.clTitle;
      // Found as a plain View because it is handed straight to WebViewTitleBinding.bind rather
      // than stored.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar and webView are looked up, so if it throws, that
      // exception comes first.
      WebViewTitleBinding bindingClTitle = WebViewTitleBinding.bind(clTitle);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebV2Binding((ConstraintLayout) rootView, bindingClTitle, progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
