/*
 * Hosts one fragment from createFragment, by default a QAFragment, inside the fragment_content
 * layout, with the title bar hidden. createTitleView still builds a title from
 * view_title_data_binding and registers its ViewTitlePresenter, then sets the empty text from
 * getTitleText through bindTitlePresenter. initViews places the fragment in R.id.fragment_content,
 * or finishes the activity when createFragment returns null.
 */
package com.melrotor.renlebex.app.homemodule.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.databinding.FragmentContentBinding;
import com.melrotor.renlebex.app.databinding.ViewTitleDataBindingBinding;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.fragment.qa.QAFragment;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;

/**
 * 问答列表Activity
 */
@Deprecated
public class QaFragmentActivity extends BaseBindingActivity {

    /**
     * An empty string is what bindTitlePresenter writes as the title.
     */
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    public void initTitle(View title) {

    }

    @Override
    public View createTitleView() {
        ViewTitleDataBindingBinding viewTitleDataBindingBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_title_data_binding, null, false);
        ViewTitlePresenter viewTitlePresenter = new ViewTitlePresenter(viewTitleDataBindingBinding);
        addPresenters(viewTitlePresenter);
        bindTitlePresenter(viewTitlePresenter);
        return viewTitleDataBindingBinding.getRoot();
    }

    @Override
    protected void bindTitlePresenter(ViewTitlePresenter presenter) {
        super.bindTitlePresenter(presenter);
        // The title text is set after the superclass binding, so it is applied to a presenter that
        // is already bound.
        presenter.setTitle(getTitleText());
    }

    @Override
    public View createContentView() {
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_content, null, false);
        return contentBinding.getRoot();
    }

    @Override
    public void onBindPresenter(BaseEvent event) {

    }

    @Override
    public void onRetry() {

    }

    FragmentContentBinding contentBinding;

    @Override
    public void initViews() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment createFragment = createFragment();
        // createFragment is public and can be overridden, so a subclass returning null closes the
        // screen instead of showing an empty container.
        if (createFragment == null) {
            finish();
        } else {
            // The container id, the fragment and its simple class name are passed as the three
            // arguments.
            supportFragmentManager.a().a(R.id.fragment_content, createFragment, createFragment.getClass().getSimpleName()).b();
        }
    }

    public Fragment createFragment() {
        return new QAFragment();
    }

    @Override
    public boolean shouldShowTitle() {
        // The title view built above is not shown.
        return false;
    }
}
