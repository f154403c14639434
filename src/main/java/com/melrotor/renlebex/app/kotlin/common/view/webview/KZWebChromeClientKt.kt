/*
 * Request code shared by the chooser launch and its result check.
 */
package com.melrotor.renlebex.app.kotlin.common.view.webview

const val REQUEST_CODE_SELECT_PIC = 100
