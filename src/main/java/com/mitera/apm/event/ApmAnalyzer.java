/*
 * Builds analytics events through a chained builder and delivers them either at once or through a
 * local store. setActionAndType fills the reserved "p" parameter with common fields, and putParam
 * and the withP methods add p2 and up. sendWithType then posts the event directly, while commit
 * hands it to a single background thread that saves it. On that thread, uploadStoredEvents reads
 * up to 100 stored rows, oldest first, and splits them into plain and encrypted batches by their
 * enableEncryption flag. It uploads each batch and deletes rows only once their upload succeeds.
 * Failures and batch mismatches are reported as events with action action_apm_data.
 */
package com.mitera.apm.event;

import android.text.TextUtils;
import android.util.Log;

import com.mitera.apm.Apm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.apm.net.ApmHttpClient;
import app.apm.net.ApmResponse;
import app.apm.net.ApmSyncRequests;
import app.apm.net.ApmUrlProvider;
import app.apm.net.CallbackRequest;
import app.apm.net.ObjectCallbackRequest;

import app.config2.SdkConfig;

import app.functional.ValueSupplier;

import app.secapk.SecApkHelper;
import app.secapk.SecApkRecord;

import analytics.storage.DaoSessionManager;

import db.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

import util.AppUtils;
import util.Encryptor;
import util.EventSaver;
import log.Logger;
import util.ParamsCodec;
import util.StringUtils2;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AnalyzerEvent;
import model.ApmException;

/**
 * APM统计分析工具
 */
public class ApmAnalyzer {
    private final static String TAG = Logger.tag("ApmAnalyzer");

    /**
     * One worker thread runs every submitted upload in turn, so two batches never read or delete
     * stored rows at the same time.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(ApmAnalyzer::newAnalyzerThread);

    private static Thread newAnalyzerThread(Runnable r) {
        return new Thread(r, "Analyzer");
    }

    /**
     * Picks the delivery path: sendEvent fetches a key before uploading when this is set, and
     * commit stores it as the enableEncryption param so the batch upload can sort rows.
     */
    private final boolean encrypted;
    /**
     * "p" holds the common-field JSON from fillCommonParams; p2 to pN hold caller values.
     */
    private final Map<String, String> params = new HashMap<>();
    private String action;
    private String type;

    private ApmAnalyzer(boolean encrypted) {
        this.encrypted = encrypted;
        // The missing-init check throws only in debug mode; otherwise construction succeeds and
        // sendWithType and commit later return early when Apm.isInitialized is false.
        if (Apm.getInstance().isDebugEnabled()
                && (Apm.getContext() == null || Apm.getInstance().getConfig() == null)) {
            throw new ApmException("APM 未初始化，打点功能暂不可用");
        }
    }

    /**
     * Sends one event immediately without the local store, as a one-element JSON array of action
     * plus params. When encrypted, it first requests a key record from the pk URL for this type,
     * passes the body through SecApkHelper.rsaDecrypt with that key, and queues the result with
     * the record id in mode 1. A null record, an id of zero or less, an empty key or an empty
     * result drops the event with no report.
     */
    private void sendEvent(String action, Map params, String type) {
        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            json.putOpt("action", action);
            for (Map.Entry entry : ((Map<String, String>) params).entrySet()) {
                json.put((String) entry.getKey(), (String) entry.getValue());
            }
            // Reached only if every put succeeded; on a JSONException the array stays empty and
            // "[]" is still sent.
            jsonArray.put(json);
        } catch (JSONException ignored) {
        }

