/*
 * Binds the layout R.layout.qa_list_head_banner_layout, whose only required child is a Banner from
 * the com.youth.banner library. bind fails with a NullPointerException naming R.id.banner when
 * that child is absent, and otherwise wraps it with the LinearLayout root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QaListHeadBannerLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found below the root by id; the binding neither configures the banner nor starts it.
     */
    public final Banner banner;

    // region constructor
    private QaListHeadBannerLayoutBinding(LinearLayout rootView, Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }
    // endregion

    public static QaListHeadBannerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QaListHeadBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.qa_list_head_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return QaListHeadBannerLayoutBinding.bind(root);
    }

    public static QaListHeadBannerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the banner lookup succeeds, so a wrong
            // root type surfaces as ClassCastException at this point.
            return new QaListHeadBannerLayoutBinding((LinearLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
