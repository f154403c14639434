/*
 * Binds kz_default_title, a ConstraintLayout title bar with a back icon, a title container, a
 * background view, a divider and a title TextView. inflate builds the tree and hands it to bind,
 * which looks up the five children in that order. The first one missing stops the search and is
 * named in a NullPointerException; if all are found the root is cast and the binding built.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzDefaultTitleBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ImageView ivBack;
	
	@NonNull
	public final LinearLayout llTitleContainer;
	
	@NonNull
	public final View titleBg;
	
	@NonNull
	public final View titleDivider;
	
	@NonNull
	public final TextView tvTitle;
	
	private KzDefaultTitleBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull ImageView ivBack,
			@NonNull LinearLayout llTitleContainer,
			@NonNull View titleBg,
			@NonNull View titleDivider,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.ivBack = ivBack;
		this.llTitleContainer = llTitleContainer;
		this.titleBg = titleBg;
		this.titleDivider = titleDivider;
		this.tvTitle = tvTitle;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzDefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzDefaultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating without attaching returns the layout root; parent only supplies layout params.
		// Attaching is done by hand, so attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.kz_default_title, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzDefaultTitleBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// Each null lookup stores its id and breaks out, so only the first missing child is
		// reported. For example, a layout lacking both title_bg and tv_title produces a message
		// naming title_bg.
		missingId:
		{
			ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
		    if (ivBack == null) {
		        id = R.id.iv_back;
		        break missingId;
		    }
			LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, R.id.ll_title_container);
			if (llTitleContainer == null) {
				id = R.id.ll_title_container;
				break missingId;
			}
			// titleBg and titleDivider are typed as plain View, so any widget with those ids is
			// accepted.
			View titleBg = ViewBindings.findChildViewById(rootView, R.id.title_bg);
			if (titleBg == null) {
				id = R.id.title_bg;
				break missingId;
			}
			View titleDivider = ViewBindings.findChildViewById(rootView, R.id.title_divider);
			if (titleDivider == null) {
				id = R.id.title_divider;
				break missingId;
			}
			TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
			if (tvTitle == null) {
				id = R.id.tv_title;
				break missingId;
			}
			// The root must be a ConstraintLayout; any other type throws ClassCastException here.
			return new KzDefaultTitleBinding((ConstraintLayout) rootView, ivBack, llTitleContainer, titleBg,
					titleDivider, tvTitle);
		}
		// Reached only through a break; getResourceName turns the stored id into readable text for
		// the exception.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
