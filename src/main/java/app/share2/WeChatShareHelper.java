/*
 * Sends a web link, an image or a mini-program card to a WeChat chat or the timeline through the
 * OpenSDK, and shows the bottom sheet used to pick the target. A caller stores content with
 * setShareData and then calls share with a target id. share moves the work onto the app thread
 * pool, where loadAndShare picks a bitmap. postShare then hops back to the main handler to build
 * and send the request. Every send goes through the static api that registerApp creates.
 */
package app.share2;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import log.Logger;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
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

import app.api.ApiClient;

import app.model2.ShareInfo;

import util.screen.ScreenUtils;

/**
 * 微信分享
 */
@Deprecated
public class WeChatShareHelper{

    /**
     * Must be set before registerApp(), which passes it to both createWXAPI and registerApp.
     */
    public static String appId;

    /**
     * Shared by every instance. It stays null until registerApp() runs, and all send paths call
     * it directly.
     */
    @SuppressLint("StaticFieldLeak")
    public static  IWXAPI api;

    /**
     * Copied from the ShareInfo in setShareData. imageUrl is only downloaded when it starts with
     * http.
     */
    private String title, url, description, imageUrl;

    /**
     * Checked first by loadAndShare; when non-null it is used ahead of every other image source.
     */
    private Bitmap thumbnail;

    /**
     * Content kind set by setShareData: 0 sends a webpage or mini-program card and 1 sends the
     * image itself. With any other value the switch in postShare matches no case and nothing is
     * sent.
     */
    private int shareScene;
    /**
     * Read by loadAndShare, postShare and sendMiniProgramShare for the mini-program flags and
     * fields; each of them checks it for null first.
     */
    private ShareInfo shareInfo;

    /**
     * Bitmap 压缩成png格式
     *
     * @param bitmap bitmap
     * @return bytes
     */
    private byte[] compressToPng(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The bytes are taken before the
        // stream is closed, and a failing close is only printed.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        byte[] bytes = os.toByteArray();

        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    private View createDialogView(Context context) {
        return View.inflate(context, R.layout.view_wechat_share_dialog, null);
    }

    public static void registerApp() {
        // Built from the application context rather than an activity, which lets the static field
        // live for the whole process.
        api = WXAPIFactory.createWXAPI(App.Companion.getInstance().getApplicationContext(), appId, false);
        // The result is only logged, so api stays set even when registration fails.
        boolean result = api.registerApp(appId);
        Logger.log("注册到微信结果" + result);
    }

    /**
     * Runs on a pool thread from shareInBackground, so downloads and the screen capture stay off
     * the main thread. Sources are tried in order: the stored thumbnail; for a mini-program share,
     * a screenshot when hasMiniScreenShot is 1, else the mini picture URL; otherwise imageUrl if
     * it begins with http.
     */
    private void loadAndShare(Activity activity, int scene) {
        Bitmap bitmap = null;
        if (null != thumbnail){
            bitmap = thumbnail;
        }else if (shareInfo != null){
            if (shareInfo.getHasMini() == 1){//小程序分享
                if (shareInfo.getHasMiniScreenShot() == 1) {
                    bitmap = ScreenUtils.captureScreen(activity,false);
                }else if (!TextUtils.isEmpty(shareInfo.getShareMiniPic())){//图片地址不为空，且不需要开启截屏
                    bitmap = ApiClient.getInstance().downloadBitmap(shareInfo.getShareMiniPic());
                }
            }else if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")){
                bitmap = ApiClient.getInstance().downloadBitmap(imageUrl);
            }
        }
        // Fallback for every case above that left bitmap null. For example, a mini share with the
        // screenshot off and an empty picture URL ends up with the app icon.
        if (null == bitmap){
            bitmap = BitmapFactory.decodeResource(App.Companion.getInstance().getResources(), R.mipmap.app_icon);
        }
        // Reached with null only if decoding the icon also fails; in that case the failure toast
        // is posted to the main handler.
        if(bitmap != null){
            postShare(bitmap, scene);
        }else{
            App.Companion.getInstance().getMainHandler().post(new ShareFailedTask(this));
        }
    }

