package mqtt.bussiness.chat.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import app.chat.ChatNavigator;
import app.activelog.ActiveLogReporter;
import com.melrotor.renlebex.app.utils.date.ActiveUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ContactBean;

/**
 * Lists conversations. Long press on a row deletes it, a click opens the chat, and a click on the
 * avatar opens the profile.
 */
public class ConversationAdapter extends BaseAdapter {

    private List<ContactBean> mContactList;
    public void setContactList(List<ContactBean> contactBeanList) {
        mContactList = contactBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mContactList == null ? 0 : mContactList.size();
    }

    @Override
    public Object getItem(int position) {
        return mContactList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ConversationItem(parent.getContext());
        }
        final ContactBean contactBean = mContactList.get(position);

        // For a null entry the row is returned without rebinding.
        if (contactBean != null) {
            ConversationItem item = (ConversationItem) convertView;
            item.setItemName(contactBean.getName())
                    .setItemDesc(contactBean.getLastMessage())
                    .setUpdateTime(ActiveUtils.currentTime(contactBean.getLastTime()))
                    .setUnreadNumber(contactBean.getUnReadCount())
                    .setUserId(contactBean.getUserId())
                    .setPayType(contactBean.getPayType())
                    .showAvatar(contactBean.getAvatar(),contactBean.getAuth());
            // Listeners are reattached on each bind so they capture this position's contactBean
            // rather than the one the recycled row last showed.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The dialog is shown through parent's context cast to FragmentActivity, so
                    // this adapter only works in a list hosted by one.
                    ConfirmDialog.builder().setTitle("提示")
                            .setMessage((CharSequence) "确定删除当前会话?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Observable.create(new Observable.OnSubscribe<Object>() {
                                        @Override
                                        public void call(Subscriber<? super Object> subscriber) {
                                            // Marks the contact's messages read before deleting
                                            // the contact and its messages. mContactList is not
                                            // changed here; the row goes away once a new list is
                                            // passed to setContactList.
                                            ChatMessageBeanManager.getInstance().updateMessageRead(contactBean.getUserId());
                                            ContactBeanManager.getInstance().deleteContactAndMessage(contactBean.getUserId());
                                            subscriber.onCompleted();
                                        }
                                    })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<Object>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Toast.makeText(parent.getContext(), "删除会话失败", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onNext(Object o) {
                                                }
                                            });
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show(((FragmentActivity) parent.getContext()).getSupportFragmentManager());
                    // Returning true consumes the long press, so the click listener below does not
                    // also fire.
                    return true;
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every open is logged. Four fixed user ids also send an extra named tracking
                    // event before the chat opens.
                    ActiveLogReporter.reportWithExtra(151, null,contactBean.getUserId(), null, null);
                    if (contactBean.getUserId() == ContactBean.USER_ID_LITTLE_ASSISTANT) {
                        EventTracker.getInstance().withAction("f3_ugc_helper").build().send();
                    } else if (contactBean.getUserId() == ContactBean.USER_ID_LITTLE_PIGEON) {
                        EventTracker.getInstance().withAction("f3_small_pigeon").build().send();
                    } else if (contactBean.getUserId() == ContactBean.USER_ID_AUDIT_LITTLE_ASSISTANT) {
                        EventTracker.getInstance().withAction("f3_audit_helper").build().send();
                    } else if (contactBean.getUserId() == ContactBean.USER_ID_WHITE_EAGLE) {
                        EventTracker.getInstance().withAction("f3_white_eagle").build().send();
                    }

                    ChatNavigator.startChat(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), contactBean, null);
                }
            });
            item.ivItemLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the user's home page after the server checks the user.
                    RouteNavigator.checkUser(contactBean.getUserId(), null);
                }
            });
        }
        return convertView;
    }

}
