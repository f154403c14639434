/*
 * Maps a voice-message URL to a cache file in a "sound" folder under the app cache directory,
 * named by the MD5 hex of the URL plus ".amr". The file is filled either by an async download or
 * by copying an existing local file. getFileParent and getFileName together give the path that
 * SoundPlayer checks when it chooses between playing from disk and streaming the URL.
 */
package mqtt.bussiness.chat.message.sound;

import log.Logger;

import com.blankj.utilcode.util.EncryptUtils;
import com.melrotor.renlebex.app.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import mqtt.bussiness.utils.L;

import app.api.ApiClient;

public class SoundFile {

    private static final String tag = "mqtt.bussiness.chat.message.sound.SoundFile";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SoundFile instance;

    private SoundFile() {
    }

    public static SoundFile getInstance() {
        if (instance == null)
            instance = new SoundFile();
        return instance;
    }

    /**
     * Starts a download only when the cache file is absent, so a file that is already there,
     * including one written by copyFile, is never fetched again. The callback hooks only write a
     * log line.
     */
    public void addNewTaskDownloadFile(String url) {

        String filePath = getFileParent();
        String fileName = getFileName(url);

        File file = new File(filePath, fileName);
        if (!file.exists()) {
            DownloadAudioCallBack callback = new DownloadAudioCallBack(filePath, fileName) {
                @Override
                public void onFailure() {
                    Logger.info("CHAT", "语音文件下载失败");
                }

                @Override
                public void onSuccess() {
                    Logger.info("CHAT", "语音文件下载成功");
                }
            };
            ApiClient.getInstance().getAsync(url, callback);
        }
    }

    /**
     * Copies a local file into the cache slot for url, so the clip can later be played from disk
     * under the remote URL's name. Returns false only when opening or copying throws. A null or
     * missing oldFile copies nothing and still returns true.
     */
    public boolean copyFile(File oldFile, String url) {

        InputStream inStream = null;
        FileOutputStream fs = null;

        String filePath = getFileParent();
        String fileName = getFileName(url);
        try {
            int byteread;
            if (oldFile != null && oldFile.exists()) {
                inStream = new FileInputStream(oldFile); //读入原文件
                File file = new File(filePath, fileName);
                fs = new FileOutputStream(file);
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    L.i(tag, "复制语音文件，关闭文件输出流异常", e);
                }
            }
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    L.i(tag, "复制语音文件，关闭文件输入流异常", e);
                }
            }
        }
        return true;
    }

    /**
     * The same URL always gives the same name: 32 hex characters from the MD5 digest followed by
     * ".amr".
     */
    public String getFileName(String url) {
        return EncryptUtils.encryptMD5ToString(url) + ".amr";
    }

    /**
     * Creates the folder on demand, so callers can build a File inside the returned path right
     * away.
     */
    public String getFileParent() {
        File file = new File(App.Companion.getInstance().getAppCacheDir(), "sound");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }
}
