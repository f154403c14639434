/*
 * Keeps the message list for one chat conversation and pushes it to an IChatListView. init must
 * run first: it stores the contact that every later method reads, registers this presenter as a
 * message observer, marks the contact as current and loads the first page. Observer callbacks for
 * sent, received and status-changed messages are filtered to this contact and then change the same
 * shared list that is handed to the view. onDestroy detaches the view, clears the current contact
 * and unregisters the observer. Refund and appeal-card requests go through ApiClient.
 */
package mqtt.bussiness.chat.fragment;

import android.content.Context;

import log.Logger;

import app.api.ApiClient;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.ChatSender;
import mqtt.bussiness.chat.IRetryClickListener;
import mqtt.bussiness.dao.DaoManager;
import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.observer.MessageObserver;
import mqtt.bussiness.observer.TransferFactory;

public class ChatListPresenter extends BasePresenter<IChatListView> implements MessageObserver, IRetryClickListener {

    /**
     * Set only by init; the filter, paging, appeal card and unread update all read it without a
     * null check.
     */
    ContactBean contactBean;
    ChatSender chatSender = new ChatSender();
    /**
     * The same list instance is passed to the view each time, so appends, removals and status
     * edits here change what the view was given.
     */
    List<ChatMessageBean> messages = new ArrayList<>();
    Context context;

    public ChatListPresenter(Context context) {
        this.context = context;
    }

    /**
     * A message belongs to this conversation when the contact is either its sender or its
     * recipient.
     */
    private boolean isContactMessage(ChatMessageBean bean) {
        return bean.fromUserId == contactBean.getUserId() || bean.toUserId == contactBean.getUserId();
    }

    /**
     * Only for the little assistant contact, runs the today-message query on the app thread pool
     * instead of the calling thread.
     */
    private void littleAssistantHelperPoint() {
        if (contactBean.getUserId() == ContactBean.USER_ID_LITTLE_ASSISTANT) {
            App.Companion.getInstance().getThreadPool().submit(new Runnable() {
                @Override
                public void run() {
                    DaoManager.getChatDao().queryLittleHelperTodayMessageList();
                }
            });
        }
    }

    /**
     * The contact is stored before register so that any observer callback already finds it set for
     * isContactMessage. A null anchor asks the manager for the first page.
     */
    public void init(ContactBean contactBean) {
        this.contactBean = contactBean;
        littleAssistantHelperPoint();
        TransferFactory.createMessageTransfer().register(this);
        ContactBeanManager.getInstance().setCurrentContactId(contactBean.getUserId());
        List<ChatMessageBean> messageList = ChatMessageBeanManager.getInstance().queryMessageList(null, contactBean.getUserId());
        messages.addAll(messageList);
        Logger.log("聊天" + messageList);
        if (mView != null) {
            mView.setChatList(messages);
        }
    }


    /**
     * The current list is passed as the anchor, and the returned list replaces it whole. Example:
     * 20 shown and 35 returned gives index 35 - 20 - 1 = 14, the newest of the older messages,
     * just above the old first one. The index stays 0 when nothing new comes back.
     */
    public void loadPreviousPageMessage() {
        List<ChatMessageBean> lastMessages = ChatMessageBeanManager.getInstance().queryMessageList(messages, contactBean.getUserId());
        int selectinIndex = 0;
        if (lastMessages != null && lastMessages.size() > messages.size()) {
            selectinIndex = lastMessages.size() - messages.size() - 1;
        }
        messages.clear();
        messages.addAll(lastMessages);
        if (mView != null) {
            mView.refreshChatList();
            mView.stopRefresh();
            mView.scrollTo(selectinIndex);
        }
    }


    @Override
    public void notifyAction(ChatMessageBean actionBean) {

    }

    @Override
    public void notifyMessageLoalSend(ChatMessageBean chatMessageBean) {
        if (!isContactMessage(chatMessageBean)) {
            return;
        }
        messages.add(chatMessageBean);
        if (mView != null) {
            mView.setChatList(messages);
        }
    }


    /**
     * The append and view update are posted to the main handler, so they run on the main thread
     * whatever thread delivers the message.
     */
    @Override
    public void notifyMessageReceive(ChatMessageBean message) {
        if (!isContactMessage(message)) {
            return;
        }
        App.Companion.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                messages.add(message);
                if (mView != null) {
                    mView.setChatList(messages);
                }
            }
        });
    }

    /**
     * Matches on clientMsgId and copies only the status of the first match. An empty list or no
     * match leaves the rows unchanged, though the view is still refreshed when a match is missing.
     */
    @Override
    public void notifyMessageSendResult(ChatMessageBean chatMessageBean) {
        if (!isContactMessage(chatMessageBean)) {
            return;
        }
        if (messages == null || messages.size() == 0) {
            return;
        }

        for (ChatMessageBean item : messages) {
            if (item.clientMsgId == chatMessageBean.clientMsgId) {
                item.status = chatMessageBean.status;
                break;
            }
        }
        if (mView != null) {
            mView.setChatList(messages);
        }
    }

    @Override
    public void notifyMessageServerId(ChatMessageBean chatMessageBean) {

    }


    /**
     * Nulling the view makes pending posted runnables and HTTP callbacks skip their UI updates.
     */
    public void onDestroy() {
        mView = null;
        ContactBeanManager.getInstance().clearCurrentConteantId();
        TransferFactory.createMessageTransfer().unregister(this);
    }

    @Override
    public void notifyNotifycationMessage(ChatMessageBean chatMessageBean) {
    }

    /**
     * list.remove relies on ChatMessageBean equality. The failed message is taken out and the view
     * refreshed before ChatSender resends it.
     */
    @Override
    public void onRetry(ChatMessageBean sendError) {
        messages.remove(sendError);
        if (this.mView != null) {
            mView.setChatList(messages);
        }
        chatSender.retrySendMessage(sendError);

    }

    public void refund(long chatOrderId) {
        // A zero order id sends no request.
        if (chatOrderId == 0) {
            return;
        }
        Params<String, Object> params = new Params<>();
        params.put("chatOrderId", chatOrderId);
        ApiClient.getInstance().postAsync("chatOrder-refund", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                if (mView != null) {
                    // Success shows a fixed message; failure shows the server's message.
                    mView.showDialog("退款成功");
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (mView != null) {
                    mView.showDialog(msg);
                }
            }
        });
    }

    /**
     * Posts type 3 with the resume id to the current contact. Both callbacks are empty, so the
     * view gets no result.
     */
    public void sendMyAppealCard(long resumeId) {
        Params<String, Object> params = new Params<>();
        params.put("type", 3);
        params.put("requestId", resumeId);
        params.put("toUid", contactBean.getUserId());
        ApiClient.getInstance().postAsync("send_bird_msg", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {

            }

            @Override
            public void onHttpFail(int code, String msg) {

            }
        });
    }

    public void updateUnread() {
        ContactBeanManager.getInstance().updateContactRead(contactBean);
    }



}
