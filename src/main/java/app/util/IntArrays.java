package app.util;

import android.content.res.TypedArray;

import com.blankj.utilcode.util.Utils;

/** Reads an array resource of references (for example frames of a drawable animation) as resource ids. */
public class IntArrays {

    public static int[] getIntArray(int arrayResId) {
        TypedArray array = Utils.getApp().getResources().obtainTypedArray(arrayResId);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }
}