        String body = jsonArray.toString();
        if (encrypted) {
            ApmHttpClient.enqueueSignedObject(new ObjectCallbackRequest<SecApkRecord>() {
                @Override
                public String getUrl() {
                    return ApmUrlProvider.getInstance().getPkUrlFor(type);
                }

                @Override
                public void onResponse(Call call, SecApkRecord record) {
                    if (record == null || record.id <= 0 || StringUtils2.isEmpty(record.key)) {
                        return;
                    }

                    long id = record.id;
                    String data = SecApkHelper.rsaDecrypt(record.key, body);
                    if (StringUtils2.isEmpty(data)) {
                        return;
                    }

                    ApmSyncRequests.enqueueAsyncRequest(new CallbackRequest() {
                        @Override
                        public String getPkId() {
                            return String.valueOf(id);
                        }

                        @Override
                        public String getBa() {
                            return data;
                        }

                        @Override
                        public String getHostKey() {
                            return type;
                        }

                        @Override
                        public int getMode() {
                            return 1;
                        }
                    });
                }
            });
        } else {
            ApmSyncRequests.enqueueAsyncRequest(new CallbackRequest() {
                @Override
                public String getBa() {
                    return body;
                }

                @Override
                public String getHostKey() {
                    return type;
                }
            });
        }
    }

    /**
     * Rebuilds the reserved "p" entry as a JSON string holding the encrypted user id, an optional
     * identity, the app key, the time, the version name and code, the type when not empty, and
     * extra info when not empty. A null timeSupplier means the current wall-clock millis are used.
     * Any exception, such as a null config, is logged and leaves "p" as it was.
     */
    private void fillCommonParams(ValueSupplier<Long> timeSupplier) {
        try {
            JSONObject json = new JSONObject();
            SdkConfig sdkConfig = Apm.getInstance().getConfig();
            ValueSupplier<Long> userIdSupplier = sdkConfig.getUserIdSupplier();
            Long userId = userIdSupplier.get();
            json.put("userId", Encryptor.getInstance().encrypt(String.valueOf(userId)));
            ValueSupplier<Integer> intValueSupplier = sdkConfig.getIntValueSupplier();
            if (intValueSupplier != null) {
                json.put("identity", intValueSupplier.get());
            }
            json.put("appKey", sdkConfig.getSKey());
            json.put("time", timeSupplier == null ? System.currentTimeMillis() : String.valueOf(timeSupplier.get()));
            json.put("version", AppUtils.getVersionName());
            // Reads the type field that setActionAndType assigns just before calling this method,
            // so that assignment must come first.
            if (!TextUtils.isEmpty(type)) {
                json.put("type", type);
            }
            json.put("versionCode", AppUtils.getVersionCode());

            // 额外信息
            sdkConfig.sendActionExtraInfo();
            String extraInfo = sdkConfig.getActionExtraInfo();
            if (!StringUtils2.isEmpty(extraInfo)) {
                json.put("extraInfo", extraInfo);
            }

            params.put("p", json.toString());
        } catch (Throwable e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * Encodes params with ParamsCodec into the event row and hands it to the worker. Encodings
     * longer than 1,048,576 characters are not stored; instead their length and first 10240
     * characters are reported. Exceptions from submitting are swallowed, so commit does not throw
     * from here.
     */
    private void enqueue(String action, Map<String, String> params) {
        AnalyzerEvent event = new AnalyzerEvent();
        event.action = action;
        String p = ParamsCodec.encode(params);
        event.params = p;

        if (p.length() > 1024 * 1024 * 1) { // 1M
            reportException(new Throwable(String.format(Locale.getDefault(), "Too large params, length: %d  >>> %s", p.length(), p.substring(0, 10240))));
            return;
        }

        // 实时上传
        try {
            submitAsync(event);
        } catch (Throwable e) {
        }
    }

    /**
     * Sends the stack trace as an immediate dynamic event in p2, then publishes the same stack to
     * the config under key_on_apm_data_report_exception. Capturing the stack and publishing are
     * each guarded by their own try. This goes through sendEvent, not the store, so it does not
     * queue another batch.
     */
    private static void reportException(Throwable e) {
        String stack = null;
        try {
            stack = Log.getStackTraceString(e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (stack != null) {
            ApmAnalyzer.getInstance().setActionAndType("action_apm_data", "type_report_exception")
                    .putParam("p2", stack)
                    .sendDynamic();
        }

        try {
            Apm.getInstance().getConfig().publish("key_on_apm_data_report_exception", stack);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void checkActionSet() {
        if (action == null) {
            throw new IllegalArgumentException("需要设置action");
        }
    }

    /**
     * "p" is reserved for the common-field JSON that fillCommonParams writes. A caller-set
     * enableEncryption passes this check but is overwritten by commit.
     */
    private void checkKey(String key) {
        if ("p".equals(key)) {
            throw new IllegalArgumentException("APM SDK保留的key：" + key + "，有效key从p2开始，p2、p3...pN");
        }
    }

    /**
     * Uploads rows already stored without adding one; the null event tells uploadStoredEvents to
     * skip the save step.
     */
    public static void flush() {
        try {
            submitAsync(null);
        } catch (Exception ignore) {
        }
    }

    /**
     * Only queues the work; the save and upload run later on the Analyzer thread.
     */
    private synchronized static void submitAsync(AnalyzerEvent event) {
        executor.submit(() -> uploadStoredEvents(event));
    }

    /**
     * Returns a fresh unencrypted builder on every call, not a shared instance, so params from one
     * event never carry into another.
     */
    public static ApmAnalyzer getInstance() {
        return create(false);
    }

    public static ApmAnalyzer create(boolean encrypted) {
        return new ApmAnalyzer(encrypted);
    }

    /**
     * Saves the incoming event if there is one and stops if saving fails. Then it reads the 100
     * oldest stored rows by id. Rows with a missing id, action or params, or with params that
     * cannot be decoded, are skipped. The rest are split by their enableEncryption param, which is
     * left out of the uploaded JSON.
     */
    private static void uploadStoredEvents(AnalyzerEvent incoming) {
        try {
            if (incoming != null && !EventSaver.save(incoming)) {
                return;
            }

            DaoSession daoSession = DaoSessionManager.getInstance().getSession();
            if (daoSession == null) {
                return;
            }

            QueryBuilder<AnalyzerEvent> queryBuilder = daoSession.queryBuilder(AnalyzerEvent.class);
            // Counts every stored row before this batch; the count is used only to decide whether
            // to prune below.
            long sumCount = queryBuilder.count();
            List<AnalyzerEvent> eventList = queryBuilder.orderAsc(ApmAnalyzerBeanDao.Properties.Id).limit(100).list();
            if (eventList == null || eventList.size() == 0) {
                return;
            }

            List<AnalyzerEvent> canReportList = new ArrayList<>();
            List<AnalyzerEvent> canReportListEncrypted = new ArrayList<>();

            JSONArray eventArray = new JSONArray();
            JSONArray eventArrayEncrypted = new JSONArray();

            for (AnalyzerEvent event : eventList) {
                if (event != null && event.id != null && !TextUtils.isEmpty(event.action) && !TextUtils.isEmpty(event.params)) {
                    JSONObject json = new JSONObject();
                    json.put("action", event.action);
                    Map<String, String> params = ParamsCodec.decode(event.params);
                    if (params == null) {
                        continue;
                    }
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey();
                        if ("enableEncryption".equals(key)) {
                            continue;
                        }
                        json.put(key, entry.getValue());
                    }
                    if (Boolean.parseBoolean(params.get("enableEncryption"))) {
                        eventArrayEncrypted.put(json);
                        canReportListEncrypted.add(event);
                    } else {
                        eventArray.put(json);
                        canReportList.add(event);
                    }
                }
            }

            // A mismatch means some rows were skipped: for example, 100 queried and 97 usable
            // sends report-count = 97 and query-count = 100.
            if (canReportList.size() + canReportListEncrypted.size() != eventList.size()) {
                ApmAnalyzer.getInstance().setActionAndType("action_apm_data", "type_report_count")
                        .putParam("p2", String.format(Locale.getDefault(), "report-count = %d", canReportList.size() + canReportListEncrypted.size()))
                        .putParam("p3", String.format(Locale.getDefault(), "query-count = %d", eventList.size()))
                        .sendDynamic();
            }

            // For example, with 120 stored rows and 3 unusable among the first 100, those 3 are
            // deleted and delete-count = 3 is reported. With fewer than 100 rows, unusable rows
            // stay in the store.
            if (sumCount >= 100 || eventList.size() >= 100) {
                // delete the rows of this batch that can't be uploaded; the others leave the store
                // below, once their upload succeeds
                String errorMsg = "";
                long deleteCount = 0;
                try {
                    List<AnalyzerEvent> skippedList = new ArrayList<>(eventList);
                    skippedList.removeAll(canReportList);
                    skippedList.removeAll(canReportListEncrypted);
                    deleteCount = skippedList.size();
                    daoSession.getApmAnalyzerBeanDao().deleteInTx(skippedList);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = String.valueOf(e.getMessage());
                }

                // Sent even when nothing was deleted or deletion failed; p4 carries the error
                // message, which is empty on success.
                ApmAnalyzer.getInstance().setActionAndType("action_apm_data", "type_report_delete")
                        .putParam("p2", "local-event-count = " + sumCount)
                        .putParam("p3", "delete-count = " + deleteCount)
                        .putParam("p4", errorMsg)
                        .sendDynamic();
            }

            if (eventArray.length() > 0) {
                // Plain rows are deleted only after a successful response; otherwise they stay for
                // a later upload.
                ApmResponse response = ApmSyncRequests.requestUrl(eventArray.toString());
                if (response != null && response.isSuccessful()) {
                    try {
                        daoSession.getApmAnalyzerBeanDao().deleteInTx(canReportList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        reportException(e);
                    }
                }
            }

            // The encrypted batch needs a key record fetched synchronously through KeyRequest. A
            // bad record or an empty result returns early and keeps these rows for a later run.
            // The plain batch has already been handled above, so this early return does not affect
            // it.
            if (eventArrayEncrypted.length() > 0) {
                String finalEventData = eventArrayEncrypted.toString();
                SecApkRecord record = ApmHttpClient.executeSignedObject(new KeyRequest());
                if (record == null || record.id <= 0 || StringUtils2.isEmpty(record.key)) {
                    return;
                }

                long id = record.id;
                String data = SecApkHelper.rsaDecrypt(record.key, finalEventData);
                if (StringUtils2.isEmpty(data)) {
                    return;
                }

                ApmResponse response = ApmSyncRequests.executeSync(new EncryptedReportRequest(data, id));
                if (response != null && response.isSuccessful()) {
                    try {
                        daoSession.getApmAnalyzerBeanDao().deleteInTx(canReportListEncrypted);
                    } catch (Exception e) {
                        e.printStackTrace();
                        reportException(e);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure in the batch, including JSON or database errors, becomes an exception
            // report, and rows not yet deleted stay stored.
            reportException(throwable);
        }
    }

    /**
     * Sends at once with type "dynamic", bypassing the local store that commit uses.
     */
    public void sendDynamic() {
        sendWithType("dynamic");
    }

    /**
     * 上报事件
     *
     * @param type 上报类型，如 dynamic
     */
    public void sendWithType(String type) {
        if (!Apm.isInitialized()) {
            return;
        }

        // Throws IllegalArgumentException when no action has been set.
        checkActionSet();
        if (action != null) {
            sendEvent(action, params, type);
        }
    }

    public ApmAnalyzer setAction(String action) {
        return setActionAndType(action, null);
    }

    /**
     * Each call rebuilds "p" with a new time and the given type. setAction passes null, so "type"
     * is left out of "p". This type only goes into "p"; the argument of sendWithType picks the
     * upload host key and URL.
     */
    public ApmAnalyzer setActionAndType(String action, String type) {
        this.action = action;
        this.type = type;
        fillCommonParams(null);
        return this;
    }

    /**
     * Logs only when debug is enabled, and returns this so it can sit anywhere in the chain.
     */
    public ApmAnalyzer logParams() {
        if (Apm.getInstance().isDebugEnabled()) {
            Logger.d(TAG, String.valueOf(params));
        }
        return this;
    }

    public ApmAnalyzer withP2(String p2) {
        putParam("p2", p2);
        return this;
    }

    public ApmAnalyzer withP3(String p3) {
        putParam("p3", p3);
        return this;
    }

    public ApmAnalyzer withP4(String p4) {
        putParam("p4", p4);
        return this;
    }

    public ApmAnalyzer withP5(String p5) {
        putParam("p5", p5);
        return this;
    }

    public ApmAnalyzer withP6(String p6) {
        putParam("p6", p6);
        return this;
    }

    public ApmAnalyzer withP7(String p7) {
        putParam("p7", p7);
        return this;
    }

    public ApmAnalyzer withP8(String p8) {
        putParam("p8", p8);
        return this;
    }

    public ApmAnalyzer withIndexedParam(int index, String value) {
        // Builds the key from the index, so 9 gives p9. The key always has something after "p", so
        // checkKey never rejects it.
        putParam("p" + index, value);
        return this;
    }

    public ApmAnalyzer putParam(String key, String value) {
        checkKey(key);
        // String.valueOf stores a null value as the text "null"; a repeated key replaces the
        // earlier value.
        params.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Queues the event for batched upload instead of sending it: it records the encrypted flag in
     * params, then enqueue stores the event on the worker thread.
     */
    public void commit() {
        if (!Apm.isInitialized()) {
            return;
        }

        checkActionSet();
        if (action == null) {
            return;
        }
        // uploadStoredEvents reads this stored flag to put the row in the encrypted batch.
        params.put("enableEncryption", String.valueOf(encrypted));
        enqueue(action, params);
    }
}
