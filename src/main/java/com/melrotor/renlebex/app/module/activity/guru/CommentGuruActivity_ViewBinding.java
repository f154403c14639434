/*
 * Binds the views of the CommentGuruActivity layout into that activity's fields and routes clicks
 * on ivBack and tvSave to the activity's onClick. The constructor looks up each ID under the
 * source view and throws if a view is missing or has the wrong type. unbind reverses this: it
 * nulls every field, then removes the two click listeners. It uses its own saved references to
 * those two views because the activity's fields are already null by then. A second unbind call
 * throws.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CGridView;

public class CommentGuruActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is held until unbind, which sets it to null to mark
   * the bindings as cleared.
   */
  private CommentGuruActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still reach this view to remove its listener after
   * the activity's field is nulled.
   */
  private View viewIvBack;

  private View viewTvSave;

  public CommentGuruActivity_ViewBinding(CommentGuruActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is not found; the description string only feeds the error
    // message, naming both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
    // not a TextView.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
    // The divider is bound as a plain View, so any view type under this ID is accepted.
    target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.flIconRoot = Utils.findRequiredViewAsType(source, R.id.flIconRoot, "field 'flIconRoot'", FrameLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.rbSatisfy = Utils.findRequiredViewAsType(source, R.id.rbSatisfy, "field 'rbSatisfy'", RadioButton.class);
    target.rbLittleSatisfy = Utils.findRequiredViewAsType(source, R.id.rbLittleSatisfy, "field 'rbLittleSatisfy'", RadioButton.class);
    target.rbNoSatisfy = Utils.findRequiredViewAsType(source, R.id.rbNoSatisfy, "field 'rbNoSatisfy'", RadioButton.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CGridView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tvTextCount, "field 'tvTextCount'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // This ID comes from com.lordera.mms.R, not the app's R. The layout must still contain a
    // ScrollView under that ID, or binding throws.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lordera.mms.R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Clears every binding made in the constructor; call it once per binding.
   */
  @Override
  public void unbind() {
    CommentGuruActivity target = this.target;
    // Reaching this line with target already null means unbind ran before, so a second call fails
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call sees the cleared
    // state.
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.ivHeader = null;
    target.ivVip = null;
    target.flIconRoot = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.tvDesc = null;
    target.rbSatisfy = null;
    target.rbLittleSatisfy = null;
    target.rbNoSatisfy = null;
    target.gridView = null;
    target.etInput = null;
    target.tvTextCount = null;
    target.radioGroup = null;
    target.scrollView = null;

    // Listeners are detached through the saved references; target.ivBack and target.tvSave were
    // set to null just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
