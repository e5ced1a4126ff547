/*
 * pending stages a value and confirm promotes it, also clearing the stage. Every method locks the
 * instance, and confirming with nothing staged makes isConfirmed false.
 */
package com.ralrevio.connector.util;

public class PendingValue<T> {

    private T confirmed;
    private T pending;

    public synchronized T getConfirmed() {
        return confirmed;
    }

    public synchronized boolean isConfirmed() {
        return confirmed != null;
    }

    public synchronized void confirm() {
        confirmed = pending;
        pending = null;
    }

    public synchronized void confirm(T value) {
        confirmed = value;
        pending = null;
    }

    public synchronized void pending(T value) {
        pending = value;
    }

}
