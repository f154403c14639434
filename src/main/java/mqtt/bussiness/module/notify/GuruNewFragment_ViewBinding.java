/*
 * Binds the bird-notification fragment's list_view to its refreshLayout field, throwing on a
 * missing or mistyped view, and nulls it in unbind, which may run only once per binding.
 */
package mqtt.bussiness.module.notify;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class GuruNewFragment_ViewBinding implements Unbinder {
  private GuruNewFragment target;

  @UiThread
  public GuruNewFragment_ViewBinding(GuruNewFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuruNewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this first makes a second unbind call throw instead of clearing again.
    this.target = null;

    target.refreshLayout = null;
  }
}
