/*
 * Places a QRecyclerView inside KZRefreshLayout as its refresh content and relays list setup calls
 * to it. initRecyclerView builds the list with the layout's attributes, a linear layout manager
 * and a generated id before handing it to the layout. setAdapter and setHeaderView both go through
 * applyAdapterAndHeader, so either may be called first and the header is attached once both exist.
 * setCanAutoLoad also tells the adapter whether loading is finished.
 */
package com.melrotor.renlebex.app.views.refresh;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.BaseHeaderFooterAdapter;
import com.melrotor.renlebex.app.module.adapter.WrapContentLinearLayoutManager;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import com.melrotor.renlebex.view.scroll.listener.ScrollStateListener;

import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;

import app.view.ViewIds;

@Deprecated
public class KZRefreshRecyclerView extends KZRefreshLayout {

	/**
	 * Created in every constructor, so the delegating methods below can use it without a null
	 * check.
	 */
	private QRecyclerView recyclerView;
	private BaseHeaderFooterAdapter adapter;
	private View headerView;

	public KZRefreshRecyclerView(Context context) {
      super(context);
      initRecyclerView(context, null);
	}

	public KZRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRecyclerView(context, attrs);
	}

	private void applyAdapterAndHeader() {
		// The adapter is passed on even when null.
		if (null != recyclerView) {
			recyclerView.setAdapter(adapter);
		}

		// Header goes to the adapter only when both are set; whichever setter comes second
		// attaches it.
		if (null != adapter && null != headerView) {
			adapter.setHeaderView(headerView);
		}
	}

	private void initRecyclerView(Context context, AttributeSet attrs) {
		// The list is built with the same attributes as the layout.
		recyclerView = new QRecyclerView(context, attrs);
		recyclerView.setBackgroundResource(R.color.commonBgColor);
		recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		// Must come after the list is created, since setLayoutManager passes the manager straight
		// to recyclerView.
		setLayoutManager(new WrapContentLinearLayoutManager(context));
		// View.generateViewId exists only from API 17, so earlier versions use the app's own
		// generator.
		if (Build.VERSION.SDK_INT < 17) {
			recyclerView.setId(ViewIds.generate());
		} else {
			recyclerView.setId(View.generateViewId());
		}
		// Makes the list the layout's scrolling content, after its id and layout manager are set.
		setRefreshContent(recyclerView);
	}

	public BaseHeaderFooterAdapter getAdapter() {
		return adapter;
	}

	public RecyclerView.ItemAnimator getItemAnimator() {
		return recyclerView.getItemAnimator();
	}

	public RecyclerView.LayoutManager getLayoutManager() {
		return recyclerView.getLayoutManager();
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public void setAdapter(BaseHeaderFooterAdapter adapter) {
		this.adapter = adapter;
		applyAdapterAndHeader();
	}

	@Override
	public void setCanAutoLoad(boolean canAutoLoad) {
		// Updates the layout's load-more flags first, then tells the adapter; finishing is the
		// inverse, so canAutoLoad false sets it to true.
		super.setCanAutoLoad(canAutoLoad);
		BaseHeaderFooterAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.setFinishLoading(!canAutoLoad);
		}
	}

	public void setHeaderView(View view) {
		headerView = view;
		applyAdapterAndHeader();
	}

	public void setItemAnimator(RecyclerView.ItemAnimator animator) {
		recyclerView.setItemAnimator(animator);
	}

	public void setLayoutManager(RecyclerView.LayoutManager manager) {
		recyclerView.setLayoutManager(manager);
	}

	public void setOnScrollChangeListener(ScrollChangedListener listener) {
		recyclerView.setOnScrollChangedListener(listener);
	}

	public void setOnScrollStateChangedListener(ScrollStateListener listener) {
		recyclerView.setOnScrollStateChangedListener(listener);
	}
}