    /**
     * 启动微信小程序
     *
     * @param miniName 小程序原始ID
     * @param path     小程序页面路径，如pages/photo/photo?face=123456
     * @param type     小程序的类型，0-正式版，1-测试版，2-体验版
     */
    public static void launchMiniProgram(String miniName, String path, int type) {
        // Requires registerApp() to have set api.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniName; // 填小程序原始id
        req.path = path;         // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = type;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Switches on the field shareScene, while the scene argument picks chat or timeline. Example:
     * setShareData(0, info with hasMini 1) then share(1) sends a webpage to the timeline; the same
     * info with share(0) sends a mini-program card to chat.
     */
    private void postShare(final  Bitmap bitmap, final int scene) {
        App.Companion.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                switch (shareScene) {
                    case 0:
                        if (scene == 0 && shareInfo != null && shareInfo.getHasMini() == 1){
                            sendMiniProgramShare(bitmap,scene);
                        }else{
                            sendWebpageShare(bitmap, scene);
                        }
                        break;
                    case 1:
                        sendImageShare(bitmap, scene);
                        break;
                }
            }
        });
    }

    private void sendImageShare(Bitmap bitmap, int scene) {
        if(bitmap == null){
            Toast.makeText(App.Companion.getInstance().getApplicationContext(), "微信分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        // The 120 by 120 thumbnail is made before the source bitmap is recycled on the next line.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        bitmap.recycle();
        // The PNG-encoded thumbnail goes into thumbData; the full bitmap is carried by the
        // WXImageObject.
        message.thumbData = compressToPng(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds serves as the transaction tag for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        if (scene == 0) {// 微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {// 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    private void sendWebpageShare(Bitmap bitmap, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        // Scaled to 150 by 150 before setThumbImage turns it into the message preview.
        bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        message.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        if (scene == 0) {// 微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {// 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    private void shareInBackground(int scene, final Activity activity) {
        // The local copy holds the target scene for the lambda; it does not change the shareScene
        // field.
        final int shareScene = scene;
        // Runs loadAndShare on the pool; loadAndShare then posts the send back to the main
        // handler.
        App.Companion.getInstance().getThreadPool().execute(() -> loadAndShare(activity,shareScene));
    }

    /**
     * 分享小程序
     */
    public void sendMiniProgramShare(Bitmap bitmap, int scene) {
        if (shareInfo == null){
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareInfo.getShareUrl();//兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = shareInfo.getShareMiniName();     // 小程序原始id
        miniProgramObj.path = shareInfo.getShareMiniPath();            //小程序页面路径
        WXMediaMessage message = new WXMediaMessage(miniProgramObj);
        message.title = shareInfo.getShareMiniTitle();           // 小程序标题
        message.description = shareInfo.getShareMiniMessage(); // 小程序描述
        // Stretched to 300 by 600 whatever the source aspect is; for example, a 1080 by 1920
        // screenshot becomes 300 by 600.
        bitmap = Bitmap.createScaledBitmap(bitmap, 300, 600, true);
        message.setThumbImage(bitmap);                   // 小程序预览图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        if (scene == 0) {// 微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {// 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * Being Serializable lets an implementation be placed in a Bundle, as long as whatever it
     * captures is serializable too.
     */
    public interface OnShareSelectListener extends Serializable {
        /// 0 微信 1 朋友圈
        void onSelect(int selectIndex);
    }

    public void showShareDialog(Activity context, OnShareSelectListener listener) {
        View v = createDialogView(context);
        // Built with create() rather than show(), so the window can be set up before the dialog
        // appears.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.default_dialog_theme).create();

        // 分享到朋友圈
        v.findViewById(R.id.disdialog_sharecircle_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener still lets the dialog close; the index is only reported when a
                // listener is set.
                if (listener != null) {
                    listener.onSelect(1);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // 分享到微信
        v.findViewById(R.id.disdialog_sharewx_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect(0);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // 分享取消
        v.findViewById(R.id.disdialog_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        Window window = dialog.getWindow();
        // Gravity and animation are set before show; content and size are applied after it.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AboveBottomAnim);
        dialog.show();
        //设置布局要在show之后
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The content view was set with match-parent params, and this gives the window full width
        // but only the content's height, so the sheet stays at the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showQqUnsupported(Context context) {
        ToastUtils.show("当前版本不支持分享到QQ");
    }

    public void share(int id, Context context) {
        // Id 3 only shows the unsupported toast. Any other id is used as the scene, where 0 means
        // chat and every other value means timeline.
        if (3 == id) {
            showQqUnsupported(context);
        } else {
            // context must be an Activity, or the cast throws ClassCastException.
            shareInBackground(id, (Activity) context);
        }
    }

    /**
     * Must run before share, because loadAndShare and the send methods read these fields later on
     * other threads. info must be non-null, since its getters are called directly.
     */
    public void setShareData(int scene, ShareInfo info) {
        shareScene = scene;
        title = info.getShareTitle();
        url = info.getShareUrl();
        description = info.getShareMessage();
        imageUrl = info.getSharePic();
        this.shareInfo = info;
    }
}
