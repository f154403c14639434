/*
 * Wires FriendAdapter.FriendViewHolder's name, description, avatar, VIP badge and row container
 * fields to views in one item layout, and clears them on unbind.
 */
package mqtt.bussiness.module.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class FriendAdapter$FriendViewHolder_ViewBinding implements Unbinder {
    private FriendAdapter.FriendViewHolder target;

    /**
     * source is the inflated item view, so every id below has to exist in item_friend_content.
     */
    public FriendAdapter$FriendViewHolder_ViewBinding(FriendAdapter.FriendViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", FastImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
        // llItem is bound as a plain View with no type check, because the holder only needs it for
        // click handling.
        target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    }

    @Override
    public void unbind() {
        FriendAdapter.FriendViewHolder target = this.target;
        // A second unbind throws IllegalStateException, since target is set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDes = null;
        target.ivIcon = null;
        target.ivVip = null;
        target.llItem = null;
    }
}
