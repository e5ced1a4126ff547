// Stand-in for com.technogym.android.overlay.OverlayDataRequest of the fitness console's system
// library, which no registry serves: the request sent to the console's overlay service (a panel to
// show, where, and with which extras). Only the fields the app sets.
package com.technogym.android.overlay;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class OverlayDataRequest implements Parcelable {
    public int requestCode;
    public String panelType;
    public String packageName;
    public String className;
    public Rect rect;
    public int index;
    public Bundle extras;
    public boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeString(panelType);
        dest.writeString(packageName);
        dest.writeString(className);
        dest.writeParcelable(rect, flags);
        dest.writeInt(index);
        dest.writeBundle(extras);
        dest.writeInt(enabled ? 1 : 0);
    }
}
