/*
 * Marquee that renders each GuruActiveBean as an avatar next to a line of content, inflating a
 * fresh layout on every getView call.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.GuruActiveBean;
import com.melrotor.renlebex.view.image.FastImageView;

public class LoopView extends MarqueeView<GuruActiveBean> {

    LayoutInflater inflater = null;
    /**
     * -1 as an ARGB int is opaque white, used until setTextColor runs; the color is applied in
     * getView, so a change affects only views built afterwards.
     */
    private int textColor = -1;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }


    @Override
    public View getView(GuruActiveBean guruActiveBean, int position) {
        // Inflated with no parent, so the layout root's own layout params are not applied.
        View view = inflater.inflate(R.layout.pk_view_layout, null);
        FastImageView ivUser = view.findViewById(R.id.ivUser);
        TextView myTextView = view.findViewById(R.id.tvActiveContent);
        myTextView.setTextColor(textColor);
        // A null bean still yields a view, left with whatever image and text the layout itself
        // holds.
        if (guruActiveBean != null) {
            ivUser.setUrl(guruActiveBean.getUserAvatar());
            myTextView.setText(guruActiveBean.getContent());
        }
        return view;
    }
}
