/*
 * Binds the kanzhunjun_text_item layout: a LinearLayout root with a circular avatar and three text
 * views. Both inflate overloads pass the new tree to bind, which searches for each child in order
 * and throws on the first missing one. The root is reused as llTextParent, so getRoot() and
 * llTextParent return the same view. It mirrors the picture item binding without the image.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class KanzhunjunTextItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final CircleAvatarView ivTextHeader;
	
	@NonNull
	public final LinearLayout llTextParent;
	
	@NonNull
	public final TextView tvTextCheckMore;
	
	@NonNull
	public final TextView tvTextContent;
	
	@NonNull
	public final TextView tvTextTitle;
	
	private KanzhunjunTextItemBinding(
			@NonNull LinearLayout rootView,
			@NonNull CircleAvatarView ivTextHeader,
			@NonNull LinearLayout llTextParent,
			@NonNull TextView tvTextCheckMore,
			@NonNull TextView tvTextContent,
			@NonNull TextView tvTextTitle) {
		this.rootView = rootView;
		this.ivTextHeader = ivTextHeader;
		this.llTextParent = llTextParent;
		this.tvTextCheckMore = tvTextCheckMore;
		this.tvTextContent = tvTextContent;
		this.tvTextTitle = tvTextTitle;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KanzhunjunTextItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KanzhunjunTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating without attaching returns the layout root itself; parent only supplies layout
		// params. Attaching is then done by hand, so attachToParent true with a null parent fails
		// at addView.
		View root = inflater.inflate(R.layout.kanzhunjun_text_item, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KanzhunjunTextItemBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// Lookups run in declaration order, and any null stores that id and breaks out. For
		// example, a layout missing both tvTextContent and tvTextTitle reports only tvTextContent,
		// because the search stops there.
		missingId:
		{
			CircleAvatarView ivTextHeader = ViewBindings.findChildViewById(rootView, R.id.ivTextHeader);
		    if (ivTextHeader == null) {
		        id = R.id.ivTextHeader;
		        break missingId;
		    }
			// llTextParent needs no lookup because it is the root; a root that is not a
			// LinearLayout throws ClassCastException here.
			LinearLayout llTextParent = (LinearLayout) rootView;
			TextView tvTextCheckMore = ViewBindings.findChildViewById(rootView, R.id.tvTextCheckMore);
			if (tvTextCheckMore == null) {
				id = R.id.tvTextCheckMore;
				break missingId;
			}
			TextView tvTextContent = ViewBindings.findChildViewById(rootView, R.id.tvTextContent);
			if (tvTextContent == null) {
				id = R.id.tvTextContent;
				break missingId;
			}
			TextView tvTextTitle = ViewBindings.findChildViewById(rootView, R.id.tvTextTitle);
			if (tvTextTitle == null) {
				id = R.id.tvTextTitle;
				break missingId;
			}
			return new KanzhunjunTextItemBinding((LinearLayout) rootView, ivTextHeader, llTextParent, tvTextCheckMore,
					tvTextContent, tvTextTitle);
		}
		// Only the break path reaches this; the id is converted to its resource name and wrapped
		// in a NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
