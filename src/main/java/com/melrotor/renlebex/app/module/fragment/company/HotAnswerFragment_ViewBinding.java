/*
 * Binds HotAnswerFragment's refresh list, write label and its container to views found by id under
 * the fragment's root, and nulls the same three fields on unbind.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class HotAnswerFragment_ViewBinding implements Unbinder {
    private HotAnswerFragment target;

    @UiThread
    public HotAnswerFragment_ViewBinding(HotAnswerFragment target, View source) {
        this.target = target;

        // The list field is read from id answer_refreshLayout. A missing id or a wrong view class
        // throws an IllegalStateException here, before the fragment uses the field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.answer_refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
        target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tvWrite, "field 'tvWrite'", BTextView.class);
        target.llWrite = Utils.findRequiredViewAsType(source, R.id.llWrite, "field 'llWrite'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotAnswerFragment target = this.target;
        // Clearing target first makes any later unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.tvWrite = null;
        target.llWrite = null;
    }
}
