package mqtt.bussiness.chat.conversation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.ViewOpenNotifyPermissionTip;

/**
 * Binds the four header views of ConversationFragment.ViewHolder by id.
 */
public class ConversationFragment$ViewHolder_ViewBinding implements Unbinder {
    private ConversationFragment.ViewHolder target;

    public ConversationFragment$ViewHolder_ViewBinding(ConversationFragment.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, so the header layout must
        // hold all four.
        target.viewNotify = Utils.findRequiredViewAsType(source, R.id.viewNotify, "field 'viewNotify'", ConversationItem.class);
        target.viewFinance = Utils.findRequiredViewAsType(source, R.id.viewFinance, "field 'viewFinance'", FinanceHelperItem.class);
        target.viewSubcribe = Utils.findRequiredViewAsType(source, R.id.viewSubcribe, "field 'viewSubcribe'", ConversationItem.class);
        target.notifyTip = Utils.findRequiredViewAsType(source, R.id.view_notify_tip, "field 'notifyTip'", ViewOpenNotifyPermissionTip.class);
    }

    @Override
    public void unbind() {
        ConversationFragment.ViewHolder target = this.target;
        // A second unbind throws. The fields are nulled so the holder no longer references the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewNotify = null;
        target.viewFinance = null;
        target.viewSubcribe = null;
        target.notifyTip = null;
    }
}
