/*
 * Callback that receives a wheel view and the position of its selected item.
 */
package app.wheel;

import com.melrotor.renlebex.view.wheel.widget.WheelView;

public interface OnWheelItemSelectedListener {
    void onItemSelected(WheelView view,int position);
}
