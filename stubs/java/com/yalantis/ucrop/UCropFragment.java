// Stand-in for uCrop (not served): the crop fragment's result type (the app's own HugeUCropFragment does the cropping).
package com.yalantis.ucrop;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            this.mResultCode = resultCode;
            this.mResultData = data;
        }
    }
}
