/*
 * Base for data-binding screens. The content view is bound to binding when it is added, and
 * presenters are registered as lifecycle observers in a map keyed by simple class name.
 * getTitleView builds the title bar with its own ViewTitlePresenter, onNetReload asks every mapped
 * presenter to reload, and onDestroy drops the observers, the map and binding.
 */
package com.melrotor.renlebex.app.module.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.databinding.ViewTitleDataBindingBinding;
import com.melrotor.renlebex.app.module.base.v2.KZBaseActivity;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 使用DataBinding的Activity父类，管理绑定到lifecycle的presenter（titlebar等）
 * <p>
 */
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends KZBaseActivity implements LifecycleOwner {

    /**
     * One entry per simple class name: a second presenter with the same name replaces the first in
     * the map, so getPresenter returns the later one.
     */
    private Map<String, BaseBindingPresenter> presenters = new HashMap<>();
    protected V binding;

    /** The content layout; a screen names it here or in getContentLayoutId. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return getLayoutId();
    }

    @Override
    protected void onContentAdded(View view) {
        // binding is set before super, so it is already available when the base class handles the
        // added content.
        binding = DataBindingUtil.bind(view);
        super.onContentAdded(view);
    }

    protected <P extends BaseBindingPresenter> void addPresenters(P... p) {
        for (P presenter : p) {
            // Each presenter gets this activity as its context before it starts observing; the
            // lifecycle then brings it up to the activity's current state.
            presenter.setContext(this);
            presenters.put(presenter.getClass().getSimpleName(), presenter);
            getLifecycle().addObserver(presenter);
        }
    }

    protected <P extends BaseBindingPresenter> void bindPresenters(P... p) {
        addPresenters(p);
    }

    protected <P extends BaseBindingPresenter> P getPresenter(Class<P> pClass) {
        return (P) presenters.get(pClass.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 重连操作：通知所有presenter重新加载
     */
    @Override
    public void onNetReload(View view) {
        if (presenters != null && presenters.size() > 0) {
            // Reload runs over a copy of the keys rather than the live key set.
            String[] keys = presenters.keySet().toArray(new String[]{});
            for (String k :
                    keys) {
                presenters.get(k).reload();
            }
        }
        super.onNetReload(view);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        // Observers are removed and the map is emptied before super.onDestroy, and binding is
        // cleared so this activity no longer references the bound views.
        clearPresenters();
        binding = null;
        super.onDestroy();
    }

    private void clearPresenters() {
        if (presenters.size() > 0) {
            String[] keys = presenters.keySet().toArray(new String[]{});
            for (String k :
                    keys) {
                BaseBindingPresenter presenter = presenters.get(k);
                getLifecycle().removeObserver(presenter);
            }
            presenters.clear();
        }
    }

    @Override
    public void initTitle(View inflate) {

    }

    @Override
    public View getTitleView() {
        ViewTitleDataBindingBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_title_data_binding,
                null, false);
        // The title presenter is registered like any other, then onTitlePresenterReady and
        // setupTitle run in that order, so subclasses can configure it before the view is
        // returned.
        ViewTitlePresenter presenter = new ViewTitlePresenter(binding);
        addPresenters(presenter);
        onTitlePresenterReady(presenter);
        setupTitle(presenter);
        return binding.getRoot();
    }

    protected void setupTitle(ViewTitlePresenter presenter) {
    }

    protected void onTitlePresenterReady(ViewTitlePresenter presenter) {

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
    }

}
