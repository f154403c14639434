/*
 * Builds a new file from an old file and a patch with HPatch, optionally validating inputs and
 * output by path and hash, and reports progress and failures through a listener. Callers get an
 * instance from newInstance, set a listener, may copy a base APK first, then call runPatch.
 * runPatch stamps the start time, checks inputs, patches, verifies the output, and ends through
 * finish, which records the elapsed time. Without a listener no events are reported and hash
 * checks are skipped.
 */
package app.patch;

import android.os.SystemClock;
import android.text.TextUtils;

import com.github.sisong.HPatch;
import com.meituan.android.walle.ChannelWriter;

import java.io.File;

import util.FileHelper;

public final class BsPatcher {
    /**
     * Set when runPatch begins and read by finish, so the measured time includes validation as
     * well as patching.
     */
    private long startTime;
    private long elapsedTime;
    private PatchListener listener;

    /**
     * onEvent receives both error codes (1, 4, 5, 6) and progress notices (2, 3, 7); computeHash's
     * result is compared with the expected hash by exact string equality.
     */
    public interface PatchListener {
        void onEvent(int type, String message);

        void onTiming(long start, long end);

        String computeHash(String path);
    }

    private BsPatcher() {
    }

    /**
     * Checks the new-file arguments first, then the old file, then the patch file; the first
     * nonzero code is returned and later checks are skipped.
     */
    private int checkInputs(String oldFile, String oldMd5, String patchFile, String patchMd5, String newFile, String newMd5) {
        int check = checkArgs(newFile, newMd5);
        if (check != 0) {
            return check;
        }
        int oldFileCheck = checkFile(oldFile, oldMd5);
        if (oldFileCheck != 0) {
            return oldFileCheck;
        }
        return checkFile(patchFile, patchMd5);
    }

    private int checkArgs(String newFile, String newMd5) {
        if (TextUtils.isEmpty(newFile) || TextUtils.isEmpty(newMd5)) {
            return reportError(1, "args has empty value");
        }
        return 0;
    }

    /**
     * Returns 6 for an empty path or one that is not an existing regular file, and 5 on a hash
     * mismatch. An empty md5 skips hashing, so only existence is checked.
     */
    private int checkFile(String filePath, String md5) {
        if (TextUtils.isEmpty(filePath)) {
            return reportError(6, String.format("file path invalid，file Path=%s", filePath));
        }
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return reportError(6, String.format("file path invalid，file Path=%s", filePath));
        }
        if (this.listener != null && !TextUtils.isEmpty(md5)) {
            String computeHash = this.listener.computeHash(filePath);
            if (!md5.equals(computeHash)) {
                return reportError(5, String.format("file hash mismatching, expect hash=%s，real hash=%s", md5, computeHash));
            }
        }
        return 0;
    }

    // Records the elapsed time, notifies the listener and passes the result through
    private int finish(int result) {
        long endTime = SystemClock.elapsedRealtime();
        this.elapsedTime = endTime - this.startTime;
        if (this.listener != null) {
            this.listener.onTiming(this.startTime, endTime);
        }
        return result;
    }

    /**
     * Returns the code unchanged so callers can write return reportError(...); for progress
     * notices the return value is simply ignored.
     */
    private int reportError(int errorCode, String msg) {
        if (this.listener != null) {
            this.listener.onEvent(errorCode, msg);
        }
        return errorCode;
    }

    public static BsPatcher newInstance() {
        return new BsPatcher();
    }

    /**
     * A copy failure is reported, not thrown. Success is judged by destFile existing afterwards,
     * so a destination left over from an earlier run also counts.
     */
    public BsPatcher copyBaseApk(boolean isRemoveChannel, File sourceFile, File destFile) {
        try {
            FileHelper.copyFile(sourceFile, destFile);
        } catch (Exception e) {
            reportError(7, String.format("copy base file error，exception=%s", e.getMessage()));
        }
        boolean result = destFile.exists();
        reportError(7, String.format("copy base file to new path end，result=%s", result));
        if (!result) {
            return this;
        }
        if (isRemoveChannel) {
            try {
                ChannelWriter.put(destFile, "0", true);
            } catch (Exception e) {
                reportError(7, String.format("remove channel error，exception=%s", e.getMessage()));
            }
            reportError(7, "remove channel end，result=%s");
        }
        return this;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    /**
     * With isCheck false no validation runs and the patcher's own result is returned unchanged.
     */
    public int runPatch(boolean isCheck, String oldFile, String oldMd5, String patchFile, String patchMd5, String newFile, String newMd5) {
        this.startTime = SystemClock.elapsedRealtime();
        if (isCheck) {
            int check = checkInputs(oldFile, oldMd5, patchFile, patchMd5, newFile, newMd5);
            if (check != 0) {
                return finish(check);
            }
        }
        int result;
        reportError(2, "bs patch start");
        // The result is assigned inside the format call, so it is captured before the end event
        // fires. The last argument is 4 MiB, that is 4,194,304.
        reportError(3, String.format("bs patch end, result = %s", (result = HPatch.patch(oldFile, patchFile, newFile, 1024L * 1024 * 4))));
        if (isCheck) {
            // A failed output check returns 4, replacing both the patch result and checkFile's own
            // 5 or 6, which has already been reported as its own event.
            int newFileCheck = checkFile(newFile, newMd5);
            if (newFileCheck != 0) {
                return finish(reportError(4, String.format("bs patch result hash mismatching，filePath=%s", newFileCheck)));
            }
        }
        return finish(result);
    }

    public BsPatcher setListener(PatchListener patchListener) {
        this.listener = patchListener;
        return this;
    }
}
