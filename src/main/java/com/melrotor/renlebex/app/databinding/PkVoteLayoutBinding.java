/*
 * Binds the pk_vote_layout views: a vote icon, a ProgressBar and two TextViews for a company name
 * and a vote rate. Its children go straight into a parent supplied by the caller, so the only
 * inflate method requires that parent and binds it. bind accepts any View, looks up the four ids
 * in order and throws a NullPointerException naming the first one absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class PkVoteLayoutBinding implements ViewBinding {
    /**
     * Typed as View because it is whatever container the caller passed to inflate or bind, not a
     * view defined by this layout.
     */
    private final View rootView;
    public final ImageView ivVote;
    /**
     * Only the reference is kept; the caller sets the progress values.
     */
    public final ProgressBar progress;
    public final TextView tvCompanyName;
    public final TextView tvVoteRate;

    private PkVoteLayoutBinding(View rootView, ImageView ivVote, ProgressBar progress, TextView tvCompanyName, TextView tvVoteRate) {
        this.rootView = rootView;
        this.ivVote = ivVote;
        this.progress = progress;
        this.tvCompanyName = tvCompanyName;
        this.tvVoteRate = tvVoteRate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The layout's children are inflated straight into the parent, which then serves as the root.
    public static PkVoteLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Without a parent, the inflated children would have nowhere to go; a null parent fails
        // here with the message parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, the two-argument inflate attaches the result, and its return
        // value is not needed because bind searches the parent. Calling this twice on the same
        // parent adds a second set of children with the same ids.
        inflater.inflate(R.layout.pk_vote_layout, parent);
        return bind(parent);
    }

    /**
     * rootView is never cast, so any ViewGroup with the four ids among its descendants binds. If
     * ids repeat, each field holds whichever match its lookup finds.
     */
    public static PkVoteLayoutBinding bind(View rootView) {
        int missingId;
        ImageView ivVote = ViewBindings.findChildViewById(rootView, R.id.ivVote);
        if (ivVote != null) {
            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress != null) {
                TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
                if (tvCompanyName != null) {
                    TextView tvVoteRate = ViewBindings.findChildViewById(rootView, R.id.tvVoteRate);
                    if (tvVoteRate != null) {
                        // The caller's container itself becomes the root returned by getRoot.
                        return new PkVoteLayoutBinding(rootView, ivVote, progress, tvCompanyName, tvVoteRate);
                    }
                    missingId = R.id.tvVoteRate;
                } else {
                    missingId = R.id.tvCompanyName;
                }
            } else {
                missingId = R.id.progress;
            }
        } else {
            missingId = R.id.ivVote;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
