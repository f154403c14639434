// Stand-in for the cloud video upload SDK (host SDK, not served): upload() posts the request's file to the API server
// stand-in's /upload/video at the app's API host (its host setting) and reports the URL the server answers, or a failure,
// through the callback on the main thread. The signature the request carries is not checked here.
package videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import app.api.ApiPaths;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VideoUploader {
    private final Handler main = new Handler(Looper.getMainLooper());
    private UploadCallback callback;

    public VideoUploader(Context context, String customKey) {
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /** Uploads the request's file; the callback hears the served URL or the failure. */
    public void upload(UploadRequest request) {
        File file = new File(String.valueOf(request.getPath()));
        if (!file.isFile()) {
            report(-1, "no file " + request.getPath(), null);
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(file.getName(), file.getName(), RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        Request http = new Request.Builder().url(ApiPaths.getApiBase() + "/upload/video").post(body).build();
        new OkHttpClient().newCall(http).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(-1, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                String url = null;
                try {
                    url = response.isSuccessful() ? new JSONObject(text).optString("videoUrl", null) : null;
                } catch (org.json.JSONException e) {
                    // not the server's answer: reported as a failure below
                }
                report(response.code(), response.message(), url);
            }
        });
    }

    private void report(int code, String message, String url) {
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (url != null && !url.isEmpty()) {
                callback.onSuccess(url);
            } else {
                callback.onFailure(code, message);
            }
        });
    }
}
