/*
 * Lists search-history words, one text row per SearchHistory, from the simple_search_keyword_item
 * layout. Each row keeps its TextView in a ViewHolder stored in the view's tag. setDatas replaces
 * the list and redraws it.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {
    private List<SearchHistory> historyBeans;

    public SearchHistoryAdapter(List<SearchHistory> historyBeans) {
        this.historyBeans = historyBeans;
    }

    public void setDatas(List<SearchHistory> historyBeans) {
        this.historyBeans = historyBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return historyBeans == null ? 0 : historyBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole SearchHistory entry, with no null or bounds check, so position must be
        // below getCount().
        return historyBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null root, so the row is not attached here and the ListView adds it
            // itself.
            convertView = View.inflate(parent.getContext(), R.layout.simple_search_keyword_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.tvSearchItem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Recycled rows keep their old text until this line overwrites it with the current entry's
        // word.
        viewHolder.textView.setText(historyBeans.get(position).searchWord);
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }
}
