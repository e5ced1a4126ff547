/*
 * Keeps a sliding window of doubles, capped at a maximum size by evicting the oldest values, and
 * derives statistics from it. The median and the trimmed mean both go through
 * sortSmallestToLargest, which sorts a copy, enforces a minimum count and drops values from both
 * ends. getMeanTail copies the newest values into a fresh list before averaging them.
 */
package com.ralrevio.connector.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ErrorReporter;


public class ValueList {

    private final List<Double> mValues = new ArrayList<>();
    /**
     * Capacity; the no-argument constructor makes it effectively unbounded.
     */
    private final int mMaxSize;

    public ValueList() {
        this.mMaxSize = Integer.MAX_VALUE;
    }

    public ValueList(int maxSize) {
        this.mMaxSize = maxSize;
    }

    public void add(double value) {

        // Evicts from the front until one slot is free. With maxSize 3 and values [1,2,3], adding
        // 4 leaves [2,3,4].
        while ((1 + mValues.size()) > mMaxSize) {
            mValues.remove(0);
        }

        mValues.add(value);
    }

    public void clear() {
        mValues.clear();
    }

    public int size() {
        return mValues.size();
    }

    public Double getMedian() {
        return getMedian(1, 0, 0);
    }

    /**
     * Get median
     *
     * @return Double or null if minSize field not matched
     */
    public Double getMedian(int minSize, int trimLowest, int trimLargest) {
        List<Double> sortSmallestToLargest = sortSmallestToLargest(minSize, trimLowest, trimLargest);
        if (sortSmallestToLargest != null) {
            // floor(size/2) picks the middle value for odd sizes and the upper of the two middle
            // values for even sizes, so [1,2,3,4] yields 3.
            int medianIndex = (int) Math.floor(((double) sortSmallestToLargest.size()) / 2.0);
            return sortSmallestToLargest.get(medianIndex);
        } else {
            return null;
        }
    }

    /**
     * Get mean
     *
     * @return Double or null if mValues.size() < minSize
     */
    public Double getMean(int minSize, int trimLowest, int trimLargest) {
        List<Double> sortSmallestToLargest = sortSmallestToLargest(minSize, trimLowest, trimLargest);
        if (sortSmallestToLargest != null) {
            double sum = 0;
            for (double val : sortSmallestToLargest) {
                sum += val;
            }
            return sum / sortSmallestToLargest.size();
        } else {
            return null;
        }
    }

    /**
     * Untrimmed mean over all stored values, or null when the list is empty.
     */
    public Double getMean() {
        int size = mValues.size();
        if (size > 0) {
            double sum = 0.0;
            for (Double val : mValues) {
                sum += val;
            }
            return sum / size;
        } else {
            return null;
        }
    }

    public List<Double> sortSmallestToLargest() {
        // Sorts a copy, so mValues keeps insertion order for eviction and tail access.
        List<Double> sortedValues = new ArrayList<Double>(mValues);
        Collections.sort(sortedValues);
        return sortedValues;
    }

    /**
     * Sort from smallest to largest
     * and remove excess values from each list end specified by trimLowest and trimLargest
     *
     * @return Sorted list or null if mValues.size() < minSize
     */
    public List<Double> sortSmallestToLargest(int minSize, int trimLowest, int trimLargest) {
        // Requiring the trims to total less than minSize guarantees at least one value survives
        // trimming. Example: minSize 5 with trims 1 and 1 turns [9,1,4,7,3] into sorted
        // [1,3,4,7,9], then trims it to [3,4,7].
        if (trimLowest + trimLargest < minSize) {
            if (mValues.size() >= minSize) {
                List<Double> sortedValues = sortSmallestToLargest();
                for (int i = 0; i < trimLowest; i++) {
                    sortedValues.remove(0);
                }
                for (int i = 0; i < trimLargest; i++) {
                    sortedValues.remove(sortedValues.size() - 1);
                }
                return sortedValues;
            } else {
                return null;
            }
        } else {
            ErrorReporter.report("sortSmallestToLargest nonsense arguments (trimLowest + trimLargest) is bigger than minSize");
            return null;
        }
    }

    /**
     * Get sub-list
     *
     * @return ValueList or null if endIndex > mValues.size()
     */
    public ValueList getSubList(int startIndex, int endIndex) {
        if (endIndex > mValues.size()) {
            return null;
        }

        // Capacity equals the slice length, so no copied value is evicted.
        ValueList output = new ValueList(endIndex - startIndex);
        for (int i = startIndex; i < endIndex; i++) {
            output.add(mValues.get(i));
        }
        return output;
    }

    /**
     * Get mean for some amount of tail (most recent) values
     *
     * @return Double or null if there are not enough events
     */
    public Double getMeanTail(int numberOfEvents, int trimLowest, int trimLargest) {
        if (numberOfEvents > mValues.size()) {
            return null;
        }
        int endIndex = mValues.size();
        // Example: with 10 values and numberOfEvents 4, the slice covers indices 6 to 9.
        int startIndex = endIndex - numberOfEvents;
        ValueList subList = getSubList(startIndex, endIndex);
        if (subList != null) {
            // numberOfEvents also serves as minSize, so the trims must add up to less than it or
            // null is returned.
            return subList.getMean(numberOfEvents, trimLowest, trimLargest);
        } else {
            return null;
        }
    }

}
