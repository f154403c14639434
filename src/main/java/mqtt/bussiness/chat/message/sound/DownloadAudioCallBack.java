/*
 * Streams an HTTP response body into the file at filePath/fileName and reports the result through
 * two abstract no-argument hooks that subclasses implement. OkHttp runs its callback methods on a
 * background thread, so each call to onSuccess or onFailure is posted to the app's main handler
 * and subclass code runs on that handler's thread instead.
 */
package mqtt.bussiness.chat.message.sound;

import log.Logger;

import com.melrotor.renlebex.app.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class DownloadAudioCallBack implements Callback {

    /**
     * Target directory and file name, joined into the output File when a response arrives.
     */
    String fileName;
    String filePath;

    public DownloadAudioCallBack(String filePath, String fileName) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    /**
     * Main-thread hook for a network failure or a failed write; any partly written file has
     * already been deleted by then.
     */
    public abstract void onFailure();

    @Override
    public void onFailure(Call call, IOException e) {
        // Posting hands the failure to the main handler's thread rather than OkHttp's worker
        // thread.
        App.Companion.getInstance().getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                onFailure();
            }
        });
    }

    public abstract void onSuccess();

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A non-success status closes the body and throws, so neither onSuccess nor onFailure is
        // posted for that response.
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("Unexpected code " + response);
        }
        InputStream inputStream = response.body().byteStream();
        File file = new File(filePath, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            byte[] bytes = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(bytes)) > 0) {
                fos.write(bytes, 0, len);
            }
            fos.flush();
            App.Companion.getInstance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    onSuccess();
                }
            });
        } catch (Exception e) {
            Logger.error("CHAT", "Download audio error");
            // Removing the partial file means a later exists() check, such as the one in
            // SoundFile.addNewTaskDownloadFile, will not treat it as a finished download.
            file.delete();
            App.Companion.getInstance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    onFailure();
                }
            });
        } finally {
            if (inputStream != null)
                inputStream.close();
            if (fos != null)
                fos.close();
        }
    }
}
