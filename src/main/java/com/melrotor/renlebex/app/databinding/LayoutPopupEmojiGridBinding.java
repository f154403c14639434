/*
 * Holds typed references to a KZRelativeLayout root, also exposed as rlPopAllEmoji, containing an
 * EmoticonsFuncView and a MagicIndicator. Both inflate methods end in bind, which checks the two
 * children by id and throws a NullPointerException naming the first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout;
import com.lordera.keyboard.widget.EmoticonsFuncView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutPopupEmojiGridBinding implements ViewBinding {
    private final KZRelativeLayout rootView;

    public final EmoticonsFuncView emojiFuncView;

    public final MagicIndicator emojiIndicator;

    public final KZRelativeLayout rlPopAllEmoji;

    private LayoutPopupEmojiGridBinding(KZRelativeLayout rootView,
            EmoticonsFuncView emojiFuncView, MagicIndicator emojiIndicator,
            KZRelativeLayout rlPopAllEmoji) {
        this.rootView = rootView;
        this.emojiFuncView = emojiFuncView;
        this.emojiIndicator = emojiIndicator;
        this.rlPopAllEmoji = rlPopAllEmoji;
    }

    @Override
    public KZRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast only after both lookups succeed, so a missing child is reported ahead of a
     * root that is not a KZRelativeLayout.
     */
    public static LayoutPopupEmojiGridBinding bind(View rootView) {
        // Each lookup sets id first so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.emoji_func_view;
            EmoticonsFuncView emojiFuncView = ViewBindings.findChildViewById(rootView, id);
            if (emojiFuncView == null) {
                break missingId;
            }

            id = R.id.emoji_indicator;
            MagicIndicator emojiIndicator = ViewBindings.findChildViewById(rootView, id);
            if (emojiIndicator == null) {
                break missingId;
            }

            // rlPopAllEmoji is the root itself, not a looked-up child, so it can never be the
            // missing view.
            KZRelativeLayout rlPopAllEmoji = (KZRelativeLayout) rootView;

            return new LayoutPopupEmojiGridBinding((KZRelativeLayout) rootView, emojiFuncView,
                    emojiIndicator, rlPopAllEmoji);
        }
        // id is R.id.emoji_func_view if that lookup failed, otherwise R.id.emoji_indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent, so the root's layout_ attributes give no layout params.
     */
    public static LayoutPopupEmojiGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPopupEmojiGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the layout's own root; attaching is done by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_emoji_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
