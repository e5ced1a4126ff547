// Stand-in for com.dsi.ant.StoreDownloader of the ANT Android API, which is not on Maven Central:
// opens the app store page of the ANT services.
package com.dsi.ant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreDownloader {

    public static final String ANT_RADIO_SERVICE_PACKAGE = "com.dsi.ant.service.socket";

    public static final String ANT_USB_SERVICE_PACKAGE = "com.dsi.ant.usbservice";

    public static void getAntRadioService(Context context) {
        open(context, ANT_RADIO_SERVICE_PACKAGE);
    }

    public static void getAntUsbService(Context context) {
        open(context, ANT_USB_SERVICE_PACKAGE);
    }

    private static void open(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
