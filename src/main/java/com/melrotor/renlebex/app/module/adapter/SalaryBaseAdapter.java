/*
 * Feeds an AdapterView such as a ListView with one row per SalaryIncludeVO. setItems swaps in a
 * whole list and asks for a redraw, and getCount reports the list's size. getView reuses recycled
 * rows through a ViewHolder kept in the view's tag, then writes the name, a low-to-high range
 * built with rangeFormat and the average salary. Only the last row hides its divider.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.network.result.SalaryIncludeVO;

import java.util.List;

public class SalaryBaseAdapter extends BaseAdapter {

    /**
     * Holds the list it was given, not a copy; null until setItems runs, which getCount treats as
     * empty.
     */
    private List<SalaryIncludeVO> salaryList;

    /**
     * Format string that takes two string arguments, the low bound and then the high bound.
     */
    String rangeFormat = "";

    public void setItems(List<SalaryIncludeVO> data) {
        this.salaryList = data;
        // Without this call the AdapterView would keep drawing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a position.
        return salaryList == null ? 0 : salaryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // On first use a row is inflated and its holder is stored as the tag; a recycled
        // convertView brings its holder back from the tag, which saves the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.salary_base_info_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SalaryIncludeVO data = salaryList.get(position);
        if (data != null) {
            viewHolder.tvName.setText(data.getName());
            // A bound of 0 shows as "——" instead of a number, so low 0 and high 8000 become the
            // arguments "——" and "8000".
            viewHolder.tvSection.setText(String.format(rangeFormat, data.getLowSalary() == 0 ? "——" : String.valueOf(data.getLowSalary()), data.getHighSalary() == 0 ? "——" : String.valueOf(data.getHighSalary())));
            // A zero or negative average leaves the view blank rather than showing a number.
            if (data.getAvgSalary() > 0) {

                viewHolder.tvSalary.setText(NumberFormatter.format(data.getAvgSalary()));
            } else {
                viewHolder.tvSalary.setText("");
            }
        }
        // Only the final row hides the divider, for example position 4 of 5 items; every other row
        // sets it visible again, which recycled rows need.
        if (position == salaryList.size() - 1) viewHolder.divider.setVisibility(View.GONE);
        else viewHolder.divider.setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * Plain holder kept in the row's tag; ButterKnife fills its fields once for each inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSection)
        TextView tvSection;
        @BindView(R.id.tvSalary)
        TextView tvSalary;
        @BindView(com.huawei.updatesdk.R.id.divider)
        View divider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
