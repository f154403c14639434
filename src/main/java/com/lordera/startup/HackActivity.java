/*
 * Invisible placeholder activity that starts the configured splash activity for a result and acts
 * on the result code it gets back. It hides itself in onCreate and passes its own hash code to the
 * splash as an extra. On destroy it makes itself visible again and removes itself from
 * StartupCore's list of hack activities.
 */
package com.lordera.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

final class HackActivity extends Activity {

    private static final String TAG = "StartupCore.HackActivity";
    public String mOriginal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartupLog.d(TAG, "onCreate: ");

        setVisible(false);

        Intent intent = new Intent(this,
                StartupCore.getInstence().getSpalashClass());
        intent.putExtra(StartupConstant.SPLASH_HASHCODE, this.hashCode());
        startActivityForResult(intent, StartupConstant.REQUEST_CODE);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StartupLog.d(TAG, "onResume() called");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StartupLog.d(TAG, "onPause() called");
    }

    @Override
    protected void onDestroy() {
        StartupLog.d(TAG, "onDestroy() called");
        setVisible(true);
        // Removing itself here keeps the shared list from holding finished instances.
        StartupCore.getInstence().getHackActivities().remove(this);
        super.onDestroy();

    }

    //-----------------------------------------------------------------------
    //  Activity
    //-----------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A splash result returning RESULT_CODE (-103) leaves this activity running, while any
        // other result code goes through onBackPressed. Any request code other than 103 finishes
        // the activity and logs the unexpected code.
        if (requestCode == StartupConstant.REQUEST_CODE) {
            if (resultCode != StartupConstant.RESULT_CODE) {
                onBackPressed();
            }
            return;
        } else {
            finish();
            StartupLog.e(TAG,
                    "onActivityResult: requestCode = [%d]",
                    requestCode);
        }
    }

}
