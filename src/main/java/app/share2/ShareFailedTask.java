/*
 * Task posted to the main handler when a share has no image; it shows a share-failed toast.
 */
package app.share2;

import com.melrotor.renlebex.app.utils.toast.ToastUtils;

class ShareFailedTask implements Runnable {

    final WeChatShareHelper helper;

    ShareFailedTask(WeChatShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        ToastUtils.show("分享失败");
    }
}
