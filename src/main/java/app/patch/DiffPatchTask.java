/*
 * Runs one patch cycle on files in the app's external "diff" directory and returns the outcome in
 * a Bundle under PATCH_RESULT. applyPatch builds a BsPatcher whose listener logs events and timing
 * and hashes files with HashUtils.computeMd5. It copies c2.apk to c2_R.apk with channel removal,
 * then patches base.apk with h.patch into newh.apk.
 */
package app.patch;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.File;

public class DiffPatchTask {
    private Context context;

    public DiffPatchTask(Context context) {
        this.context = context;
    }

    private File resolveDiffFile(String name) {
        // getExternalFilesDir can return null when external storage is unavailable; new File(null,
        // name) then becomes a path relative to the working directory.
        File diffDir = context.getExternalFilesDir("diff");
        return new File(diffDir, name);
    }

    private int applyPatch() {
        Log.e("diff", "patch start");
        File diffFile = resolveDiffFile("h.patch");
        File baseFile = resolveDiffFile("base.apk");
        File newFile = resolveDiffFile("newh.apk");
        String apkPath = HashUtils.getApkPath(context);
        File apkFile = new File(apkPath);
        File source = resolveDiffFile("c2.apk");
        File dest = resolveDiffFile("c2_R.apk");

        // The empty hashes for the base and patch files mean only their existence is checked,
        // while newh.apk must match the fixed MD5 or the result is 4.
        int result = BsPatcher.newInstance().setListener(new BsPatcher.PatchListener() {
            @Override
            public void onTiming(long start, long end) {
                Log.e("diff", String.format("合成耗时(毫秒) = %s", (end - start)));
            }

            @Override
            public void onEvent(int type, String msg) {
                Log.e("diff", String.format("onEvent type = %s，reason = %s", type, msg));
            }

            @Override
            public String computeHash(String filePath) {
                return HashUtils.computeMd5(filePath);
            }
        }).copyBaseApk(true, source, dest)
                .runPatch(true, baseFile.getAbsolutePath(), "", diffFile.getAbsolutePath(), "",
                        newFile.getAbsolutePath(), "607eef78e53fe93398b13e5f11e64980");
        Log.e("diff", "patch end，result =" + result);
        return result;
    }

    public Bundle executeDiffPatch(Bundle params) {
        int patchResult = applyPatch();
        Bundle result = new Bundle();
        result.putInt("PATCH_RESULT", patchResult);
        return result;
    }
}
