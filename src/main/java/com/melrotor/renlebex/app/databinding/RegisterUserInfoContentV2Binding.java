/*
 * Binds the register_user_info_content_v2 layout and nests two EditUserInfoItemLayoutBinding
 * instances for its included rows. inflate builds the layout, attaches it only when asked, and
 * passes the root to bind. bind finds each included row's root by ID and binds it with
 * EditUserInfoItemLayoutBinding.bind, then looks up four more views. The first missing ID stops
 * the process with a NullPointerException. The root must be a LinearLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

public final class RegisterUserInfoContentV2Binding implements ViewBinding {
    /**
     * This is a nested binding rather than a view. Its own getRoot() gives the row view, and its
     * fields give the row's children.
     */
    public final EditUserInfoItemLayoutBinding clAddIdentity;
    public final EditUserInfoItemLayoutBinding clAddName;
    public final ImageView ivAddPic;
    public final FastImageView ivHeader;
    /**
     * Returned by getRoot as a LinearLayout. It is not a separate lookup, since bind casts the
     * view it was given.
     */
    private final LinearLayout rootView;
    public final SuperTextView tvNext;
    public final TextView tvSelectAvatar;

    private RegisterUserInfoContentV2Binding(LinearLayout linearLayout, EditUserInfoItemLayoutBinding editUserInfoItemLayoutBinding, EditUserInfoItemLayoutBinding editUserInfoItemLayoutBinding2, ImageView imageView, FastImageView fastImageView, SuperTextView superTextView, TextView textView) {
        this.rootView = linearLayout;
        this.clAddIdentity = editUserInfoItemLayoutBinding;
        this.clAddName = editUserInfoItemLayoutBinding2;
        this.ivAddPic = imageView;
        this.ivHeader = fastImageView;
        this.tvNext = superTextView;
        this.tvSelectAvatar = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RegisterUserInfoContentV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RegisterUserInfoContentV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.register_user_info_content_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RegisterUserInfoContentV2Binding bind(View view) {
        int missingId;
        // The included row is found as a plain View and then bound on its own. Any views that row
        // requires are checked by EditUserInfoItemLayoutBinding.bind, which can fail before the
        // outer checks finish.
        View identityView = ViewBindings.findChildViewById(view, R.id.clAddIdentity);
        if (identityView != null) {
            // The inner binding is built as soon as its row is found, so a fault inside the
            // identity row surfaces before the clAddName lookup runs.
            EditUserInfoItemLayoutBinding identityBinding = EditUserInfoItemLayoutBinding.bind(identityView);
            View nameView = ViewBindings.findChildViewById(view, R.id.clAddName);
            if (nameView != null) {
                EditUserInfoItemLayoutBinding nameBinding = EditUserInfoItemLayoutBinding.bind(nameView);
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivAddPic);
                if (imageView != null) {
                    FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.ivHeader);
                    if (fastImageView != null) {
                        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tvNext);
                        if (superTextView != null) {
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvSelectAvatar);
                            if (textView != null) {
                                // The nested bindings are passed in the order identity, then name,
                                // which matches the constructor's assignments to clAddIdentity and
                                // clAddName.
                                return new RegisterUserInfoContentV2Binding((LinearLayout) view, identityBinding, nameBinding, imageView, fastImageView, superTextView, textView);
                            }
                            missingId = R.id.tvSelectAvatar;
                        } else {
                            missingId = R.id.tvNext;
                        }
                    } else {
                        missingId = R.id.ivHeader;
                    }
                } else {
                    missingId = R.id.ivAddPic;
                }
            } else {
                missingId = R.id.clAddName;
            }
        } else {
            missingId = R.id.clAddIdentity;
        }
        // Only the outer IDs are reported here. A failure inside a nested row comes from the
        // nested bind instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
