/*
 * Dark-background drop-down that lists FilterBean names in a ListView and reports which one was
 * tapped. The constructor calls the inherited init; this class supplies getLayoutId and initView,
 * which attaches the adapter and wires dismissal. FilterAdapter renders the rows, highlights the
 * last chosen row, and on a tap notifies the condition listener, then its item-selected callback,
 * which this popup uses to dismiss itself. A touch interceptor also dismisses the popup when a
 * touch is released below the list.
 */
package com.melrotor.renlebex.app.views.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

import java.util.List;

public class BgBlackFilterPopupWindow extends BasePopupWindow {

    public BgBlackFilterPopupWindow(Activity mContext) {
        super(mContext);
        init();
    }

    private ListView listView;
    /**
     * Field initializers run after super returns but before init(), so adapter exists by the time
     * initView attaches it to the list.
     */
    private FilterAdapter adapter = new FilterAdapter();

    @Override
    public void initView(View inflateView) {
        listView = inflateView.findViewById(R.id.lv_select_filter);
        listView.setAdapter(adapter);
        adapter.setOnItemSelectedCallback(new FilterAdapter.OnItemSelectedCallback() {
            @Override
            public void onItemSelected() {
                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are screen-relative, matching getLocationOnScreen.
                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();
                int[] location = new int[2];
                listView.getLocationOnScreen(location);
                // A touch below the list's bottom edge counts as outside. With the list top at 300
                // and a height of 500, a release at y 820 is past 800 and dismisses.
                if (y > location[1] + listView.getMeasuredHeight()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        dismissPopup();
                    }
                }
                // Returning false lets the popup handle every touch as usual, including taps on
                // rows.
                return false;
            }
        });
    }

    public void setItems(List<FilterBean> items) {
        adapter.setItems(items);
    }

    public void setOnConditionSelcectListener(FilterAdapter.OnConditionSelectListener listener) {
        adapter.setOnConditionSelcectListener(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_filter_layout;
    }


    public static class FilterAdapter extends BaseAdapter {

        List<FilterBean> items;

        OnItemSelectedCallback itemSelectedCallback;

        /**
         * Starts at 0, so the first row shows highlighted before any tap; setItems does not reset
         * it.
         */
        private int selectedPosition=0;

        public void setItems(List<FilterBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void setOnItemSelectedCallback(OnItemSelectedCallback itemSelectedCallback) {
            this.itemSelectedCallback = itemSelectedCallback;
        }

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
         * Selection does not go through getItem or getItemId; each row's click handler carries its
         * own FilterBean.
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
            // Rows are recycled through the view tag, and a recycled row keeps the holder bound to
            // its own TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.guru_item_filter_selection_in_pop_window, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The color is set on every bind because a recycled row may still carry the previous
            // row's color.
            final FilterBean item=items.get(position);
            if(selectedPosition==position){
                holder.tvSelection.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_03c77b));
            }else{
                holder.tvSelection.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
            }
            // A null entry gets empty text and no click handler.
            if (item != null){
                holder.tvSelection.setText(item.name);
                // The handler captures this row's position and item. It reports the selection
                // first, then runs the callback (which dismisses the popup here), then records the
                // new selected row and redraws.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
            } else {
                holder.tvSelection.setText("");
                convertView.setOnClickListener(null);
            }

            return convertView;
        }

        /**
         * Fired after the condition listener on each row tap.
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
         * ButterKnife.bind fills tvSelection from the tv_selection id in the given row.
         */
        static class ViewHolder {
            @BindView(R.id.tv_selection)
            TextView tvSelection;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
