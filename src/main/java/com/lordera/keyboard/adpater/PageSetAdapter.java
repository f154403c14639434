// The emoticon keyboard library (the maker's own, written from the app's calls): the pager adapter over the pages of all emoticon sets added to it.
package com.lordera.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lordera.keyboard.data.PageEntity;
import com.lordera.keyboard.data.PageSetEntity;

import java.util.ArrayList;
import java.util.List;

public class PageSetAdapter extends PagerAdapter {
    private final List<PageSetEntity> pageSets = new ArrayList<>();

    public void addPageSet(PageSetEntity pageSetEntity) {
        pageSets.add(pageSetEntity);
        notifyDataSetChanged();
    }


    /** The set holding pager page position. */
    public PageSetEntity getPageSetAt(int position) {
        for (PageSetEntity set : pageSets) {
            if (position < set.getPageCount()) {
                return set;
            }
            position -= set.getPageCount();
        }
        return null;
    }

    /** The index within its set of pager page position. */
    public int getPageIndexInSet(int position) {
        for (PageSetEntity set : pageSets) {
            if (position < set.getPageCount()) {
                return position;
            }
            position -= set.getPageCount();
        }
        return -1;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity set : pageSets) {
            count += set.getPageCount();
        }
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageSetEntity set = getPageSetAt(position);
        PageEntity page = set.getPageEntityList().get(getPageIndexInSet(position));
        View view = set.getPageViewFactory() != null
                ? set.getPageViewFactory().instantiateItem(container, position, page) : page.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
