/*
 * Wires FriendActivity's back button, title and refresh list fields to the views with matching
 * ids, and nulls them again on unbind.
 */
package mqtt.bussiness.module.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FriendActivity_ViewBinding implements Unbinder {
    private FriendActivity target;

    /**
     * Uses the window's decor view as the search root, so the content layout must already be set
     * before this binding is built.
     */
    public FriendActivity_ViewBinding(FriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FriendActivity_ViewBinding(FriendActivity target, View source) {
        this.target = target;

        // The lookup fails, reporting the quoted field name, when a view is missing or has another
        // type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLayout'", KZRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        FriendActivity target = this.target;
        // Unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.refreshLayout = null;
    }
}
