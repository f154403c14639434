/*
 * Binds the ten header views of the question-detail page into a QuestionDetailActivity.ViewHolder,
 * then clears them again. The constructor finds each view by its resource id inside the given
 * source view and casts it to the listed type where one is given. unbind() sets every field back
 * to null, and a second call throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.ExtendLinkTextView;
import com.melrotor.renlebex.view.image.FastImageView;

public class QuestionDetailActivity$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holds the bound holder until unbind(); null means the bindings are already cleared.
    */
   private QuestionDetailActivity.ViewHolder target;

   /**
    * Each lookup is required, so an id missing from source makes ButterKnife's Utils throw, naming
    * the quoted field in the message.
    */
   public QuestionDetailActivity$ViewHolder_ViewBinding(QuestionDetailActivity.ViewHolder target, View source) {
      this.target = target;
      target.ivCompanyBg = Utils.findRequiredViewAsType(source, R.id.ivCompanyBg, "field 'ivCompanyBg'", FastImageView.class);
      // The field flexboxLayout is bound to the view with id tcvTag; the field name and the id
      // differ.
      target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.tcvTag, "field 'flexboxLayout'", FlexboxLayout.class);
      target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
      target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ExtendLinkTextView.class);
      target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
      target.centerDivider = Utils.findRequiredView(source, R.id.centerDivider, "field 'centerDivider'");
      target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
      target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
      target.ctlSign = Utils.findRequiredViewAsType(source, R.id.ctlSign, "field 'ctlSign'", ConstraintLayout.class);
      target.clEmpty = Utils.findRequiredViewAsType(source, R.id.clEmpty, "field 'clEmpty'", ConstraintLayout.class);
   }

   @Override
   public void unbind() {
      QuestionDetailActivity.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing this.target first makes any later unbind() call reach the exception above.
         this.target = null;
         target.ivCompanyBg = null;
         target.flexboxLayout = null;
         target.tvContentTitle = null;
         target.tvContent = null;
         target.tvNum = null;
         target.centerDivider = null;
         target.tvFocus = null;
         target.tvReply = null;
         target.ctlSign = null;
         target.clEmpty = null;
      }
   }
}
