// Stand-in for the obretor push SDK (host SDK, not served): the rich push page implementation the
// SDK's plugin loader hands to RichpushActivity.
package com.obretor.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public interface IRichpushActivity {
    void onCreate(Activity activity, Bundle savedInstanceState);

    void onRestart();

    void onStart();

    void onNewIntent(Intent intent);

    void onPostCreate(Bundle savedInstanceState);

    void onPause();

    void onResume();

    void onPostResume();

    void onStop();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();
}
