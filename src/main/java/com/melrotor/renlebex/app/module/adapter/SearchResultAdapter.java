/*
 * Shows each search result as one line of text. The first highlight, when there is one, is
 * rendered through Html.fromHtml after its em tags are swapped for markup from string resources;
 * otherwise the plain value is shown.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.SearchData;

import java.util.List;

import app.util3.ListUtils;

public class SearchResultAdapter extends BaseAdapter {
	
	private List<SearchData> searchResults;

	public SearchResultAdapter(List<SearchData> searchResults) {
		this.searchResults = searchResults;
	}

	public SearchData getItem(int position) {
		return searchResults.get(position);
	}
	
	public int getCount() {
		return searchResults == null ? 0 : searchResults.size();
	}

	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		TextView titleView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A recycled row keeps its holder in the view tag, so findViewById runs only when a row is
		// first inflated.
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(), R.layout.search_result_adapter, null);
			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.titleText);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		List<String> highlights = searchResults.get(position).getHighlights();
		if(!ListUtils.isNullOrEmpty(highlights)){
			// Both opening and closing em tags are replaced with resource strings, so the
			// highlighted span is styled by that markup once parsed as HTML.
			String text = highlights.get(0).replaceAll("\\<em\\>", parent.getContext().getResources().getString(R.string.search_highlights_color)).replaceAll("\\<\\/em\\>", parent.getContext().getResources().getString(R.string.search_highlights_color_end));
			viewHolder.titleView.setText(Html.fromHtml(text));
		}else{
			// With no highlights the raw value is shown without HTML parsing.
			viewHolder.titleView.setText(searchResults.get(position).getValue());
		}
		
		return convertView;
	}

}
