/*
 * Screen that only gives BaseActivity its layout. The event handler and both init hooks are empty,
 * so it shows that layout with no views bound and no data loaded.
 */
package com.melrotor.renlebex.app.module.activity.news;

import android.os.Bundle;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class CommentOrPraiseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_comment_or_praise;
    }

    @Override
    public void handleEventOnMainThread(EventMessage baseEvent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
