package com.melrotor.renlebex.app.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.db.basedata.BaseDataDB;
import com.melrotor.renlebex.app.network.result.LevelBean;

import java.util.List;

/**
 * Position categories from the base data: first-level categories as groups, their positions as
 * children. Tapping a position selects it; tapping it again clears the choice.
 */
public class PositionSelectAdapter extends BaseExpandableListAdapter {
    private final List<LevelBean> groups;
    private LevelBean selected;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(boolean checked);
    }

    public PositionSelectAdapter() {
        groups = BaseDataDB.getBaseDataDB().getLevelListA();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public String getJobTitle() {
        return selected == null ? "" : selected.name;
    }

    public long getPositionCode() {
        return selected == null ? 0 : selected.code;
    }

    private List<LevelBean> children(int groupPosition) {
        LevelBean group = groups.get(groupPosition);
        if (group.subLevelModelList == null) {
            group.subLevelModelList = BaseDataDB.getBaseDataDB().getLevelListB(group);
        }
        return group.subLevelModelList;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).code;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition).code;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_position, parent, false));
        view.setText(groups.get(groupPosition).name);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_third_position, parent, false));
        final LevelBean position = children(groupPosition).get(childPosition);
        view.setText(position.name);
        view.setSelected(position == selected);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position == selected ? null : position;
                notifyDataSetChanged();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(selected != null);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
