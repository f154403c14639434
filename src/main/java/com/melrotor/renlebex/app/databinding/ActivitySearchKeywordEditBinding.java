/*
 * Binds the activity_search_keyword_edit layout, a LinearLayout root with one required
 * DeleteEditText under et_input. Either inflate overload inflates the layout and calls bind, which
 * throws naming et_input if that child is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchKeywordEditBinding implements ViewBinding {
    public final DeleteEditText etInput;

    private final LinearLayout rootView;

    private ActivitySearchKeywordEditBinding(LinearLayout rootView, DeleteEditText etInput) {
        this.rootView = rootView;
        this.etInput = etInput;
    }

    
    public static ActivitySearchKeywordEditBinding bind(View rootView) {
        int id;
        // With a single lookup, a break here always leaves id at R.id.et_input, so the error
        // message can only name that view.
        missingId: {
            id = R.id.et_input;
            DeleteEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput != null) {
                // The root must be a LinearLayout for this cast; another root type throws
                // ClassCastException.
                return new ActivitySearchKeywordEditBinding((LinearLayout) rootView, etInput);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivitySearchKeywordEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static ActivitySearchKeywordEditBinding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params; attaching happens only through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_keyword_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
