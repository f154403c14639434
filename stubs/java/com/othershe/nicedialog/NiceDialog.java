// Stand-in for NiceDialog (not served): a BaseNiceDialog built in code from a layout id and a ViewConvertListener.
package com.othershe.nicedialog;

import android.os.Bundle;

public class NiceDialog extends BaseNiceDialog {
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    protected int intLayoutId() {
        return layoutId;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convert(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // a dialog brought back after its host was recreated has lost its listener: close it
        if (savedInstanceState != null && convertListener == null) {
            dismissAllowingStateLoss();
        }
    }
}
