// Stand-in for WMRouter (not served): a URI request that carries intent extras, flags, a request code, a transition and an optional own way
// to start the activity.
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.sankuai.waimai.router.activity.StartActivityAction;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class DefaultUriRequest extends UriRequest {
    public DefaultUriRequest(Context context, Uri uri) {
        super(context, uri);
    }

    public DefaultUriRequest(Context context, String uri) {
        super(context, uri);
    }

    private Bundle extras() {
        Bundle extras = getField(Bundle.class, RootUriHandler.FIELD_INTENT_EXTRA);
        if (extras == null) {
            extras = new Bundle();
            putField(RootUriHandler.FIELD_INTENT_EXTRA, extras);
        }
        return extras;
    }

    public DefaultUriRequest putExtra(String name, boolean value) { extras().putBoolean(name, value); return this; }
    public DefaultUriRequest putExtra(String name, byte value) { extras().putByte(name, value); return this; }
    public DefaultUriRequest putExtra(String name, char value) { extras().putChar(name, value); return this; }
    public DefaultUriRequest putExtra(String name, short value) { extras().putShort(name, value); return this; }
    public DefaultUriRequest putExtra(String name, int value) { extras().putInt(name, value); return this; }
    public DefaultUriRequest putExtra(String name, long value) { extras().putLong(name, value); return this; }
    public DefaultUriRequest putExtra(String name, float value) { extras().putFloat(name, value); return this; }
    public DefaultUriRequest putExtra(String name, double value) { extras().putDouble(name, value); return this; }
    public DefaultUriRequest putExtra(String name, String value) { extras().putString(name, value); return this; }
    public DefaultUriRequest putExtra(String name, CharSequence value) { extras().putCharSequence(name, value); return this; }
    public DefaultUriRequest putExtra(String name, Parcelable value) { extras().putParcelable(name, value); return this; }
    public DefaultUriRequest putExtra(String name, Parcelable[] value) { extras().putParcelableArray(name, value); return this; }
    public DefaultUriRequest putExtra(String name, Serializable value) { extras().putSerializable(name, value); return this; }
    public DefaultUriRequest putExtra(String name, int[] value) { extras().putIntArray(name, value); return this; }
    public DefaultUriRequest putExtra(String name, long[] value) { extras().putLongArray(name, value); return this; }
    public DefaultUriRequest putExtra(String name, String[] value) { extras().putStringArray(name, value); return this; }
    public DefaultUriRequest putExtra(String name, Bundle value) { extras().putBundle(name, value); return this; }

    public DefaultUriRequest putIntegerArrayListExtra(String name, ArrayList<Integer> value) {
        extras().putIntegerArrayList(name, value);
        return this;
    }

    public DefaultUriRequest putStringArrayListExtra(String name, ArrayList<String> value) {
        extras().putStringArrayList(name, value);
        return this;
    }

    public DefaultUriRequest putParcelableArrayListExtra(String name, ArrayList<? extends Parcelable> value) {
        extras().putParcelableArrayList(name, value);
        return this;
    }

    public DefaultUriRequest putExtras(Bundle bundle) {
        if (bundle != null) {
            extras().putAll(bundle);
        }
        return this;
    }

    public DefaultUriRequest setIntentFlags(int flags) {
        putField(RootUriHandler.FIELD_INTENT_FLAGS, flags);
        return this;
    }

    public DefaultUriRequest addIntentFlags(int flags) {
        Integer current = getField(Integer.class, RootUriHandler.FIELD_INTENT_FLAGS, 0);
        putField(RootUriHandler.FIELD_INTENT_FLAGS, current | flags);
        return this;
    }

    public DefaultUriRequest activityRequestCode(int requestCode) {
        putField(RootUriHandler.FIELD_REQUEST_CODE, requestCode);
        return this;
    }

    public DefaultUriRequest overridePendingTransition(int enterAnim, int exitAnim) {
        putField(RootUriHandler.FIELD_ANIMATION, new int[]{enterAnim, exitAnim});
        return this;
    }

    public DefaultUriRequest overrideStartActivity(StartActivityAction action) {
        putField(RootUriHandler.FIELD_START_ACTIVITY_ACTION, action);
        return this;
    }

    @Override
    public DefaultUriRequest onComplete(OnCompleteListener listener) {
        super.onComplete(listener);
        return this;
    }
}
