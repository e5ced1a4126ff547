package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LastLocationRequest;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.compose.ui.Modifier;

/**
 * Stateless callback reached through the shared INSTANCE. It only forwards a last-location request
 * to the client it is given.
 */
public final class LastLocationRequester implements RegisterCallback {

    public static final LastLocationRequester INSTANCE = new LastLocationRequester();

    // Attaches an element that only carries the first handler.
    public static final Modifier withFirstHandler(Modifier modifier, Function1 function) {
        return modifier.then(new EventHandlerElement(function, null));
    }

    // Attaches an element that only carries the second handler.
    public static final Modifier withSecondHandler(Modifier modifier, Function1 function) {
        return modifier.then(new EventHandlerElement(null, function));
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // Throws ClassCastException unless the arguments are a LocationClient and a
        // TaskCompletionSource. Every call builds a new LastLocationRequest.
        TaskCompletionSource callback = (TaskCompletionSource) obj2;
        ((LocationClient) obj).requestLastLocation(new LastLocationRequest(Long.MAX_VALUE, 0, false, null), callback);
    }
}
