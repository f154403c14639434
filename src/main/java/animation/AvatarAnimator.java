package animation;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/** Plays image frames on an image view one after another, frameMillis apart, ending on the last frame. */
public class AvatarAnimator {
    private final ImageView view;
    private final int[] frames;
    private final long frameMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AvatarAnimator(ImageView view, int[] frames, long frameMillis) {
        this.view = view;
        this.frames = frames;
        this.frameMillis = frameMillis;
    }

    public void play() {
        for (int i = 0; i < frames.length; i++) {
            final int frame = frames[i];
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setImageResource(frame);
                }
            }, i * frameMillis);
        }
    }
}
