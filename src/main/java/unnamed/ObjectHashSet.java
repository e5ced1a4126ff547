package unnamed;

public final class ObjectHashSet<T> {

    public T[] table;
    public int size;     // Number of elements in the set.
    public int threshold; // table length * 0.75

    public int mask; // table length - 1

    public final void add(Disposable key)
    {
        T[] table = this.table;

        // The hash code is spread by a multiplicative hash before it is masked to a slot.
        int keyHashCode = key.hashCode();
        int index = keyHashCode * -1640531527;
        index = (index ^ (index >>> 16)) & mask;

        T oldKey = table[index];
        if (oldKey != null) {
            if (oldKey.equals(key))
                return;
            do {
                index = (index + 1) & mask;
                oldKey = table[index];
                if (oldKey == null)
                    break;
            } while (oldKey.equals(key) == false);
            if (oldKey != null)
                return;
        }

        table[index] = (T) key;

        // Check size and grow if needed.
        if (++this.size >= this.threshold) {
            T[] oldTable = this.table;

            int newSize = oldTable.length << 1;
            int newMask = newSize - 1;

            T[] newTable = (T[]) new Object[newSize];
            for (int i = this.size, j = oldTable.length; i-- > 0;) {
                do {
                    j--;
                } while (oldTable[j] == null);
                T oldKey0 = oldTable[j];

                index = oldKey0.hashCode() * -1640531527;
                index = (index ^ (index >>> 16)) & newMask;

                if (newTable[index] != null) {
                    do {
                        index = (index + 1) & newMask;
                    } while (newTable[index] != null);
                }

                newTable[index] = oldKey0;
            }

            this.mask = newMask;
            this.threshold = (int) (newSize * 0.75F);
            this.table = newTable;
        }
    }

    public final void backShift(int index, final int lastMask, final Object[] pTable) {
        // 'index' is the gap left by a removed entry; following entries whose home slot
        // does not lie between the gap and their current slot are moved back into it.
        // 'lastMask' is the mask of the table, so '(index + 1) & lastMask' is the next slot.

        --size;  // The set is shrinking.

        while (true) {
            int nextPlace = index + 1;
            while (true) {
                nextPlace &= lastMask;
                Object key = pTable[nextPlace];
                if (key == null) {
                    pTable[index] = null;
                    return;
                }
                int thisPlace = key.hashCode() * -1640531527;
                thisPlace = (thisPlace ^ (thisPlace >>> 16)) & lastMask;

                if (index <= nextPlace
                        ? (index >= thisPlace) || (thisPlace > nextPlace)
                        : (index >= thisPlace) && (thisPlace > nextPlace)) {
                    pTable[index] = key;
                    index = nextPlace;
                    break;
                }
                nextPlace++;
            }
        }
    }
}
