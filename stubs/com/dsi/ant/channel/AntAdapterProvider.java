// Stand-in for com.dsi.ant.channel.AntAdapterProvider of the ANT Android API, which is not on
// Maven Central: lists the ANT adapters (radios) the ANT radio service drives. The service it
// stands in front of is the one bound (here the ANT radio stand-in), which drives one internal
// radio; a service that no longer answers is a RemoteException.
package com.dsi.ant.channel;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public class AntAdapterProvider {
    private final IBinder mBinder;

    public AntAdapterProvider(IBinder binder) {
        mBinder = binder;
    }

    public ArrayList<AdapterInfo> getAdaptersInfo(Context context) throws RemoteException, ChannelNotAvailableException {
        if (!mBinder.pingBinder()) {
            throw new RemoteException("ANT radio service gone");
        }
        ArrayList<AdapterInfo> adapters = new ArrayList<>();
        adapters.add(new AdapterInfo(0, true));
        return adapters;
    }
}
