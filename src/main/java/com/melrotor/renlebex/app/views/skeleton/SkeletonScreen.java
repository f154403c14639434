/*
 * Contract for a placeholder screen that callers can show and later hide.
 */
package com.melrotor.renlebex.app.views.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();

}
