/*
 * Checks that BackKeyListener's onKey returns true for the back key, so the event is consumed. For
 * any other key, here D-pad down, it returns false so the event goes on to other handlers. The
 * test passes null for both the view and the constructor argument.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyListenerTest {
    @Test
    public void backIsConsumedAndOtherKeysPassOn() {
        BackKeyListener listener = new BackKeyListener(null);
        assertTrue(listener.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(listener.onKey(null, KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
    }
}
