/*
 * Small helpers: one chains two Compose modifiers, and the other allocates a heap ByteBuffer that
 * starts with two given bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.CombinedModifier;

public final class ModifierUtils {

    public static Modifier combine( Modifier outer, Modifier inner )
    {
        if ( inner == Modifier.Companion )
        {
            return outer;
        }
        else
        {
            return new CombinedModifier(outer, inner);
        }
    }

    /**
     * len must be at least 2 for both puts to fit, and the returned buffer's position is 2, not 0.
     */
    public static ByteBuffer allocateBuffer(int len, byte p1, byte p2) {
        ByteBuffer buffer = ByteBuffer.allocate(len);
        buffer.put(p1);
        buffer.put(p2);
        return buffer;
    }
}
