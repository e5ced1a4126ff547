/*
 * Builds two-level Huffman decoding tables in place from code lengths and hands maps to a callback
 * in batches of at most 999 keys. It also returns a flag value from a shared supplier.
 * buildHuffmanTable writes only into the caller's array and keeps no state between calls.
 * forEachChunk writes every batch back into its source map; forEachMapChunk only reads its source.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

final public class CompressionUtils implements FlagsSupplier {
    /**
     * Each entry packs a length in its high 16 bits and a symbol or subtable distance in its low
     * 16 bits. table needs 1 << rootBits root slots after tableOffset, followed by every subtable.
     * codeLengths holds lengths 0 to 15, where 0 marks an unused symbol.
     */
    public static void buildHuffmanTable(int tableOffset, int rootBits, int codeLengthsSize, int[] table, int[] codeLengths) {
        int[] sorted = new int[codeLengthsSize];
        // count[n] counts the symbols of length n. offset[n] becomes the first index in sorted for
        // that length.
        int[] count = new int[16];
        int[] offset = new int[16];
        int key = 0;
        for (int symbol = 0; symbol < codeLengthsSize; symbol++) {
            count[codeLengths[symbol]]++;
        }
        offset[1] = 0;
        int nextLen;
        for (int len = 1; len < 15; len = nextLen) {
            nextLen = len + 1;
            offset[nextLen] = offset[len] + count[len];
        }
        // Orders the used symbols by length, keeping symbol order within a length. Each offset[n]
        // ends just past its own group, so offset[15] ends equal to the number of used symbols.
        for (int symbol = 0; symbol < codeLengthsSize; symbol++) {
            int len = codeLengths[symbol];
            if (len != 0) {
                sorted[offset[len]++] = symbol;
            }
        }
        int tableSize = 1 << rootBits;
        if (offset[15] == 1) {
            // A single symbol fills the whole root table.
            for (int index = 0; index < tableSize; index++) {
                table[tableOffset + index] = sorted[0];
            }
        } else {
            int subStep = 2;
            int rootStep = 2;
            int symbol = 0;
            int len = 1;
            // Codes no longer than rootBits go straight into the root table.
            while (len <= rootBits) {
                while (count[len] > 0) {
                    int base = tableOffset + key;
                    int nextSymbol = symbol + 1;
                    // The entry repeats every 1 << len slots from key, so every root index whose
                    // low len bits match the code finds it. For example, with rootBits 3 and len
                    // 2, rootStep is 4 and slots key+4 and key are written.
                    int entry = (len << 16) | sorted[symbol];
                    int fill = tableSize;
                    do {
                        fill -= rootStep;
                        table[base + fill] = entry;
                    } while (fill > 0);
                    int bit;
                    // Steps key as a bit-reversed counter over len bits; for len 2 it runs 0, 2,
                    // 1, 3.
                    for (bit = 1 << (len - 1); (key & bit) != 0; bit >>= 1) {}
                    key = (key & (bit - 1)) + bit;
                    count[len]--;
                    symbol = nextSymbol;
                }
                len++;
                rootStep <<= 1;
            }
            // mask keeps the root-level bits of key. low remembers the root slot whose subtable is
            // being filled, and -1 means none yet.
            int mask = tableSize - 1;
            int subLen = rootBits + 1;
            int low = -1;
            int currentOffset = tableOffset;
            // Longer codes go into second-level tables linked from the root table.
            while (subLen <= 15) {
                while (count[subLen] > 0) {
                    int rootKey = key & mask;
                    if (rootKey != low) {
                        currentOffset += tableSize;
                        // Sizes the new subtable. It starts with 1 << (subLen - rootBits) free
                        // slots, subtracts each length's codes and doubles what remains, stopping
                        // when the slots are used up or length 15 is reached.
                        int left = 1 << (subLen - rootBits);
                        int bitsLen = subLen;
                        while (bitsLen < 15) {
                            int remaining = left - count[bitsLen];
                            if (remaining <= 0) {
                                break;
                            }
                            bitsLen++;
                            left = remaining << 1;
                        }
                        int tableBits = bitsLen - rootBits;
                        tableSize = 1 << tableBits;
                        // The root slot gets the total length rootBits + tableBits in its high
                        // bits and, in its low bits, the distance from that slot to the subtable
                        // start.
                        table[tableOffset + rootKey] = ((tableBits + rootBits) << 16) | (currentOffset - tableOffset - rootKey);
                    } else {
                        rootKey = low;
                    }
                    // The code's bits above rootBits pick the first slot in the subtable. subStep,
                    // which is 2 at length rootBits + 1 and doubles per length, spreads the entry
                    // as in the root table.
                    int base = currentOffset + (key >> rootBits);
                    int nextSymbol = symbol + 1;
                    int entry = ((subLen - rootBits) << 16) | sorted[symbol];
                    int fill = tableSize;
                    do {
                        fill -= subStep;
                        table[base + fill] = entry;
                    } while (fill > 0);
                    int bit;
                    for (bit = 1 << (subLen - 1); (key & bit) != 0; bit >>= 1) {}
                    key = (key & (bit - 1)) + bit;
                    count[subLen]--;
                    low = rootKey;
                    symbol = nextSymbol;
                }
                subLen++;
                subStep <<= 1;
            }
        }
    }

    // Hands the keys to the function in chunks of 999 and copies each chunk back into the map.
    public static final void forEachChunk(ArrayMap arrayMap, Function1 function1) {
        arrayMap.getClass();
        ArrayMap arrayMap2 = new ArrayMap<>(999);
        int size = arrayMap.size;
        int index = 0;
        int chunkCount = 0;
        while (index < size) {
            // Keys enter the batch with null values, so putAll writes back whatever values the
            // function leaves in the batch.
            arrayMap2.put(arrayMap.keyAt(index), null);
            int nextCount = chunkCount + 1;
            // A batch is flushed once it holds 999 keys. For example, 2000 keys produce calls with
            // 999, 999 and 2 keys.
            if (nextCount == 999) {
                function1.invoke(arrayMap2);
                arrayMap.putAll(arrayMap2);
                arrayMap2.clear();
                chunkCount = 0;
            }
            else {
                chunkCount = nextCount;
            }
            index++;
        }
        // Flushes the last partial batch. An empty map never calls the function.
        if (chunkCount > 0) {
            function1.invoke(arrayMap2);
            arrayMap.putAll(arrayMap2);
        }
    }

    /**
     * Same batching as forEachChunk, but each key is copied with its current value and nothing is
     * written back. A null key makes getClass throw NullPointerException.
     */
    public static final void forEachMapChunk(HashMap hashMap, Function1 function1) {
        hashMap.getClass();
        HashMap hashMap2 = new HashMap<>(999);
        int chunkCount = 0;
        for (Object value : hashMap.keySet()) {
            value.getClass();
            hashMap2.put(value, hashMap.get(value));
            int nextCount = chunkCount + 1;
            if (nextCount == 999) {
                function1.invoke(hashMap2);
                hashMap2.clear();
                chunkCount = 0;
            }
            else {
                chunkCount = nextCount;
            }
        }
        if (chunkCount > 0) {
            function1.invoke(hashMap2);
        }
    }

    /**
     * Delegates to the object returned by FlagDefaults.SUPPLIER and returns its flag value.
     */
    @Override 
    public Object getFlags() {

        List entries = ExperimentFlags.ENTRIES;
        return FlagDefaults.SUPPLIER.get().getFlagValue();

    }
}
