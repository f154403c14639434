/*
 * Binds the financial fragment's tips text and refreshable list to its fields, throwing if either
 * id is missing or has the wrong type, and nulls them again in unbind, which may run only once.
 */
package mqtt.bussiness.module.financial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FinancialFragment_ViewBinding implements Unbinder {
  private FinancialFragment target;

  @UiThread
  public FinancialFragment_ViewBinding(FinancialFragment target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", CTextView.class);
    // The refreshLayout field is filled from the view with id list_view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTips = null;
    target.refreshLayout = null;
  }
}
