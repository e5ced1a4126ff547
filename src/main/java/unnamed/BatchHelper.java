package unnamed;

import android.graphics.BlendMode;

import com.jalrilia.AsyncState.ErrorState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BatchHelper {
    /**
     * Sets the flow to an ErrorState of e; tag is not read. A null errorFlow throws NullPointerException before anything
     * is written.
     */
    public static void reportError(Throwable e, MutableStateFlow errorFlow, Object tag) {
        ErrorState errorState = new ErrorState(e);
        errorFlow.getClass();
        errorFlow.setValue(errorState);
    }

    public static BlendMode darkenBlendMode() {
        return BlendMode.DARKEN;
    }
}
