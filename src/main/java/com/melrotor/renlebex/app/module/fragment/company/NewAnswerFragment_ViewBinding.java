/*
 * Binds NewAnswerFragment's list, count text and ask layout fields to views found by id under the
 * fragment's root, and nulls them on unbind.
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

public class NewAnswerFragment_ViewBinding implements Unbinder {
    private NewAnswerFragment target;

    @UiThread
    public NewAnswerFragment_ViewBinding(NewAnswerFragment target, View source) {
        this.target = target;

        // The three fields read the same ids as HotAnswerFragment's binding (answer_refreshLayout,
        // tvWrite, llWrite), so both fragments need a layout holding those ids with the same view
        // classes.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.answer_refreshLayout, "field 'recyclerView'", KZRefreshRecyclerView.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.tvWrite, "field 'countText'", BTextView.class);
        target.askLayout = Utils.findRequiredViewAsType(source, R.id.llWrite, "field 'askLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAnswerFragment target = this.target;
        // Only the first unbind succeeds, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.countText = null;
        target.askLayout = null;
    }
}
