/*
 * A hidden placeholder activity that starts the configured splash activity for a result. It tags
 * the intent with its own hashCode so the splash can find and recreate it afterwards. On
 * destruction it removes itself from StartupCore's proxy list.
 */
package com.lordera.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import startupkit.TraceLog;

final class ProxyActivity extends Activity {

    public String targetName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the splash request, any result other than RESULT_CODE, such as the user backing out,
        // backs this activity out too. RESULT_CODE needs nothing here because the splash recreates
        // this activity. Any other request code finishes it.
        if (requestCode == StartupConstant.REQUEST_CODE) {
            if (resultCode != StartupConstant.RESULT_CODE) {
                onBackPressed();
            }
        } else {
            finish();
            TraceLog.infoFormatted("StartupCore.HackActivity", "onActivityResult: requestCode = [%d]", requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TraceLog.debug("StartupCore.HackActivity", "onCreate: ");

        setVisible(false);
        Intent intent = new Intent(this, StartupCore.getInstance().getSplashClass());
        intent.putExtra("hashcode", hashCode());
        startActivityForResult(intent, StartupConstant.REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {

        TraceLog.debug("StartupCore.HackActivity", "onDestroy() called");

        setVisible(true);
        StartupCore.getInstance().getProxyActivities().remove(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        TraceLog.debug("StartupCore.HackActivity", "onPause() called");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TraceLog.debug("StartupCore.HackActivity", "onResume() called");
    }

}
