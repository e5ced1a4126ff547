/*
 * Holds four shared ComposableBlock constants created once in the static initializer, plus helpers
 * for KeyEvent translation and for failing a pending continuation. The key helpers map a
 * KeyEvent's key code to a long key and its action to a small type code. resumeWithFailure only
 * resumes a continuation whose state is PendingState, so calls on one in any other state do
 * nothing.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.Result;

public final class KeyEventUtils {
    public static final ComposableBlock ACTION_COMPOSABLE_A;
    public static final ComposableBlock ACTION_COMPOSABLE_B;
    public static final ComposableBlock ACTION_COMPOSABLE_C;
    public static final ComposableBlock ACTION_COMPOSABLE_D;

    static {
        FirstActionContent block = new FirstActionContent();
        // Each block is built with false and its own fixed integer key, which are passed to
        // ComposableBlock unchanged.
        ACTION_COMPOSABLE_A = new ComposableBlock(block, false, 1153867832);
        SecondActionContent block2 = new SecondActionContent();
        ACTION_COMPOSABLE_B = new ComposableBlock(block2, false, -128803514);
        ThirdActionContent block3 = new ThirdActionContent();
        ACTION_COMPOSABLE_C = new ComposableBlock(block3, false, 1115486671);
        FourthActionContent block4 = new FourthActionContent();
        ACTION_COMPOSABLE_D = new ComposableBlock(block4, false, -1621040547);
    }

    public static final long toKeyCodeKey(KeyEvent keyEvent) {
        return KeyCodes.toKey(keyEvent.getKeyCode());
    }

    // ACTION_DOWN maps to 2, ACTION_UP to 1, anything else to 0
    public static final int toActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }

    public static final void resumeWithFailure(ResumableContinuation continuation, Exception it) {
        if (continuation.getState() instanceof PendingState) {
            int i = Result.c;
            // Wrapping the exception in Result.Failure makes resumeWith deliver it as a thrown
            // failure rather than as a value.
            continuation.resumeWith(new Result.Failure(it));
        }
    }
}
