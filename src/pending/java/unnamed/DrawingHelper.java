/*
 * Converts the four sides of a padding value from density-independent units to whole pixels and
 * passes them to the map delegate as its padding.
 */
package unnamed;

import android.os.RemoteException;

public final class DrawingHelper {
    public static final PaddingValuesImpl DEFAULT_PADDING = ModifiersKt.symmetricPaddingDefault(0.0f, 0.0f, 3);

    public static final void applyMargins(RemoteClient remoteClient, GoogleMapWrapper googleMapWrapper, ButtonColors3 buttonColors3) {
        DensityScope2 density = remoteClient.density;
        // The start and end sides are resolved with the client's layout direction, and each side
        // is rounded to whole pixels on its own.
        int roundToPxFromFloat = density.roundToPxFromFloat(buttonColors3.startPadding(remoteClient.layoutDirection));
        int roundToPxFromFloat2 = density.roundToPxFromFloat(buttonColors3.topPadding());
        int roundToPxFromFloat3 = density.roundToPxFromFloat(buttonColors3.endPadding(remoteClient.layoutDirection));
        int roundToPxFromFloat4 = density.roundToPxFromFloat(buttonColors3.bottomPadding());
        googleMapWrapper.getClass();
        try {
            googleMapWrapper.delegate.setPadding(roundToPxFromFloat, roundToPxFromFloat2, roundToPxFromFloat3, roundToPxFromFloat4);
        } catch (RemoteException e) {
            // A failed remote call is passed to the error reporter instead of being thrown, so
            // callers never see it.
            ErrorReporter2.report(e);
        }
    }
}
