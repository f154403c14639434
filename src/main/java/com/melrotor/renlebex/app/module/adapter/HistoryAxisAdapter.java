/*
 * Shows work history followed by education history as one vertical timeline in a list. Rows are
 * indexed work-first: positions 0 to workList.size()-1 are work entries, and the rest map into
 * eduList by subtracting that size. getView reuses a ViewHolder kept in the row's tag, and
 * bindLines hides the connector at the two ends. bindIcon puts a marker on the first row of each
 * section. bindLines reads the total through the count field, which only getCount refreshes.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.EduInfoV2;
import com.melrotor.renlebex.app.network.result.WorkInfoV2;

import java.util.List;

public class HistoryAxisAdapter extends BaseAdapter {

    /**
     * Either list may be null, and a null list counts as empty in getCount and getItem.
     */
    private List<WorkInfoV2> workList;
    private List<EduInfoV2> eduList;
    /**
     * Holds the total rows from the most recent getCount call, and bindLines compares against it
     * to find the final row.
     */
    int count = 0;

    public HistoryAxisAdapter(List<WorkInfoV2> workList, List<EduInfoV2> eduList) {
        this.workList = workList;
        this.eduList = eduList;
    }


    @Override
    public int getCount() {
        count = 0;
        count += workList == null ? 0 : workList.size();
        count += eduList == null ? 0 : eduList.size();
        return count;

    }

    /**
     * With 2 work and 3 education entries, position 1 returns workList.get(1) and position 3
     * returns eduList.get(3 - 2) = eduList.get(1). Position 5 fails both range checks and returns
     * null.
     */
    @Override
    public Object getItem(int position) {
        if (workList != null && position < workList.size() && position >= 0) {
            return workList.get(position);
        } else if (eduList != null && (workList == null || position >= workList.size()) && position < getCount()) {
            return eduList.get(position - (workList == null ? 0 : workList.size()));
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when there is none to recycle, and the holder is stored in
        // the tag so later binds skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.time_axis_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindLines(holder, position);
        bindIcon(holder, position);


        // Work rows take name, description and time from company, job title and work-year text.
        // Education rows use university, major and education-year text.
        if (workList != null && position < workList.size()) {
            //工作经历
            WorkInfoV2 workInfo = workList.get(position);
            holder.tvName.setText(workInfo.getCompanyName());
            holder.tvDes.setText(workInfo.getJobTitle());
            holder.tvTime.setText(workInfo.getWorkYearDesc());
        } else if (workList == null) {
            //教育经历
            EduInfoV2 eduInfoBO = eduList.get(position);
            holder.tvName.setText(eduInfoBO.getUniversity());
            holder.tvDes.setText(eduInfoBO.getMajor());
            holder.tvTime.setText(eduInfoBO.getEduYearDesc());
        } else if (workList != null && position >= workList.size()) {
            // When work entries exist, education rows are offset by the work count, so with 2 work
            // entries position 2 shows eduList.get(0).
            EduInfoV2 eduInfoBO = eduList.get(position - workList.size());
            holder.tvName.setText(eduInfoBO.getUniversity());
            holder.tvDes.setText(eduInfoBO.getMajor());
            holder.tvTime.setText(eduInfoBO.getEduYearDesc());
        }
        return convertView;
    }

    //logo展示
    private void bindIcon(ViewHolder holder, int position) {
        // The icon is hidden by default because a recycled row may still show the icon from its
        // previous position.
        holder.bigIcon.setVisibility(View.INVISIBLE);
        // The top row gets the job icon when there is any work entry. Otherwise it gets the
        // graduation icon, because the timeline then starts with education.
        if (position == 0) {
            holder.bigIcon.setVisibility(View.VISIBLE);
            if (workList != null && workList.size() != 0) {
                holder.bigIcon.setBackgroundResource(R.mipmap.ic_job);
            } else {
                holder.bigIcon.setBackgroundResource(R.mipmap.ic_graduation);
            }
        } else if (workList != null && workList.size() > 0 && position == workList.size()) {
            holder.bigIcon.setVisibility(View.VISIBLE);
            holder.bigIcon.setBackgroundResource(R.mipmap.ic_graduation);
        }
    }

    /**
     * 时间轴每一栏的连接绘制
     */
    private void bindLines(ViewHolder holder, int position) {
        // Both lines are reset to visible first so a recycled row does not keep a line hidden for
        // an earlier position.
        holder.upLine.setVisibility(View.VISIBLE);
        holder.downLine.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.upLine.setVisibility(View.INVISIBLE);
        }
        // With count 5, only position 4 hides its lower line, which closes the timeline at the
        // last row.
        if (position == count - 1) {
            holder.downLine.setVisibility(View.INVISIBLE);
        }
    }

    static class ViewHolder {

        @BindView(R.id.upLine)
        TextView upLine;
        @BindView(R.id.downLine)
        TextView downLine;
        @BindView(R.id.bigIcon)
        ImageView bigIcon;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
