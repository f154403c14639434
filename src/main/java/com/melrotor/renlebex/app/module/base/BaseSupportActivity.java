package com.melrotor.renlebex.app.module.base;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Root of the app's activities: Fragmentation's SupportActivity (root fragments loaded into a
 * container, shown and hidden, found again by class; the back key offered to the visible fragment
 * first).
 */
public abstract class BaseSupportActivity extends SupportActivity {
}
