/*
 * Applies a Boolean to one UI setting of a wrapped map through the settings' binder delegate. It
 * returns Unit on success. A RemoteException is passed to ErrorLogger2, and the call then returns
 * null.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteBooleanSetter implements Function2 {
    public final GoogleMapWrapper map;

    public RemoteBooleanSetter(GoogleMapWrapper googleMapWrapper) {
        this.map = googleMapWrapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((RemoteClient) obj).getClass();
        boolean enabled = ((Boolean) obj2).booleanValue();
        BinderRef uiSettings = this.map.getUiSettings();
        // A null UI-settings reference fails here, before the remote call is made.
        uiSettings.getClass();
        try {
            ((UiSettingsBinder) uiSettings.delegate).setOption(enabled);
            return Unit.a;
        } catch (RemoteException e) {
            ErrorLogger2.report(e);
            return null;
        }
    }
}
