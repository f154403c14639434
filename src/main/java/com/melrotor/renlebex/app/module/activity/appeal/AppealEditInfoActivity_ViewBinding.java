/*
 * Binds the views of an appeal-editing screen onto fields of an AppealEditInfoActivity and later
 * clears them. The constructor looks up each view by resource id inside the given source view and
 * writes it straight into the activity's fields, so the activity can use those fields only after
 * this constructor has run. unbind nulls the same fields and drops the target, and it may be
 * called only once. No listeners are attached here, so unbinding only releases references.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.EmotionKeyBoard;
import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.keyboard.widget.EmoticonsEditText;

public class AppealEditInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity. It is set to null on unbinding, which is how a
     * second unbind call is detected.
     */
    private AppealEditInfoActivity target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the requested
     * class, and the quoted string names the field in that error. Binding stops at the first
     * failure, so later fields stay unset.
     */
    public AppealEditInfoActivity_ViewBinding(AppealEditInfoActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // tvSave is filled from the tvMore id, not from a tvSave id, so the layout must hold a
        // TextView with id tvMore.
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        // Views fetched with findRequiredView instead of the typed variant are stored as plain
        // View without a cast. titleDivider, both appeal hint views, appealTypeDivider and
        // rlEditResult are bound this way.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider, "field 'titleDivider'");
        target.ivTypeHeader = Utils.findRequiredViewAsType(source, R.id.ivTypeHeader, "field 'ivTypeHeader'", FastImageView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tvAppealContent, "field 'tvAppealContent'", TextView.class);
        target.lvAppealType = Utils.findRequiredViewAsType(source, R.id.lvAppealType, "field 'lvAppealType'", ListView.class);
        target.appealTypeLayout = Utils.findRequiredViewAsType(source, R.id.appealTypeLayout, "field 'appealTypeLayout'", LinearLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // Field names and ids differ in spelling here (et_content, and tv_input_count below), so
        // renaming either side requires keeping the other in step.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EmoticonsEditText.class);
        target.tvOtherQuestion = Utils.findRequiredViewAsType(source, R.id.tvOtherQuestion, "field 'tvOtherQuestion'", TextView.class);
        target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
        target.ivOtherUserHeader = Utils.findRequiredViewAsType(source, R.id.ivOtherUserHeader, "field 'ivOtherUserHeader'", FastImageView.class);
        // tvUserName is bound to the tvOtherName id.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvOtherName, "field 'tvUserName'", TextView.class);
        target.tvGetOther = Utils.findRequiredViewAsType(source, R.id.tvGetOther, "field 'tvGetOther'", TextView.class);
        target.tvRecommendAppeal = Utils.findRequiredViewAsType(source, R.id.tvRecommendAppeal, "field 'tvRecommendAppeal'", TextView.class);
        target.rlOtherAppeal = Utils.findRequiredViewAsType(source, R.id.rlOtherAppeal, "field 'rlOtherAppeal'", RelativeLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        // appealEditLayout must be an EmotionKeyBoard from the app's views package, not a plain
        // layout class.
        target.appealEditLayout = Utils.findRequiredViewAsType(source, R.id.appealEditLayout, "field 'appealEditLayout'", EmotionKeyBoard.class);
        target.tvAppealHint1 = Utils.findRequiredView(source, R.id.tvAppealHint1, "field 'tvAppealHint1'");
        target.tvAppealHint2 = Utils.findRequiredView(source, R.id.tvAppealHint2, "field 'tvAppealHint2'");
        target.appealTypeDivider = Utils.findRequiredView(source, R.id.appealTypeDivider, "field 'appealTypeDivider'");
        target.rlEditResult = Utils.findRequiredView(source, R.id.rlEditResult, "field 'rlEditResult'");
    }

    @Override
    public void unbind() {
        // Copies target into a local before the field is nulled so the activity's fields can still
        // be cleared. A second call finds this.target null and throws IllegalStateException.
        AppealEditInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so adding a binding means adding it to
        // both lists.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.ivTypeHeader = null;
        target.tvTypeName = null;
        target.tvEdit = null;
        target.tvAppealContent = null;
        target.lvAppealType = null;
        target.appealTypeLayout = null;
        target.ivHeader = null;
        target.tvName = null;
        target.etContent = null;
        target.tvOtherQuestion = null;
        target.tvInputCount = null;
        target.ivOtherUserHeader = null;
        target.tvUserName = null;
        target.tvGetOther = null;
        target.tvRecommendAppeal = null;
        target.rlOtherAppeal = null;
        target.bottomLayout = null;
        target.appealEditLayout = null;
        target.tvAppealHint1 = null;
        target.tvAppealHint2 = null;
        target.appealTypeDivider = null;
        target.rlEditResult = null;
    }
}
