package com.melrotor.renlebex.app.views.indexview.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.indexbar.BaseIndexItem;

/**
 * The letter index beside a list: it shows the index tags of the list's items (or all letters),
 * highlights the tag of the section on screen, and a touch on a tag shows it in the overlay and
 * scrolls the list to that tag's first item.
 */
public class IndexBar extends View {

    private static final String[] ALL_TAGS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> tags = new ArrayList<>();
    private List<? extends BaseIndexItem> source = new ArrayList<>();
    private TextView overlayView;
    private LinearLayoutManager layoutManager;
    private String hotTag;
    private boolean needRealIndex;
    private boolean sourceSorted;
    private boolean showAllIndex = true;
    private String selectedTag;
    private final int rowHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        rebuildTags();
    }

    public IndexBar setOverlayView(TextView overlayView) {
        this.overlayView = overlayView;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHotTag(String hotTag) {
        this.hotTag = hotTag;
        rebuildTags();
        return this;
    }

    /** True: the bar is as tall as its tags; false: it fills the height it is given. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        requestLayout();
        return this;
    }

    /** True: the items are already in index order and are not sorted. */
    public IndexBar setSourceSorted(boolean sourceSorted) {
        this.sourceSorted = sourceSorted;
        return this;
    }

    /** True: all letters are shown; false: only the tags the items have. */
    public IndexBar setShowAllIndex(boolean showAllIndex) {
        this.showAllIndex = showAllIndex;
        rebuildTags();
        return this;
    }

    public IndexBar setSourceData(List<? extends BaseIndexItem> data) {
        source = data == null ? new ArrayList<BaseIndexItem>() : data;
        if (!sourceSorted) {
            Collections.sort(source, (a, b) -> String.valueOf(a.getBaseIndexTag()).compareTo(String.valueOf(b.getBaseIndexTag())));
        }
        rebuildTags();
        return this;
    }

    public void setSelectedTag(String tag) {
        selectedTag = tag;
        invalidate();
    }

    public List<String> getIndexTags() {
        return tags;
    }

    private void rebuildTags() {
        tags.clear();
        if (showAllIndex) {
            if (hotTag != null) tags.add(hotTag);
            Collections.addAll(tags, ALL_TAGS);
        } else {
            for (BaseIndexItem item : source) {
                String tag = item.getBaseIndexTag();
                if (tag != null && !tags.contains(tag)) tags.add(tag);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (needRealIndex) {
            setMeasuredDimension(getMeasuredWidth(), rowHeight * tags.size() + getPaddingTop() + getPaddingBottom());
        }
    }

    private float rowHeight() {
        return tags.isEmpty() ? rowHeight : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / tags.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = rowHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            paint.setColor(tag.equals(selectedTag) ? Color.parseColor("#12ADA9") : Color.parseColor("#666666"));
            float center = getPaddingTop() + h * i + h / 2f;
            canvas.drawText(tag, getWidth() / 2f, center - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / rowHeight());
                if (index >= 0 && index < tags.size()) onTagTouched(tags.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overlayView != null) overlayView.setVisibility(GONE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onTagTouched(String tag) {
        setSelectedTag(tag);
        if (overlayView != null) {
            overlayView.setVisibility(VISIBLE);
            overlayView.setText(tag);
        }
        if (layoutManager == null) return;
        for (int i = 0; i < source.size(); i++) {
            if (tag.equals(source.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
