// The emoticon keyboard library (the maker's own, written from the app's calls): the pager of emoticon pages; tells its listener which set and page are showing as the user pages.
package com.lordera.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.lordera.keyboard.adpater.PageSetAdapter;
import com.lordera.keyboard.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {
    private PageSetAdapter pageSetAdapter;
    private OnEmoticonsPageViewListener pageViewListener;
    private int currentPosition;

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }
        });
    }

    public void setAdapter(PageSetAdapter adapter) {
        pageSetAdapter = adapter;
        currentPosition = 0;
        super.setAdapter(adapter);
        if (pageViewListener != null && adapter.getCount() > 0) {
            PageSetEntity set = adapter.getPageSetAt(0);
            pageViewListener.emoticonSetChanged(set);
            pageViewListener.playTo(0, set);
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        pageViewListener = listener;
    }

    /** Within one set the indicator moves from page to page; entering another set it jumps there. */
    private void pageSelected(int position) {
        if (pageSetAdapter == null || pageViewListener == null) {
            currentPosition = position;
            return;
        }
        PageSetEntity oldSet = pageSetAdapter.getPageSetAt(currentPosition);
        PageSetEntity newSet = pageSetAdapter.getPageSetAt(position);
        int newIndex = pageSetAdapter.getPageIndexInSet(position);
        if (oldSet == newSet) {
            pageViewListener.playBy(pageSetAdapter.getPageIndexInSet(currentPosition), newIndex, newSet);
        } else {
            pageViewListener.emoticonSetChanged(newSet);
            pageViewListener.playTo(newIndex, newSet);
        }
        currentPosition = position;
    }

    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }
}
