/*
 * Wires InviteAnswerFragment's refresh list and empty-state image to views in the given root, and
 * clears them on unbind.
 */
package mqtt.bussiness.module.notify;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class InviteAnswerFragment_ViewBinding implements Unbinder {
    private InviteAnswerFragment target;

    /**
     * Both lookups throw when the shared layout lacks either id or holds a view of another type.
     */
    public InviteAnswerFragment_ViewBinding(InviteAnswerFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    public void unbind() {
        InviteAnswerFragment target = this.target;
        // Unbind works only once; later calls throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.ivEmpty = null;
    }
}
