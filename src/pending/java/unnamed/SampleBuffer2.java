/*
 * A synchronized buffer holding at most 128 qgj samples. replaceAll clears it and copies in a new
 * list, and snapshot returns an unmodifiable copy.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class SampleBuffer2 {
   public final int capacity;
   public final ArrayList items = new ArrayList();

   public SampleBuffer2() {
      capacity = 128;
   }

   public final synchronized List<qgj> snapshot() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    public final synchronized boolean replaceAll(List<qgj> newSamples) {
        items.clear();
        // Given 200 samples, only the first 128 are kept; a list of 128 or fewer is copied whole.
        if (newSamples.size() > capacity) {
            List<qgj> trimmed = newSamples.subList(0, capacity);
            return items.addAll(trimmed);
        } else {
            return items.addAll(newSamples);
        }
    }
}
