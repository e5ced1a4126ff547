/*
 * When the map finishes loading, reads whatever callback the holder has at that moment and invokes
 * it. A null callback is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements GoogleMapWrapper.OnMapLoadedListener {

    public final CallbackHolder callbackHolder;

    public CallbackRunner(CallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void onMapLoaded() {
        Function0 function = (Function0) callbackHolder.get();
        if (function != null) {
            function.invoke();
        }
    }
}
