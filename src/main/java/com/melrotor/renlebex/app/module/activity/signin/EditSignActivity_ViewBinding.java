/*
 * Binds the ten views of EditSignActivity from the given root and sends clicks on the back and
 * save views to the activity's onClick through debouncing listeners. Unbinding nulls every bound
 * field, removes those two listeners and drops the view references kept for that purpose.
 */
package com.melrotor.renlebex.app.module.activity.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class EditSignActivity_ViewBinding implements Unbinder {
  private EditSignActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View backView;

  private View saveView;

  public EditSignActivity_ViewBinding(final EditSignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick, so a fast
    // double tap on save does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The shared onClick tells the two buttons apart by view id.
        target.onClick(clicked);
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
    // titleDivider is declared as a plain View, so no cast is needed.
    target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
    target.tvSubmitSignGuide = Utils.findRequiredViewAsType(source, R.id.tvSubmitSignGuide, "field 'tvSubmitSignGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSignActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.text1 = null;
    target.etInput = null;
    target.tvInputCount = null;
    target.tvSubmitSignGuide = null;

    // The listeners are removed as well, because they capture the activity and would otherwise
    // keep it reachable from these views.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
