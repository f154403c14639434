/*
 * Binds the four views of a follow-message row (avatar, name, description and follow button) into
 * its view holder's fields and nulls them in unbind. A missing or mistyped id throws during
 * binding, and a second unbind throws because the target has already been cleared.
 */
package mqtt.bussiness.module.notify;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton;

public class FollowMessageAdapter$FollowMsgViewHolder_ViewBinding implements Unbinder {
  private FollowMessageAdapter.FollowMsgViewHolder target;

  @UiThread
  public FollowMessageAdapter$FollowMsgViewHolder_ViewBinding(FollowMessageAdapter.FollowMsgViewHolder target,
      View source) {
    this.target = target;

    target.fivHead = Utils.findRequiredViewAsType(source, R.id.fiv_head, "field 'fivHead'", CircleAvatarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAddAttention = Utils.findRequiredViewAsType(source, R.id.tv_add_attention, "field 'tvAddAttention'", AddAttentionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMessageAdapter.FollowMsgViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes a repeated unbind call fail the check above.
    this.target = null;

    target.fivHead = null;
    target.tvUserName = null;
    target.tvDesc = null;
    target.tvAddAttention = null;
  }
}
