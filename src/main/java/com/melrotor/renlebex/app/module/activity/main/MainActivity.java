/*
 * Hosts the main screen: a content frame, four tab views and a separate image button, with a
 * MainPresenter that adds and shows fragments through the addFragment and showFragment callbacks.
 * initData creates the fragments, shows index 0 and highlights the first tab. After that, clicks
 * and incoming intents switch fragments through showTab, while currentTab tracks which tab view is
 * highlighted. Startup also initializes push and checks for updates on every start, and the back
 * key needs a second press to exit.
 */
package com.melrotor.renlebex.app.module.activity.main;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.login.LoginState;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.MainView;
import com.melrotor.renlebex.app.module.presenter.MainPresenter;
import com.melrotor.renlebex.app.module.update.UpdateManager;
import com.melrotor.renlebex.app.push.PushManager;
import com.melrotor.renlebex.app.views.TabView;

public class MainActivity extends MvpBaseActivity implements View.OnClickListener, MainView {

    @Bind(R.id.flContent)
    FrameLayout flContent;
    @Bind(R.id.main_tab_1)
    TabView mainTab1;
    @Bind(R.id.main_tab_2)
    TabView mainTab2;
    @Bind(R.id.iv_ugc)
    ImageView ivUgc;
    @Bind(R.id.main_tab_3)
    TabView mainTab3;
    @Bind(R.id.main_tab_4)
    TabView mainTab4;

    /**
     * Time in ms of the last back press that showed the toast; starting at 0 means the first press
     * always falls outside the 1.5 s window.
     */
    private long lastBackTime = 0;

    /**
     * Tab view currently drawn as selected; it is null while the image button's page is shown, so
     * deselectTab then has nothing to undo.
     */
    private TabView currentTab;

    @Override
    public BasePresenter createPresenter() {
        return createMainPresenter();
    }

    /**
     * The presenter receives the support fragment manager so it can run its own transactions.
     */
    public MainPresenter createMainPresenter() {
        return new MainPresenter(getSupportFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushManager.init();
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Runs on every onStart, so coming back to the activity from the background checks for an
        // update again.
        UpdateManager.getInstance().checkUpdate(MainActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_1;
    }

    @Override
    public void onEvent(BaseEvent baseEvent) {

        // Only code 3 is handled; events with any other code are ignored.
        switch (baseEvent.code) {
            case 3:
                LoginState.handleLogin(this);
                break;
        }
    }

    @Override
    public void initView() {

        setupTab(mainTab1, "\u9996\u9875", R.mipmap.ic_home_off, R.mipmap.ic_home_on);
        setupTab(mainTab2, "\u6d88\u606f", R.mipmap.ic_message_off, R.mipmap.ic_message_on);
        setupTab(mainTab3, "\u6211\u7684", R.mipmap.ic_me_off, R.mipmap.ic_me_on);
        setupTab(mainTab4, "\u63a8\u8350", R.mipmap.ic_set_off, R.mipmap.ic_set_on);
        ivUgc.setOnClickListener(this);
    }

    /**
     * All tabs share one pair of text colors for the off and on states and route their clicks to
     * onClick.
     */
    private void setupTab(TabView tabView, String text, int iconId, int iconSelectedId) {

        tabView.setIcons(iconId, iconSelectedId);
        tabView.setText(text);
        tabView.setTextColors(R.color.color_555555, R.color.color_63a827);
        tabView.setOnClickListener(this);
    }

    @Override
    public void initData() {

        ((MainPresenter) presenter).initFragments();
        ((MainPresenter) presenter).showTab(0);
        // Order matters: fragments must exist before showTab(0), and the first tab is highlighted
        // to match before handleIntent may switch to index 1.
        selectTab(mainTab1);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it instead of the original
        // launch intent.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onClick(View view) {

        // Every branch clears the old highlight before showTab, so two tabs are never marked at
        // once; the tabs map to 0 through 3 in order, and the image button requests -1 and leaves
        // no tab highlighted.
        switch (view.getId()) {
            case R.id.main_tab_1:
                deselectTab();
                ((MainPresenter) presenter).showTab(0);
                selectTab(mainTab1);
                break;
            case R.id.main_tab_2:
                deselectTab();
                ((MainPresenter) presenter).showTab(1);
                selectTab(mainTab2);
                break;
            case R.id.iv_ugc:
                deselectTab();
                ((MainPresenter) presenter).showTab(-1);
                currentTab = null;
                break;
            case R.id.main_tab_3:
                deselectTab();
                ((MainPresenter) presenter).showTab(2);
                selectTab(mainTab3);
                break;
            case R.id.main_tab_4:
                deselectTab();
                ((MainPresenter) presenter).showTab(3);
                selectTab(mainTab4);
                break;
        }
    }

    private void selectTab(TabView tab) {

        currentTab = tab;
        // The null check lets the image-button case leave currentTab empty without crashing.
        if (currentTab != null) {
            currentTab.select();
        }
    }

    private void deselectTab() {

        if (currentTab != null) {
            currentTab.deselect();
        }
    }

    // A second back press within 1.5 s exits the app.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            long current = System.currentTimeMillis();
            // Example: presses at t=10000 and t=11200 differ by 1200, so the second one exits. A
            // second press at t=11600 differs by 1600, shows the toast again and restarts the
            // window.
            if (current - lastBackTime > 1500) {
                showToast("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
                lastBackTime = current;
                // Returning true consumes the key, so the default back handling does not close the
                // activity on the first press.
                return true;
            } else {
                finish();
                // System.exit ends the whole process, not just this activity, so the return below
                // is never reached for the back key.
                System.exit(0);
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void addFragment(FragmentTransaction ft, Fragment fragment) {

        // Fragments are added into the content frame once; switching later goes through show
        // instead of adding again.
        ft.add(R.id.flContent, fragment);
    }

    @Override
    public void showFragment(FragmentTransaction ft, Fragment fragment) {

        ft.show(fragment);
    }

    public void handleIntent(Intent intent) {

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Only the value 1 switches to the second tab; a missing key reads as 0, and any other
            // value keeps the current tab.
            int tab = bundle.getInt("com_melrotor_guru_main_tab", 0);
            if (tab == 1) {
                deselectTab();
                ((MainPresenter) presenter).showTab(1);
                selectTab(mainTab2);
            }
        }
    }

    public static void launchMainTab(Bundle bundle) {

        Intent intent = new Intent(App.getContext(), MainActivity.class);
        // The caller's bundle is changed in place and must not be null; this is the same key that
        // handleIntent reads.
        bundle.putInt("com_melrotor_guru_main_tab", 1);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        App.getContext().startActivity(intent);
    }

}
