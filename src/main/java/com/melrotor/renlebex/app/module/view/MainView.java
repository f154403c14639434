package com.melrotor.renlebex.app.module.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** The main screen, which adds and shows its tab fragments. */
public interface MainView {
    void addFragment(FragmentTransaction ft, Fragment fragment);
    void showFragment(FragmentTransaction ft, Fragment fragment);
}
