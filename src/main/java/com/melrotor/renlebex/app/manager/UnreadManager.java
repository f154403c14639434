package com.melrotor.renlebex.app.manager;

import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.result.UnreadMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the latest unread counts, the UnreadMessage that the code-16 event carries, for screens
 * opened after it arrived.
 */
public class UnreadManager {
    private static final UnreadManager INSTANCE = new UnreadManager();
    private volatile UnreadMessage unread;

    private UnreadManager() {
        EventBus.getDefault().register(this);
    }

    public static UnreadManager getInstance() {
        return INSTANCE;
    }

    public UnreadMessage getUnread() {
        return unread;
    }

    /**
     * Clears the count of a read list (5 comments and likes, 7 follows) and tells the screens.
     */
    public void clearUnread(int type) {
        UnreadMessage current = unread;
        if (current == null) {
            return;
        }
        if (type == 5) {
            current.setCommentCount(0);
        } else if (type == 7) {
            current.setFollowCount(0);
        }
        EventBus.getDefault().post(new EventMessage(current, BaseEvent.UPDATE_NOTREAD_MESSAGE));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage event) {
        if (event.code == BaseEvent.UPDATE_NOTREAD_MESSAGE && event.data instanceof UnreadMessage) {
            unread = (UnreadMessage) event.data;
        }
    }
}
