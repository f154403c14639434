package com.melrotor.renlebex.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Plays the part of Android's activity manager under Robolectric: activities are created the way
 * the system creates them (through the process's Instrumentation.newActivity, so startup hooks see
 * them), started activities are launched, results are delivered to the activity that asked, and a
 * recreated activity is relaunched as the component of its intent, as ActivityThread does.
 */
public final class AppHost {

    private static AppHost current;

    private final Application application = RuntimeEnvironment.getApplication();
    private final List<Activity> live = new ArrayList<>();
    private final Map<Activity, ActivityController<Activity>> controllers = new IdentityHashMap<>();
    private final Map<Activity, Activity> resultTo = new IdentityHashMap<>();
    private final Map<Activity, Integer> requestCodes = new IdentityHashMap<>();

    public AppHost() {
        current = this;
        // A signed-in app connects to its chat server: unless a test names one, the chat host
        // setting points at this machine, so no test reaches an address that the code names.
        if (app.prefs.PreferenceStore.getString("com.melrotor.renlebex.host_mqtt_key", "").isEmpty()) {
            app.prefs.PreferenceStore.putString2("com.melrotor.renlebex.host_mqtt_key", "127.0.0.1");
        }
        // A phone loads Fresco's native memory chunks; the JVM has none, so the pipeline keeps
        // its memory on the Java heap before the app's own initialize() finds it ready.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(application, ImagePipelineConfig.newBuilder(application)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
    }

    static AppHost current() {
        return current;
    }

    /**
     * Waits until the start's background task, which waits for the privacy consent and then reads the
     * stored login user back (UserManagerV2.restoreUser), has run: the app's pool runs one task at a
     * time in order. A test that logs in after this is not undone by that read.
     */
    public static void awaitStartup() {
        try {
            com.melrotor.renlebex.app.base.App.Companion.getInstance().getThreadPool().submit(() -> { })
                    .get(60, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app from its launcher activity, as the home screen does.
     */
    public AppHost startFromLauncher() {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        launch(intent, null, -1);
        return this;
    }

    public Activity top() {
        for (int i = live.size() - 1; i >= 0; i--) {
            if (!live.get(i).isFinishing()) {
                return live.get(i);
            }
        }
        return null;
    }

    public Application application() {
        return application;
    }

    private Activity launch(Intent intent, Activity caller, int requestCode) {
        try {
            ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
            Instrumentation instrumentation = thread.getInstrumentation();
            String className = intent.getComponent().getClassName();
            Activity activity = instrumentation.newActivity(application.getClassLoader(), className, intent);
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller = ActivityController.of(activity, intent);
            live.add(activity);
            controllers.put(activity, controller);
            if (caller != null && requestCode >= 0) {
                resultTo.put(activity, caller);
                requestCodes.put(activity, requestCode);
            }
            controller.setup();
            return activity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What ActivityThread does for a relaunch: the old instance goes, and a new one is created
     * through the Instrumentation for the component of the original intent.
     */
    void relaunch(Activity activity) {
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            ActivityController<Activity> controller = controllers.remove(activity);
            live.remove(activity);
            Activity caller = resultTo.remove(activity);
            Integer code = requestCodes.remove(activity);
            controller.pause().stop().destroy();
            launch(activity.getIntent(), caller, code == null ? -1 : code);
        });
    }

    /**
     * Runs the main looper (and the clock, for animations) until the condition holds, launching
     * what the app starts and finishing what it finishes; false after the timeout.
     */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        ShadowActivity.IntentForResult started;
        while ((started = nextStarted()) != null) {
            Activity caller = started.requestCode >= 0 ? top() : null;
            launch(started.intent, caller, started.requestCode);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Activity activity : new ArrayList<>(live)) {
            if (activity.isFinishing() && controllers.containsKey(activity)) {
                finish(activity);
            }
        }
    }

    private ShadowActivity.IntentForResult nextStarted() {
        Activity any = top();
        if (any == null) {
            Intent intent = shadowOf(application).getNextStartedActivity();
            return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1);
        }
        ShadowActivity.IntentForResult next = shadowOf(any).getNextStartedActivityForResult();
        if (next != null) {
            shadowOf(application).getNextStartedActivity();
        }
        return next;
    }

    private void finish(Activity activity) {
        ActivityController<Activity> controller = controllers.remove(activity);
        live.remove(activity);
        controller.pause().stop().destroy();
        Activity caller = resultTo.remove(activity);
        Integer code = requestCodes.remove(activity);
        if (caller != null && !caller.isDestroyed()) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(caller).callOnActivityResult(code, shadow.getResultCode(), shadow.getResultIntent());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts back the Instrumentation the host installed, which the app's startup hooks wrapped, so
     * the host's own tear-down runs on it.
     */
    public void close() {
        try {
            ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
            Field field = ActivityThread.class.getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            Object current = field.get(thread);
            Field wrapped = current.getClass().getDeclaredField("mInstrumentation");
            wrapped.setAccessible(true);
            field.set(thread, wrapped.get(current));
        } catch (NoSuchFieldException e) {
            // not wrapped: nothing to put back
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        current = null;
    }

    /**
     * Every window on the screen, bottom first: the activities' decor views, then dialogs.
     */
    public List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field viewsField = global.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<View> views = new ArrayList<>((List<View>) viewsField.get(instance));
            views.removeIf(v -> !v.isShown() && v.getVisibility() != View.VISIBLE);
            // Z-order as the window manager stacks them: activity windows below the windows over them.
            views.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
            return views;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The texts the user sees, window by window.
     */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            collectTexts(window, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Clicks the topmost shown view whose text is the given one; false when none shows it.
     */
    public boolean click(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), text);
            if (view != null) {
                view.performClick();
                step();
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows bottom first, each dialog right over the activity window it belongs to (the same token). */
    private List<View> stacked() {
        List<View> all = windows();
        List<View> out = new ArrayList<>();
        for (View base : all) {
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) base.getLayoutParams();
            if (lp.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                continue;
            }
            out.add(base);
            for (View over : all) {
                android.view.WindowManager.LayoutParams o = (android.view.WindowManager.LayoutParams) over.getLayoutParams();
                if (o.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && o.token != null && o.token == lp.token) {
                    out.add(over);
                }
            }
        }
        for (View window : all) {
            if (!out.contains(window)) {
                out.add(window);
            }
        }
        return out;
    }

    /**
     * Draws the windows, bottom first, into one PNG the size of the screen.
     */
    public void screenshot(File png) throws java.io.IOException {
        android.util.DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : stacked()) {
            if (window.getWidth() == 0 || window.getHeight() == 0) {
                // A window the host has not laid out yet (a dialog): centred, at most screen size.
                window.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
                int left = (metrics.widthPixels - window.getMeasuredWidth()) / 2;
                int top = (metrics.heightPixels - window.getMeasuredHeight()) / 2;
                window.layout(left, top, left + window.getMeasuredWidth(), top + window.getMeasuredHeight());
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
