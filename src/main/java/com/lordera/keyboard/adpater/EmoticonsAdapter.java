// The emoticon keyboard library (the maker's own, written from the app's calls): the grid adapter of one picker page: a cell per emoticon, plus a delete cell when the page has one.
package com.lordera.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.lordera.keyboard.data.EmoticonEntity;
import com.lordera.keyboard.data.PageEntity;
import com.lordera.keyboard.interfaces.EmoticonClickListener;
import com.lordera.keyboard.interfaces.EmoticonDisplayListener;
import com.lordera.keyboard.utils.ImageLoader;

import java.io.IOException;

public class EmoticonsAdapter<T> extends BaseAdapter {
    private static final int DEFAULT_CELL_DP = 40;
    private final Context context;
    private final PageEntity pageEntity;
    private final EmoticonClickListener<T> clickListener;
    private EmoticonDisplayListener<T> displayListener;

    public EmoticonsAdapter(Context context, PageEntity pageEntity, EmoticonClickListener<T> clickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.clickListener = clickListener;
    }

    /** Binds the cells itself instead of the default image-and-click binding. */
    public void setOnDisPlayListener(EmoticonDisplayListener<T> listener) {
        displayListener = listener;
    }

    private boolean hasDeleteCell() {
        return pageEntity.getMode() == PageEntity.Mode.FOLLOW;
    }

    @Override
    public int getCount() {
        return pageEntity.getEmoticonList().size() + (hasDeleteCell() ? 1 : 0);
    }

    /** The emoticon of a cell; null for the delete cell. */
    @Override
    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        return position < pageEntity.getEmoticonList().size() ? (T) pageEntity.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isDelete(int position) {
        return hasDeleteCell() && position == getCount() - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context);
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight(parent)));
        T item = getItem(position);
        boolean delete = isDelete(position);
        if (displayListener != null) {
            displayListener.onBindView(position, parent, holder, item, delete);
            return convertView;
        }
        if (delete) {
            holder.icon.setImageResource(android.R.drawable.ic_input_delete);
        } else if (item instanceof EmoticonEntity) {
            try {
                ImageLoader.with(context).load(((EmoticonEntity) item).getIconPath(), holder.icon);
            } catch (IOException e) {
                holder.icon.setImageDrawable(null);
            }
        }
        holder.root.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onEmoticonClick(item, 0, delete);
            }
        });
        return convertView;
    }

    /** The page's height shared by its rows, or a default size before the grid is laid out. */
    private int cellHeight(ViewGroup parent) {
        int rows = Math.max(1, pageEntity.getRows());
        int spacing = parent instanceof GridView ? ((GridView) parent).getVerticalSpacing() : 0;
        int height = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() - spacing * (rows - 1);
        if (height > 0) {
            return height / rows;
        }
        return (int) (DEFAULT_CELL_DP * context.getResources().getDisplayMetrics().density);
    }

    /** A cell: the root, the background behind the icon, and the icon. */
    public static class ViewHolder {
        public final View root;
        public final FrameLayout background;
        public final ImageView icon;

        ViewHolder(Context context) {
            FrameLayout cell = new FrameLayout(context);
            background = new FrameLayout(context);
            icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
            background.setPadding(pad, pad, pad, pad);
            background.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            cell.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            root = cell;
        }
    }
}
