// Stand-in for WMRouter (not served): resolves a request's URI in the route table and starts the registered activity with the request's
// extras, flags and request code; reports 404 for an unknown route.
package com.sankuai.waimai.router.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sankuai.waimai.router.activity.StartActivityAction;
import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;
import com.sankuai.waimai.router.service.ServiceLoader;

public class RootUriHandler {
    public static final String FIELD_INTENT_EXTRA = "com.sankuai.waimai.router.activity.intent_extra";
    public static final String FIELD_INTENT_FLAGS = "com.sankuai.waimai.router.activity.flags";
    public static final String FIELD_REQUEST_CODE = "com.sankuai.waimai.router.activity.request_code";
    public static final String FIELD_START_ACTIVITY_ACTION = "com.sankuai.waimai.router.activity.start_activity_action";
    public static final String FIELD_ANIMATION = "com.sankuai.waimai.router.activity.animation";

    private final Context context;
    private final UriAnnotationHandler annotationHandler;
    private boolean initDone;

    public RootUriHandler(Context context, String defaultScheme, String defaultHost) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.annotationHandler = new UriAnnotationHandler(defaultScheme, defaultHost);
    }

    public Context getContext() {
        return context;
    }

    public UriAnnotationHandler getAnnotationHandler() {
        return annotationHandler;
    }

    /** Loads the route tables (IUriAnnotationInit services) once. */
    public synchronized void lazyInit() {
        if (initDone) {
            return;
        }
        initDone = true;
        for (IUriAnnotationInit init : ServiceLoader.load(IUriAnnotationInit.class).getAll()) {
            init.init(annotationHandler);
        }
    }

    public void startUri(UriRequest request) {
        lazyInit();
        UriAnnotationHandler.Target target = annotationHandler.find(request.getUri());
        if (target == null) {
            complete(request, UriResult.CODE_NOT_FOUND, "no route for " + request.getUri());
            return;
        }
        for (UriInterceptor interceptor : target.interceptors) {
            if (!interceptor.intercept(request)) {
                return;
            }
        }
        Class<?> activity = activityClass(target.handler);
        if (activity == null) {
            complete(request, UriResult.CODE_NOT_FOUND, "route target not found: " + target.handler);
            return;
        }
        Context from = request.getContext() != null ? request.getContext() : context;
        Intent intent = new Intent(from, activity);
        intent.setData(request.getUri());
        Bundle extras = request.getField(Bundle.class, FIELD_INTENT_EXTRA);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Integer flags = request.getField(Integer.class, FIELD_INTENT_FLAGS);
        if (flags != null) {
            intent.setFlags(flags);
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            StartActivityAction action = request.getField(StartActivityAction.class, FIELD_START_ACTIVITY_ACTION);
            if (action == null || !action.startActivity(request, intent)) {
                Integer requestCode = request.getField(Integer.class, FIELD_REQUEST_CODE);
                if (requestCode != null && from instanceof Activity) {
                    ((Activity) from).startActivityForResult(intent, requestCode);
                } else {
                    from.startActivity(intent);
                }
                int[] animation = request.getField(int[].class, FIELD_ANIMATION);
                if (animation != null && from instanceof Activity) {
                    ((Activity) from).overridePendingTransition(animation[0], animation[1]);
                }
            }
            complete(request, UriResult.CODE_SUCCESS, null);
        } catch (ActivityNotFoundException | SecurityException e) {
            complete(request, UriResult.CODE_NOT_FOUND, e.toString());
        }
    }

    private static Class<?> activityClass(Object handler) {
        if (handler instanceof Class) {
            return (Class<?>) handler;
        }
        if (handler instanceof String) {
            try {
                return Class.forName((String) handler);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    private static void complete(UriRequest request, int code, String message) {
        OnCompleteListener listener = request.getOnCompleteListener();
        if (message != null) {
            request.setErrorMessage(message);
        }
        if (listener == null) {
            return;
        }
        if (code == UriResult.CODE_SUCCESS) {
            listener.onSuccess(request);
        } else {
            listener.onError(request, code);
        }
    }
}
