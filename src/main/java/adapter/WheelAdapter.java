package adapter;

import android.content.Context;

import com.melrotor.renlebex.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.List;

/**
 * The wheel adapter of SelectWheelView: one row per text of the list, in its order.
 */
public class WheelAdapter extends ArrayWheelAdapter<CharSequence> {

    public WheelAdapter(Context context, List<? extends CharSequence> items) {
        super(context, items.toArray(new CharSequence[0]));
    }
}
