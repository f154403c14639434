package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.network.result.PublishDetailData;

/** Shows the detail of a published item. */
public interface LoadMoreView2 {
    void showDetail(PublishDetailData data);
}
