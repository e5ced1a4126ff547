package unnamed;

import android.graphics.BlendMode;

import com.jalrilia.ErrorState;

public final class BatchHelper implements com.batch.android.h.a.a_2 {
    /**
     * Stores an ErrorState under tag. A null errorFlow throws NullPointerException before anything
     * is written.
     */
    public static void reportError(Throwable e, MutableStateFlow errorFlow, Object tag) {
        ErrorState errorState = new ErrorState(e);
        errorFlow.getClass();
        errorFlow.set(tag, errorState);
    }

    @Override
    public String get() {
        return com.batch.android.h.b.b();
    }

    public static BlendMode darkenBlendMode() {
        return BlendMode.DARKEN;
    }
}
