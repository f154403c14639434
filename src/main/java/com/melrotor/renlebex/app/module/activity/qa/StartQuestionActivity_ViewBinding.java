/*
 * Connects each annotated view field of StartQuestionActivity to its view in the inflated layout,
 * and clears those fields again on unbind. The constructor resolves every id with
 * findRequiredViewAsType, which fails with the quoted field description when a view is absent or
 * of another type. unbind nulls the same fields so the activity stops holding the views, and it
 * may run only once per binding.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

public class StartQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it as its once-only flag.
     */
    private StartQuestionActivity target;

    @UiThread
    public StartQuestionActivity_ViewBinding(StartQuestionActivity target, View source) {
        this.target = target;
        // The ids for ivBack and tvTitle come from the cropimagelibrary R class rather than the
        // app's, so the layout must hold views with those ids.
        target.ivBack = Utils.findRequiredViewAsType(source, com.renlebex.cropimagelibrary.R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.renlebex.cropimagelibrary.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", CTextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        target.tvCharLimit = Utils.findRequiredViewAsType(source, R.id.tvCharLimit, "field 'tvCharLimit'", CTextView.class);
        target.cbHideName = Utils.findRequiredViewAsType(source, R.id.cbHideName, "field 'cbHideName'", CheckBox.class);
        target.llCompanyTag = Utils.findRequiredViewAsType(source, R.id.llCompanyTag, "field 'llCompanyTag'", LinearLayout.class);
        target.tcvTopicTag = Utils.findRequiredViewAsType(source, R.id.tcvTopicTag, "field 'tcvTopicTag'", TagCloudView.class);
        target.activityStartQuestion = Utils.findRequiredViewAsType(source, R.id.activity_start_question, "field 'activityStartQuestion'", LinearLayout.class);
        target.tvCompnay1 = Utils.findRequiredViewAsType(source, R.id.tvCompnay1, "field 'tvCompnay1'", CTextView.class);
        target.tvCompnay2 = Utils.findRequiredViewAsType(source, R.id.tvCompnay2, "field 'tvCompnay2'", CTextView.class);
        target.etQuestion = Utils.findRequiredViewAsType(source, R.id.etQuestion, "field 'etQuestion'", EditText.class);
        target.tvTabNum = Utils.findRequiredViewAsType(source, R.id.tvTabNum, "field 'tvTabNum'", BTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartQuestionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding counts as cleared
        // even if a later step fails.
        this.target = null;

        // Each field set in the constructor is nulled here; a field added to the activity needs a
        // matching line in both places.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.etInput = null;
        target.tvCharLimit = null;
        target.cbHideName = null;
        target.llCompanyTag = null;
        target.tcvTopicTag = null;
        target.activityStartQuestion = null;
        target.tvCompnay1 = null;
        target.tvCompnay2 = null;
        target.etQuestion = null;
        target.tvTabNum = null;
    }
}
