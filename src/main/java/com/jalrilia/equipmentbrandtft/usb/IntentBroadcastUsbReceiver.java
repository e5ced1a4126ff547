/*
 * Receives broadcast intents; onReceive only turns the received intent into a string through
 * Objects.toString and keeps nothing.
 */
package com.jalrilia.equipmentbrandtft.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class IntentBroadcastUsbReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Objects.toString(intent);
    }
}
