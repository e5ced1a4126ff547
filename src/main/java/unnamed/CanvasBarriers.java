/*
 * Inserts a reorder or in-order barrier into a Canvas. On API 29 and above it hands the work to
 * CanvasApi29. Below that it looks up the two Canvas barrier methods by reflection on the first
 * call, caches them in static fields and invokes the one matching the reorder flag. If the lookup
 * or the call fails, nothing happens and no error is raised.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasBarriers {

    public static Method insertReorderBarrier;

    public static Method insertInorderBarrier;

    /**
     * Set once the first lookup attempt ends, whether or not it succeeded, so later calls skip
     * reflection; a failed lookup leaves the method fields null and later calls insert nothing.
     */
    public static boolean barriersResolved;

    public static void insertBarrier(Canvas canvas, boolean reorder) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            CanvasApi29.insertBarrier(canvas, reorder);
            return;
        }
        if (!barriersResolved) {
            try {
                if (i == 28) {
                    // Looked up through reflection on Class to get past hidden API restrictions
                    Method method = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrier = (Method) method.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrier = (Method) method.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    // Below API 28 the methods are looked up directly; the null parameter-types
                    // argument means a method that takes no parameters.
                    insertReorderBarrier = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrier = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                // setAccessible is applied only to methods that were found, since either lookup
                // may leave its field null.
                Method reorderMethod = insertReorderBarrier;
                if (reorderMethod != null) {
                    reorderMethod.setAccessible(true);
                }
                Method inorderMethod = insertInorderBarrier;
                if (inorderMethod != null) {
                    inorderMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            }
            barriersResolved = true;
        }
        try {
            if (reorder) {
                Method reorderMethod = insertReorderBarrier;
                if (reorderMethod != null) {
                    reorderMethod.invoke(canvas, null);
                }
            }
            // With reorder true the call stops here, so each call inserts at most one kind of
            // barrier.
            if (reorder) {
                return;
            }
            Method inorderMethod = insertInorderBarrier;
            if (inorderMethod != null) {
                inorderMethod.invoke(canvas, null);
            }
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
    }
}
