/*
 * Callback pair for reporting loaded identifiers or a failure.
 */
package app.device.id;

import android.os.IInterface;

public interface IdCallback extends IInterface {
    void onIdsLoaded(DidAidlInterface idp);

    void onFailure();
}
