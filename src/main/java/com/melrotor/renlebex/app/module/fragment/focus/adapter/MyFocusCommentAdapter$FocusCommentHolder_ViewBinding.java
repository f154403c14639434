/*
 * Connects each widget field of a FocusCommentHolder to its view in an inflated comment row, and
 * later clears those fields again. The constructor looks up fourteen ids in the source view and
 * stores the results in the holder. unbind drops the holder reference and nulls the same fields.
 * unbind may succeed once per binding; a second call throws.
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

public class MyFocusCommentAdapter$FocusCommentHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills in. unbind sets it to null, which marks the binding
     * as cleared.
     */
    private MyFocusCommentAdapter.FocusCommentHolder target;

    @UiThread
    public MyFocusCommentAdapter$FocusCommentHolder_ViewBinding(MyFocusCommentAdapter.FocusCommentHolder target, View source) {
        this.target = target;
        // Each lookup searches source for the id and casts the view to the stated class. If the id
        // is missing or the view has another type, ButterKnife throws an IllegalStateException
        // whose message uses the quoted field description.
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
        // llParent is declared as a plain View in the holder, so it needs only the lookup, with no
        // cast.
        target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the holder into a local and clears the stored reference before nulling the views.
        // A second unbind then sees null and throws instead of working on stale state.
        MyFocusCommentAdapter.FocusCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field releases the row's views from the holder, so the holder must
        // not be used for display after this.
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
