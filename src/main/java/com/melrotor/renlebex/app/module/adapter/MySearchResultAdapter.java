/*
 * Shows search results as single text rows. When a result has highlight strings, the first one is
 * shown as HTML after its em open and close tags are replaced with markup taken from string
 * resources. Otherwise the result's plain value is shown. setDatas replaces the results and
 * keyword together and redraws.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.SearchData;
import com.melrotor.renlebex.utils.collection.LList;

import java.util.List;

public class MySearchResultAdapter extends BaseAdapter {
    private List<SearchData> resultBeans;
    private String keyWord;

    public MySearchResultAdapter(List<SearchData> resultBeans) {
        this.resultBeans = resultBeans;
    }

    public void setDatas(List<SearchData> historyBeans, String keyWord) {
        this.resultBeans = historyBeans;
        this.keyWord = keyWord;
        notifyDataSetChanged();
    }

    public List<SearchData> getResultBeans() {
        return resultBeans;
    }

    @Override
    public int getCount() {
        return resultBeans == null ? 0 : resultBeans.size();
    }

    @Override
    public SearchData getItem(int position) {
        // Indexes the list with no checks, so position must be below getCount() and the list must
        // be non-null.
        return resultBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.my_simple_search_keyword_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.tvSearchItem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        List<String> highlights = resultBeans.get(position).getHighlights();
        if (!LList.isEmpty(highlights)) {
            // Only the first highlight string is shown, even when there are more.
            String des = highlights.get(0);
            // The patterns match the literal tags, so "a <em>b</em>" becomes "a " +
            // html_start_label + "b" + html_end_label. Those two resources therefore decide the
            // markup that Html.fromHtml then parses.
            des = des.replaceAll("\\<em\\>", parent.getContext().getResources().getString(R.string.html_start_label));
            des = des.replaceAll("\\<\\/em\\>", parent.getContext().getResources().getString(R.string.html_end_label));
            viewHolder.textView.setText(Html.fromHtml(des));
        } else {
            // Without highlights, the raw value is set as plain text, with no HTML parsing.
            viewHolder.textView.setText(resultBeans.get(position).getValue());
        }
        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }
}
