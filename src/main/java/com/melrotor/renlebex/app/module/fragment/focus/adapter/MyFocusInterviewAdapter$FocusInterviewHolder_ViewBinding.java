/*
 * Connects the interview row holder's view fields to the views in its inflated item and later
 * clears them. The constructor stores the holder and looks up fourteen ids under the source view.
 * It casts thirteen of them to their widget classes and keeps llParent as a plain View. unbind
 * drops the stored holder before nulling every field, so each binding can be cleared once, and
 * afterwards the holder no longer refers to the views.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class MyFocusInterviewAdapter$FocusInterviewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MyFocusInterviewAdapter.FocusInterviewHolder target;

  @UiThread
  public MyFocusInterviewAdapter$FocusInterviewHolder_ViewBinding(
      MyFocusInterviewAdapter.FocusInterviewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the found view is not of the
    // requested class, and the quoted field name goes into that error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", BTextView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.ivStart, "field 'ivStart'", ImageView.class);
    target.tvEmployDescOrJob = Utils.findRequiredViewAsType(source, R.id.tvEmployDescOrJob, "field 'tvEmployDescOrJob'", CTextView.class);
    target.tvInterviewOrReview = Utils.findRequiredViewAsType(source, R.id.tvInterviewOrReview, "field 'tvInterviewOrReview'", CTextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", BTextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", CTextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.ivPraise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", CTextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.llPraise, "field 'llPraise'", LinearLayout.class);
    // Looked up without a cast because the holder declares llParent as a plain View.
    target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusInterviewAdapter.FocusInterviewHolder target = this.target;
    // A second call throws here, since the first call already set the stored reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.flHeader = null;
    target.tvCompany = null;
    target.ivStart = null;
    target.tvEmployDescOrJob = null;
    target.tvInterviewOrReview = null;
    target.llTitle = null;
    target.tvContentTitle = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.ivPraise = null;
    target.tvPraiseNum = null;
    target.llPraise = null;
    target.llParent = null;
  }
}
