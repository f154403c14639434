package com.melrotor.renlebex.app.views.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.textview.TagView;

import java.util.List;

/**
 * A tag cloud laid out by TagView, with the click and inflate callbacks in the shape its callers
 * use: a click reports the tag's position and view.
 */
public class TagCloudView extends TagView {
    private boolean hasTags;

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTags(List<String> tags) {
        hasTags = tags != null && !tags.isEmpty();
        super.setTags(tags);
    }

    public boolean hasTags() {
        return hasTags;
    }

    /** Positions below 0 are TagView's delete (-1) and add (-2) buttons, which have no tag view. */
    public void setOnTagClickListener(final OnTagClickListener listener) {
        super.setOnTagClickListener(listener == null ? null : (TagView.OnTagClickListener) position ->
                listener.onTagClick(position, position >= 0 && position < getChildCount() ? getChildAt(position) : null));
    }

    public void setOnTagInflateListener(final OnTagInflateListener listener) {
        super.setOnTagInflateListener(listener == null ? null : (TagView.OnTagInflateListener) listener::inflaterTags);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, View view);
    }

    public interface OnTagInflateListener {
        void inflaterTags(int position, TextView textView);
    }
}
