/*
 * Binds the item_appeal_recommend_adapter layout, whose root is a RelativeLayout, to one image
 * field and five text fields. Both inflate overloads end in bind, which looks up each child in
 * order and throws on the first one missing, naming it by its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAppealRecommendAdapterBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Each lookup result is cast to the local variable's class, so if head_img were declared with
     * another view class, bind would fail with ClassCastException rather than at a null check.
     */
    public final FastImageView headImg;

    public final TextView ivOpenChat;

    public final TextView tvChatPrice;

    public final TextView tvPosition;

    public final TextView tvSkills;

    public final TextView tvUserName;

    private ItemAppealRecommendAdapterBinding(RelativeLayout rootView2, FastImageView headImg2, TextView ivOpenChat2,
            TextView tvChatPrice2, TextView tvPosition2, TextView tvSkills2, TextView tvUserName2) {
        this.rootView = rootView2;
        this.headImg = headImg2;
        this.ivOpenChat = ivOpenChat2;
        this.tvChatPrice = tvChatPrice2;
        this.tvPosition = tvPosition2;
        this.tvSkills = tvSkills2;
        this.tvUserName = tvUserName2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemAppealRecommendAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent may be null only when attachToParent is false. The item is always inflated unattached
     * and then added with addView, so this returns the item binding, not the parent.
     */
    public static ItemAppealRecommendAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate((int) R.layout.item_appeal_recommend_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView2 to be a RelativeLayout holding all six ids. id tracks the view being
     * checked, so the message names the first absent one, for example tv_skills if the four
     * earlier views were found.
     */
    public static ItemAppealRecommendAdapterBinding bind(View rootView2) {
        int id = R.id.head_img;
        FastImageView headImg2 = ViewBindings.findChildViewById(rootView2, (int) R.id.head_img);
        if (headImg2 != null) {
            id = R.id.iv_open_chat;
            TextView ivOpenChat2 = ViewBindings.findChildViewById(rootView2, (int) R.id.iv_open_chat);
            if (ivOpenChat2 != null) {
                id = R.id.tv_chat_price;
                TextView tvChatPrice2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_chat_price);
                if (tvChatPrice2 != null) {
                    id = R.id.tv_position;
                    TextView tvPosition2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_position);
                    if (tvPosition2 != null) {
                        id = R.id.tv_skills;
                        TextView tvSkills2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_skills);
                        if (tvSkills2 != null) {
                            id = R.id.tv_user_name;
                            TextView tvUserName2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_user_name);
                            if (tvUserName2 != null) {
                                return new ItemAppealRecommendAdapterBinding((RelativeLayout) rootView2, headImg2, ivOpenChat2, tvChatPrice2, tvPosition2, tvSkills2, tvUserName2);
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup; the message carries the full resource name of the
        // id that was being checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
