/*
 * Binds the follow-message fragment's list_view to its refreshLayout field, throwing if the view
 * is missing or of the wrong type, and nulls the field in unbind, which throws if called a second
 * time.
 */
package mqtt.bussiness.module.notify;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FollowMessageFragment_ViewBinding implements Unbinder {
  private FollowMessageFragment target;

  @UiThread
  public FollowMessageFragment_ViewBinding(FollowMessageFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMessageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.refreshLayout = null;
  }
}
