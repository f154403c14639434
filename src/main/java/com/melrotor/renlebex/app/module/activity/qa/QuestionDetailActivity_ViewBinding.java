/*
 * Binds the thirteen views of the question-detail activity layout into QuestionDetailActivity
 * fields, then clears them again. The constructor finds each view by its resource id in the source
 * view, casting to the declared type where one is given. unbind() nulls every field once, and a
 * second call throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
   /**
    * Holds the bound activity until unbind(); null means the bindings are already cleared.
    */
   private QuestionDetailActivity target;

   /**
    * Every lookup is required, so if the source view lacks any of these ids, Utils throws with the
    * quoted field name.
    */
   public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
      this.target = target;
      target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
      target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
      target.btnDealWithAppealTop = Utils.findRequiredViewAsType(source, R.id.btnDealWithAppealTop, "field 'btnDealWithAppealTop'", TextView.class);
      target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
      // divider, centerDivider and ctlTopOperate are bound as plain View, so they are not cast.
      target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
      target.centerDivider = Utils.findRequiredView(source, R.id.centerDivider, "field 'centerDivider'");
      target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
      target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
      target.ctlTopOperate = Utils.findRequiredView(source, R.id.ctlTopOperate, "field 'ctlTopOperate'");
      // The field idCoordinatorlayout is bound to id id_coordinatorlayout and cast to
      // LinearLayout.
      target.idCoordinatorlayout = Utils.findRequiredViewAsType(source, R.id.id_coordinatorlayout, "field 'idCoordinatorlayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      QuestionDetailActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling this.target first makes any later unbind() call fail with the exception above.
         this.target = null;
         target.ivBack = null;
         target.tvCancel = null;
         target.tvTitle = null;
         target.ivAttention = null;
         target.btnDealWithAppealTop = null;
         target.ivShare = null;
         target.divider = null;
         target.refreshLayout = null;
         target.centerDivider = null;
         target.tvFocus = null;
         target.tvReply = null;
         target.ctlTopOperate = null;
         target.idCoordinatorlayout = null;
      }
   }
}
