/*
 * Compound vote bar for one side of a PK comparison. It inflates pk_vote_layout into itself and
 * keeps references to a progress bar, a name label, a vote icon and a rate label. The styling
 * setters change the progress drawable, the icon background and the shared text colour of both
 * labels. setProgress hides the icon, shows the rate text and animates the bar up to the given
 * percentage.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrotor.renlebex.app.R;

public class PKVoteView extends FrameLayout {

    private ProgressBar progressBar;
    private TextView companyNameView;
    private ImageView voteIcon;
    private TextView voteRateView;

    public PKVoteView(Context context) {
        // The shorter constructors chain to the three-argument one, so inflation and view lookup
        // happen in every construction path.
        this(context, null);
    }

    public PKVoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true the inflated children are added to this FrameLayout, which
        // lets the findViewById calls below find them.
        layoutInflater.inflate(R.layout.pk_vote_layout, this, true);

        progressBar = findViewById(R.id.pbProgress);
        companyNameView = findViewById(R.id.tvCompanyName);
        voteIcon = findViewById(R.id.ivVote);
        voteRateView = findViewById(R.id.tvVoteRate);
    }

    public void setProgressBarBackground(int drawableId) {
        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableId));
    }

    public void setIvVoteBg(int bgId) {
        voteIcon.setBackgroundResource(bgId);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through ContextCompat before
     * applying it to both labels.
     */
    public void setTextColor(int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        companyNameView.setTextColor(color);
        voteRateView.setTextColor(color);
    }

    public void setCompanyName(String name) {
        companyNameView.setText(name);
    }

    public void setProgress(float rate) {
        voteIcon.setVisibility(GONE);
        voteRateView.setVisibility(VISIBLE);
        voteRateView.setText(rate + "%");
        // The label shows the exact float, but the bar animates to the truncated integer with a
        // floor of 2; for example, 0.5 shows "0.5%" and fills to 2, while 37.8 fills to 37.
        int rateInt = rate < 2 ? 2 : (int) rate;
        ValueAnimator animator = ValueAnimator.ofInt(0, rateInt);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int percent = (int) animation.getAnimatedValue();
                progressBar.setProgress(percent);
            }
        });
        animator.setTarget(progressBar);
        // Duration scales with the target at 20 ms per percent, so 37 takes 740 ms and the minimum
        // of 2 takes 40 ms.
        animator.setDuration((long) (rateInt * 20));
        animator.start();
    }
}
