/*
 * Binds the my_home_page_head_layout header: an avatar, a tag layout, an edit button, name,
 * description and last-work-experience texts, and five statistics. Each statistic is shown as a
 * count, a label and a separate click-area view. bind resolves twenty-one children by id in a
 * fixed order and throws on the first missing one. The two inflate overloads inflate the layout
 * and pass its root to bind. clHeaderView and rootView refer to the same ConstraintLayout, so
 * getRoot and clHeaderView return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.tag.KZTagLayout;

public final class MyHomePageHeadLayoutBinding implements ViewBinding {
    /**
     * Set from the root view itself, not from a child lookup.
     */
    public final ConstraintLayout clHeaderView;
    public final CircleImageView ivHeader;
    public final KZTagLayout kzTagLayout;
    private final ConstraintLayout rootView;
    public final SuperTextView tvEditInfo;
    /**
     * Each of the five statistics (fans, follow, help, praise, read) uses three fields: a
     * KZTextView count, a plain TextView label and a View click area. All three are looked up
     * separately, so a layout must contain all fifteen ids.
     */
    public final KZTextView tvFansCount;
    public final TextView tvFansText;
    public final KZTextView tvFollowCount;
    public final TextView tvFollowText;
    public final KZTextView tvHelpCount;
    public final TextView tvHelpText;
    /**
     * Together with tvUserDesc and tvUserName, this is a plain TextView rather than a KZTextView,
     * so any TextView subclass with the matching id is accepted.
     */
    public final TextView tvLastWorkExperience;
    public final KZTextView tvPraiseCount;
    public final TextView tvPraiseText;
    public final KZTextView tvReadCount;
    public final TextView tvReadText;
    public final TextView tvUserDesc;
    public final TextView tvUserName;
    /**
     * The click areas are typed as plain View, so any view class carrying the matching id
     * satisfies bind.
     */
    public final View vFansClickArea;
    public final View vFollowClickArea;
    public final View vHelpClickArea;
    public final View vPraiseClickArea;
    public final View vReadClickArea;

    /**
     * The parameter order matches the argument list built in bind: the root twice, then the
     * children in the same sequence as the fields. Many parameters share a type (eight TextView,
     * five KZTextView, five View). Reordering either side therefore still compiles but silently
     * assigns one view to another view's field.
     */
    private MyHomePageHeadLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CircleImageView circleImageView, KZTagLayout kZTagLayout, SuperTextView superTextView, KZTextView kZTextView, TextView textView, KZTextView kZTextView2, TextView textView2, KZTextView kZTextView3, TextView textView3, TextView textView4, KZTextView kZTextView4, TextView textView5, KZTextView kZTextView5, TextView textView6, TextView textView7, TextView textView8, View view, View view2, View view3, View view4, View view5) {
        this.rootView = constraintLayout;
        this.clHeaderView = constraintLayout2;
        this.ivHeader = circleImageView;
        this.kzTagLayout = kZTagLayout;
        this.tvEditInfo = superTextView;
        this.tvFansCount = kZTextView;
        this.tvFansText = textView;
        this.tvFollowCount = kZTextView2;
        this.tvFollowText = textView2;
        this.tvHelpCount = kZTextView3;
        this.tvHelpText = textView3;
        this.tvLastWorkExperience = textView4;
        this.tvPraiseCount = kZTextView4;
        this.tvPraiseText = textView5;
        this.tvReadCount = kZTextView5;
        this.tvReadText = textView6;
        this.tvUserDesc = textView7;
        this.tvUserName = textView8;
        this.vFansClickArea = view;
        this.vFollowClickArea = view2;
        this.vHelpClickArea = view3;
        this.vPraiseClickArea = view4;
        this.vReadClickArea = view5;
    }

    public static MyHomePageHeadLayoutBinding bind(View view) {
        // id always holds the resource id of the lookup in progress, starting with the first one,
        // so the final throw can report which view was absent.
        int id = R.id.iv_header;
        // Casting before any lookup means a root of another type fails with ClassCastException
        // before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // findChildViewById returns null when no descendant carries the id. Its generic result is
        // cast to the declared type on assignment, so a view with the right id but the wrong class
        // throws ClassCastException instead of reaching the missing-view message.
        CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.iv_header);
        if (circleImageView != null) {
            // Lookups run in alphabetical order of id name, not in on-screen groups. Each nested
            // block is entered only when the previous view was found.
            id = R.id.kz_tag_layout;
            KZTagLayout kZTagLayout = ViewBindings.findChildViewById(view, R.id.kz_tag_layout);
            if (kZTagLayout != null) {
                id = R.id.tv_edit_info;
                SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tv_edit_info);
                if (superTextView != null) {
                    id = R.id.tv_fans_count;
                    KZTextView kZTextView = ViewBindings.findChildViewById(view, R.id.tv_fans_count);
                    if (kZTextView != null) {
                        id = R.id.tv_fans_text;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_fans_text);
                        if (textView != null) {
                            id = R.id.tv_follow_count;
                            KZTextView kZTextView2 = ViewBindings.findChildViewById(view, R.id.tv_follow_count);
                            if (kZTextView2 != null) {
                                id = R.id.tv_follow_text;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_follow_text);
                                if (textView2 != null) {
                                    id = R.id.tv_help_count;
                                    KZTextView kZTextView3 = ViewBindings.findChildViewById(view, R.id.tv_help_count);
                                    if (kZTextView3 != null) {
                                        id = R.id.tv_help_text;
                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_help_text);
                                        if (textView3 != null) {
                                            // Because the order is alphabetical,
                                            // tv_last_work_experience is checked between the help
                                            // pair and the praise pair.
                                            id = R.id.tv_last_work_experience;
                                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_last_work_experience);
                                            if (textView4 != null) {
                                                id = R.id.tv_praise_count;
                                                KZTextView kZTextView4 = ViewBindings.findChildViewById(view, R.id.tv_praise_count);
                                                if (kZTextView4 != null) {
                                                    id = R.id.tv_praise_text;
                                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_praise_text);
                                                    if (textView5 != null) {
                                                        id = R.id.tv_read_count;
                                                        KZTextView kZTextView5 = ViewBindings.findChildViewById(view, R.id.tv_read_count);
                                                        if (kZTextView5 != null) {
                                                            id = R.id.tv_read_text;
                                                            TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_read_text);
                                                            if (textView6 != null) {
                                                                id = R.id.tv_user_desc;
                                                                TextView textView7 = ViewBindings.findChildViewById(view, R.id.tv_user_desc);
                                                                if (textView7 != null) {
                                                                    id = R.id.tv_user_name;
                                                                    TextView textView8 = ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                                                    if (textView8 != null) {
                                                                        // The five click areas are checked last. A layout
                                                                        // missing only one of them fails after every text
                                                                        // view has already been found.
                                                                        id = R.id.v_fans_click_area;
                                                                        View fansClickArea = ViewBindings.findChildViewById(view, R.id.v_fans_click_area);
                                                                        if (fansClickArea != null) {
                                                                            id = R.id.v_follow_click_area;
                                                                            View followClickArea = ViewBindings.findChildViewById(view, R.id.v_follow_click_area);
                                                                            if (followClickArea != null) {
                                                                                id = R.id.v_help_click_area;
                                                                                View helpClickArea = ViewBindings.findChildViewById(view, R.id.v_help_click_area);
                                                                                if (helpClickArea != null) {
                                                                                    id = R.id.v_praise_click_area;
                                                                                    View praiseClickArea = ViewBindings.findChildViewById(view, R.id.v_praise_click_area);
                                                                                    if (praiseClickArea != null) {
                                                                                        id = R.id.v_read_click_area;
                                                                                        View readClickArea = ViewBindings.findChildViewById(view, R.id.v_read_click_area);
                                                                                        if (readClickArea != null) {
                                                                                            // Arguments must line up with the constructor slots.
                                                                                            // For example, textView4 (tv_last_work_experience)
                                                                                            // sits between textView3 (tv_help_text) and
                                                                                            // kZTextView4 (tv_praise_count), matching the
                                                                                            // position of tvLastWorkExperience.
                                                                                            return new MyHomePageHeadLayoutBinding(constraintLayout, constraintLayout, circleImageView, kZTagLayout, superTextView, kZTextView, textView, kZTextView2, textView2, kZTextView3, textView3, textView4, kZTextView4, textView5, kZTextView5, textView6, textView7, textView8, fansClickArea, followClickArea, helpClickArea, praiseClickArea, readClickArea);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only v_praise_click_area is absent, id was set to R.id.v_praise_click_area
        // just before its lookup, so the message ends with "id/v_praise_click_area".
        // v_read_click_area is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MyHomePageHeadLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means no LayoutParams are derived from a parent during inflation.
        return inflate(layoutInflater, null, false);
    }

    public static MyHomePageHeadLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which bind needs.
        // Attaching is done afterwards by addView, and only when requested.
        View root = layoutInflater.inflate(R.layout.my_home_page_head_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
