/*
 * Binds the chat screen's views to fields of a ChatActivity, routes back-button clicks to the
 * activity's onClick, and undoes both in unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any root it is given. Each
 * required lookup throws if its id is absent or of another type, so a layout that drops or retypes
 * one of these views fails while binding, not on first use. unbind may run once per instance; a
 * second call throws.
 */
package mqtt.bussiness.chat.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.ChatKeyBoard;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Holds the back view on its own so unbind can still remove its click listener after the
   * activity's ivBack field has been nulled.
   */
  private View viewIvBack;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.keyBoard = Utils.findRequiredViewAsType(source, R.id.chat_keyboard, "field 'keyBoard'", ChatKeyBoard.class);
    View view;
    // The ivBack and tvTitle ids come from the crop-image library's R class, not the app's, so the
    // chat layout must include views with those library ids.
    view = Utils.findRequiredView(source, com.renlebex.cropimagelibrary.R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.renlebex.cropimagelibrary.R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, then forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.renlebex.cropimagelibrary.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShareBtn, "field 'ivShare'", ImageView.class);
    target.llTopContainer = Utils.findRequiredViewAsType(source, R.id.llTopContainer, "field 'llTopContainer'", LinearLayout.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.llBottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    target.chatRoot = Utils.findRequiredViewAsType(source, R.id.chatRoot, "field 'chatRoot'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.flContent = Utils.findRequiredView(source, R.id.flContent, "field 'flContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.keyBoard = null;
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.llTopContainer = null;
    target.llBottomContainer = null;
    target.chatRoot = null;
    target.flContent = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
