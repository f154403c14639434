// Stand-in for Toaster (hjq, not served): shows toasts whose view comes from the current style, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.WhiteToastStyle;

public final class ToastUtils {
    private static Application application;
    private static IToastStyle<?> style = new WhiteToastStyle();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void init(Application app, IToastStyle<?> toastStyle) {
        application = app;
        setStyle(toastStyle);
    }

    public static void setStyle(IToastStyle<?> toastStyle) {
        if (toastStyle != null) {
            style = toastStyle;
        }
    }

    public static IToastStyle<?> getStyle() {
        return style;
    }

    public static boolean isInit() {
        return application != null;
    }

    public static void show(int id) {
        checkInit();
        show(application.getString(id));
    }

    public static void show(Object object) {
        show(object == null ? "null" : object.toString());
    }

    @SuppressWarnings("deprecation")
    public static void show(final CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) {
            return;
        }
        HANDLER.post(() -> {
            if (current != null) {
                current.cancel();
            }
            View view = style.createView(application);
            TextView message = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(text);
            }
            Toast toast = new Toast(application);
            toast.setView(view);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
            current = toast;
        });
    }

    public static void cancel() {
        HANDLER.post(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static void checkInit() {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(application) has not been called");
        }
    }
}
