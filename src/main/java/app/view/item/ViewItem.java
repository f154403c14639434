/*
 * Holds a view with its data and two flags, with visible defaulting to true and selected to false.
 */
package app.view.item;

import android.view.View;

public class ViewItem {
    public View view;
    public Object data;
    public boolean visible = true;  //是否可见，默认可见
    public boolean selected;  //view是否选择，默认没有选择

    public ViewItem(){}

    public ViewItem(View view, Object data, boolean selected){
        this.view = view;
        this.data = data;
        this.selected = selected;
    }



}
