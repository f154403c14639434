/*
 * Binds the group_chat_my_question layout: a LinearLayout with a title text view and a content
 * text view. inflate creates the tree and hands it to bind. bind looks up the two ids in order and
 * builds the binding, or throws naming the first id that has no view.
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

public final class GroupChatMyQuestionBinding implements ViewBinding {
    public final TextView tvMyContentTitle;

    public final TextView tvMyQaContent;

    /**
     * Private and returned by getRoot; its LinearLayout type matches the cast done in bind.
     */
    private final LinearLayout rootView;

    private GroupChatMyQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMyContentTitle, @NonNull TextView tvMyQaContent) {
        this.rootView = rootView;
        this.tvMyContentTitle = tvMyContentTitle;
        this.tvMyQaContent = tvMyQaContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params, since attach is false; addView then
        // attaches the root, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_chat_my_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatMyQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves the missing view's id in place;
        // tv_my_content_title is checked before tv_my_qa_content.
        missingId: {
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

            // Both children were found; the cast requires the layout root to be a LinearLayout.
            return new GroupChatMyQuestionBinding((LinearLayout) rootView, tvMyContentTitle,
                    tvMyQaContent);
        }
        // The resource name of the first absent id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
