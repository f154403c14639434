/*
 * Holds the process-wide WeChat SDK handle and, per instance, the content of one pending share.
 * Callers load content with shareWeb, sharePic or updateData, and may open a bottom sheet that
 * reports the chosen target through OnShareTypeSelectListener; startShare or startShareDirectly
 * then sends it. Sending first picks a thumbnail bitmap on the app thread pool, downloading or
 * taking a screenshot if needed. It then posts back to the main handler, where the stored type
 * selects a web page, mini-program or image message. APP_ID must be set and init must run before
 * any send, since every request goes through the static api.
 */
package com.melrotor.renlebex.app.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.model.ShareData;
import com.melrotor.renlebex.app.network.ApiClient;
import util.screen.ScreenUtils;
import com.melrotor.renlebex.app.utils.log.LL;
import com.melrotor.renlebex.utils.toast.T;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * desc 微信分享工具类
 */
//@formatter:off
@Deprecated
public class WXUtils {

    /**
     * share type
     */
    public static final int METHOD_SHARE_WX = 0x00;// 分享到微信好友
    /**
     * Method codes run 0 to 3.
     */
    public static final int METHOD_SHARE_WXMOMENT = METHOD_SHARE_WX + 1;// 分享到微信朋友圈
    /**
     * Nothing treats this code specially; sending with it takes the non-friend branch and posts to
     * moments.
     */
    public static final int METHOD_SHARE_WEIBO = METHOD_SHARE_WX + 2;// 分享到微博
    /**
     * The only method code that startShare routes away from WeChat, to startQQShare, which just
     * shows a toast.
     */
    public static final int METHOD_SHARE_QQ = METHOD_SHARE_WX + 3;// 分享到QQ

    /**
     * share object type
     */
    public static final int TYPE_SHARE_WEB = 0x00;// 分享网页
    public static final int TYPE_SHARE_PIC = TYPE_SHARE_WEB + 1;// 分享图片
    /**
     * Sound and video types match no case in realShare, so a share of either type sends nothing.
     */
    public static final int TYPE_SHARE_SOUND = TYPE_SHARE_WEB + 2;// 分享音频
    public static final int TYPE_SHARE_VIDEO = TYPE_SHARE_WEB + 3;// 分享视频
    // 新浪微博限制的图片大小
    private static final int WEIBO_IMAGE_MAX_BYTE = 32 * 1024;
    /**
     * Must be assigned before init(), which passes it to both createWXAPI and registerApp.
     */
    public static String APP_ID;// APPID
    /**
     * When this is non-null and its mini flag is 1, startShare and realShare switch to the
     * mini-program thumbnail and message.
     */
    private ShareData shareData;// 微信分享链接用
    private Context context;// 上下文
    /**
     * When set, startShare uses this bitmap in preference to any download or screenshot, and
     * sendWxPic never recycles it.
     */
    private Bitmap shareBitmap;// 分享的图片
    private String imgUrl, title, desc;// 图片地址，标题，描述
    private String weiboText;//微博是title+desc+url
    private String url;// 分享地址
    /**
     * Holds one of the TYPE_SHARE_ codes; realShare reads it on the main thread when the send
     * runs, not when startShare is called.
     */
    private int type;// 用户选择的类型
    /**
     * Shared by every instance and by WXPayUtils; null until init() runs.
     */
    public static IWXAPI api;// 微信api

    public static void init() {
        // Built from the application context, so the static handle holds no Activity.
        api = WXAPIFactory.createWXAPI(App.Companion.get().getApplicationContext(), APP_ID, false);
        boolean isSuccess = api.registerApp(APP_ID);
        LL.info("注册到微信结果" + isSuccess);
    }

    /**
     * @description 分享网页
     */
    public void shareWeb(final AppCompatActivity context, ShareData shareData, OnShareTypeSelectListener onShareTypeSelectListener) {
        // Web sharing reads the web-specific title, description and image getters, unlike
        // updateData(int, ShareData), which reads the general share fields.
        this.shareData = shareData;
        updateData(TYPE_SHARE_WEB, shareData.getShareUrl(), shareData.getWebWxShareTitle(), shareData.getWebWxShareDesc(), shareData.getWebImgUrl());
        // The dialog only reports the chosen target; nothing is sent until startShare or
        // startShareDirectly is called.
        showShareDialog(context, onShareTypeSelectListener);
    }

