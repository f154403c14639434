/*
 * Binds the add_ugc_popup_layout layout under a ConstraintLayout root. bind resolves, in a fixed
 * order, a CardStackView, an included guide view, a close ImageView and six TextViews. It stops at
 * the first missing view and throws with its resource name. The included view is wrapped in its
 * own LayoutHomeUgcPublishOverlayBinding, so icGuide exposes that binding rather than a plain
 * View. The inflate overloads create the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.cardstackview.CardStackView;

public final class AddUgcPopupLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardStackView csvList;

  /**
   * Built by the nested binding's bind from the ic_guide child, not looked up directly by type.
   */
  public final LayoutHomeUgcPublishOverlayBinding icGuide;

  public final ImageView ivClosePopup;

  public final TextView tvAnswerQuestion;

  public final TextView tvHint;

  public final TextView tvHint1;

  public final TextView tvWriteDynamic;

  public final TextView tvWriteInterview;

  public final TextView tvWriteQuestion;

  private AddUgcPopupLayoutBinding(ConstraintLayout rootView, CardStackView csvList,
      LayoutHomeUgcPublishOverlayBinding icGuide, ImageView ivClosePopup,
      TextView tvAnswerQuestion, TextView tvHint, TextView tvHint1, TextView tvWriteDynamic,
      TextView tvWriteInterview, TextView tvWriteQuestion) {
    this.rootView = rootView;
    this.csvList = csvList;
    this.icGuide = icGuide;
    this.ivClosePopup = ivClosePopup;
    this.tvAnswerQuestion = tvAnswerQuestion;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvWriteDynamic = tvWriteDynamic;
    this.tvWriteInterview = tvWriteInterview;
    this.tvWriteQuestion = tvWriteQuestion;
  }

  public static AddUgcPopupLayoutBinding bind(View rootView) {
    int id;
    // Each branch sets id just before its lookup; when a lookup returns null, the nested ifs fall
    // through to the end of the labeled block with id still holding the failing id. If tv_hint1 is
    // absent, for example, the message names tv_hint1 and the three TextViews after it are never
    // searched.
    missingId: {
      id = R.id.csv_list;
      CardStackView csvList = ViewBindings.findChildViewById(rootView, R.id.csv_list);
      if (csvList != null) {
        id = R.id.ic_guide;
        View icGuide = ViewBindings.findChildViewById(rootView, R.id.ic_guide);
        if (icGuide != null) {
          // The nested bind runs before id moves on, so the included layout is checked as soon as
          // ic_guide is found; any exception it throws propagates straight out of this method
          // instead of reaching the missing-id throw below.
          LayoutHomeUgcPublishOverlayBinding binding_icGuide = LayoutHomeUgcPublishOverlayBinding.bind(icGuide);
          id = R.id.iv_close_popup;
          ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, R.id.iv_close_popup);
          if (ivClosePopup != null) {
            id = R.id.tv_answer_question;
            TextView tvAnswerQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_answer_question);
            if (tvAnswerQuestion != null) {
              id = R.id.tv_hint;
              TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
              if (tvHint != null) {
                id = R.id.tv_hint1;
                TextView tvHint1 = ViewBindings.findChildViewById(rootView, R.id.tv_hint1);
                if (tvHint1 != null) {
                  id = R.id.tv_write_dynamic;
                  TextView tvWriteDynamic = ViewBindings.findChildViewById(rootView, R.id.tv_write_dynamic);
                  if (tvWriteDynamic != null) {
                    id = R.id.tv_write_interview;
                    TextView tvWriteInterview = ViewBindings.findChildViewById(rootView, R.id.tv_write_interview);
                    if (tvWriteInterview != null) {
                      id = R.id.tv_write_question;
                      TextView tvWriteQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_write_question);
                      if (tvWriteQuestion != null) {
                        // Reached only when all nine lookups succeed; the root's cast to
                        // ConstraintLayout is the last step, so a root of another type fails only
                        // after every child has been found.
                        return new AddUgcPopupLayoutBinding((ConstraintLayout) rootView, csvList, binding_icGuide, ivClosePopup, tvAnswerQuestion, tvHint, tvHint1, tvWriteDynamic, tvWriteInterview, tvWriteQuestion);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AddUgcPopupLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddUgcPopupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_ugc_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
