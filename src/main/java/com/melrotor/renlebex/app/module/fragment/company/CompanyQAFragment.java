/*
 * Shows a company's questions in two tabbed pages that share one ViewPager. initView reads the
 * company id, log id, source tag and an optional flag from the fragment arguments. It then builds
 * two QuestionListFragment pages that differ only in their third argument, 1 or 2. These pages go
 * to QAPagerAdapter with matching tab titles, the tab bar is linked to the pager, and each page
 * selection is reported through ActionTracker.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.qa.QuestionListFragment;
import com.melrotor.renlebex.app.module.base.BaseContentFragment;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.fragment.qa.QAPagerAdapter;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.views.QATabLayout;

import java.util.ArrayList;

public class CompanyQAFragment extends BaseContentFragment {
    @BindView(R.id.tabLayout)
    QATabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    ArrayList<Fragment> fragments;
    private long companyId;
    private String logId;
    private String sourceTag;

    @Override
    public void initView() {
        // getArguments() is dereferenced with no check, so the fragment must be created with an
        // arguments bundle or this line throws.
        companyId = getArguments().getLong("com.melrotor.renlebex.bundle_LONG");
        logId = getArguments().getString("com.melrotor.renlebex.bundle_kz_lid");
        sourceTag = getArguments().getString("com.melrotor.renlebex.bundle_STRING");
        // Defaults to false when the key is absent, so the first tab is shown.
        boolean showLatest = getArguments().getBoolean("com.melrotor.renlebex.bundle_BOOLEAN", false);
        fragments = new ArrayList<Fragment>();
        // List order defines page index: index 0 pairs with the first title and tracker value 0,
        // and index 1 with the second title and value 1.
        fragments.add(QuestionListFragment.Companion.newInstance(companyId,sourceTag, 1, false,logId));
        fragments.add(QuestionListFragment.Companion.newInstance(companyId, sourceTag,2, false,logId));
        ArrayList<String> list = new ArrayList<>();
        list.add("热门");
        list.add("最新");
        // The child fragment manager makes the two pages owned by this fragment rather than by the
        // activity.
        QAPagerAdapter adapter = new QAPagerAdapter(getChildFragmentManager(), fragments, list);
        viewpager.setAdapter(adapter);
        // Runs after setAdapter so the adapter and its titles are already in place when the tabs
        // are linked.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // report which tab was selected
                switch (position) {
                    case 0:

                        // Sends event code 59 with the company id and the selected page index as
                        // the third argument.
                        ActionTracker.track(59, companyId, 0, null);
                        break;
                    case 1:
                        ActionTracker.track(59, companyId, 1, null);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is registered first, so moving from page 0 to page 1 here also reaches
        // onPageSelected and is tracked as tab 1.
        if (showLatest) viewpager.setCurrentItem(1);


    }


    @Override
    public int getContentLayoutId() {
        return R.layout.company_qa_fragment;
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
