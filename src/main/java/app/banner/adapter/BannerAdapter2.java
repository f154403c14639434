/*
 * Base for text banner adapters that holds a list of items of type T, plus the Context and a
 * LayoutInflater made from it, which subclasses use to create and fill each banner view.
 */
package app.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;

import java.util.List;

public abstract class BannerAdapter2<T> extends TextBanner.Adapter {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;


    public BannerAdapter2(Context context, List<T> items) {
        this(context);
        this.items = items;

    }

    @Override
    public int getCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public BannerAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
