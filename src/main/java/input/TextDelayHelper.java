package input;

import android.os.Handler;
import android.os.Looper;

/**
 * Delays typed text: the listener hears the text only once it has stayed unchanged for DELAY_MS,
 * so a search runs once per pause in typing instead of once per key.
 */
public class TextDelayHelper {

    public interface OnTextDelayChangedListener {
        void onTextDelayChanged(String text);
    }

    static final long DELAY_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTextDelayChangedListener listener;
    private String pending;
    private final Runnable deliver = () -> listener.onTextDelayChanged(pending);

    public TextDelayHelper(OnTextDelayChangedListener listener) {
        this.listener = listener;
    }

    /** Each call restarts the wait; only the last text of a burst is delivered. */
    public void textChanged(String text) {
        pending = text;
        handler.removeCallbacks(deliver);
        handler.postDelayed(deliver, DELAY_MS);
    }
}
