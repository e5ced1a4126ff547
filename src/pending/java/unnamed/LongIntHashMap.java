/*
 * Long-to-int hash map using open addressing. keys and values are parallel arrays indexed by slot,
 * and control packs one byte per slot, eight to a long; a byte below 128 marks a full slot.
 * findIndex probes eight control bytes at once and backs get and equals, while equals, hashCode
 * and toString walk control group by group and visit only full slots. Nothing here writes the
 * fields, so whatever fills them must keep them in step.
 */
package unnamed;

public abstract class LongIntHashMap {
   /**
    * Slot i lives in byte i % 8 of control[i / 8], lowest byte first; findIndex also reads the
    * word after the one where a probe starts.
    */
   public long[] control;
   public long[] keys;
   public int[] values;
   public int capacityMask;
   public int size;

   // Open-addressing lookup: probes 8-slot groups of control bytes for the key's 7-bit hash tag.
   public final int findIndex(long key) {
      // The key's halves are XORed, multiplied and folded; the low 7 bits become the tag and the
      // remaining bits choose the first probe slot. Key 0 gives tag 0 and starts at slot 0.
      int hash = (int)(key >>> 32 ^ key) * -862048943;
      int mixed = hash ^ hash << 16;
      int tag = mixed & 0x7f;
      int mask = this.capacityMask;
      int probeOffset = mixed >>> 7 & mask;
      int step = 0;

      while(true) {
         long[] control = this.control;
         int word = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = control[word] >>> shift;
         // Gathers eight control bytes from two words, starting at an unaligned slot. When shift
         // is 0, Java would shift the next word by 0 rather than 64, so the sign mask zeroes that
         // half.
         long group = control[word + 1] << 64 - shift & -(long)shift >> 63 | low;
         long tagMatches = tag * 72340172838076673L ^ group;

         // XOR with the tag copied into every byte zeroes the matching bytes, and this expression
         // flags zero bytes. A flag is only a candidate until the key comparison confirms it.
         for(long matches = ~tagMatches & tagMatches - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
            // Byte position plus probe start, wrapped by mask: a match in byte 2 of a probe
            // starting at 13 checks slot 15 & mask.
            int index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
            if (this.keys[index] == key) {
               return index;
            }
         }

         // An empty slot in the group ends the probe sequence.
         if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
            return -1;
         }

         // Steps grow by 8 each round, so probes start at p, p + 8, p + 24, p + 48 and so on.
         step += 8;
         probeOffset = probeOffset + step & mask;
      }
   }

   public final int get(long key) {
      int index = this.findIndex(key);
      if (index >= 0) {
         return this.values[index];
      }

      ExceptionThrowingCanceller.throwNoSuchElement(StringUtils.prefixed(key, "Cannot find value for key "));
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LongIntHashMap)) {
         return false;
      } else {
         LongIntHashMap otherMap = (LongIntHashMap)other;
         if (otherMap.size != this.size) {
            return false;
         }

         long[] keys = this.keys;
         int[] values = this.values;
         long[] control = this.control;
         int last = control.length - 2;
         if (last >= 0) {
            int groupIndex = 0;

            while(true) {
               long ctrl = control[groupIndex];
               // Skips a group only when all eight bytes have the high bit set and the low bit
               // clear, so it holds no full slot.
               if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != -9187201950435737472L) {
                  // count is 8 for every group before last and 7 for last itself; a count other
                  // than 8 ends the walk.
                  int count = 8 - (~(groupIndex - last) >>> 31);

                  for(int k = 0; k < count; ++k) {
                     if ((255L & ctrl) < 128L) {
                        int slot = (groupIndex << 3) + k;
                        long slotKey = keys[slot];
                        int value = values[slot];
                        int index = otherMap.findIndex(slotKey);
                        if (index < 0 || value != otherMap.values[index]) {
                           return false;
                        }
                     }

                     ctrl >>= 8;
                  }

                  if (count != 8) {
                     return true;
                  }
               }

               if (groupIndex == last) {
                  return true;
               }

               ++groupIndex;
            }
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      long[] keys = this.keys;
      int[] values = this.values;
      long[] control = this.control;
      int last = control.length - 2;
      if (last >= 0) {
         int groupIndex = 0;
         int hash = 0;

         while(true) {
            long ctrl = control[groupIndex];
            if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(groupIndex - last) >>> 31);

               for(int k = 0; k < count; ++k) {
                  if ((255L & ctrl) < 128L) {
                     int slot = (groupIndex << 3) + k;
                     long slotKey = keys[slot];
                     // Summing per-entry terms makes the hash independent of slot order, so equal
                     // maps hash alike whatever their layout.
                     hash += values[slot] ^ (int)(slotKey ^ slotKey >>> 32);
                  }

                  ctrl >>= 8;
               }

               if (count != 8) {
                  return hash;
               }
            }

            if (groupIndex == last) {
               return hash;
            }

            ++groupIndex;
         }
      }

      return 0;
   }

   @Override
   public final String toString() {
      if (this.size == 0) {
         return "{}";
      }

      StringBuilder builder = new StringBuilder("{");
      long[] keys = this.keys;
      int[] values = this.values;
      long[] control = this.control;
      int last = control.length - 2;
      if (last >= 0) {
         int groupIndex = 0;
         int written = 0;

         while(true) {
            long ctrl = control[groupIndex];
            if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(groupIndex - last) >>> 31);

               for(int k = 0; k < count; ++k) {
                  if ((255L & ctrl) < 128L) {
                     int slot = (groupIndex << 3) + k;
                     long key = keys[slot];
                     int value = values[slot];
                     builder.append(key);
                     builder.append("=");
                     builder.append(value);
                     ++written;
                     if (written < this.size) {
                        builder.append(", ");
                     }
                  }

                  ctrl >>= 8;
               }

               if (count != 8) {
                  break;
               }
            }

            if (groupIndex == last) {
               break;
            }

            ++groupIndex;
         }
      }

      return builder.append('}').toString();
   }
}
