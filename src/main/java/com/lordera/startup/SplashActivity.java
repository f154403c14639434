/*
 * Base splash screen that counts completion signals until getRequiredCompletions of them arrive.
 * It then sets its result to RESULT_CODE, recreates the ProxyActivity whose hashCode came in the
 * launch intent, and finishes shortly after. It stays registered with StartupCore for its lifetime
 * and completes at once when startup is not active.
 */
package com.lordera.startup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import startupkit.TraceLog;

public class SplashActivity extends FragmentActivity {

    private boolean started = false;
    private AtomicInteger completedCount = new AtomicInteger(0);

    // recreates the proxy activity that launched this splash, then finishes
    protected void finishAndRecreate() {

        // started makes the body run at most once, even if further completions arrive.
        if (started) {
            return;
        }

        started = true;

        // A splash that is already finishing backs out with its result unset, so the proxy never
        // sees RESULT_CODE.
        if (isFinishing()) {
            onBackPressed();
            return;
        }

        setResult(StartupConstant.RESULT_CODE);

        Intent intent = getIntent();
        int hashCode = intent.getIntExtra("hashcode", 0);
        for (ProxyActivity proxyActivity : StartupCore.getInstance().getProxyActivities()) {
            if (proxyActivity.hashCode() == hashCode) {
                proxyActivity.recreate();
                break;
            }
        }

        // finish is delayed 50 ms after the recreate request; new Handler() binds to the calling
        // thread's looper, so this must run on a looper thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 50L);

    }

    public void onComplete() {
        TraceLog.debug("SplashActivity", "onComplete() called");
        int count = completedCount.incrementAndGet();
        int requiredCount = getRequiredCompletions();
        // With the default of 1, the first call completes. A subclass returning 2 completes on the
        // second call, when count reaches 2.
        if (count >= requiredCount) {
            finishAndRecreate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TraceLog.debug("SplashActivity", "onCreate: ");
        StartupCore.getInstance().registerActivity(this);
        if (!StartupCore.getInstance().isStartupActive()) {
            onComplete();
        }
    }


    @Override
    protected void onDestroy() {
        TraceLog.debug("SplashActivity", "onDestroy() called");
        StartupCore.getInstance().unregisterActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        TraceLog.debug("SplashActivity", "onPause() called");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        TraceLog.debug("SplashActivity", "onResume() called");
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    protected int getRequiredCompletions() {
        return 1;
    }

}
