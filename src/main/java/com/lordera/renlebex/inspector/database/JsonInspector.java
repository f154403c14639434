/*
 * Holds captured API response bodies and delayed response callbacks, so the JSON can be viewed and
 * edited before callers receive it. A registered lifecycle callback shows a prompt on each
 * activity resume while API interception is enabled. If the viewer is not opened within seven
 * seconds, the queued tasks are posted to the main handler and cleared. Opening sets a flag that
 * keeps the tasks held until the dispatcher activity is destroyed, which releases them and resets
 * all state.
 */
package com.lordera.renlebex.inspector.database;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lordera.renlebex.inspector.InspectorDispatcherActivity;
import com.lordera.renlebex.inspector.KzInspector;
import com.lordera.renlebex.inspector.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class JsonInspector {

    /**
     * Keeps the caller's own StringBuffer per url key, so in-place edits are visible to whoever
     * still holds that buffer.
     */
    public HashMap<String, StringBuffer> apiDataMap;
    /**
     * Filled only while JSON modification is enabled, and created lazily on first add.
     */
    public List<Runnable> blockResponseTask;
    Snackbar snackbar;

    /**
     * Static, so it is shared by every instance; true once the viewer was opened from the prompt,
     * which stops the seven-second release.
     */
    private static boolean openJsonViewer = false;

    public JsonInspector(Application application) {
        init(application);
    }

    private Application.ActivityLifecycleCallbacks getActivityLifeCallback() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (KzInspector.get().isEnableInterceptApi()) {
                    showGoJsonViewBtn();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the dispatcher activity's destruction releases the held tasks and clears
                // the stored data.
                if (activity instanceof InspectorDispatcherActivity) {
                    Log.i("Inspector", "on activity destroy");
                    openJsonViewer = false;
                    runAllBlockTaskAndClear();
                }
            }
        };
    }

    private void init(Application application) {
        application.registerActivityLifecycleCallbacks(getActivityLifeCallback());
    }

    /**
     * A null task still records data; an empty key or body is not stored; a repeated key replaces
     * the earlier buffer.
     */
    public synchronized void addBlockResponseTask(Runnable task, String urlKey, StringBuffer jsonData) {
        if (blockResponseTask == null) {
            blockResponseTask = new ArrayList<>();
        }
        if (task != null) {
            if (KzInspector.get().isEnableJsonDataModify()) {
                blockResponseTask.add(task);
            } else {
                KzInspector.get().getMainHandler().post(task);
            }
        }
        if (apiDataMap == null) {
            apiDataMap = new HashMap<>();
        }
        if (!TextUtils.isEmpty(urlKey) && !TextUtils.isEmpty(jsonData)) {
            apiDataMap.put(urlKey, jsonData);
        }
    }

    public void clearAllTask() {
        if (blockResponseTask != null) {
            blockResponseTask.clear();
        }
        if (apiDataMap != null) {
            apiDataMap.clear();
        }
        openJsonViewer = false;
    }

    public String getJsonData(String urlKey) {
        // Returns an empty string, never null, for an unknown key or before any data is stored.
        return apiDataMap != null && apiDataMap.get(urlKey) != null ? apiDataMap.get(urlKey).toString() : "";
    }

    public void runAllBlockTask() {
        // Posts without removing, so calling twice without clearing posts each task twice.
        if (blockResponseTask != null && blockResponseTask.size() > 0) {
            for (Runnable runnable : blockResponseTask) {
                KzInspector.get().getMainHandler().post(runnable);
            }
        }
    }

    public void runAllBlockTaskAndClear() {
        // Posting must come first: clearing first would drop the tasks, while posted runnables
        // stay queued after the list is emptied.
        runAllBlockTask();
        clearAllTask();
    }

    public void showGoJsonViewBtn() {
        if (KzInspector.get().isEnableInterceptApi()) {
            //添加快捷入口，查看内容
            if (snackbar != null) {
                snackbar.v();
            }
            snackbar = Snackbar.Z(ViewUtils.tryGetTheFrontView()
                    .findViewById(android.R.id.content), "open json viewer", 20000)
                    .b0("open", view -> {
                        KzInspector.get().startJsonDataInspector(view.getContext());
                        Log.i("Inspector", String.valueOf(apiDataMap));
                        openJsonViewer = true;
                    });
            snackbar.P();
            // Example: prompt shown at 0 s and not opened by 7 s, so the tasks run and the list
            // empties while apiDataMap is kept.
            KzInspector.get().getMainHandler().postDelayed(() -> {
                if (!openJsonViewer) {
                    runAllBlockTask();
                    if (blockResponseTask != null) {
                        blockResponseTask.clear();
                    }
                }
            }, 7 * 1000);
        }
    }

    /**
     * 更新返回的json data
     *
     * @param urlKey    api接口的uri unique key
     * @param jsonValue 接口json value
     */
    public void updateJsonData(String urlKey, String jsonValue) {
        // Only urls already captured can be edited; unknown keys are ignored.
        if (apiDataMap == null || !apiDataMap.containsKey(urlKey)) return;
        StringBuffer jsonBuffer = apiDataMap.get(urlKey);
        if (jsonBuffer != null && !jsonBuffer.toString().equals(jsonValue)) {
            // Rewrites the existing buffer instead of storing a new one, so the held response task
            // reads the edited text; an identical value is skipped.
            jsonBuffer.delete(0, jsonBuffer.length());
            jsonBuffer.append(jsonValue);
            apiDataMap.put(urlKey, jsonBuffer);
        }
    }

}
