/*
 * Binds the activity_chat layout, whose root element is itself a ChatKeyBoard holding four
 * LinearLayout children. The root is exposed twice, through getRoot and through the chatKeyboard
 * field, and both are the same object. bind casts the root first, then resolves the four children
 * in order and throws naming the first one missing. inflate only creates the tree, and optionally
 * attaches it, before calling bind.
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
import com.melrotor.renlebex.app.views.ChatKeyBoard;

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    private final ChatKeyBoard rootView;

    /**
     * Same instance as rootView; bind takes both from the one root.
     */
    @NonNull
    public final ChatKeyBoard chatKeyboard;

    @NonNull
    public final LinearLayout chatRoot;

    @NonNull
    public final LinearLayout flContent;

    @NonNull
    public final LinearLayout llBottomContainer;

    @NonNull
    public final LinearLayout llTopContainer;

    private ActivityChatBinding(@NonNull ChatKeyBoard rootView, @NonNull ChatKeyBoard chatKeyboard,
            @NonNull LinearLayout chatRoot, @NonNull LinearLayout flContent, @NonNull LinearLayout llBottomContainer,
            @NonNull LinearLayout llTopContainer) {
        this.rootView = rootView;
        this.chatKeyboard = chatKeyboard;
        this.chatRoot = chatRoot;
        this.flContent = flContent;
        this.llBottomContainer = llBottomContainer;
        this.llTopContainer = llTopContainer;
    }

    @Override
    @NonNull
    public ChatKeyBoard getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false. When attachToParent is true a non-null parent is
        // required, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // No id is set before this cast, and it is not a lookup: a root of another type throws
            // ClassCastException here instead of reaching the missing-view report.
            ChatKeyBoard chatKeyboard = (ChatKeyBoard) rootView;

            // From here on, id tracks the lookup in progress. For example, with chat_root and
            // fl_content present but ll_bottom_container absent, the break leaves id at
            // R.id.ll_bottom_container.
            id = R.id.chat_root;
            LinearLayout chatRoot = ViewBindings.findChildViewById(rootView, R.id.chat_root);
            if (chatRoot == null) {
                break missingId;
            }

            id = R.id.fl_content;
            LinearLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.ll_bottom_container;
            LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_container);
            if (llBottomContainer == null) {
                break missingId;
            }

            id = R.id.ll_top_container;
            LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, R.id.ll_top_container);
            if (llTopContainer == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so it cannot fail once that
            // one has passed.
            return new ActivityChatBinding((ChatKeyBoard) rootView, chatKeyboard, chatRoot, flContent,
                    llBottomContainer, llTopContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
