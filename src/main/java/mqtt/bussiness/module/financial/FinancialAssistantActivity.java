package mqtt.bussiness.module.financial;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.views.KZTabLayout;

import java.util.ArrayList;

import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ContactBean;

import app.activelog.ActiveLogReporter;

/**
 * Two-tab screen of FinancialFragment pages. Opening it also resets the built-in contact's
 * preview.
 */
public class FinancialAssistantActivity extends BaseActivity {

    KZTabLayout tabLayout;
    ImageView ivBack;
    TextView tvTitle;
    ViewPager viewpager;
    FragmentTabAdapter pageAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_financial_assistant;
    }

    public static void show(Context context) {
        // Opens on the first tab.
        show(context, 0);
    }

    public static void show(Context context, int index) {
        Intent intent = new Intent(context, FinancialAssistantActivity.class);
        intent.putExtra("index", index);
        // Lets callers pass a non-Activity Context such as the application context. Starting an
        // Activity from one without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        ivBack = findViewById(R.id.titlebar_back_iv);
        tvTitle = findViewById(R.id.tv_title);
        viewpager = findViewById(R.id.view_pager);
        // 内置的财务助手联系人
        ContactBean financialAssistantContact = ContactBeanManager.getInstance().queryBuildInContact(ContactBean.USER_ID_ASSISTANT);
        financialAssistantContact.setLastMessage("\u6682\u65e0\u65b0\u8bf7\u6c42");
        financialAssistantContact.setLastTime(0L);
        financialAssistantContact.setUnReadCount(0);
        ContactBeanManager.getInstance().updateBuildInContact(financialAssistantContact);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("\u8d22\u52a1\u52a9\u624b");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page order must match the title order below and the meaning of the "index" extra: 0 is
        // the first page, 1 the second.
        fragments.add(FinancialFragment.Companion.newInstance(2));
        fragments.add(FinancialFragment.Companion.newInstance(3));
        pageAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pageAdapter);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("\u6c9f\u901a\u8bf7\u6c42");
        titles.add("\u5df2\u5931\u6548");
        pageAdapter.setTitles(titles);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports 1 when the first tab is selected and 0 for any other tab.
                ActiveLogReporter.reportWithExtra(148, null, null, position == 0 ? 1 : 0, null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bound after the adapter and titles are in place, so the tabs can read both.
        tabLayout.bindViewPager(viewpager);
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still created.
        viewpager.setOffscreenPageLimit(0);
        // A missing extra gives 0. Out-of-range values are clamped by ViewPager to between 0 and 1
        // here.
        viewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

}
