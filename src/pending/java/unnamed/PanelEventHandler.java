/*
 * Listens to equipment panel events and sets up the device once the panel reports it is ready. The
 * constructor fetches the shared manager and registers this object as its listener after all
 * fields are set. Button, joystick, state and weight callbacks only write a log line. onReady
 * reads the equipment code through a content provider and turns it into a model name. It then
 * reports the equipment to the messenger with arguments chosen from the manager's flags. Finally
 * it enables the top-bar panels, starts a proxy service and re-registers a receiver for home and
 * back button broadcasts.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

public final class PanelEventHandler implements EquipmentListener2 {

    public final Context context;
    public final TftEquipmentSetup messenger;
    public final TechnogymTrainingManager panelManager;

    public PanelEventHandler(Context ctx, TftEquipmentSetup callback) {
        this.context = ctx;
        this.messenger = callback;

        TechnogymTrainingManager instance = TechnogymTrainingManager.getInstance(ctx);
        this.panelManager = instance;

        // Registration comes last so every field is assigned before the manager can call back into
        // this object.
        instance.startListening(this);
    }

    @Override
    public final void onExternalRightButtonPressed(boolean bl) {
        // Like the other input callbacks, this only logs the event name with its flag; nothing is
        // forwarded to the messenger.
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onExternalRightButtonPressed ", bl));
    }

    @Override
    public final void onInternalBothButtonPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onInternalBothButtonPressed ", bl));
    }

    @Override
    public final void onTrainingStateChanged(int n) {
        Logger logger = Logger3.logger;
        logger.log(BatchInfoSupplier.concatWithInt(n, "onTrainingStateChanged "));
    }

    @Override
    public final void onInternalLeftButtonPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onInternalLeftButtonPressed ", bl));
    }

    @Override
    public final void onJoystickLeftUpPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onJoystickLeftUpPressed ", bl));
    }

    @Override
    public final void onEquipmentStateChanged(int n) {
        Logger logger = Logger3.logger;
        logger.log(BatchInfoSupplier.concatWithInt(n, "onEquipmentStateChanged "));
    }

    @Override
    public final void onStopPressed(boolean sp) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onStopPressed ", sp));
    }

    @Override
    public final void onEmergencyPressed() {
        Logger logger = Logger3.logger;
        logger.log("onEmergencyPressed true");
    }

    @Override
    public final void onExternalLeftButtonPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onExternalLeftButtonPressed ", bl));
    }

    @Override
    public final void onJoystickRightDownPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onJoystickRightDownPressed ", bl));
    }

    @Override
    public final void onJoystickLeftDownPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onJoystickLeftDownPressed ", bl));
    }

    @Override
    public final void onInternalRightButtonPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onInternalRightButtonPressed ", bl));
    }

    @Override
    public final void onUserWeightChanged(int n) {
        Logger logger = Logger3.logger;
        logger.log(BatchInfoSupplier.concatWithInt(n, "onUserWeigthChanged "));
    }

    @Override
    public final void onReady() {
        Logger logger = Logger3.logger;
        logger.log("onReady ");

        // The model name is read through the manager's own context, not the one passed to this
        // handler.
        String modelName = equipmentCode(this.panelManager.context);
        // The retryable check takes priority over resultMode: when it is true, code 130 is
        // reported whatever the mode is.
        if (this.panelManager.isRetryableCode()) {
            TftEquipmentSetup.addEquipment(this.messenger, 130, modelName, 4);
        } else {
            int setup = this.panelManager.resultMode;
            // Mode values are checked group by group; for example, resultMode 376 skips this
            // group, falls to the 1002/376/1146/1076 branch and calls addTftEquipment(131, 2279,
            // name).
            if (setup == 1004 || setup == 378 || setup == 1143 || setup == 388 ||
                setup == 1033 || setup == 1144 || setup == 1005 || setup == 377 || setup == 1149) {
                TftEquipmentSetup.addEquipment(this.messenger, 142, modelName, 4);
            } else if (setup == 1071) {
                this.messenger.addTftEquipment(131, 3437, modelName);
            } else if (setup == 1002 || setup == 376 || setup == 1146 || setup == 1076) {
                this.messenger.addTftEquipment(131, 2279, modelName);
            } else if (setup == 1147 || setup == 379 || setup == 337) {
                this.messenger.addTftEquipment(131, 2279, modelName);
            } else {
                // Unlisted modes are reported with a null model name and a final argument of 6
                // instead of 4.
                TftEquipmentSetup.addEquipment(this.messenger, 131, null, 6);
            }
        }

        TechnogymTrainingManager manager = this.panelManager;
        // The cast requires the handler to have been built with an Activity; any other Context
        // makes onReady throw ClassCastException here.
        Context activityContext = (Activity) this.context;
        FloatingControlBridge bridge = manager.floatingControl;
        // The bridge keeps the application context, which outlives the activity, for later
        // receiver registration and removal.
        bridge.appContext = activityContext.getApplicationContext();
        SystemPanels.apply(activityContext, "SYSTEM_PANEL_TOPBAR");
        SystemPanels.apply(activityContext, "SYSTEM_PANEL_TOPBARMINI");
        SystemPanels.apply(activityContext, "SYSTEM_PANEL_TOPBARSELF");
        // The class name makes this an explicit intent, so only the named proxy service component
        // is targeted.
        Intent intent = new Intent("com.technogym.android.visiowow.training.jalrilia.proxy.action.START");
        intent.setClassName("com.technogym.android.visiowow.training.thirdpart.proxy",
                "com.technogym.android.visiowow.training.thirdpart.proxy.ThirdpartProxyService");
        FloatingControlBridge.startProxyService(activityContext, intent);
        // Replace any receiver registered by an earlier onReady call.
        BroadcastReceiver previous = bridge.receiver;
        if (previous != null) {
            // unregisterReceiver throws if the receiver is no longer registered; the exception is
            // printed and setup carries on.
            try {
                bridge.appContext.unregisterReceiver(previous);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fresh receiver is built on every call and registered for the home and back button
        // actions through the application context.
        bridge.receiver = new FloatingControlReceiver(bridge);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.technogym.android.thirdpart.floatingcontrol.HomeButton");
        filter.addAction("com.technogym.android.thirdpart.floatingcontrol.BackButton");
        bridge.appContext.registerReceiver(bridge.receiver, filter);
    }

    @Override
    public final void onJoystickRightUpPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onJoystickRightUpPressed ", bl));
    }

    @Override
    public final void onExternalBothButtonPressed(boolean bl) {
        Logger logger = Logger3.logger;
        logger.log(FlagMessages.concat("onExternalBothButtonPressed ", bl));
    }

    // Reads the equipment code from the panel's content provider and maps it to a model name.
    private static String equipmentCode(Context ctx) {
        Uri uri = ProviderUris.EQUIPMENT_URI;
        ProviderClientHolder holder = new ProviderClientHolder();
        // The holder keeps the client so it can be released after the query; if no provider
        // matches, the client is null, the query below throws NullPointerException, and the catch
        // leaves the code at -1.
        ContentProviderClient client = holder.client = ctx.getContentResolver().acquireContentProviderClient(uri);
        int code;
        synchronized (holder) {
            code = -1;
            try {
                // Only the first row's EQUIPMENT_CODE column is read; a null cursor, an empty
                // result or any query error leaves the code at -1.
                Cursor cursor = client.query(uri, new String[]{"EQUIPMENT_CODE"}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        code = cursor.getInt(0);
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The release runs outside the try, after the query, and is skipped when no client was
        // acquired.
        if (holder.client != null) {
            holder.client.release();
        }

        // Several codes share a name; for example, 1011 and 1145 both map to the same string,
        // while -1 and any unlisted code get the default name.
        switch (code) {
            case 313: return "Run Personal";
            case 337: return "Recline Personal";
            case 388: return "Cross Personal";
            case 1017: return "Skillrun";
            case 1076: return "Bike Personal";
            case 1011: case 1145: return "Climb Excite";
            case 1012: return "Climb Artis";
            case 1032: return "Technogym Bike";
            case 1033: case 378: return "Synchro Artis";
            case 1070: return "Technogym Run";
            case 1071: return "Technogym Ride";
            case 375: return "Run Artis";
            case 376: return "Bike Artis";
            case 377: return "Vario Artis";
            case 379: return "Recline Artis";
            case 1000: case 1001: case 1142: return "Run Excite";
            case 1002: case 1146: return "Bike Excite";
            case 1003: case 1147: return "Recline Excite";
            case 1004: case 1143: case 1144: return "Synchro Excite";
            case 1005: case 1149: return "Vario Excite";
            case 1006: case 1148: return "Top Excite";
            default: return "Technogym Equipment";
        }
    }
}
