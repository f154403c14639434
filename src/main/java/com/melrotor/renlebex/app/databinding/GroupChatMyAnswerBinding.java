/*
 * Binds the group_chat_my_answer layout: a LinearLayout root with three text views for a title, a
 * description and the answer content. inflate produces the tree and passes it to bind. bind finds
 * each child by id in order and constructs the binding, or throws with the name of the first id
 * not found. The fields are final and refer to a single inflated tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupChatMyAnswerBinding implements ViewBinding {
    public final TextView tvMyContentDesc;

    public final TextView tvMyContentTitle;

    public final TextView tvMyQaContent;

    /**
     * Private root, reachable through getRoot, typed as LinearLayout to match the cast in bind.
     */
    private final LinearLayout rootView;

    private GroupChatMyAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMyContentDesc, @NonNull TextView tvMyContentTitle,
            @NonNull TextView tvMyQaContent) {
        this.rootView = rootView;
        this.tvMyContentDesc = tvMyContentDesc;
        this.tvMyContentTitle = tvMyContentTitle;
        this.tvMyQaContent = tvMyQaContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and carries no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that attaching happens only through addView below, and only when
        // attachToParent is true; a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.group_chat_my_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatMyAnswerBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the first missing child.
        // The lookup order is tv_my_content_desc, tv_my_content_title, then tv_my_qa_content.
        missingId: {
            id = R.id.tv_my_content_desc;
            TextView tvMyContentDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMyContentDesc == null) {
                break missingId;
            }

            id = R.id.tv_my_content_title;
            TextView tvMyContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_qa_content;
            TextView tvMyQaContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMyQaContent == null) {
                break missingId;
            }

            // Only reached when all three children exist; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new GroupChatMyAnswerBinding((LinearLayout) rootView, tvMyContentDesc,
                    tvMyContentTitle, tvMyQaContent);
        }
        // Resolves the failing id to its resource name so the error message identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
