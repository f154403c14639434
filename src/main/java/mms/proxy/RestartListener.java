/*
 * Signalled on lost-connection code 1; the service proxy then forgets its user info.
 */
package mms.proxy;

interface RestartListener {
    void onReconnectNeeded();
}
