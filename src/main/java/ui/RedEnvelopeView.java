package ui;

import com.melrotor.renlebex.app.module.iview.WXpayCallBack;

/**
 * A screen that sends a red envelope and hears whether it was paid.
 */
public interface RedEnvelopeView extends WXpayCallBack {
}