    public void updateData(int type, String url, String title, String desc, String imgUrl) {
        this.title = title;
        this.url = url;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public void updateData(int type, ShareData shareData) {
        this.type = type;
        this.title = shareData.getShareTitle();
        this.url = shareData.getShareUrl();
        this.desc = shareData.getShareMessage();
        this.imgUrl = shareData.getSharePic();
        this.shareData = shareData;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * @description 分享图片
     */
    public void sharePic(final AppCompatActivity context, String imgUrl, OnShareTypeSelectListener onShareTypeSelectListener) {
        // Clears url, title and desc; the picture is not fetched here, and startShare downloads
        // imgUrl later, when no mini-program data is stored and the URL starts with http.
        updateData(TYPE_SHARE_PIC, null, null, null, imgUrl);
        showShareDialog(context, onShareTypeSelectListener);
    }

    /**
     * @description 分享图片
     */
    public void sharePic(final AppCompatActivity context, Bitmap bitmap, OnShareTypeSelectListener onShareTypeSelectListener) {
        shareBitmap = bitmap;
        updateData(TYPE_SHARE_PIC, null, null, null, null);
        showShareDialog(context, onShareTypeSelectListener);
    }

    public void showShareDialog(final Activity context, final OnShareTypeSelectListener onShareTypeSelectListener) {
        View view = buildShareView(context);
        // Created before the listeners so each click handler can dismiss this same dialog
        // instance.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.no_title_dialog).create();
        view.findViewById(R.id.tv_share_moment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the click then only dismisses the dialog.
                if (onShareTypeSelectListener != null) {
                    onShareTypeSelectListener.onSelect(WXUtils.METHOD_SHARE_WXMOMENT);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareTypeSelectListener != null) {
                    onShareTypeSelectListener.onSelect(WXUtils.METHOD_SHARE_WX);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // Gravity and animation are set before show(), so the sheet slides up from the bottom on
        // its first display.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.buttom_view_animation);
        dialog.show();
        // Set after show(), once the dialog has installed its own content, so this view replaces
        // it; the window is then made full width and only as tall as the view.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * For any method other than METHOD_SHARE_QQ the context must be an Activity, because it is
     * cast and later used for the screenshot path.
     */
    public void startShare(final int method, Context context) {
        if (method == WXUtils.METHOD_SHARE_QQ) {
            startQQShare(context);
        } else {
            // The Activity cast selects the private overload; without it this call would recurse
            // into itself.
            startShare(method, (Activity) context);
        }
    }

    public void startShareDirectly(final AppCompatActivity context, ShareData shareData, final int method) {
        this.shareData = shareData;
        updateData(TYPE_SHARE_WEB, shareData.getShareUrl(), shareData.getWebWxShareTitle(), shareData.getWebWxShareDesc(), shareData.getWebImgUrl());
        // The Context cast selects the public overload, so the QQ check still applies.
        startShare(method, (Context) context);
    }

    /**
     * 开始分享
     */
    private void startShare(final int method, Activity activity) {
        // Runs off the main thread because the bitmap may come from a network download or a
        // screenshot; the send itself is posted back in realShare.
        App.Companion.get().getThreadPool().execute(() -> {
            // The field is read once, and the choices below assign only this local, so the stored
            // bitmap stays as it was set.
            Bitmap shareBitmap = this.shareBitmap;
            if (shareBitmap == null && shareData != null) {
                // Order of choice: stored bitmap; with mini data, a screenshot when its screenshot
                // flag is 1, else the mini picture URL; without mini data, imgUrl if it starts
                // with http; finally the app logo. For example, mini flag 1 with screenshot flag 0
                // and an empty mini picture leaves the local null, so the logo is used.
                if (shareData.getHasMini() == 1) {
                    if (shareData.getHasMiniScreenShot() == 1) {
                        shareBitmap = ScreenUtils.snapShotWithoutStatusBar(activity, false);
                    } else if (!TextUtils.isEmpty(shareData.getShareMiniPic())) {
                        shareBitmap = ApiClient.getInstance().downloadPic(shareData.getShareMiniPic());
                    }
                } else {
                    if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
                        shareBitmap = ApiClient.getInstance().downloadPic(imgUrl);
                    }
                }
            }
            // This fallback lets a share still go out when every download or screenshot yields
            // null.
            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(App.Companion.get().getResources(), R.mipmap.kz_share_logo);
            }
            if (shareBitmap != null) {
                realShare(shareBitmap, method);
            } else {
                // Reached only if the logo resource also fails to decode; the toast is posted
                // because this code runs on a pool thread.
                App.Companion.get().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        T.ss("分享失败");
                    }
                });
            }
        });
    }

