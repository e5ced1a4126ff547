/*
 * Dispatches Handler messages to a BleEventListener by their what value, updating its counters and
 * building strings for send. What 0 forwards the string in obj. What 1 is a countdown tick that
 * sends a status string or, once time runs out, an end string and stops. What 100 counts scan
 * rounds, reports to any scanListener and stops at 20. What 101 and 102 send codes 17 and 18.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler extends Handler {
    public final BleEventListener listener;

    public MessageHandler(BleEventListener bleEventListener) {
        super();
        this.listener = bleEventListener;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        BleEventListener bleEventListener = this.listener;
        switch (i) {
            case 0:
                bleEventListener.send((String) message.obj);
                break;
            case 1: {
                // The decrement happens before the check. With remainingSeconds at 1, the next
                // tick still sends a status with 0 minutes and 0 seconds. The tick after that
                // sends the end string and calls stop.
                if (--bleEventListener.remainingSeconds < 0) {
                    bleEventListener.send("5b0203015d");
                    bleEventListener.stop();
                    break;
                }
                int remaining = bleEventListener.remainingSeconds;
                // Splits the remaining count. For example, 125 gives 2 minutes and 5 seconds.
                int minutes = remaining / 60;
                int seconds = remaining % 60;
                // Both counters rise by one on every tick that is not the end tick, and each is
                // padded after its increment.
                int ticks = ++bleEventListener.tickCount;
                bleEventListener.totalTickCount++;
                // left-pad both counters with zeros to four digits
                String tickText;
                // For example, 7 becomes 0007. A value that already has four or more digits is
                // left as is.
                for (tickText = String.valueOf(ticks); tickText.length() < 4; tickText = "0".concat(tickText)) {
                }
                String totalText;
                for (totalText = String.valueOf(bleEventListener.totalTickCount); totalText.length() < 4; totalText = "0".concat(totalText)) {
                }
                if (bleEventListener.remainingSeconds % 0 == 0) {
                    bleEventListener.lapCount++;
                }
                // deviceType 0 uses the shortest layout. Other device types choose between two
                // longer layouts by model and variant.
                if (bleEventListener.deviceType == 0) {
                    // Every numeric field goes through formatField with a second argument of 2, 4
                    // or 8. seconds % 20 * 5 runs from 0 to 95 in steps of 5; for example, 47
                    // seconds gives 35.
                    bleEventListener.send("5b0F06" + BleEventListener.formatField(minutes, 2) + BleEventListener.formatField(seconds, 2)
                            + tickText + totalText + BleEventListener.formatField(seconds % 20 * 5, 2) + BleEventListener.formatField(5, 2)
                            + BleEventListener.formatField(bleEventListener.level, 2) + "010000"
                            + BleEventListener.formatField(bleEventListener.lapCount, 2) + BleEventListener.formatField(3, 2) + "5d");
                    break;
                }
                int model = bleEventListener.model;
                // The longest layout is used for model 31, model 10, or model 30 with variant 0.
                // Every other model takes the middle layout.
                if (model != 31 && model != 10 && (model != 30 || bleEventListener.variant != 0)) {
                    // seconds % 10 * 10 runs from 0 to 90, and seconds * 100 reaches at most 5900.
                    // For example, 47 seconds gives 70 and 4700.
                    bleEventListener.send("5b1306" + BleEventListener.formatField(minutes, 2) + BleEventListener.formatField(seconds, 2)
                            + tickText + totalText + BleEventListener.formatField(seconds % 20 * 5, 2)
                            + BleEventListener.formatField(seconds % 10 * 10, 2) + BleEventListener.formatField(seconds * 100, 4)
                            + "010f0333010000" + BleEventListener.formatField(bleEventListener.lapCount, 2) + "5d");
                    break;
                }
                // Unlike the middle layout, this adds the raw seconds as an eight-width field and
                // a trailing formatField(3, 2) before the closing part.
                bleEventListener.send("5b1c06" + BleEventListener.formatField(minutes, 2) + BleEventListener.formatField(seconds, 2)
                        + tickText + totalText + BleEventListener.formatField(seconds % 20 * 5, 2)
                        + BleEventListener.formatField(seconds % 10 * 10, 2) + BleEventListener.formatField(seconds * 100, 4)
                        + "010f00000333" + BleEventListener.formatField(seconds, 8) + "0000000000"
                        + BleEventListener.formatField(bleEventListener.lapCount, 2) + BleEventListener.formatField(3, 2) + "5d");
                break;
            }
            case 100: {
                // The count is raised before reporting, so the first round reports 1. scanMode 0
                // reports a null result, and mode 1 reports a device whose two strings end in the
                // current count. Any other mode reports nothing but still counts.
                bleEventListener.scanCount++;
                BleEventListener.ScanListener scanListener = bleEventListener.scanListener;
                if (scanListener != null) {
                    int scanMode = bleEventListener.scanMode;
                    if (scanMode == 0) {
                        scanListener.onScanResult(null);
                    }
                    if (scanMode == 1) {
                        scanListener.onDeviceFound("abcde12345678" + bleEventListener.scanCount, "Sole_" + bleEventListener.scanCount);
                    }
                }
                // The limit is checked after reporting, so the 20th round still reaches the
                // listener before stop.
                if (bleEventListener.scanCount >= 20) {
                    bleEventListener.stop();
                }
                break;
            }
            case 101:
                bleEventListener.sendCode(17);
                break;
            case 102:
                bleEventListener.sendCode(18);
                break;
            default:
                break;
        }
    }
}
