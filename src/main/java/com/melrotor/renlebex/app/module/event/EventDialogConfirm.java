/*
 * Empty event type; having no fields, only its type can be told apart.
 */
package com.melrotor.renlebex.app.module.event;

public class EventDialogConfirm {
}
