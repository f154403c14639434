package theme;

import android.content.Context;
import android.util.TypedValue;

/** Values of attributes of the context's theme; 0 when the theme does not set the attribute. */
public class ThemeAttrs {

    public static float getAttrFloat(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0f;
        return value.type == TypedValue.TYPE_FLOAT ? value.getFloat() : 0f;
    }

    public static int getAttrDimen(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0;
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }
}
