/*
 * Binds kz_multi_praise_layout_v1, a LinearLayout holding five included items with ids
 * motion_layout1 to motion_layout5. bind finds each item root by id and wraps it with
 * KzMultiPraiseItemBinding.bind right away, so the result exposes nested bindings rather than raw
 * views. A failure can come from either level. A missing item root is reported here, while a
 * missing icon or label inside an item throws from the nested bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzMultiPraiseLayoutV1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the first item. Its getRoot() is the MotionLayout found under
     * motion_layout1, and its fields reach that item's icon and label; the other four fields
     * follow the same pattern.
     */
    @NonNull
    public final KzMultiPraiseItemBinding motionLayout1;

    @NonNull
    public final KzMultiPraiseItemBinding motionLayout2;

    @NonNull
    public final KzMultiPraiseItemBinding motionLayout3;

    @NonNull
    public final KzMultiPraiseItemBinding motionLayout4;

    @NonNull
    public final KzMultiPraiseItemBinding motionLayout5;

    private KzMultiPraiseLayoutV1Binding(@NonNull LinearLayout rootView,
            @NonNull KzMultiPraiseItemBinding motionLayout1,
            @NonNull KzMultiPraiseItemBinding motionLayout2,
            @NonNull KzMultiPraiseItemBinding motionLayout3,
            @NonNull KzMultiPraiseItemBinding motionLayout4,
            @NonNull KzMultiPraiseItemBinding motionLayout5) {
        this.rootView = rootView;
        this.motionLayout1 = motionLayout1;
        this.motionLayout2 = motionLayout2;
        this.motionLayout3 = motionLayout3;
        this.motionLayout4 = motionLayout4;
        this.motionLayout5 = motionLayout5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KzMultiPraiseLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzMultiPraiseLayoutV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends only layout params here, because attachToRoot is false. The view is
        // attached by the next lines only when attachToParent is true, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.kz_multi_praise_layout_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzMultiPraiseLayoutV1Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Items are resolved strictly from 1 to 5, and each is bound before the next is looked up.
        // For example, if motion_layout3 is absent, items 1 and 2 are bound and then dropped, and
        // the exception names motion_layout3.
        missingId: {
            id = R.id.motion_layout1;
            View motionLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout1 == null) {
                break missingId;
            }
            // If this item lacks its icon or label, the nested bind throws its own
            // NullPointerException naming iv_praise_icon or tv_praise_item_name. That exception
            // leaves this method directly instead of going through the break.
            KzMultiPraiseItemBinding binding_motionLayout1 = KzMultiPraiseItemBinding.bind(motionLayout1);

            id = R.id.motion_layout2;
            View motionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout2 == null) {
                break missingId;
            }
            KzMultiPraiseItemBinding binding_motionLayout2 = KzMultiPraiseItemBinding.bind(motionLayout2);

            id = R.id.motion_layout3;
            View motionLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout3 == null) {
                break missingId;
            }
            KzMultiPraiseItemBinding binding_motionLayout3 = KzMultiPraiseItemBinding.bind(motionLayout3);

            id = R.id.motion_layout4;
            View motionLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout4 == null) {
                break missingId;
            }
            KzMultiPraiseItemBinding binding_motionLayout4 = KzMultiPraiseItemBinding.bind(motionLayout4);

            id = R.id.motion_layout5;
            View motionLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout5 == null) {
                break missingId;
            }
            KzMultiPraiseItemBinding binding_motionLayout5 = KzMultiPraiseItemBinding.bind(motionLayout5);

            // The outer root must be a LinearLayout. This cast runs only after all five nested
            // bindings succeed.
            return new KzMultiPraiseLayoutV1Binding((LinearLayout)rootView, binding_motionLayout1,
                binding_motionLayout2, binding_motionLayout3, binding_motionLayout4, binding_motionLayout5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
