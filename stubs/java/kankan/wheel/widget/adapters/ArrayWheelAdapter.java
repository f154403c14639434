// Stand-in for android-wheel (not served): wheel items from an array, shown as text (in an item layout when one is set).
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final T[] items;
    private int textColor = 0xFF585858;
    private int itemResourceId;
    private int itemTextResourceId;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResourceId != 0) {
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, 12, 0, 12);
                view = text;
            }
        }
        TextView text = itemTextResourceId != 0 ? (TextView) view.findViewById(itemTextResourceId)
                : view instanceof TextView ? (TextView) view : null;
        if (text != null) {
            text.setText(getItemText(index));
            text.setTextColor(textColor);
        }
        return view;
    }
}
