package com.melrotor.renlebex.app.module.contract;

/** A screen that takes a chosen country or region code. */
public interface RegionCodeListener {
}
