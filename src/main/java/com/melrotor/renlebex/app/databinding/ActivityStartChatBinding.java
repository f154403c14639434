/*
 * Binds the activity_start_chat layout, giving typed access to a contact avatar, a contact
 * container, a frame layout and four text views under a LinearLayout root. Construction goes
 * through bind, reached either directly with an existing root or through inflate. bind resolves
 * the seven children in a fixed order and builds the instance only when all are present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class ActivityStartChatBinding implements ViewBinding {
    public final FrameLayout flEstablistContact;
    public final CircleAvatarView ivIcon;
    public final LinearLayout llContacts;
    private final LinearLayout rootView;
    public final TextView tvChatPrice1;
    public final TextView tvChatPrice2;
    public final TextView tvContactName;
    public final TextView tvContactWord;

    /**
     * Root comes first. The four TextViews are matched to fields purely by position, so bind must
     * pass them as tvChatPrice1, tvChatPrice2, tvContactName, tvContactWord.
     */
    private ActivityStartChatBinding(LinearLayout linearLayout, FrameLayout frameLayout, CircleAvatarView circleAvatarView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.flEstablistContact = frameLayout;
        this.ivIcon = circleAvatarView;
        this.llContacts = linearLayout2;
        this.tvChatPrice1 = textView;
        this.tvChatPrice2 = textView2;
        this.tvContactName = textView3;
        this.tvContactWord = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityStartChatBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityStartChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Attaches manually after inflating detached, so the binding always wraps the layout root.
        // viewGroup must be non-null whenever attachToRoot is true.
        View root = layoutInflater.inflate(R.layout.activity_start_chat, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityStartChatBinding bind(View view) {
        // IDs here use the layout's snake_case names, and i follows each lookup so the exception
        // reports the earliest missing one. For example, a layout with fl_establist_contact,
        // iv_icon and ll_contacts but no tv_chat_price1 reports tv_chat_price1.
        int i = R.id.fl_establist_contact;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fl_establist_contact);
        if (frameLayout != null) {
            i = R.id.iv_icon;
            CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (circleAvatarView != null) {
                i = R.id.ll_contacts;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_contacts);
                if (linearLayout != null) {
                    i = R.id.tv_chat_price1;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_chat_price1);
                    if (textView != null) {
                        i = R.id.tv_chat_price2;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_chat_price2);
                        if (textView2 != null) {
                            i = R.id.tv_contact_name;
                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_contact_name);
                            if (textView3 != null) {
                                i = R.id.tv_contact_word;
                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_contact_word);
                                if (textView4 != null) {
                                    // The cast to LinearLayout happens only after all seven
                                    // lookups succeed, so a wrong root type surfaces as
                                    // ClassCastException.
                                    return new ActivityStartChatBinding((LinearLayout) view, frameLayout, circleAvatarView, linearLayout, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup, and the message carries the resource name resolved from
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
