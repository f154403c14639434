/*
 * Feeds a list view one timeline row per work entry, followed by one row per education entry.
 * getCount and getItem index the work entries first and the education entries after them. getView
 * fills a recycled row through its holder, then sets the timeline lines and section icon from the
 * row's position. getCount also stores the total in itemCount, which updateLines reads to find the
 * last row.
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
import com.melrotor.renlebex.app.network.result.EduExperience;
import com.melrotor.renlebex.app.network.result.WorkExperience;

import java.util.List;

public class TimeAxisAdapter extends BaseAdapter {

    private List<WorkExperience> workExperiences;
    private List<EduExperience> eduExperiences;

    /**
     * Holds the total as last computed by getCount; getView does not recompute it, so it matches
     * the lists only once getCount has run.
     */
    int itemCount;
    @Override
    public int getCount() {
        itemCount=0;
        if (workExperiences!=null){
            itemCount+=workExperiences.size();
        }
        if (eduExperiences!=null){
            itemCount+=eduExperiences.size();
        }
        return itemCount;
    }

    @Override
    public Object getItem(int position) {
        // Example with 3 work and 2 education entries: positions 0 to 2 give work entries, 3 and 4
        // give education entries 0 and 1, and position 5 or a negative position gives null.
        int workCount = workExperiences == null ? 0 : workExperiences.size();
        if (workExperiences!=null&&position< workExperiences.size()&&position>=0){
            return workExperiences.get(position);
        }else if (eduExperiences!=null&&position>= workCount&&position<getCount()){
            // education items follow the work items
            return eduExperiences.get(position-workCount);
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
        // A row is inflated only when there is no view to recycle; the holder is kept in the
        // view's tag, so a recycled row skips the id lookups.
        if (convertView==null){
            convertView=View.inflate(parent.getContext(),R.layout.time_axis_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }



        updateLines(holder,position);
        updateIcon(holder,position);

        if (workExperiences!=null&&position<workExperiences.size()){
            WorkExperience workExperience = workExperiences.get(position);
            holder.tvName.setText(workExperience.getCompanyName());
            holder.tvDes.setText(workExperience.getJobTitle());
            StringBuilder stringBuilder=new StringBuilder(String.valueOf(workExperience.getWorkBeginYear()));
            stringBuilder.append("-");
            // An end year of 9999 or -1 is shown as the 至今 label instead of a number: begin 2015
            // with end -1 gives "2015-至今", while end 2018 gives "2015-2018".
            if (9999==workExperience.getWorkEndYear()||-1==workExperience.getWorkEndYear()){
                stringBuilder.append("至今");
            }else {
                stringBuilder.append(workExperience.getWorkEndYear());
            }
            holder.tvTime.setText(stringBuilder.toString());
        }else if (workExperiences==null){
            EduExperience workExperience=eduExperiences.get(position);
            holder.tvName.setText(workExperience.getUniversity());
            holder.tvDes.setText(workExperience.getMajor());
            StringBuilder stringBuilder=new StringBuilder(String.valueOf(workExperience.getEduBeginYear()));
            stringBuilder.append("-");
            if (9999==workExperience.getEduEndYear()||-1==workExperience.getEduEndYear()){
                stringBuilder.append("至今");
            }else {
                stringBuilder.append(workExperience.getEduEndYear());
            }
            holder.tvTime.setText(stringBuilder.toString());
        }else if (workExperiences!=null&&position>= workExperiences.size()){
            EduExperience workExperience=eduExperiences.get(position-workExperiences.size());
            holder.tvName.setText(workExperience.getUniversity());
            holder.tvDes.setText(workExperience.getMajor());
            StringBuilder stringBuilder=new StringBuilder(String.valueOf(workExperience.getEduBeginYear()));
            stringBuilder.append("-");
            if (9999==workExperience.getEduEndYear()||-1==workExperience.getEduEndYear()){
                stringBuilder.append("至今");
            }else {
                stringBuilder.append(workExperience.getEduEndYear());
            }
            holder.tvTime.setText(stringBuilder.toString());
        }
        return convertView;
    }

    private void updateIcon(ViewHolder holder, int position) {
        // Visibility is reset first because a recycled row may still show the icon from an earlier
        // position.
        holder.bigIcon.setVisibility(View.INVISIBLE);

        // The icon marks the first row of each section. Row 0 gets the job icon if there are work
        // entries, otherwise the graduation icon. With 3 work entries, row 3 gets the graduation
        // icon and all other rows hide it.
        if (position==0){
            holder.bigIcon.setVisibility(View.VISIBLE);
            if (workExperiences==null||workExperiences.size()==0){
                holder.bigIcon.setBackgroundResource(R.mipmap.ic_graduation);
            }else {
                holder.bigIcon.setBackgroundResource(R.mipmap.ic_job);
            }
        }else if (workExperiences!=null&&workExperiences.size()>0&&position==workExperiences.size()){
            holder.bigIcon.setVisibility(View.VISIBLE);
            holder.bigIcon.setBackgroundResource(R.mipmap.ic_graduation);
        }
    }

    private void updateLines(ViewHolder holder, int position) {
        // Both lines are shown again before hiding, since a recycled row may carry hidden lines.
        // Row 0 hides the upper line, the last row hides the lower one, and a single-row list
        // hides both.
        holder.upLine.setVisibility(View.VISIBLE);
        holder.downLine.setVisibility(View.VISIBLE);
        if (position==0){
            holder.upLine.setVisibility(View.INVISIBLE);
        }
        if (position==itemCount-1){
            holder.downLine.setVisibility(View.INVISIBLE);
        }
    }

    static class ViewHolder{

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
        @BindView(R.id.llItem)
        LinearLayout llItem;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
