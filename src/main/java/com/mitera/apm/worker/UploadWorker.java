/*
 * Uploads stored events in batches as a WorkManager worker. doWork takes up to 100 EventRecord
 * rows, deletes them from the store, turns each into a JSON object of its action and parsed
 * params, and posts the array through UploadApi asynchronously. When the request fails or the
 * response is not successful, the whole batch is written back through EventDbHelper. Every path
 * returns Result.a().
 */
package com.mitera.apm.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mitera.apm.common.net.UploadApi;
import com.mitera.apm.common.net.analysis.EventStore;
import com.mitera.apm.common.store.AnalysisHolder;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.mitera.apm.common.util.EventDbHelper;
import com.mitera.apm.common.util.ParamUtils;
import com.mitera.apm.event.EventRecord;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadWorker extends Worker {
    public static final String TAG = AppLogger.createTag("UploadWorker");
    /**
     * Set before the upload and cleared in either callback; while set, doWork returns at once. It
     * is an instance field, so it guards only this worker object.
     */
    private AtomicBoolean uploading = new AtomicBoolean(false);

    public UploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        if (uploading.get()) {
            return ListenableWorker.Result.a();
        }
        try {
            EventStore store = AnalysisHolder.getInstance().getEventStore();
            if (store != null) {
                // Rows past the first 100 stay for later runs.
                final List<EventRecord> events = store.query(EventRecord.class).limit(100).list();
                if (events != null && events.size() > 0) {
                    uploading.set(true);
                    // Rows are deleted before sending so a later run cannot pick them up again;
                    // they come back only through saveFailedEvents.
                    store.getDao().delete(events);
                    JSONObject jo;
                    JSONArray eventsJa = new JSONArray();
                    for (EventRecord record : events) {
                        // Skipped records are left out of the payload but stay in events, so a
                        // failed upload saves them back as well.
                        if (record == null || TextUtils.isEmpty(record.action)) {
                            continue;
                        }
                        record.setId(null);
                        jo = new JSONObject();
                        try {
                            jo.put("action", record.action);
                            Map<String, String> params = ParamUtils.parseParams(record.params);
                            if (params == null) {
                                continue;
                            }
                            // Params share the object with action, so a param named action
                            // overwrites it.
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                jo.put(entry.getKey(), entry.getValue());
                            }
                        } catch (JSONException e) {
                            AppLogger.info(TAG, e.getMessage());
                            continue;
                        }
                        eventsJa.put(jo);
                    }
                    // The call is asynchronous, so doWork returns before the outcome is known and
                    // its result does not reflect it.
                    UploadApi.upload(eventsJa.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            uploading.set(false);
                            EventDbHelper.saveFailedEvents(events);
                        }

                        @Override
                        public void onResponse(Call call,
                                               Response response) {
                            try {
                                uploading.set(false);
                                if (!response.isSuccessful()) {
                                    EventDbHelper.saveFailedEvents(events);
                                }
                            } finally {
                                response.close();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }

        return ListenableWorker.Result.a();
    }

}
