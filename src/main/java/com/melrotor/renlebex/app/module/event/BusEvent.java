package com.melrotor.renlebex.app.module.event;

/**
 * An EventBus event that tells the answer editor a pending submission has gone through.
 */
public class BusEvent {
}
