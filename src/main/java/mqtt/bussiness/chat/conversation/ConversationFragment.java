package mqtt.bussiness.chat.conversation;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment;
import com.melrotor.renlebex.app.module.activity.news.SubscribeMessageActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.result.UnreadMessage;
import com.melrotor.renlebex.app.utils.permission.PermissionUtils;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.date.ActiveUtils;
import com.melrotor.renlebex.app.views.NotificationPermissionDialog;
import com.melrotor.renlebex.app.views.ViewOpenNotifyPermissionTip;
import com.melrotor.renlebex.utils.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.module.financial.FinancialAssistantActivity;
import mqtt.bussiness.module.notify.NotifyActivity;
import mqtt.bussiness.observer.ContactObserver;
import mqtt.bussiness.observer.TransferFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab. A header with the built-in notify, subscription and finance entries sits above the
 * conversation list, and both are kept current through ContactObserver.
 */
public class ConversationFragment extends BaseFragment implements ContactObserver {

    private static final int LOAD_CONTACT_COMPLETE = 1;
    TextView tvCancel;
    ListView listView;
    ViewHolder headHolder;

    ConversationAdapter conversationAdapter;
    List<ContactBean> mContacts;

    private boolean hasPoint = false;
    private ContactBean notifyContact;
    private ContactBean renlebexContact;
    private ContactBean assistantContact;
    private ContactBean subscriptionContact;
    private boolean notifyPermissionToastCanceled;

