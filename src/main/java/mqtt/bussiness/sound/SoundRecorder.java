/*
 * Records microphone audio as AMR narrowband into a given file path through a single held
 * MediaRecorder, which start replaces and stop releases. While recording, getMicStatus maps the
 * current peak amplitude to a small level value. getFileName and getParentName supply a
 * timestamp-based file name and a parent directory for building that path.
 */
package mqtt.bussiness.sound;

import android.media.MediaRecorder;

import com.blankj.utilcode.util.EncryptUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;

import java.io.IOException;

import mqtt.bussiness.chat.message.sound.SoundFile;

public class SoundRecorder {
    private MediaRecorder mediaRecorder;

    public void start(String filePath) throws IOException {
        if (StringUtils.isEmpty(filePath)) {
            throw new NullPointerException("filePath is null");
        }
        // Any earlier recorder is stopped and released first, so only one recorder is ever held.
        stop();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mr, int what, int extra) {
                try {
                    if (null != mr) {
                        mr.reset();
                    }
                } catch (Exception e) {
                }
            }
        });
        // MediaRecorder needs this order (source, format, encoder, output file, prepare, start);
        // otherwise it throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(filePath);
        mediaRecorder.prepare();
        mediaRecorder.start();
    }

    public void stop() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.setOnErrorListener(null);
                try {
                    // stop throws if almost nothing was recorded; catching it lets reset and
                    // release still run.
                    mediaRecorder.stop();
                } catch (Exception e) {
                }
                mediaRecorder.reset();
                mediaRecorder.release();
            } catch (Exception e) {
            }
        }
        mediaRecorder = null;
    }

    public int getMicStatus() {
        if (mediaRecorder == null) {
            return 0;
        }
        int BASE = 600;
        // Integer division, e.g. amplitude 6000 gives ratio 10, then 20*log10(10)=20, divided by 4
        // gives 5; amplitudes under 1200 return 0.
        int ratio = mediaRecorder.getMaxAmplitude() / BASE;
        int db = 0;// 分贝
        if (ratio > 1) {
            db = (int) (20 * Math.log10(ratio));
            db = (int) (db / 4.0);
        }
        return db;
    }

    public String getFileName() {
        // Hashes the current millisecond, so two calls within one millisecond return the same
        // name.
        String name = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + ".amr");
        return name + ".amr";
    }

    public String getParentName() {
        return SoundFile.getInstance().getFileParent();
    }
}
