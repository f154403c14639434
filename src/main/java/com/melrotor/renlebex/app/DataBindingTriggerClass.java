package com.melrotor.renlebex.app;

/**
 * This is just a trigger for DataBinding
 */

public class DataBindingTriggerClass {
}
