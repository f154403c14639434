/*
 * Wires the view fields of an appeal-select row holder to the views inside its item layout, and
 * later releases them. The constructor looks up each view by id in the source view and assigns it
 * to the holder. unbind clears every field. unbind works only once, because a second call finds
 * the target already null and throws.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class MyAppealSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; it is set to null by unbind.
     */
    private MyAppealSelectAdapter.ViewHolder target;

    public MyAppealSelectAdapter$ViewHolder_ViewBinding(MyAppealSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails when the id is absent from source or the view has a
        // different class; the quoted field name identifies the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvIsSolved = Utils.findRequiredViewAsType(source, R.id.tvIsSolved, "field 'tvIsSolved'", TextView.class);
        // divider1 is looked up as a plain View, so no type check is made on it.
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
        MyAppealSelectAdapter.ViewHolder target = this.target;
        // Guards against a second unbind, which would otherwise null an already released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means any later call fails the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvTime = null;
        target.tvIsSolved = null;
        target.divider1 = null;
        target.llRoot = null;
        target.tvSelect = null;
    }
}
