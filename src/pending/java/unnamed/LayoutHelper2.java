/*
 * Holds three separate helpers: a hash combiner, a system-bar colour setter, and a ChainableAction
 * whose then method returns the boxed constant 403 for any task.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutHelper2 implements ChainableAction {
    public static int computeHash(int i, int i2, Function1 function1) {
        return (function1.hashCode() + i) * i2;
    }

    public static void drawAtOffset(SystemBarController controller, long color, boolean darkIcons, int mask) {
        // When mask has bit value 2, the given darkIcons is discarded and recomputed, so a
        // luminance above 0.5 means dark icons.
        if ((mask & 2) != 0) {
            darkIcons = ColorInts.luminance(color) > 0.5f;
        }
        controller.setBarColor(color, darkIcons, WindowFinder.blendColor);
    }

    @Override
    public Object then(Task task) {
        return 403;
    }
}
