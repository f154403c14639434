/*
 * Presenter for a chat screen with one contact: it sends text, image and voice messages through
 * ChatSender, keeps the title in step with the MQTT connection state and reacts to action messages
 * from that contact. init registers it with both the message and MQTT-status transfers and pushes
 * the current status at once. dettach runs onDestroy, which clears the view, the current contact
 * id and both registrations. Uploads finish on worker threads or HTTP callbacks, and view work is
 * posted to the main handler and checked against a null view, since the screen may be gone by
 * then.
 */
package mqtt.bussiness.chat.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.callback.RawApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.CheckChatResult;
import com.melrotor.renlebex.app.network.result.UploadImgResult;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import mqtt.bussiness.ChatSender;
import mqtt.bussiness.MqttServerManager;
import mqtt.bussiness.chat.message.sound.SoundFile;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.observer.MessageObserver;
import mqtt.bussiness.observer.MqttStatusObserver;
import mqtt.bussiness.observer.TransferFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.api.ApiClient;
import app.api.ApiPaths;
import app.activelog.ActiveLogReporter;
import log.Logger;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

public class ChatPresenter extends BasePresenter<IChatView> implements MessageObserver, MqttStatusObserver {

    /**
     * Created once per presenter and used for every text, photo and sound send.
     */
    private ChatSender chatSender;
    /**
     * The contact this chat is with; set through setContactBean and read by the send paths, the
     * action filter, the title and reloadChatStatus.
     */
    private ContactBean contactBean;

    public ChatPresenter() {
        chatSender = new ChatSender();
    }

    /**
     * Detaching also runs onDestroy, so the presenter leaves both transfers when its view
     * detaches.
     */
    @Override
    public void dettach() {
        super.dettach();
        onDestroy();
    }

