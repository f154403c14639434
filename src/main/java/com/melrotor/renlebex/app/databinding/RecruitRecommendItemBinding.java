/*
 * Gives typed access to the views of the recruit_recommend_item layout, so callers read fields
 * instead of looking up IDs themselves. inflate builds the layout, attaches it to the parent only
 * when asked, and passes the new root to bind. bind looks up eleven child views by ID in a fixed
 * order and builds the binding only when every one is found. If any child is absent, bind throws a
 * NullPointerException that names the first missing ID. The root must be a LinearLayout, because
 * bind casts it to one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

/**
 * Each public field is final and set once by the private constructor, so a binding keeps pointing
 * at the view tree it was bound to for its whole life.
 */
public final class RecruitRecommendItemBinding implements ViewBinding {
    /**
     * This field is private and reached through getRoot, which returns it as the LinearLayout
     * type.
     */
    private final LinearLayout rootView;
    public final FrameLayout flHeader;
    public final FastImageView ivHeader;
    public final LinearLayout llDesc;
    public final RelativeLayout llRecommendPosition;
    public final TextView tvCity;
    public final TextView tvCompany;
    public final TextView tvPosition;
    public final TextView tvRecruitMore;
    public final TextView tvRecruitNum;
    public final TextView tvScale;
    public final TextView tvScore;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so none
     * of these fields is ever null.
     */
    private RecruitRecommendItemBinding(LinearLayout linearLayout, FrameLayout frameLayout, FastImageView fastImageView, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = linearLayout;
        this.flHeader = frameLayout;
        this.ivHeader = fastImageView;
        this.llDesc = linearLayout2;
        this.llRecommendPosition = relativeLayout;
        this.tvCity = textView;
        this.tvCompany = textView2;
        this.tvPosition = textView3;
        this.tvRecruitMore = textView4;
        this.tvRecruitNum = textView5;
        this.tvScale = textView6;
        this.tvScore = textView7;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no layout params are built from the parent and the root's
     * layout_ attributes in the XML are not applied.
     */
    public static RecruitRecommendItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RecruitRecommendItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false here even when the caller asked to attach. With a parent and true, inflate
        // would return the parent rather than the inflated root. The parent is still used to build
        // the root's layout params, and the attaching happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.recruit_recommend_item, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * ViewBindings.findChildViewById searches the descendants of view for each ID. The order of
     * the checks decides which ID is reported when several are absent. For example, if both
     * ivHeader and tvScore are missing, the error names ivHeader, because it is checked second and
     * the checks stop there.
     */
    public static RecruitRecommendItemBinding bind(View view) {
        int missingId;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.flHeader);
        if (frameLayout != null) {
            FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.ivHeader);
            if (fastImageView != null) {
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llDesc);
                if (linearLayout != null) {
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.llRecommendPosition);
                    if (relativeLayout != null) {
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvCity);
                        if (textView != null) {
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvCompany);
                            if (textView2 != null) {
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvPosition);
                                if (textView3 != null) {
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvRecruitMore);
                                    if (textView4 != null) {
                                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.tvRecruitNum);
                                        if (textView5 != null) {
                                            TextView textView6 = ViewBindings.findChildViewById(view, R.id.tvScale);
                                            if (textView6 != null) {
                                                TextView textView7 = ViewBindings.findChildViewById(view, R.id.tvScore);
                                                if (textView7 != null) {
                                                    // The cast throws ClassCastException if the root is
                                                    // not a LinearLayout, even after all the children
                                                    // were found.
                                                    return new RecruitRecommendItemBinding((LinearLayout) view, frameLayout, fastImageView, linearLayout, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                }
                                                // missingId holds only the first ID whose lookup
                                                // failed; the lookups after it are never run.
                                                missingId = R.id.tvScore;
                                            } else {
                                                missingId = R.id.tvScale;
                                            }
                                        } else {
                                            missingId = R.id.tvRecruitNum;
                                        }
                                    } else {
                                        missingId = R.id.tvRecruitMore;
                                    }
                                } else {
                                    missingId = R.id.tvPosition;
                                }
                            } else {
                                missingId = R.id.tvCompany;
                            }
                        } else {
                            missingId = R.id.tvCity;
                        }
                    } else {
                        missingId = R.id.llRecommendPosition;
                    }
                } else {
                    missingId = R.id.llDesc;
                }
            } else {
                missingId = R.id.ivHeader;
            }
        } else {
            missingId = R.id.flHeader;
        }
        // getResourceName turns the int ID into its resource name for the message. A missing view
        // is therefore reported as a thrown exception and never as a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
