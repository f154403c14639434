/*
 * Shows a list of strings in a text banner: each view is inflated from the given layout, whose
 * root must be a TextView, and is filled with the string at its position.
 */
package app.banner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class StringBannerAdapter extends BannerAdapter2<String> {
    private int layoutId;

    public StringBannerAdapter(Context context, int layoutId, List<String> items) {
        super(context, items);
        this.layoutId = layoutId;
    }


    @Override
    public void bind(View view, int position) {
        TextView tv_content = (TextView) view;
        tv_content.setText(items.get(position));
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }
}
