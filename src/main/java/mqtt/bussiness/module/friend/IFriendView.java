/*
 * Contact-list view contract: AppealSelectView typed to FriendBean, with no methods of its own.
 */
package mqtt.bussiness.module.friend;

import com.melrotor.renlebex.app.module.view.AppealSelectView;

import mqtt.bussiness.model.FriendBean;

public interface IFriendView extends AppealSelectView<FriendBean> {
}