    public ContactBean getContactBean() {
        return contactBean;
    }

    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
    }

    /**
     * Reports the current MQTT status right away so the title is correct before any change
     * arrives; with no view attached yet that call does nothing.
     */
    public void init() {
        TransferFactory.createMessageTransfer().register(this);
        TransferFactory.createMqttStatusTransfer().register(this);
        notifyMqttConnectionStatus(MqttServerManager.getInstance().getStatus());
    }

    //判断是否是当前联系人的消息
    private boolean isContactMessage(ChatMessageBean bean) {
        // A message belongs to this chat when the contact is either its sender or its receiver.
        return bean.fromUserId == contactBean.getUserId() || bean.toUserId == contactBean.getUserId();
    }

    /**
     * The send, receive, server-id and notification callbacks do nothing here; of the message
     * callbacks only notifyAction does work.
     */
    @Override
    public void notifyMessageLoalSend(ChatMessageBean bean) {
        return;
    }

    @Override
    public void notifyMessageSendResult(ChatMessageBean bean) {
        return;
    }

    @Override
    public void notifyMessageReceive(ChatMessageBean bean) {
        return;
    }

    @Override
    public void notifyMessageServerId(ChatMessageBean bean) {
        return;
    }

    @Override
    public void notifyNotifycationMessage(ChatMessageBean bean) {
        return;
    }

    /**
     * Only actions sent by the current contact pass; messages merely addressed to them, or without
     * an action payload, are dropped. Action ids 4, 7, 8 and 14 refetch the chat state from the
     * server, id 5 plays the contact-success animation on the main thread, and other ids are
     * ignored.
     */
    @Override
    public void notifyAction(ChatMessageBean bean) {
        if (!isContactMessage(bean)) {
            return;
        }
        if (bean == null || bean.message == null || bean.message.getActionMessage() == null) {
            return;
        }
        if (contactBean.getUserId() != bean.fromUserId) {
            return;
        }
        switch (bean.message.getActionMessage().getAid()) {
            case 4:
            case 7:
            case 8:
            case 14:
                reloadChatStatus();
                break;
            case 5:
                if (mView != null) {
                    // The view is checked again inside the runnable because it may be detached
                    // before the posted runnable runs.
                    App.Companion.getInstance().getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.playContactSuccessAnimation();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Status 3 shows the connecting text and status 2 the not-connected text. Status 1 shows the
     * contact's name, or the connecting text when no contact is set. Any other status leaves the
     * title as it is.
     */
    @Override
    public void notifyMqttConnectionStatus(int status) {
        if (mView == null) {
            return;
        }
        switch (status) {
            case 3:
                mView.setTitle("连接中");
                break;
            case 2:
                mView.setTitle("未链接");
                break;
            case 1:
                mView.setTitle(contactBean != null ? contactBean.getName() : "连接中");
                break;
        }
    }

    //发送图片
    public void sendImageMessage(File bitmap) {
        // The file check and upload start on the app thread pool rather than the caller's thread.
        App.Companion.getInstance().getThreadPool().execute(new RunnableHandlerPhotoClass(bitmap));
    }

    /**
     * Used when the upload answered but the body was empty or unusable: it only dismisses the
     * dialog, without the failure text showSendPicFail shows.
     */
    private void sendPicMessageFil() {
        App.Companion.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mView != null) {
                    mView.disMissDialog();
                }
            }
        });
    }

    /**
     * Clearing mView first makes posted runnables and HTTP callbacks that run later skip their
     * view work.
     */
    public void onDestroy() {
        mView = null;
        ContactBeanManager.getInstance().clearCurrentConteantId();
        TransferFactory.createMessageTransfer().unregister(this);
        TransferFactory.createMqttStatusTransfer().unregister(this);
    }

    /**
     * Posted to the main handler because it is called from the pool thread and from HTTP
     * callbacks.
     */
    private void showSendPicFail() {
        App.Companion.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mView != null) {
                    mView.showDialog("发送图片失败");
                    mView.disMissDialog();
                }
            }
        });
    }

    /**
     * Pool-thread task: a null or nonexistent file, or any exception while starting the upload,
     * ends in showSendPicFail.
     */
    private class RunnableHandlerPhotoClass implements Runnable {

        private File bitmapFile;

        RunnableHandlerPhotoClass(File bitmapFile) {
            this.bitmapFile = bitmapFile;
        }

        @Override
        public void run() {
            if (bitmapFile == null) {
                showSendPicFail();
                return;
            }
            try {
                if (bitmapFile == null || !bitmapFile.exists()) {
                    showSendPicFail();
                    return;
                }
                sendImageAfterCompress(bitmapFile);

            } catch (Exception e) {
                showSendPicFail();
                return;
            }
        }
    }

    /**
     * Uploads the single file keyed by its path; a network failure ends in showSendPicFail. A
     * response whose body is empty or null, has a null or empty list or null first entry, or fails
     * to parse ends in sendPicMessageFil. Only entry 0 is used: a list of two entries sends one
     * message built from the first.
     */
    private void sendImageAfterCompress(final File compressFile) {
        final HashMap<String, File> files = new HashMap<>();
        files.put(compressFile.getPath(), compressFile);
        ApiClient.getInstance().uploadImages(ApiPaths.uploadImgUrl, files, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showSendPicFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string, as an OkHttp response body can be consumed
                // only once.
                String body = response.body().string();
                Logger.logInfo("图片结果 =  " + body);
                if (!TextUtils.isEmpty(body)) {
                    try {
                        UploadImgResult uploadImgResult = ApiClient.JsonUtils.fromJson(body, UploadImgResult.class);
                        if (uploadImgResult == null || uploadImgResult.getListData() == null || uploadImgResult.getListData().size() <= 0 || uploadImgResult.getListData().get(0) == null) {
                            sendPicMessageFil();
                            return;
                        }
                        UploadImgResult.ListDataBean dataBean = uploadImgResult.getListData().get(0);
                        realSendImageMessage(dataBean, compressFile);
                    } catch (Exception e) {
                        sendPicMessageFil();
                        return;
                    }
                } else {
                    sendPicMessageFil();
                }
            }
        });
    }

    /**
     * Copies the thumbnail and original URL, width and height into the turl/twidth/theight and
     * ourl/owidth/oheight entries. It then sends on the main thread, passing an empty local path
     * when compressFile is null.
     */
    public void realSendImageMessage(final UploadImgResult.ListDataBean dataBean, final File compressFile) {
        final HashMap<String, String> imgInfos = new HashMap<>();
        imgInfos.put("turl", dataBean.getImgThumbFileUrl());
        imgInfos.put("twidth", String.valueOf(dataBean.getImgThumbWidth()));
        imgInfos.put("theight", String.valueOf(dataBean.getImgThumbHeight()));
        imgInfos.put("ourl", dataBean.getImgUrl());
        imgInfos.put("owidth", String.valueOf(dataBean.getImgWidth()));
        imgInfos.put("oheight", String.valueOf(dataBean.getImgHeight()));
        App.Companion.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                chatSender.sendPhotoMessage(contactBean, compressFile == null ? "" : compressFile.getPath(), imgInfos);
                if (mView != null) {
                    mView.disMissDialog();
                }
            }
        });

    }

    /**
     * Text that is empty after trimming shows a toast and is not sent: three spaces are rejected,
     * while " hi " is sent untrimmed. After a send, report 137 is logged with the contact's user
     * id.
     */
    public void sendTextMessage(String text) {
        if (TextUtils.isEmpty(text.trim())) {
            Toast.makeText(App.Companion.getInstance().getApplicationContext(), "不允许发送空内容", Toast.LENGTH_SHORT).show();
            return;
        }
        chatSender.sendTextMessage(contactBean, text);
        ActiveLogReporter.report(137, contactBean.getUserId(), null, null);
    }


    /**
     * Uploads the recording keyed by its file name, so /x/rec_1.amr is read back from the response
     * under rec_1.amr. An HTTP failure, an IOException, a missing entry or an empty "ourl" each
     * show the failure toast. On success SoundFile.copyFile gets the local file and the remote URL
     * before the sound message is sent with URL, local path and duration.
     */
    public void sendVoiceMessage(final String audioPath, final int dialTime) {
        final HashMap<String, File> files = new HashMap<>();
        final File audioFile = new File(audioPath);
        final String key = audioFile.getName();
        files.put(key, audioFile);
        try {
            ApiClient.getInstance().uploadSounds(files, new RawApiCallback<HashMap<String, HashMap<String, String>>>() {
                @Override
                public void onHttpFail(int code, String message) {
                    ToastUtils.show("发送语音失败");
                }

                @Override
                public void onHttpSuccess(HashMap<String, HashMap<String, String>> resp) {
                    HashMap<String, String> result = resp.get(key);
                    if (result == null) {
                        ToastUtils.show("发送语音失败");

                        return;
                    }
                    String audioUrl = result.get("ourl");
                    if (TextUtils.isEmpty(audioUrl)) {
                        ToastUtils.show("发送语音失败");
                        return;
                    }
                    SoundFile.getInstance().copyFile(new File(audioPath), audioUrl);
                    chatSender.sendSoundMessage(contactBean, audioUrl, audioPath, dialTime);
                }
            });
        } catch (IOException e) {
            ToastUtils.show("发送语音失败");

        }
    }

    /**
     * Posts friendId and type 0 to user-chat-v2; on success an attached view reloads with
     * resp.resp, while a failure is only logged.
     */
    public void reloadChatStatus() {
        Params<String, Object> params = new Params<>();
        params.put("friendId", contactBean.getUserId());
        params.put("type", 0);
        ApiClient.getInstance().postAsync("user-chat-v2", params, new ApiCallback<ApiResult<CheckChatResult>>() {
            @Override
            public void onHttpFail(int code, String message) {
                Logger.logInfo("聊天状态请求失败 code = " + code + " " + message);
            }

            @Override
            public void onHttpSuccess(ApiResult<CheckChatResult> resp) {
                if (mView != null) {
                    mView.reload(resp.resp);
                }
            }
        });
    }

}
