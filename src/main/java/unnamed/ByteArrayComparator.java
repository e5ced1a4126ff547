/*
 * Orders byte arrays by length first, so a shorter array always sorts before a longer one, and
 * then by the first differing byte as a signed value.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {

    public ByteArrayComparator() {
    }

    @Override
    public final int compare(Object aObj, Object bObj) {
        byte[] a = (byte[]) aObj;
        byte[] b = (byte[]) bObj;

        if (a.length != b.length) {
            return a.length - b.length;
        }

        for (int i = 0; i < a.length; i++) {

            byte aVal = a[i];
            byte bVal = b[i];

            if (aVal != bVal) {
                // Bytes are signed, so -128 sorts before 1 and the result here is -129.
                return aVal - bVal;
            }
        }

        // 모든 요소가 같으면 0 (equal)
        return 0;
    }
}
