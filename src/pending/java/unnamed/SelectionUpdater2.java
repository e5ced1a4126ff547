/*
 * Forwards IME selection and composing-region changes for a View to the InputMethodManager, which
 * is obtained lazily on first use through a LazyInitializer.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

public final class SelectionUpdater2 {
    public final View view;
    public final Lazy inputMethodLazy;

    public SelectionUpdater2(View view) {
        this.view = view;
        // NONE mode does no synchronization, so the lazy value should first be read from one
        // thread only.
        this.inputMethodLazy = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 3));
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.inputMethodLazy.getValue();
    }

    public final void updateSelection3(int selectionStart, int selectionEnd, int candidatesStart, int candidatesEnd) {
        getInputMethodManager().updateSelection(this.view, selectionStart, selectionEnd, candidatesStart, candidatesEnd);
    }
}
