/*
 * Loads a Drawable through Glide at the view's measured size and sets the result as the view's
 * background: plain, with four separate corner radii, or centre-cropped with one radius. Each
 * branch of each method does two things. It adds a layout-change listener that removes itself and
 * starts a load on the next layout. It also starts a second load at once if the view already has a
 * measured size. Every completion callback compares the view's String tag under action_container
 * with the caller's tag before touching the background, so a view given a new tag after a request
 * started ignores that request's result.
 */
package com.melrotor.renlebex.app.kotlin.common.view.shadowlayout;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * There are no fields. Everything a load needs is captured by the anonymous listener and target
 * classes, which is why the parameters used inside them are final.
 */
class ShadowBackgroundHelper {

    /**
     * If all four radii are 0, no transformation is applied. Otherwise one
     * RoundCornerTransformation carries the four radii. A load is queued for the next layout
     * change, and another starts at once if the view is already measured. The view must hold a
     * String tag under action_container, because the load callbacks call equals on it.
     */
    public static void setCornersBackground(final View targetView, final Drawable background, float topLeftB, final float bottomLeftB, final float topRightB, final float bottomRightB, final String tag){


        // The comparison is exact, so any nonzero radius, even 0.01 or a negative value, takes the
        // RoundCornerTransformation branch.
        if(topLeftB == 0 && bottomLeftB == 0 && topRightB == 0 && bottomRightB == 0){
            // Runs after the view's next layout, when its measured size is set, which the override
            // below needs.
            targetView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first makes it one-shot: later relayouts, such as a
                    // resize, start no new load, so the background keeps the size from this
                    // layout.
                    targetView.removeOnLayoutChangeListener(this);

                    // Glide.with(view) ties the request to the lifecycle of the view's host, so
                    // the request is paused or cleared along with it.
                    Glide.with(targetView)
                            .load(background)
                            .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The result is applied only while the tag still equals the
                                    // one passed in. If the view is rebound with tag B while A's
                                    // load runs, A's result is dropped when it arrives.
                                    if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                            targetView.setBackgroundDrawable(resource);
                                        } else {
                                            targetView.setBackground(resource);
                                        }
                                    }

                                }


                                // Nothing is undone when Glide clears the target, so the
                                // background set earlier stays on the view.
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                }
            });

            // If the view is already measured, a layout change may never come again, so it loads
            // now as well. One nonzero side is enough. Both loads may end up running, and both
            // check the tag.
            if(targetView.getMeasuredWidth() != 0 || targetView.getMeasuredHeight() != 0){
                Glide.with(targetView)
                        .load(background)
                        .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // This load and the listener's load check the same tag, so when
                                // both succeed, whichever finishes later sets the background.
                                if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                        targetView.setBackgroundDrawable(resource);
                                    } else {
                                        targetView.setBackground(resource);
                                    }
                                }
                            }


                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        }else{

            // One transformation instance serves both loads. Its constructor reads Glide's bitmap
            // pool through the view's context, and the argument order matches its own order:
            // top-left, bottom-left, top-right, bottom-right.
            final RoundCornerTransformation roundCorner = new RoundCornerTransformation(targetView.getContext(), topLeftB, bottomLeftB, topRightB, bottomRightB);
            targetView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    targetView.removeOnLayoutChangeListener(this);
                    // With the measured size as its output size, RoundCornerTransformation crops
                    // to the view's aspect ratio and scales the radii to the crop, so the radii
                    // passed in are in view pixels.
                    Glide.with(targetView)
                            .load(background)
                            .transform(roundCorner)
                            .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                            targetView.setBackgroundDrawable(resource);
                                        } else {
                                            targetView.setBackground(resource);
                                        }
                                    }

                                }


                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                }
            });

            // Same immediate load for a view that is already measured, reusing roundCorner.
            if(targetView.getMeasuredWidth() != 0 || targetView.getMeasuredHeight() != 0){
                Glide.with(targetView)
                        .load(background)
                        .transform(roundCorner)
                        .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                        targetView.setBackgroundDrawable(resource);
                                    } else {
                                        targetView.setBackground(resource);
                                    }
                                }

                            }


                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        }



    }

    /**
     * Radius 0 applies CenterCrop only. Otherwise RoundedCorners is added after it with the radius cast to int, so
     * 7.9 becomes 7 and any value below 1 becomes 0. Results are applied only when the
     * tag still matches, as in setCornersBackground.
     */
    public static void setRadiusBackground(final View targetView, final Drawable background, final float radius, final String tag){
        // Only an exact 0 takes this branch. asDrawable is spelled out here, but the other
        // branches load Drawables by default too, so every target receives the same type.
        if(radius == 0){
            // Same one-shot listener as in setCornersBackground; the load it starts adds
            // CenterCrop.
            targetView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    targetView.removeOnLayoutChangeListener(this);
                    // CenterCrop scales the image to cover the override size and trims the
                    // overflow evenly. The result therefore has the view's size rather than the
                    // source's, unlike the RoundCornerTransformation path.
                    Glide.with(targetView).asDrawable().load(background).transform(new CenterCrop())
                            .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                            targetView.setBackgroundDrawable(resource);
                                        } else {
                                            targetView.setBackground(resource);
                                        }
                                    }

                                }


                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                }
            });

            // Same immediate load as above for a view that is already measured, with the same tag
            // check.
            if(targetView.getMeasuredWidth() != 0 || targetView.getMeasuredHeight() != 0){
                Glide.with(targetView).asDrawable().load(background).transform(new CenterCrop())
                        .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                        targetView.setBackgroundDrawable(resource);
                                    } else {
                                        targetView.setBackground(resource);
                                    }
                                }
                            }


                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        }else{
            targetView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    targetView.removeOnLayoutChangeListener(this);
                    Glide.with(targetView)
                            .load(background)
                            .transform(new CenterCrop(), new RoundedCorners((int) radius))
                            .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                            targetView.setBackgroundDrawable(resource);
                                        } else {
                                            targetView.setBackground(resource);
                                        }
                                    }

                                }


                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                }
            });

            // Immediate load with the same CenterCrop and RoundedCorners chain. New transformation
            // objects are built for each request, unlike the shared roundCorner above.
            if(targetView.getMeasuredWidth() != 0 || targetView.getMeasuredHeight() != 0){
                Glide.with(targetView)
                        .load(background)
                        .transform(new CenterCrop(), new RoundedCorners((int) radius))
                        .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if(((String)targetView.getTag(com.youth.banner.R.id.action_container)).equals(tag)){
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                        targetView.setBackgroundDrawable(resource);
                                    } else {
                                        targetView.setBackground(resource);
                                    }
                                }
                            }


                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        }
    }
}
