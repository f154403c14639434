/*
 * Refresh view contract for FinacialBean data that adds a failure callback, onFailed.
 */
package mqtt.bussiness.module.financial;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

import mqtt.bussiness.model.FinacialBean;

public interface IFrnancialView extends IRefreshView<FinacialBean> {
    void onFailed();
}
