/*
 * Holds a filter-list adapter plus show and dismiss listeners for a PopupWindow field. The dismiss
 * listener is kept in a field and also passed to popupWindow when one exists. FilterAdapter
 * renders FilterBean rows, gives the last tapped row a separate highlight color, and on a tap
 * reports the row's position and bean to its condition listener.
 */
package com.melrotor.renlebex.app.views.pop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

import java.util.List;

public class FilterPopupWindow {

    private PopupWindow popupWindow;

    FilterAdapter adapter = new FilterAdapter();

    OnShowListener onShowListener;
    private PopupWindow.OnDismissListener onDismissListener;

    /**
     * The listener is stored first so it stays available for a popupWindow that does not exist
     * yet; an existing one gets it at once.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
    }

    public void setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
    }

    public void setOnConditionSelcectListener(FilterAdapter.OnConditionSelectListener listener) {
        adapter.setOnConditionSelcectListener(listener);
    }

    public static class FilterAdapter extends BaseAdapter {

        List<FilterBean> items;

        OnItemSelectedCallback itemSelectedCallback;

        /**
         * Row 0 counts as selected until a row is tapped.
         */
        private int selectedPosition=0;

        OnConditionSelectListener conditionSelectListener;

        public void setOnConditionSelcectListener(OnConditionSelectListener listener) {
            this.conditionSelectListener = listener;
        }

        @Override
        public int getCount() {
            // A null list reports zero rows.
            return items == null ? 0 : items.size();
        }

        /**
         * getItem and getItemId return no data; each row's click handler carries its own
         * FilterBean instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the holder stored in the tag instead of inflating again.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_selection_in_pop_window, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final FilterBean item=items.get(position);
            // The color is set on every bind because a recycled row may still carry the highlight.
            if(selectedPosition==position){
                holder.tvSelection.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_03c77b));
            }else{
                holder.tvSelection.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
            }
            // Only non-null entries get text and a click handler.
            if (item != null){
                holder.tvSelection.setText(item.name);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tap order: the condition listener gets the position and bean, then the
                        // item-selected callback runs, then the highlight moves to this row and
                        // the list redraws.
                        if (conditionSelectListener != null) {
                            conditionSelectListener.onConditionSelect(position, item);
                        }
                        if (itemSelectedCallback != null){
                            itemSelectedCallback.onItemSelected();
                        }
                        selectedPosition=position;
                        notifyDataSetChanged();
                    }
                });
            }

            return convertView;
        }

        /**
         * Runs after the condition listener on each row tap.
         */
        public interface OnItemSelectedCallback {
            void onItemSelected();
        }

        /**
         * Receives the tapped row index and its FilterBean.
         */
        public interface OnConditionSelectListener {
            void onConditionSelect(int position, FilterBean filterItem);
        }


        /**
         * ButterKnife.bind fills tvSelection from the row's tv_selection view.
         */
        static class ViewHolder {
            @BindView(R.id.tv_selection)
            TextView tvSelection;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
    /**
     * Declares no methods; setOnShowListener only stores the instance.
     */
    public interface OnShowListener {
    }
}
