package ea;

import android.os.CountDownTimer;

/** Counts down to a time, reporting the time left at each interval and once at the end. */
public class CountDownHelper {

    public interface Callback {
        void timeCallback(long millisUntilFinished);

        void finishClaaBack();
    }

    private final CountDownTimer timer;

    public CountDownHelper(long millisInFuture, long interval, final Callback callback) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.timeCallback(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                callback.finishClaaBack();
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
