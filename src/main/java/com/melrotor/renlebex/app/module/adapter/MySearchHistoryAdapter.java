/*
 * Lists saved search words, one text row per SearchHistory entry, and reuses row views through a
 * ViewHolder kept in each view's tag. setDatas replaces the list and redraws it.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.List;

public class MySearchHistoryAdapter extends BaseAdapter {
    private List<SearchHistory> historyBeans;

    public MySearchHistoryAdapter(List<SearchHistory> historyBeans) {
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
        // Returns the entry's searchWord string rather than the SearchHistory object, and null for
        // a null list or a position past the end.
        return historyBeans != null && position < historyBeans.size() ? historyBeans.get(position).searchWord : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its TextView is looked up once and stored in the tag. A
        // recycled row reads that TextView back from its tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.my_simple_search_keyword_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.tvSearchItem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The list is read without a null check. This works only because getCount returns 0 for a
        // null list, so getView is not asked for rows then.
        viewHolder.textView.setText(historyBeans.get(position).searchWord);
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }
}
