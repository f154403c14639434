/*
 * Contract for an application object that exposes itself and an Android Context.
 */
package com.melrotor.renlebex.app.module.base;

import android.content.Context;

public interface LApplication {
    LApplication getInstance();
    Context getContext();
}
