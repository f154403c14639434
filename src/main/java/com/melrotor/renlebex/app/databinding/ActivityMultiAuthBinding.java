/*
 * Holds references to the nine required child views of the activity_multi_auth layout under a
 * LinearLayout root: a MagicIndicator, a ViewPager, a FastImageView, an ImageView and five
 * TextViews. bind looks each one up beneath the root in declaration order and throws a
 * NullPointerException naming the first that is missing. Because the checks are nested, later
 * lookups run only if the earlier ones succeeded. inflate inflates the layout, attaches it when
 * asked, and routes the result through bind, so both entry points apply the same checks.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMultiAuthBinding implements ViewBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final FastImageView ivHeader;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvOperate;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every instance comes from bind; the parameter order here must match the argument
     * order in bind's constructor call.
     */
    private ActivityMultiAuthBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull ImageView ivEdit, @NonNull FastImageView ivHeader, @NonNull TextView tvDesc, @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvOperate, @NonNull TextView tvUserName, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivEdit = ivEdit;
        this.ivHeader = ivHeader;
        this.tvDesc = tvDesc;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvOperate = tvOperate;
        this.tvUserName = tvUserName;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityMultiAuthBinding bind(@NonNull View rootView) {
        // Written by exactly one else branch. If tv_hint1 is absent, for example, the lookups from
        // indicator through tv_desc succeed, the else at the tv_hint1 check stores its ID, and
        // tv_hint2 onward are never looked up.
        int missingId;
        MagicIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator != null) {
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
            if (ivEdit != null) {
                // findChildViewById is generic, so the result is cast to FastImageView at this
                // assignment; a view of another class under iv_header would raise
                // ClassCastException rather than the missing-view exception.
                FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
                if (ivHeader != null) {
                    TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                    if (tvDesc != null) {
                        // tv_hint1 and tv_hint2 are separate IDs, each checked on its own, so both
                        // must exist in the layout.
                        TextView tvHint1 = ViewBindings.findChildViewById(rootView, R.id.tv_hint1);
                        if (tvHint1 != null) {
                            TextView tvHint2 = ViewBindings.findChildViewById(rootView, R.id.tv_hint2);
                            if (tvHint2 != null) {
                                TextView tvOperate = ViewBindings.findChildViewById(rootView, R.id.tv_operate);
                                if (tvOperate != null) {
                                    TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
                                    if (tvUserName != null) {
                                        ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                        if (viewpager != null) {
                                            // Reached only after all nine lookups returned
                                            // non-null; the cast then requires the root to be a
                                            // LinearLayout.
                                            return new ActivityMultiAuthBinding((LinearLayout) rootView, indicator, ivEdit, ivHeader, tvDesc, tvHint1, tvHint2, tvOperate, tvUserName, viewpager);
                                        }
                                        missingId = R.id.viewpager;
                                    } else {
                                        missingId = R.id.tv_user_name;
                                    }
                                } else {
                                    missingId = R.id.tv_operate;
                                }
                            } else {
                                missingId = R.id.tv_hint2;
                            }
                        } else {
                            missingId = R.id.tv_hint1;
                        }
                    } else {
                        missingId = R.id.tv_desc;
                    }
                } else {
                    missingId = R.id.iv_header;
                }
            } else {
                missingId = R.id.iv_edit;
            }
        } else {
            missingId = R.id.indicator;
        }
        // getResourceName converts the stored integer ID into its resource name for the message; a
        // caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityMultiAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, since attaching inside the inflater would make it return the
        // parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_multi_auth, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }
}
