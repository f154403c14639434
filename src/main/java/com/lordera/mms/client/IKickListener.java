/*
 * Declares one no-argument callback, onKick, for package-private listeners.
 */
package com.lordera.mms.client;

/**
 * 被顶号出来通知
 */
interface IKickListener {

    void onKick();
}
