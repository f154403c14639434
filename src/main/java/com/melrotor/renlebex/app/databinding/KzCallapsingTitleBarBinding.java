/*
 * Binds the kz_callapsing_title_bar layout, whose views are inflated straight into a parent
 * supplied by the caller rather than under a root of their own. The binding's root is therefore
 * that parent, typed only as View, and inflate requires a non-null parent with no detached option.
 * bind looks up the back icon, toolbar, collapsing layout and save text in that order and throws
 * on the first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.titlebar.KZToolbar;

public final class KzCallapsingTitleBarBinding implements ViewBinding {
	@NonNull
	private final View rootView;
	
	@NonNull
	public final ImageView ivBack;
	
	@NonNull
	public final KZToolbar toolBar;
	
	@NonNull
	public final CollapsingToolbarLayout toolbarLayout;
	
	@NonNull
	public final TextView tvSave;
	
	private KzCallapsingTitleBarBinding(
			@NonNull View rootView,
			@NonNull ImageView ivBack,
			@NonNull KZToolbar toolBar,
			@NonNull CollapsingToolbarLayout toolbarLayout,
			@NonNull TextView tvSave) {
		this.rootView = rootView;
		this.ivBack = ivBack;
		this.toolBar = toolBar;
		this.toolbarLayout = toolbarLayout;
		this.tvSave = tvSave;
	}
	
	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzCallapsingTitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// Explicit null check so a missing parent fails at once with a message naming it, before
		// any inflation.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		            // The two-argument inflate attaches the layout's views to parent and returns
		            // parent, so its result is not needed; parent is bound below.
		            inflater.inflate(R.layout.kz_callapsing_title_bar, parent);
		// bind searches parent's children, so views already in parent with the same ids could be
		// found in place of the newly added ones.
		return bind(parent);
	}
	
	@NonNull
	public static KzCallapsingTitleBarBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		missingId:
		{
			// Each miss stores its id and breaks out. For example, if iv_back and tool_bar are
			// found but toolbar_layout is not, the message names toolbar_layout and tv_save is
			// never searched.
			ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
		    if (ivBack == null) {
		        id = R.id.iv_back;
		        break missingId;
		    }
			KZToolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
			if (toolBar == null) {
				id = R.id.tool_bar;
				break missingId;
			}
			CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
			if (toolbarLayout == null) {
				id = R.id.toolbar_layout;
				break missingId;
			}
			TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
			if (tvSave == null) {
				id = R.id.tv_save;
				break missingId;
			}
			// rootView is passed without a cast, so any View can serve as root as long as all four
			// children are found under it.
			return new KzCallapsingTitleBarBinding(rootView, ivBack, toolBar, toolbarLayout, tvSave);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
