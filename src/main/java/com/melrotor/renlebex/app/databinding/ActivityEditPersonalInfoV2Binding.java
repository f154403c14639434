/*
 * Gives typed access to the views of the activity_edit_personal_info_v2 layout, whose root is a
 * RelativeLayout. Its views include education and work lists with their add and empty texts,
 * avatar and phone frames, shadowed sections, label-and-value text pairs for the profile rows, and
 * an included title bar. bind resolves every view by id in a fixed order, nesting each lookup
 * inside the success of the one before it. It either builds the holder with all references
 * non-null or throws naming the first missing id. Both inflate overloads inflate the layout first
 * and then delegate to bind, so bind is the one place where the view tree is checked.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.scroll.CListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can build an instance, through the private constructor, so each public field refers to
 * a view that bind found and checked. The fields are final and keep those references for the life
 * of the holder.
 */
public final class ActivityEditPersonalInfoV2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
     * type instead of plain View.
     */
    private final RelativeLayout rootView;
    /**
     * The two CListView lists are read from ids clEduList and clWorkList. bind stores each lookup
     * as a plain View and then casts it, so a view of another type under either id fails with
     * ClassCastException.
     */
    public final CListView clEduList;
    public final CListView clWorkList;
    /**
     * Filled from id eduDivider and typed as plain View, so any view class under that id is
     * accepted. workDivider at the end of the field list is filled the same way from id
     * workDivider.
     */
    public final View eduDivider;
    /**
     * Frames from ids flAvatar and flPhoneNo. Both are required, so a layout that drops either one
     * makes bind throw.
     */
    public final FrameLayout flAvatar;
    public final FrameLayout flPhoneNo;
    /**
     * Nested binding built from the root of the view with id ic_title, which bind hands to
     * TransparentViewTitle2Binding.bind.
     */
    public final TransparentViewTitle2Binding icTitle;
    /**
     * Filled from id iv_header. The field name drops the underscore, as several fields below do
     * for their snake_case ids.
     */
    public final CircleImageView ivHeader;
    /**
     * Three ShadowLayout sections from ids slEduExperience, slKzVersion and slWorkExperience. Like
     * every other field, they must be present for bind to succeed.
     */
    public final ShadowLayout slEduExperience;
    public final ShadowLayout slKzVersion;
    public final ShadowLayout slWorkExperience;
    /**
     * tvEmptyEdu and tvEmptyWork below are separate views from these, so the layout must carry
     * both an add text and an empty text for each list.
     */
    public final TextView tvAddEdu;
    public final TextView tvAddWork;
    public final TextView tvAvatar;
    /**
     * Most profile rows are a label and a value text view, e.g. tvCity from id tv_city and
     * tvCityValue from tv_city_value. bind looks up the label first, so a row missing both reports
     * the label id.
     */
    public final TextView tvCity;
    public final TextView tvCityValue;
    public final TextView tvEduExperience;
    public final TextView tvEmptyEdu;
    public final TextView tvEmptyWork;
    public final TextView tvExportInfo;
    public final TextView tvGender;
    public final TextView tvGenderValue;
    public final TextView tvIdentity;
    public final TextView tvIdentityValue;
    /**
     * tvKzVersion comes from id tv_kz_version, while tvKzVersionValue keeps the camelCase id
     * tvKzVersionValue. Several rows mix id styles like this.
     */
    public final TextView tvKzVersion;
    public final TextView tvKzVersionValue;
    public final TextView tvLookUserInfo;
    /**
     * Nick-name pair: the label comes from tv_nick_name and the value from tvNickNameValue.
     */
    public final TextView tvNickName;
    public final TextView tvNickNameValue;
    public final TextView tvPhoneNo;
    public final TextView tvPhoneNoValue;
    public final TextView tvProfession;
    public final TextView tvProfessionValue;
    /**
     * tvUserDesc comes from id tv_user_desc and tvWorkExperience from tv_work_experience. Their
     * neighbouring views use camelCase ids.
     */
    public final TextView tvUserDesc;
    public final TextView tvUserDescValue;
    public final TextView tvWorkExperience;
    public final TextView tvWorkTime;
    public final TextView tvWorkTimeValue;
    public final View workDivider;

    /**
     * Argument order must match the single call in bind exactly. Many arguments share the TextView
     * type, so a swap would compile but wire the wrong views. The parameter divider fills
     * eduDivider and workTipDivider fills workDivider.
     */
    private ActivityEditPersonalInfoV2Binding(RelativeLayout root, CListView clEduList, CListView clWorkList, View divider, FrameLayout flAvatar, FrameLayout flPhoneNo, TransparentViewTitle2Binding icTitle, CircleImageView ivHeader, ShadowLayout slEduExperience, ShadowLayout slKzVersion, ShadowLayout slWorkExperience, TextView tvAddEdu, TextView tvAddWork, TextView tvAvatar, TextView tvCity, TextView tvCityValue, TextView tvEduExperience, TextView tvEmptyEdu, TextView tvEmptyWork, TextView tvExportInfo, TextView tvGender, TextView tvGenderValue, TextView tvIdentity, TextView tvIdentityValue, TextView tvKzVersion, TextView tvKzVersionValue, TextView tvLookUserInfo, TextView tvNickName, TextView tvNickNameValue, TextView tvPhoneNo, TextView tvPhoneNoValue, TextView tvProfession, TextView tvProfessionValue, TextView tvUserDesc, TextView tvUserDescValue, TextView tvWorkExperience, TextView tvWorkTime, TextView tvWorkTimeValue, View workTipDivider) {
        this.rootView = root;
        this.clEduList = clEduList;
        this.clWorkList = clWorkList;
        this.eduDivider = divider;
        this.flAvatar = flAvatar;
        this.flPhoneNo = flPhoneNo;
        this.icTitle = icTitle;
        this.ivHeader = ivHeader;
        this.slEduExperience = slEduExperience;
        this.slKzVersion = slKzVersion;
        this.slWorkExperience = slWorkExperience;
        this.tvAddEdu = tvAddEdu;
        this.tvAddWork = tvAddWork;
        this.tvAvatar = tvAvatar;
        this.tvCity = tvCity;
        this.tvCityValue = tvCityValue;
        this.tvEduExperience = tvEduExperience;
        this.tvEmptyEdu = tvEmptyEdu;
        this.tvEmptyWork = tvEmptyWork;
        this.tvExportInfo = tvExportInfo;
        this.tvGender = tvGender;
        this.tvGenderValue = tvGenderValue;
        this.tvIdentity = tvIdentity;
        this.tvIdentityValue = tvIdentityValue;
        this.tvKzVersion = tvKzVersion;
        this.tvKzVersionValue = tvKzVersionValue;
        this.tvLookUserInfo = tvLookUserInfo;
        this.tvNickName = tvNickName;
        this.tvNickNameValue = tvNickNameValue;
        this.tvPhoneNo = tvPhoneNo;
        this.tvPhoneNoValue = tvPhoneNoValue;
        this.tvProfession = tvProfession;
        this.tvProfessionValue = tvProfessionValue;
        this.tvUserDesc = tvUserDesc;
        this.tvUserDescValue = tvUserDescValue;
        this.tvWorkExperience = tvWorkExperience;
        this.tvWorkTime = tvWorkTime;
        this.tvWorkTimeValue = tvWorkTimeValue;
        this.workDivider = workTipDivider;
    }

    /**
     * Checks each required id in a fixed order, and each success opens the next nested check. The
     * first null falls out of every level to the throw after the nest, so a partly built holder is
     * never returned.
     */
    public static ActivityEditPersonalInfoV2Binding bind(View rootView) {
        // id2 is updated before each lookup, so when that lookup returns null it still holds the
        // missing id and not the last one found.
        int id2 = R.id.clEduList;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when nothing matches.
        View viewFindViewById = ViewBindings.findChildViewById(rootView, R.id.clEduList);
        if (viewFindViewById != null) {
            // The explicit cast is needed because the lookup result was stored as a plain View. A
            // view of another class here throws ClassCastException rather than the missing-view
            // error.
            CListView clEduList = (CListView) viewFindViewById;
            id2 = R.id.clWorkList;
            View viewFindViewById2 = ViewBindings.findChildViewById(rootView, R.id.clWorkList);
            if (viewFindViewById2 != null) {
                CListView clWorkList = (CListView) viewFindViewById2;
                id2 = R.id.eduDivider;
                // Stored as a plain View and never cast, so any view type under eduDivider passes.
                View eduTipDivider = ViewBindings.findChildViewById(rootView, R.id.eduDivider);
                if (eduTipDivider != null) {
                    id2 = R.id.flAvatar;
                    // The generic lookup infers FrameLayout from the assignment. This implicit
                    // cast fails the same way an explicit one would.
                    FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, R.id.flAvatar);
                    if (flAvatar != null) {
                        id2 = R.id.flPhoneNo;
                        FrameLayout flPhoneNo = ViewBindings.findChildViewById(rootView, R.id.flPhoneNo);
                        if (flPhoneNo != null) {
                            id2 = R.id.ic_title;
                            // Only the include's root is looked up here. The views inside it are
                            // resolved by the nested binding next.
                            View titleRoot = ViewBindings.findChildViewById(rootView, R.id.ic_title);
                            if (titleRoot != null) {
                                // Runs before the remaining lookups, so anything it throws stops
                                // bind before iv_header and later ids are checked.
                                TransparentViewTitle2Binding icTitle = TransparentViewTitle2Binding.bind(titleRoot);
                                id2 = R.id.iv_header;
                                CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
                                if (ivHeader != null) {
                                    id2 = R.id.slEduExperience;
                                    ShadowLayout slEduExperience = ViewBindings.findChildViewById(rootView, R.id.slEduExperience);
                                    if (slEduExperience != null) {
                                        id2 = R.id.slKzVersion;
                                        ShadowLayout slKzVersion = ViewBindings.findChildViewById(rootView, R.id.slKzVersion);
                                        if (slKzVersion != null) {
                                            id2 = R.id.slWorkExperience;
                                            ShadowLayout slWorkExperience = ViewBindings.findChildViewById(rootView, R.id.slWorkExperience);
                                            if (slWorkExperience != null) {
                                                id2 = R.id.tvAddEdu;
                                                // If tvAddEdu is absent, id2 is R.id.tvAddEdu when
                                                // this check fails. The message then names tvAddEdu,
                                                // even though tvAddWork and later views were never
                                                // looked up.
                                                TextView tvAddEdu = ViewBindings.findChildViewById(rootView, R.id.tvAddEdu);
                                                if (tvAddEdu != null) {
                                                    id2 = R.id.tvAddWork;
                                                    TextView tvAddWork = ViewBindings.findChildViewById(rootView, R.id.tvAddWork);
                                                    if (tvAddWork != null) {
                                                        id2 = R.id.tvAvatar;
                                                        TextView tvAvatar = ViewBindings.findChildViewById(rootView, R.id.tvAvatar);
                                                        if (tvAvatar != null) {
                                                            id2 = R.id.tv_city;
                                                            // Snake-case ids such as tv_city, tv_edu_experience
                                                            // and tv_identity feed camelCase fields, so renaming
                                                            // an id in the layout means changing the matching
                                                            // lookup here.
                                                            TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
                                                            if (tvCity != null) {
                                                                id2 = R.id.tv_city_value;
                                                                TextView tvCityValue = ViewBindings.findChildViewById(rootView, R.id.tv_city_value);
                                                                if (tvCityValue != null) {
                                                                    id2 = R.id.tv_edu_experience;
                                                                    TextView tvEduExperience = ViewBindings.findChildViewById(rootView, R.id.tv_edu_experience);
                                                                    if (tvEduExperience != null) {
                                                                        id2 = R.id.tvEmptyEdu;
                                                                        // Empty-state texts are looked up independently of
                                                                        // the lists, so both lists and both texts must
                                                                        // exist.
                                                                        TextView tvEmptyEdu = ViewBindings.findChildViewById(rootView, R.id.tvEmptyEdu);
                                                                        if (tvEmptyEdu != null) {
                                                                            id2 = R.id.tvEmptyWork;
                                                                            TextView tvEmptyWork = ViewBindings.findChildViewById(rootView, R.id.tvEmptyWork);
                                                                            if (tvEmptyWork != null) {
                                                                                id2 = R.id.tvExportInfo;
                                                                                TextView tvExportInfo = ViewBindings.findChildViewById(rootView, R.id.tvExportInfo);
                                                                                if (tvExportInfo != null) {
                                                                                    id2 = R.id.tvGender;
                                                                                    TextView tvGender = ViewBindings.findChildViewById(rootView, R.id.tvGender);
                                                                                    if (tvGender != null) {
                                                                                        id2 = R.id.tvGenderValue;
                                                                                        // Every value view is checked right after its label.
                                                                                        // For example, a layout with tvGender but no
                                                                                        // tvGenderValue fails here with tvGenderValue in the
                                                                                        // message.
                                                                                        TextView tvGenderValue = ViewBindings.findChildViewById(rootView, R.id.tvGenderValue);
                                                                                        if (tvGenderValue != null) {
                                                                                            id2 = R.id.tv_identity;
                                                                                            TextView tvIdentity = ViewBindings.findChildViewById(rootView, R.id.tv_identity);
                                                                                            if (tvIdentity != null) {
                                                                                                id2 = R.id.tvIdentityValue;
                                                                                                TextView tvIdentityValue = ViewBindings.findChildViewById(rootView, R.id.tvIdentityValue);
                                                                                                if (tvIdentityValue != null) {
                                                                                                // The indentation stops growing from here, but the
                                                                                                // nesting continues: each closing brace after the
                                                                                                // return ends one of these checks.
                                                                                                id2 = R.id.tv_kz_version;
                                                                                                TextView tvKzVersion = ViewBindings.findChildViewById(rootView, R.id.tv_kz_version);
                                                                                                if (tvKzVersion != null) {
                                                                                                id2 = R.id.tvKzVersionValue;
                                                                                                TextView tvKzVersionValue = ViewBindings.findChildViewById(rootView, R.id.tvKzVersionValue);
                                                                                                if (tvKzVersionValue != null) {
                                                                                                id2 = R.id.tvLookUserInfo;
                                                                                                // tvLookUserInfo and tvExportInfo are single views
                                                                                                // with no value partner, yet they are just as
                                                                                                // required as the pairs.
                                                                                                TextView tvLookUserInfo = ViewBindings.findChildViewById(rootView, R.id.tvLookUserInfo);
                                                                                                if (tvLookUserInfo != null) {
                                                                                                id2 = R.id.tv_nick_name;
                                                                                                TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
                                                                                                if (tvNickName != null) {
                                                                                                id2 = R.id.tvNickNameValue;
                                                                                                TextView tvNickNameValue = ViewBindings.findChildViewById(rootView, R.id.tvNickNameValue);
                                                                                                if (tvNickNameValue != null) {
                                                                                                id2 = R.id.tvPhoneNo;
                                                                                                // The phone row has its frame, checked earlier as
                                                                                                // flPhoneNo, plus this label-value pair, and all
                                                                                                // three must exist.
                                                                                                TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, R.id.tvPhoneNo);
                                                                                                if (tvPhoneNo != null) {
                                                                                                id2 = R.id.tvPhoneNoValue;
                                                                                                TextView tvPhoneNoValue = ViewBindings.findChildViewById(rootView, R.id.tvPhoneNoValue);
                                                                                                if (tvPhoneNoValue != null) {
                                                                                                id2 = R.id.tvProfession;
                                                                                                TextView tvProfession = ViewBindings.findChildViewById(rootView, R.id.tvProfession);
                                                                                                if (tvProfession != null) {
                                                                                                id2 = R.id.tvProfessionValue;
                                                                                                TextView tvProfessionValue = ViewBindings.findChildViewById(rootView, R.id.tvProfessionValue);
                                                                                                if (tvProfessionValue != null) {
                                                                                                id2 = R.id.tv_user_desc;
                                                                                                TextView tvUserDesc = ViewBindings.findChildViewById(rootView, R.id.tv_user_desc);
                                                                                                if (tvUserDesc != null) {
                                                                                                id2 = R.id.tvUserDescValue;
                                                                                                TextView tvUserDescValue = ViewBindings.findChildViewById(rootView, R.id.tvUserDescValue);
                                                                                                if (tvUserDescValue != null) {
                                                                                                // tv_work_experience is checked before the
                                                                                                // tvWorkTime pair, so if both are missing the
                                                                                                // message names the snake_case id.
                                                                                                id2 = R.id.tv_work_experience;
                                                                                                TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, R.id.tv_work_experience);
                                                                                                if (tvWorkExperience != null) {
                                                                                                id2 = R.id.tvWorkTime;
                                                                                                TextView tvWorkTime = ViewBindings.findChildViewById(rootView, R.id.tvWorkTime);
                                                                                                if (tvWorkTime != null) {
                                                                                                id2 = R.id.tvWorkTimeValue;
                                                                                                TextView tvWorkTimeValue = ViewBindings.findChildViewById(rootView, R.id.tvWorkTimeValue);
                                                                                                if (tvWorkTimeValue != null) {
                                                                                                id2 = R.id.workDivider;
                                                                                                // This is the last lookup: control reaches the
                                                                                                // return below only when it succeeds.
                                                                                                View workTipDivider = ViewBindings.findChildViewById(rootView, R.id.workDivider);
                                                                                                if (workTipDivider != null) {
                                                                                                // Casts rootView to RelativeLayout, so a root of
                                                                                                // another type throws ClassCastException here even
                                                                                                // after every child was found. The arguments follow
                                                                                                // the constructor's order one for one.
                                                                                                return new ActivityEditPersonalInfoV2Binding((RelativeLayout) rootView, clEduList, clWorkList, eduTipDivider, flAvatar, flPhoneNo, icTitle, ivHeader, slEduExperience, slKzVersion, slWorkExperience, tvAddEdu, tvAddWork, tvAvatar, tvCity, tvCityValue, tvEduExperience, tvEmptyEdu, tvEmptyWork, tvExportInfo, tvGender, tvGenderValue, tvIdentity, tvIdentityValue, tvKzVersion, tvKzVersionValue, tvLookUserInfo, tvNickName, tvNickNameValue, tvPhoneNo, tvPhoneNoValue, tvProfession, tvProfessionValue, tvUserDesc, tvUserDescValue, tvWorkExperience, tvWorkTime, tvWorkTimeValue, workTipDivider);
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
        // Reached only through a null lookup, since the success path returns from inside the nest.
        // getResourceName turns id2 into the full resource name. For example, with tvWorkTime
        // missing but tvWorkTimeValue present, the message names tvWorkTime.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
     */
    public static ActivityEditPersonalInfoV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditPersonalInfoV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so parent, when given, only supplies layout
        // params for the root. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_edit_personal_info_v2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so a tree missing a required view throws even though its
        // root has already been added to parent.
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        // The same object bind received as rootView, already cast to RelativeLayout.
        return rootView;
    }
}
