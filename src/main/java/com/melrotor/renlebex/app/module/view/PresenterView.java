package com.melrotor.renlebex.app.module.view;

/** A screen that holds a presenter. */
public interface PresenterView {
}
