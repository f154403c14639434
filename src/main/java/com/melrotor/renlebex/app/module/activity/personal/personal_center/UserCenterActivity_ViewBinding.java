/*
 * Finds forty-nine views under a root view and writes each one into a field of UserCenterActivity,
 * and can later null those same fields. The constructor takes the activity and the root, resolves
 * each id against one of three R classes, and casts the view wherever a type is given. The only
 * state is the stored target: unbind reads it, sets it to null and then clears the fields. So the
 * constructor has to run first, and unbind can run only once.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CListView;
import com.melrotor.renlebex.view.scroll.CScrollView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks for null here to refuse a second call.
   */
  private UserCenterActivity target;

  /**
   * The annotation requires this to run on the main thread. Every id below has to exist under
   * source, or the lookup throws with the quoted field description in its message.
   */
  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
    // This is set before any lookup. If a lookup throws partway through, the fields bound so far
    // stay assigned on the activity.
    this.target = target;

    // ivBack and tvTitle take their ids from the cropimagelibrary R class, scrollView from
    // com.lordera.mms.R, and the rest from the app's R. The id is whatever value that class holds, so
    // the inflated layout must contain a view with exactly that value.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // Here the id is titleDivider, while SelectIdentityActivity_ViewBinding uses title_divider, so
    // each must match its own layout. The view is bound as a plain View with no type check.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    // The view with this id must be a FastImageView or a subclass, or the cast inside the lookup
    // fails.
    target.ivUserHeader = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserHeader, "field 'ivUserHeader'", FastImageView.class);
    target.ivUserHeaderArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserHeaderArrow, "field 'ivUserHeaderArrow'", ImageView.class);
    target.rlUserHeader = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserHeader, "field 'rlUserHeader'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvUserName, "field 'tvUserName'", CTextView.class);
    target.ivUserNameArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserNameArrow, "field 'ivUserNameArrow'", ImageView.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserName, "field 'rlUserName'", RelativeLayout.class);
    target.tvUserSignature = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvUserSignature, "field 'tvUserSignature'", CTextView.class);
    target.ivUserSignatureArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserSignatureArrow, "field 'ivUserSignatureArrow'", ImageView.class);
    target.rlUserSignature = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserSignature, "field 'rlUserSignature'", RelativeLayout.class);
    target.rlUserSkill = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserSkill, "field 'rlUserSkill'", RelativeLayout.class);
    target.tvUserIdentity = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvUserIdentity, "field 'tvUserIdentity'", CTextView.class);
    target.ivUserIdentityArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserIdentityArrow, "field 'ivUserIdentityArrow'", ImageView.class);
    target.rlUserIdentity = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserIdentity, "field 'rlUserIdentity'", RelativeLayout.class);
    // Each lookup is independent of the others. Their order only decides which missing view gets
    // reported first, and which fields are already set when that happens.
    target.lvExperience = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.lvExperience, "field 'lvExperience'", CListView.class);
    target.tvAddWorkerExperience = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvAddWorkerExperience, "field 'tvAddWorkerExperience'", CTextView.class);
    target.tvAddEducationExperience = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvAddEducationExperience, "field 'tvAddEducationExperience'", CTextView.class);
    target.rlWorker = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlWorker, "field 'rlWorker'", RelativeLayout.class);
    // If source is itself the view with id activity_user_center, the lookup returns source,
    // because View.findViewById checks the view it is called on before its children.
    target.activityUserCenter = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.activity_user_center, "field 'activityUserCenter'", LinearLayout.class);
    // The field name and the id differ: swipeRefreshLayout is found by newsRefreshLayout. Renaming
    // the id in the layout means changing it here, not the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.newsRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshLayout.class);
    target.tvUserSkill = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvUserSkill, "field 'tvUserSkill'", TextView.class);
    // This id comes from com.lordera.mms.R, unlike the others in this class.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lordera.mms.R.id.scrollView, "field 'scrollView'", CScrollView.class);
    // From here on, every id again comes from the app's R.
    target.ivUserSkillArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserSkillArrow, "field 'ivUserSkillArrow'", ImageView.class);
    target.tvPositionPic = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvPositionPic, "field 'tvPositionPic'", CTextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvGender, "field 'tvGender'", CTextView.class);
    target.tvSelfIntroduction = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSelfIntroduction, "field 'tvSelfIntroduction'", CTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvLocation, "field 'tvLocation'", CTextView.class);
    target.tvInterestIndustry = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvInterestIndustry, "field 'tvInterestIndustry'", CTextView.class);
    target.tvInterestProfession = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvInterestProfession, "field 'tvInterestProfession'", CTextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    target.rlInterestIndustry = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlInterestIndustry, "field 'rlInterestIndustry'", RelativeLayout.class);
    target.rlInterestProfession = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlInterestProfession, "field 'rlInterestProfession'", RelativeLayout.class);
    target.rlSelfIntroduction = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlSelfIntroduction, "field 'rlSelfIntroduction'", RelativeLayout.class);
    target.rlGender = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlGender, "field 'rlGender'", RelativeLayout.class);
    // The red_point_* views, through the last line of the constructor, are bound as plain View, so
    // only their presence is checked. Some field names carry an m prefix and some don't, and each
    // must match the name declared on the activity.
    target.redPointIndustry = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_industry, "field 'redPointIndustry'");
    target.redPointProfession = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_profession, "field 'redPointProfession'");
    target.redPointWork = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_work, "field 'redPointWork'");
    target.redPointEdu = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_edu, "field 'redPointEdu'");
    target.mRedPointUserSkill = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_user_skill, "field 'mRedPointUserSkill'");
    target.mRedPointUserSignature = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_user_signature, "field 'mRedPointUserSignature'");
    // This is the one typed lookup among the red-point views, so the view must be an ImageView.
    target.mIvGenderArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivGenderArrow, "field 'mIvGenderArrow'", ImageView.class);
    target.mRedPointSex = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_sex, "field 'mRedPointSex'");
    target.mRedPointLocation = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_location, "field 'mRedPointLocation'");
    target.redPointIntroduction = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.red_point_introduction, "field 'redPointIntroduction'");
  }

  /**
   * Under CallSuper, a subclass that overrides this must call super, or every field below stays
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // Guards against a second unbind, since the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from this point the binding holds no reference to the
    // activity.
    this.target = null;

    // Nulls the same forty-nine fields the constructor set, so the activity keeps no reference to
    // these views. Any field added to the constructor needs a matching line in this list.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.ivUserHeader = null;
    target.ivUserHeaderArrow = null;
    target.rlUserHeader = null;
    target.tvUserName = null;
    target.ivUserNameArrow = null;
    target.rlUserName = null;
    target.tvUserSignature = null;
    target.ivUserSignatureArrow = null;
    target.rlUserSignature = null;
    target.rlUserSkill = null;
    target.tvUserIdentity = null;
    target.ivUserIdentityArrow = null;
    target.rlUserIdentity = null;
    target.lvExperience = null;
    target.tvAddWorkerExperience = null;
    target.tvAddEducationExperience = null;
    target.rlWorker = null;
    target.activityUserCenter = null;
    target.swipeRefreshLayout = null;
    target.tvUserSkill = null;
    target.scrollView = null;
    target.ivUserSkillArrow = null;
    target.tvPositionPic = null;
    target.tvGender = null;
    target.tvSelfIntroduction = null;
    target.tvLocation = null;
    target.tvInterestIndustry = null;
    target.tvInterestProfession = null;
    target.rlLocation = null;
    target.rlInterestIndustry = null;
    target.rlInterestProfession = null;
    target.rlSelfIntroduction = null;
    target.rlGender = null;
    target.redPointIndustry = null;
    target.redPointProfession = null;
    target.redPointWork = null;
    target.redPointEdu = null;
    target.mRedPointUserSkill = null;
    target.mRedPointUserSignature = null;
    target.mIvGenderArrow = null;
    target.mRedPointSex = null;
    target.mRedPointLocation = null;
    // This is the last of the forty-nine. A field missing from this list would keep its view after
    // unbind.
    target.redPointIntroduction = null;
  }
}
