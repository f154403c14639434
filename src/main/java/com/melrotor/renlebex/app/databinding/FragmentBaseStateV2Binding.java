/*
 * Binds a FrameLayout that includes three sub-layouts for the empty, loading and retry states.
 * bind finds each included root by ID and passes it to that layout's own binding class, so the
 * result holds nested bindings rather than plain views. They are handled in the order empty,
 * loading, retry. A missing include stops the work at that point and is reported, and nested
 * bindings already built are dropped.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class FragmentBaseStateV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BaseEmptyBinding baseEmpty;

    @NonNull
    public final BaseLoadingBinding baseLoading;

    @NonNull
    public final BaseRetryBinding baseRetry;

    private FragmentBaseStateV2Binding(@NonNull FrameLayout rootView,
                                       @NonNull BaseEmptyBinding baseEmpty,
                                       @NonNull BaseLoadingBinding baseLoading,
                                       @NonNull BaseRetryBinding baseRetry) {
        this.rootView = rootView;
        this.baseEmpty = baseEmpty;
        this.baseLoading = baseLoading;
        this.baseRetry = baseRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseStateV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseStateV2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attachment, if asked for, is done by addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_state_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseStateV2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.base_empty;
            // The include is found as a plain View and only then handed to the nested bind, so a
            // missing include is reported under this layout's ID before any nested binding is
            // attempted.
            View baseEmpty = ViewBindings.findChildViewById(rootView, id);
            if (baseEmpty == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates out of this method unchanged.
            BaseEmptyBinding binding_baseEmpty = BaseEmptyBinding.bind(baseEmpty);

            id = R.id.base_loading;
            View baseLoading = ViewBindings.findChildViewById(rootView, id);
            if (baseLoading == null) {
                break missingId;
            }
            BaseLoadingBinding binding_baseLoading = BaseLoadingBinding.bind(baseLoading);

            id = R.id.base_retry;
            View baseRetry = ViewBindings.findChildViewById(rootView, id);
            if (baseRetry == null) {
                break missingId;
            }
            BaseRetryBinding binding_baseRetry = BaseRetryBinding.bind(baseRetry);

            // The root is cast unchecked, so a root of another type throws ClassCastException.
            return new FragmentBaseStateV2Binding((FrameLayout) rootView, binding_baseEmpty,
                    binding_baseLoading, binding_baseRetry);
        }
        // id is the include that was not found, for example base_retry when empty and loading were
        // both present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
