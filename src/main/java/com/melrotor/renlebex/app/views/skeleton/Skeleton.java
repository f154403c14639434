/*
 * Starts a RecyclerViewSkeletonScreen builder bound to the given RecyclerView, for further
 * configuration.
 */
package com.melrotor.renlebex.app.views.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

}