    @Override
    public boolean enableEventBus() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversationk;
    }

    @Override
    public void initView() {
        tvCancel = rootView.findViewById(R.id.tv_toolbar_cancel);
        listView = rootView.findViewById(R.id.listView);
        ViewUtils.initRootView(rootView);

        // Built-in contacts are read once here. Later changes arrive through notifyContactChange
        // and the unread event.
        notifyContact = ContactBeanManager.getInstance().queryBuildInContact(ContactBean.USER_ID_NOTIFY);
        renlebexContact = ContactBeanManager.getInstance().queryBuildInContact(ContactBean.USER_ID_RENLEBEX);
        assistantContact = ContactBeanManager.getInstance().queryBuildInContact(ContactBean.USER_ID_ASSISTANT);
        subscriptionContact = ContactBeanManager.getInstance().queryBuildInContact(ContactBean.USER_ID_SUBSCRIPTION);

        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(com.melrotor.renlebex.app.R.string.message);
        tvCancel.setTextSize(17f);
        tvCancel.setTextColor(getResources().getColor(com.melrotor.renlebex.app.R.color.color_474747));

        View headView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_head_layout, listView, false);
        headHolder = new ViewHolder(headView);
        // The header counts as list position 0, which the scroll listener below relies on.
        listView.addHeaderView(headView);

        conversationAdapter = new ConversationAdapter();
        listView.setAdapter(conversationAdapter);
        showLoadingDialog("", true);
        showNotificationDialog();
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem counts the header, so any value above 0 means the header has
                // scrolled out. The tip then stays hidden for this fragment instance.
                if(firstVisibleItem > 0) {
                    headHolder.notifyTip.setVisibility(View.GONE);
                    notifyPermissionToastCanceled = true;
                }
            }
        });
        // The list stays hidden until refresh delivers the first result, which also dismisses the
        // loading dialog.
        listView.setVisibility(View.GONE);
        setHeaderContactInfo();
        refresh();
        headHolder.viewFinance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinancialAssistantActivity.show(getActivity());
                EventTracker.getInstance().withAction("message_wallet").build().send();
            }
        });
        headHolder.viewSubcribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscribeMessageActivity.show(getActivity());
                EventTracker.getInstance().withAction("message_subscribe").build().send();
            }
        });
        headHolder.viewNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.getInstance().withAction("message_notice").build().send();
                // notifyOpenPage picks the NotifyActivity tab: 2 gives 0, 3 gives 1, 5 gives 2,
                // and anything else gives 0. Nothing opens while the notify contact is missing.
                if (notifyContact != null) {
                    if (notifyContact.notifyOpenPage == ContactBean.NOTIFY_OPEN_COMMENT) {
                        NotifyActivity.show(getActivity(), 0);
                    } else if (notifyContact.notifyOpenPage == ContactBean.NOTIFY_OPEN_QA) {
                        NotifyActivity.show(getActivity(), 1);
                    } else if (notifyContact.notifyOpenPage == ContactBean.NOTIFY_OPEN_FOLLOW) {
                        NotifyActivity.show(getActivity(), 2);
                    } else {
                        NotifyActivity.show(getActivity(), 0);
                    }
                }
            }
        });

    }

    /**
     * Shown at most once. It returns early when notifications are on or the preference flag is
     * set, and any dismissal sets the flag.
     */
    private void showNotificationDialog() {
        if(PermissionUtils.isNotificationEnabled()){
            return;
        }
        if (PreferenceStore.getBoolean("com_melrotor_renlebex_SHOWED_NOTIFICATION_DIALOG", false)) {
            return;
        }
        NotificationPermissionDialog dialog = new NotificationPermissionDialog(getContext());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                PreferenceStore.putBoolean2("com_melrotor_renlebex_SHOWED_NOTIFICATION_DIALOG", true);
            }
        });
        dialog.setCloseClickListener(new NotificationPermissionDialog.CloseClickListener() {
            @Override
            public void onCloseClick(View view) {
                // Closing the dialog falls back to the header tip.
                headHolder.notifyTip.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
        EventTracker.getInstance().withAction("f3_popup").build().send();
    }

    @Override
    public void onResume() {
        showNotifyPermissionTopTip();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        showNotifyPermissionTopTip();
        super.onHiddenChanged(hidden);
    }

    /**
     * The tip shows only after the dialog has been seen, while notifications are still off and the
     * header has not been scrolled away. headHolder is null until initView runs.
     */
    private void showNotifyPermissionTopTip() {
        if(headHolder != null && headHolder.notifyTip != null) {
            if(PreferenceStore.getBoolean("com_melrotor_renlebex_SHOWED_NOTIFICATION_DIALOG", false)
                    && !PermissionUtils.isNotificationEnabled()
                    && !notifyPermissionToastCanceled){
                headHolder.notifyTip.setVisibility(View.VISIBLE);
            } else {
                headHolder.notifyTip.setVisibility(View.GONE);
            }
        }
    }

    private void setHeaderContactInfo() {
        if (notifyContact != null) {
            headHolder.viewNotify.setItemLogoResource(R.mipmap.ic_notifying)
                    .setItemName(notifyContact.getName())
                    .setItemDesc(TextUtils.isEmpty(notifyContact.getLastMessage()) ? "暂无消息" : notifyContact.getLastMessage())
                    .setUnreadNumber(notifyContact.getUnReadCount())
                    .setUpdateTime(ActiveUtils.currentTime(notifyContact.getLastTime()));
        }

        if (subscriptionContact != null) {
            headHolder.viewSubcribe.setItemLogoResource(R.mipmap.subscription)
                    .setItemName(subscriptionContact.getName())
                    .setItemDesc(TextUtils.isEmpty(subscriptionContact.getLastMessage()) ? "暂无订阅消息" : subscriptionContact.getLastMessage())
                    .setUnreadNumber(subscriptionContact.getUnReadCount())
                    .setUpdateTime(ActiveUtils.currentTime(subscriptionContact.getLastTime()));
        }
        if (assistantContact != null) {
            headHolder.viewFinance.setItemLogoResource(R.mipmap.finance_notify)
                    .setItemName(assistantContact.getName())
                    .setUnreadNumber(assistantContact.getUnReadCount())
                    .setCountdownTime(assistantContact.getLastTime(), assistantContact.getUnReadCount());
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // The entry is only ever made visible here; nothing in this class hides it again.
        if (UserSession.shouldShowFinanceHelper() ) {//是否显示财务助手入口
            headHolder.viewFinance.setVisibility(View.VISIBLE);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventOnMainThread(EventMessage event) {
        // UPDATE_NOTREAD_MESSAGE carries an UnreadMessage. The notify badge is the sum of the
        // comment, invite and follow counts, e.g. 2 + 1 + 3 = 6.
        if (event.code == BaseEvent.UPDATE_NOTREAD_MESSAGE) {
            UnreadMessage unreadMessage = (UnreadMessage) event.data;
            if (unreadMessage != null) {
                if (notifyContact != null) {
                    notifyContact.setUnReadCount(unreadMessage.getCommentCount() + unreadMessage.getInviteCount() + unreadMessage.getFollowCount());
                    notifyContact.setLastMessage(unreadMessage.getNotifyContent());
                }
                renlebexContact = ContactBeanManager.getInstance().queryBuildInContact(ContactBean.USER_ID_RENLEBEX);
                if (subscriptionContact != null) {
                    subscriptionContact.setUnReadCount(unreadMessage.getSubscribeCount());
                    subscriptionContact.setLastMessage(unreadMessage.getSubscribeContent());
                }
                setHeaderContactInfo();
            }
        }
    }

    @Override
    public void notifyContactChange(ContactBean contactBean) {
        // Posted to the main handler because the work touches views.
        App.Companion.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Ids 1, 3 and 4 are the header contacts and only redraw the header. Any other id
                // reloads the whole list.
                if (contactBean.getUserId() == ContactBean.USER_ID_NOTIFY) {//通知更新头部
                    notifyContact = contactBean;
                    setHeaderContactInfo();
                } else if (contactBean.getUserId() == ContactBean.USER_ID_ASSISTANT) {//金融助手更新头部
                    assistantContact = contactBean;
                    setHeaderContactInfo();
                } else if (contactBean.getUserId() == ContactBean.USER_ID_SUBSCRIPTION){
                    subscriptionContact = contactBean;
                    setHeaderContactInfo();
                }else{
                    refresh();
                }
            }
        });
    }

    /**
     * Loads contacts on the thread pool and publishes the result on the main handler.
     */
    private void refresh() {
        App.Companion.getInstance().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                int contactType = ContactBean.TYPE_SESSION;
                List<ContactBean> mList = ContactBeanManager.getInstance().queryContactListByType(contactType);
                // A null result shows an empty list instead of failing.
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                ContactBean bean = null;
                List<ContactBean> readContact = new ArrayList<>();
                List<ContactBean> readPerContact = new ArrayList<>();
                List<ContactBean> unReadContact = new ArrayList<>();
                // Order: the 302 contact if unread, then unread contacts with payType 1 or 2, then
                // other unread contacts, then the 302 contact if read, then read ones. Order
                // within each group follows the query. A 302 contact with a negative unread count
                // lands in no group.
                for (ContactBean contact : mList) {
                    if (contact.getUserId() == ContactBean.USER_ID_RENLEBEX) {
                        bean = contact;
                    } else {
                        if (contact.getUnReadCount() > 0) {
                            if (contact.getPayType() == 1 || contact.getPayType() == 2) {
                                readPerContact.add(contact);
                            } else {
                                unReadContact.add(contact);
                            }
                        } else {
                            readContact.add(contact);
                        }
                    }
                }
                // The queried list is cleared and refilled in place.
                mList.clear();
                if (bean != null && bean.getUnReadCount() > 0){
                    mList.add(bean);
                }
                mList.addAll(readPerContact);
                mList.addAll(unReadContact);
                if (bean != null && bean.getUnReadCount() == 0){
                    mList.add(bean);
                }
                mList.addAll(readContact);
                mContacts = mList;
                App.Companion.getInstance().getMainHandler().post(() -> {
                    if (conversationAdapter != null) {
                        conversationAdapter.setContactList(mContacts);
                    }
                    dismissLoadingDialog();
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    // Registration happens after each load, so contact changes are only handled
                    // once a list is shown. onDestroyView unregisters.
                    if (getView() != null) {
                        TransferFactory.createContactTransfer().register(ConversationFragment.this);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops contact callbacks that would post work for a destroyed view.
        TransferFactory.createContactTransfer().unregister(this);
    }

    static class ViewHolder {
        @BindView(R.id.viewNotify)
        ConversationItem viewNotify;
        @BindView(R.id.viewFinance)
        FinanceHelperItem viewFinance;
        @BindView(R.id.viewSubcribe)
        ConversationItem viewSubcribe;
        @BindView(R.id.view_notify_tip)
        ViewOpenNotifyPermissionTip notifyTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
