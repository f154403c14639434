package com.melrotor.renlebex.app.views.pop;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.RangeBean;

import java.util.ArrayList;
import java.util.List;

/** A drop-down grid of ranges (their descriptions); a tap goes to the item click listener. */
public class GridFilterPopupWindow extends BasePopupWindow {

    private GridView gridView;

    public GridFilterPopupWindow(Activity context) {
        super(context);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.grid_filter_popup;
    }

    @Override
    public void initView(View inflateView) {
        gridView = inflateView.findViewById(R.id.gvFilter);
    }

    public void setData(List<RangeBean> ranges) {
        List<String> names = new ArrayList<>();
        for (RangeBean range : ranges) {
            names.add(range.desc);
        }
        gridView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }
}
