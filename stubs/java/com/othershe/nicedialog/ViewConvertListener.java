// Stand-in for NiceDialog (not served): binds a NiceDialog's content once its layout is inflated.
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    final void convert(ViewHolder holder, BaseNiceDialog dialog) {
        convertView(holder, dialog);
    }
}
