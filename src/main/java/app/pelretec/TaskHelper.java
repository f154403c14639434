/*
 * Dispatch hook that takes a callback and result but does nothing.
 */
package app.pelretec;

public final class TaskHelper {

    public static void dispatch(UploadCallback callback, UploadResult result) {
    }

}
