package app.share2;

import app.util.ToastUtils;

/**
 * Posted on the main handler when no share image could be obtained.
 */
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
