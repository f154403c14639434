package com.melrotor.renlebex.app.kotlin.common.view.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.ScaleVO;

import java.util.List;

/**
 * The company scales of ScaleFilterView's list, one text row each with the scale's description (as the scale
 * rows of CompanyConditionView).
 */
public class ScaleAdapter extends BaseAdapter {
    private final List<ScaleVO> scales;

    public ScaleAdapter(List<ScaleVO> scales) {
        this.scales = scales;
    }

    @Override
    public int getCount() {
        return scales == null ? 0 : scales.size();
    }

    @Override
    public Object getItem(int position) {
        return scales.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_list_item, parent, false);
        }
        ((TextView) convertView).setText(scales.get(position).getDesc());
        return convertView;
    }
}
