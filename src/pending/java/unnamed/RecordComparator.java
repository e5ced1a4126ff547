/*
 * Compares two objects by casting both to RecordSorting.Record, which throws ClassCastException
 * for other types, and delegating to compareRecords.
 */
package unnamed;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        RecordSorting.Record first = (RecordSorting.Record) obj;
        RecordSorting.Record second = (RecordSorting.Record) obj2;
        return ((RecordSorting.Record) null).compareRecords(first, second);
    }
}
