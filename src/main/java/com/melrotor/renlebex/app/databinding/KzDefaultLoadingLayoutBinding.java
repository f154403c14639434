/*
 * Binds kz_default_loading_layout, a FrameLayout root holding one LottieAnimationView found by the
 * iv_animation id. inflate creates the tree and calls bind, which returns the binding or throws
 * naming the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

public final class KzDefaultLoadingLayoutBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final LottieAnimationView ivAnimation;
	
	private KzDefaultLoadingLayoutBinding(
			@NonNull FrameLayout rootView,
			@NonNull LottieAnimationView ivAnimation) {
		this.rootView = rootView;
		this.ivAnimation = ivAnimation;
	}
	
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater does not attach, so it returns this layout's root; parent only supplies
		// layout params. When attachToParent is true, parent must be non-null for addView.
		View root = inflater.inflate(R.layout.kz_default_loading_layout, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzDefaultLoadingLayoutBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// A missing animation view sets id and breaks to the throw. Otherwise the root is cast to
		// FrameLayout, which throws ClassCastException for any other root type.
		missingId:
		{
			LottieAnimationView ivAnimation = ViewBindings.findChildViewById(rootView, R.id.iv_animation);
		    if (ivAnimation == null) {
		        id = R.id.iv_animation;
		        break missingId;
		    }
			return new KzDefaultLoadingLayoutBinding((FrameLayout) rootView, ivAnimation);
		}
		// Reached only when the lookup failed; the id is converted to its resource name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
