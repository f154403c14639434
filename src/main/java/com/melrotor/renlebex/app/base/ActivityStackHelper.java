package com.melrotor.renlebex.app.base;

/** The open activities under the name some screens use: ActivityStack. */
public class ActivityStackHelper extends ActivityStack {
}