    private void realShare(final Bitmap bitmap, final int method) {
        App.Companion.get().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // type is read when the posted runnable runs, so an updateData call in between
                // changes what is sent.
                switch (type) {
                    case WXUtils.TYPE_SHARE_WEB:
                        //微信小程序分享
                        if (method == METHOD_SHARE_WX && shareData != null && shareData.getHasMini() == 1) {
                            // A mini-program message is sent only for friend shares with mini flag
                            // 1; a moments share of the same data falls through to a web page.
                            shareToMiniProgram(bitmap, method);
                        } else {
                            sendWxWeb(bitmap, method);
                        }
                        break;
                    case WXUtils.TYPE_SHARE_PIC:// 分享图片
                        sendWxPic(bitmap, method);
                        break;
                }
            }
        });
    }

    /**
     * 分享到QQ
     */
    public void startQQShare(Context context) {
        T.ss("当前版本不支持分享到QQ");
    }

    /**
     * @description 微信分享图片
     */
    private void sendWxPic(Bitmap bitmap, int method) {
        if (bitmap == null) {
            Toast.makeText(App.Companion.get().getApplicationContext(), "微信分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap sharePicBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        // createScaledBitmap can return the same object when the size already matches, so the
        // source is recycled only if the thumbnail is a separate copy and the source is not the
        // stored shareBitmap. For example, a 120x120 download is kept, while a 640x480 one is
        // recycled.
        if (sharePicBitmap != bitmap && bitmap != shareBitmap) {
            bitmap.recycle();
        }
        // The thumbnail is encoded as PNG by bmpToByteArray.
        msg.thumbData = bmpToByteArray(sharePicBitmap);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, so two sends in the same
        // millisecond share an id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0 分享给好友，其余分享到朋友圈
        if (method == METHOD_SHARE_WX) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * @description 微信分享链接
     */
    private void sendWxWeb(Bitmap bitmap, int method) {
        WXWebpageObject webpage = new WXWebpageObject();
        // url, title and desc come from the last updateData call; a picture share leaves them
        // null.
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // The thumbnail is a 150x150 scaled copy; on this path the source bitmap is never
        // recycled.
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (method == METHOD_SHARE_WX) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * @param bmp bitmap
     * @return byte array
     * @description bitmap转byte[]
     */
    private byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not affect the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; toByteArray has already copied the
            // bytes.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 授权接口
     */
    public interface OnWbAuthCallback extends Serializable {
        void onSuccess();
    }

    /**
     * 让用户选择分享到什么地方
     */
    public interface OnShareTypeSelectListener extends Serializable {
        /**
         * Receives METHOD_SHARE_WXMOMENT or METHOD_SHARE_WX from the dialog buttons; the interface
         * is Serializable, so an implementation can go into a Bundle or Intent extra if everything
         * it captures is serializable too.
         */
        void onSelect(int method);
    }

    /**
     * Only stored and returned; no send path in this class reads it.
     */
    public String getWeiboText() {
        return weiboText;
    }

    public void setWeiboText(String weiboText) {
        this.weiboText = weiboText;
    }

    private View buildShareView(Context context) {
        // Inflated without a parent; showShareDialog supplies the layout params when it sets this
        // view as content.
        return View.inflate(context, R.layout.view_select_share, null);
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    /**
     * Static and independent of instance state, but it needs init() to have set api.
     */
    public static void openMiniProgram(String userName, String path, int typeRelease) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = typeRelease;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 微信分享小程序
     */
    public void shareToMiniProgram(Bitmap bitmap, int method) {
        // Without share data nothing describes the mini-program, so the call returns without
        // sending.
        if (shareData == null) {
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareData.getShareUrl(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = shareData.getShareMiniName();// 小程序原始id
        miniProgramObj.path = shareData.getShareMiniPath();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareData.getShareMiniTitle(); // 小程序消息title
        msg.description = shareData.getShareMiniMessage();// 小程序消息desc
        // The cover is a 300x600 scaled copy of whatever bitmap startShare chose.
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 300, 600, true));//小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (method == METHOD_SHARE_WX) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
}
//@formatter:on
