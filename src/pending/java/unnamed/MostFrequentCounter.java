/*
 * Counts how often each int code occurs and returns every code tied for the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MostFrequentCounter {
    public final HashMap counts = new HashMap();

    public final void increment(int letter) {
        HashMap hashMap = this.counts;
        Integer count = (Integer) hashMap.get(Integer.valueOf(letter));
        if (count == null) {
            count = 0;
        }
        // A code seen for the first time starts from 0, so it is stored as 1.
        hashMap.put(Integer.valueOf(letter), Integer.valueOf(count.intValue() + 1));
    }

    /**
     * Works in a single pass: a higher count replaces the collected codes, and an equal count adds
     * to them. For example, counts {7:2, 9:3, 4:3} give 9 and 4 in HashMap iteration order. An
     * empty counter returns an empty array.
     */
    public final int[] mostFrequent() {
        ArrayList codes = new ArrayList();
        int max = -1;
        Iterator it = this.counts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((Integer) entry.getValue()).intValue() > max) {
                max = ((Integer) entry.getValue()).intValue();
                codes.clear();
                codes.add((Integer) entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == max) {
                codes.add((Integer) entry.getKey());
            }
        }
        return IntArrays.toIntArray(codes);
    }
}
