/*
 * Adapts the rating bar's change callback to a static dispatch on RatingBarCardV2. Each instance
 * captures one card, anchor view, item bean, container and callback when it is constructed, and
 * passes them along with each rating event.
 */
package com.melrotor.renlebex.app.kotlin.common.view;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.LinearLayout;

import com.willy.ratingbar.BaseRatingBar;

import app.model.RatingParentItemBean;

public final class RatingBarCardListener implements BaseRatingBar.OnRatingChangeListener {
   public final RatingBarCardV2 card;
   public final View anchor;
   public final RatingParentItemBean itemBean;
   public final LinearLayout container;
   public final Function1 callback;

   public RatingBarCardListener(RatingBarCardV2 card, View anchor, RatingParentItemBean itemBean, LinearLayout container, Function1 callback) {
      this.card = card;
      this.anchor = anchor;
      this.itemBean = itemBean;
      this.container = container;
      this.callback = callback;
   }

   @Override
   public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
      // Forwards the captured context first, then the event's bar, rating and fromUser flag. The
      // fields are final, so every event from this listener goes to the same card and item.
      RatingBarCardV2.dispatchRatingChange(this.card, this.anchor, this.itemBean, this.container, this.callback, ratingBar, rating, fromUser);
   }
}
