/*
 * Binds the kanzhunjun_pic_item layout: a LinearLayout root holding an image, a circular avatar
 * and three text views. inflate builds the view tree and hands it to bind, which looks up each
 * child by id in a fixed order. The first child not found stops the lookups, and its id goes into
 * the thrown exception. The root itself doubles as llPicParent, so those two fields point to the
 * same object.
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
import com.melrotor.renlebex.view.image.FastImageView;

public final class KanzhunjunPicItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final FastImageView ivPic;
	
	@NonNull
	public final CircleAvatarView ivPicHeader;
	
	@NonNull
	public final LinearLayout llPicParent;
	
	@NonNull
	public final TextView tvPicCheckMore;
	
	@NonNull
	public final TextView tvPicContent;
	
	@NonNull
	public final TextView tvPicTitle;
	
	private KanzhunjunPicItemBinding(
			@NonNull LinearLayout rootView,
			@NonNull FastImageView ivPic,
			@NonNull CircleAvatarView ivPicHeader,
			@NonNull LinearLayout llPicParent,
			@NonNull TextView tvPicCheckMore,
			@NonNull TextView tvPicContent,
			@NonNull TextView tvPicTitle) {
		this.rootView = rootView;
		this.ivPic = ivPic;
		this.ivPicHeader = ivPicHeader;
		this.llPicParent = llPicParent;
		this.tvPicCheckMore = tvPicCheckMore;
		this.tvPicContent = tvPicContent;
		this.tvPicTitle = tvPicTitle;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KanzhunjunPicItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KanzhunjunPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false so the call returns the layout's own root rather than parent,
		// while parent still supplies layout params. The addView below then attaches it on
		// request, which needs a non-null parent.
		View root = inflater.inflate(R.layout.kanzhunjun_pic_item, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KanzhunjunPicItemBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// Each failed lookup stores its id and breaks out of this block, skipping the rest. For
		// example, if ivPic is found but ivPicHeader is not, id holds R.id.ivPicHeader and the
		// three text views are never searched.
		missingId:
		{
			FastImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
		    if (ivPic == null) {
		        id = R.id.ivPic;
		        break missingId;
		    }
			CircleAvatarView ivPicHeader = ViewBindings.findChildViewById(rootView, R.id.ivPicHeader);
			if (ivPicHeader == null) {
				id = R.id.ivPicHeader;
				break missingId;
			}
			// No lookup here: the root must itself be a LinearLayout, or this cast throws
			// ClassCastException before the later children are checked.
			LinearLayout llPicParent = (LinearLayout) rootView;
			TextView tvPicCheckMore = ViewBindings.findChildViewById(rootView, R.id.tvPicCheckMore);
			if (tvPicCheckMore == null) {
				id = R.id.tvPicCheckMore;
				break missingId;
			}
			TextView tvPicContent = ViewBindings.findChildViewById(rootView, R.id.tvPicContent);
			if (tvPicContent == null) {
				id = R.id.tvPicContent;
				break missingId;
			}
			TextView tvPicTitle = ViewBindings.findChildViewById(rootView, R.id.tvPicTitle);
			if (tvPicTitle == null) {
				id = R.id.tvPicTitle;
				break missingId;
			}
			return new KanzhunjunPicItemBinding((LinearLayout) rootView, ivPic, ivPicHeader, llPicParent,
					tvPicCheckMore, tvPicContent, tvPicTitle);
		}
		// Reached only through a break; getResourceName turns the stored id into its
		// package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
