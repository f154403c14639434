/*
 * Hosts one fragment inside a data-bound content container, under a data-bound title bar whose
 * text comes from the subclass. createTitleView inflates the title layout, wraps it in a
 * ViewTitlePresenter, registers that presenter with bindPresenters and sets its text through
 * bindTitlePresenter. createContentView inflates the container, and addContentFragment then adds
 * the fragment from createFragment into it, or closes the activity when there is none. Subclasses
 * supply only getTitleText and createFragment.
 */
package com.melrotor.renlebex.app.module.base;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.databinding.FragmentContentBinding;
import com.melrotor.renlebex.app.databinding.ViewTitleDataBindingBinding;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;

public abstract class CommonFragmentActivity extends BaseBindingActivity {
    /**
     * Set by createContentView; it holds the fragment_content container that addContentFragment
     * fills.
     */
    FragmentContentBinding contentBinding;

    @Override
    public View createTitleView() {
        ViewTitleDataBindingBinding titleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_title_data_binding, null, false);
        ViewTitlePresenter presenter = new ViewTitlePresenter(titleBinding);
        // The presenter is registered first, and bindTitlePresenter then sets its text from
        // getTitleText.
        bindPresenters(presenter);
        bindTitlePresenter(presenter);
        return titleBinding.getRoot();
    }

    @Override
    public void initTitle(View view) {

    }

    @Override
    protected void bindTitlePresenter(ViewTitlePresenter presenter) {
        super.bindTitlePresenter(presenter);
        presenter.setTitle(getTitleText());
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public View createContentView() {
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_content, null, false);
        return contentBinding.getRoot();
    }

    @Override
    public void addContentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = createFragment();
        // With no fragment there is nothing to show, so the activity finishes instead of leaving
        // an empty container.
        if (fragment == null) {
            finish();
        } else {
            // The fragment is tagged with its class simple name, so a HotAnswerFragment gets the
            // tag "HotAnswerFragment" and can be looked up by it.
            fm.beginTransaction()
                    .add(R.id.fragment_content, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    @Override
    public void onContentReady() {

    }

    /**
     * Title 要显示的文本
     */
    public abstract CharSequence getTitleText();

    public abstract Fragment createFragment();

}
