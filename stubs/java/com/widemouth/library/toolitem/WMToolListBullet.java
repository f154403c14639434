// Stand-in for WMRichText (not served): the unordered-list tool.
package com.widemouth.library.toolitem;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.widemouth.library.span.WMListBulletSpan;

public class WMToolListBullet extends WMToolList<WMListBulletSpan> {
    public WMToolListBullet() {
        super(WMListBulletSpan.class);
    }

    @Override
    protected WMListBulletSpan newSpan(int index) {
        return new WMListBulletSpan();
    }

    @Override
    protected View createView(Context context) {
        TextView view = new TextView(context);
        view.setText("•");
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
