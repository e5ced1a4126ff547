/*
 * Orders AnnotationSet entries by their annotation's order value, ascending; arguments of any
 * other type fail with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class AnnotationComparator implements Comparator {

    public AnnotationComparator() {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        AnnotationSet.Entry p1 = (AnnotationSet.Entry) obj1;
        AnnotationSet.Entry p2 = (AnnotationSet.Entry) obj2;
        return Integer.compare(p1.annotation.order, p2.annotation.order);
    }
}
