/*
 * Binds the views of the court announcement detail layout to typed fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up eight required children in a fixed order and builds the holder only when all
 * of them are found. The first absent child ends the lookups, and bind throws a
 * NullPointerException naming that child's resource, so no holder is ever built with a null field.
 * getRoot returns the RelativeLayout root that the children were found under.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

public final class ActivityCourtAnnouncementDetailBinding implements ViewBinding {
    /**
     * The root of the inflated tree. bind casts the given view to RelativeLayout only after every
     * lookup succeeds, so a root of another type fails there with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final TitleView title;

    public final TwoLineTextView tltAnnouncePerson;

    public final TwoLineTextView tltAnnounceType;

    public final TwoLineTextView tltAnnouncementContent;

    public final TwoLineTextView tltParty;

    public final TwoLineTextView tltPublishDate;

    public final TwoLineTextView tltPublishPage;

    public final View vDivider;

    private ActivityCourtAnnouncementDetailBinding(RelativeLayout rootView, TitleView title,
                                                   TwoLineTextView tltAnnouncePerson, TwoLineTextView tltAnnounceType,
                                                   TwoLineTextView tltAnnouncementContent, TwoLineTextView tltParty,
                                                   TwoLineTextView tltPublishDate, TwoLineTextView tltPublishPage, View vDivider) {
        this.rootView = rootView;
        this.title = title;
        this.tltAnnouncePerson = tltAnnouncePerson;
        this.tltAnnounceType = tltAnnounceType;
        this.tltAnnouncementContent = tltAnnouncementContent;
        this.tltParty = tltParty;
        this.tltPublishDate = tltPublishDate;
        this.tltPublishPage = tltPublishPage;
        this.vDivider = vDivider;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityCourtAnnouncementDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching. The root is returned detached, its layout_
        // attributes get no parent params, and the caller must add it to a container itself.
        return inflate(inflater,  null, false);
    }

    public static ActivityCourtAnnouncementDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become params that fit it.
        // Attaching is left to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_court_announcement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCourtAnnouncementDetailBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            // Unlike the other ids, this one is read from com.youth.banner.R. The lookup and any
            // failure message use whatever integer that field holds.
            id = com.youth.banner.R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tlt_announce_person;
            TwoLineTextView tltAnnouncePerson = ViewBindings.findChildViewById(rootView, id);
            if (tltAnnouncePerson == null) {
                break missingId;
            }

            id = R.id.tlt_announce_type;
            TwoLineTextView tltAnnounceType = ViewBindings.findChildViewById(rootView, id);
            if (tltAnnounceType == null) {
                break missingId;
            }

            id = R.id.tlt_announcement_content;
            TwoLineTextView tltAnnouncementContent = ViewBindings.findChildViewById(rootView, id);
            if (tltAnnouncementContent == null) {
                break missingId;
            }

            id = R.id.tlt_party;
            TwoLineTextView tltParty = ViewBindings.findChildViewById(rootView, id);
            if (tltParty == null) {
                break missingId;
            }

            id = R.id.tlt_publish_date;
            TwoLineTextView tltPublishDate = ViewBindings.findChildViewById(rootView, id);
            if (tltPublishDate == null) {
                break missingId;
            }

            id = R.id.tlt_publish_page;
            TwoLineTextView tltPublishPage = ViewBindings.findChildViewById(rootView, id);
            if (tltPublishPage == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null.
            return new ActivityCourtAnnouncementDetailBinding((RelativeLayout) rootView, title,
                    tltAnnouncePerson, tltAnnounceType, tltAnnouncementContent, tltParty,
                    tltPublishDate, tltPublishPage, vDivider);
        }
        // Example: if tlt_party is absent, the four earlier lookups succeed and id still holds
        // R.id.tlt_party. The message then ends with that id's full resource name, in the form
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
