/*
 * Static helpers for rounded rectangles whose radii pack two floats into one long, plus small list
 * helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListAndRoundRectUtils {
    public static final RoundedRect copyRoundRect(ActionResult2 rect, long j, long j2, long j3, long j4) {
        return new RoundedRect(rect.left, rect.top, rect.right, rect.bottom, j, j2, j3, j4);
    }

    public static final RoundedRect roundRectWithRadius(float f, float f2, float f3, float f4, long j) {
        // High 32 bits hold the x radius and low 32 bits the y radius. The repacked pair is used
        // for all four corners.
        float xF = Float.intBitsToFloat((int) (j >> 32));
        float yF = Float.intBitsToFloat((int) (j & 4294967295L));
        long radius = ((long) Float.floatToRawIntBits(xF) << 32) | (Float.floatToRawIntBits(yF) & 4294967295L);
        return new RoundedRect(f, f2, f3, f4, radius, radius, radius, radius);
    }

    public static Object firstOrDefault(String defaultValue, Collection list) {
        Iterator it = list.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }

    public static Object lastElement(Iterable iterable) {
        // Lists read the last index directly. Other iterables are walked to the end, and an empty
        // one leaves the failure to it.next().
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                Assertions.noSuchElement();
                return null;
            }
            return list.get(list.size() - 1);
        }
        Iterator it = iterable.iterator();
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    public static Object singleElement(ImmutableArrayList list) {
        ImmutableListIterator it = list.listIterator(0);
        Object next = it.next();
        if (!it.hasNext()) {
            return next;
        }
        StringBuilder sb = new StringBuilder("expected one element but was: <");
        sb.append(next);
        // At most five elements are shown: for six elements a to f, the message ends <a, b, c, d,
        // e, ...>.
        for (int i = 0; i < 4 && it.hasNext(); i++) {
            sb.append(", ");
            sb.append(it.next());
        }
        if (it.hasNext()) {
            sb.append(", ...");
        }
        sb.append('>');
        throw new IllegalArgumentException(sb.toString());
    }

    public static final boolean isUniformCornerRadius(RoundedRect rect) {
        long j = rect.topLeftRadius;
        // True only when the top-left x and y halves are equal and all three other corners hold
        // that same long.
        return j >>> 32 == (j & 4294967295L) && j == rect.topRightRadius && j == rect.bottomRightRadius && j == rect.bottomLeftRadius;
    }

    public static float lerp(float f, float f2, float f3) {
        // For example, lerp(2, 6, 0.25) gives 0.75*2 + 0.25*6 = 3.
        return ((1 - f3) * f) + (f2 * f3);
    }

    public static void removeIfInRange(List list, Predicate2 condition, int i, int i2) {
        // Going downward keeps indices valid while removing. For [a,b,c,d,e], i=1, i2=3 and a
        // match on e, the result is [a,d], and index i2 is always kept.
        for (int size = list.size() - 1; size > i2; size--) {
            if (condition.apply(list.get(size))) {
                list.remove(size);
            }
        }
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }
}
