/*
 * Read-only random-access List view over an enum constant array, exposed as kotlin EnumEntries.
 * Size and get read straight from the array, while membership and index lookups jump to the slot
 * at an element's ordinal instead of scanning.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList implements EnumEntries, RandomAccess, Serializable {
   /**
    * Must be in ordinal order, with slot i holding the constant whose ordinal is i, or the ordinal
    * lookups below miss.
    */
   public final T[] entries;

   public EnumEntriesList(T[] entries) {
      super();
      this.entries = entries;
   }

   @Override
   public final int getSize() {
      return this.entries.length;
   }

   @Override
   public final boolean contains(Object o) {
      if (!(o instanceof Enum)) {
         return false;
      }

      Enum element = (Enum) o;
      T[] entries = this.entries;
      // getOrNull yields null for an ordinal past the end, so a constant of another enum type with
      // ordinal 7, checked against a 3-entry array, gives false.
      return (Enum) kotlin.collections.ArraysKt.getOrNull(entries, element.ordinal()) == element;
   }

   @Override
   public final Object get(int index) {
      T[] entries = this.entries;
      int length = entries.length;
      if (index < 0 || index >= length) throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
      return entries[index];
   }

   @Override
   public final int indexOf(Object o) {
      if (!(o instanceof Enum)) {
         return -1;
      }

      Enum element = (Enum) o;
      int ordinal = element.ordinal();
      if ((Enum) kotlin.collections.ArraysKt.getOrNull(this.entries, ordinal) == element) {
         return ordinal;
      }

      return -1;
   }

   @Override
   public final int lastIndexOf(Object o) {
      if (!(o instanceof Enum)) {
         return -1;
      }

      Enum element = (Enum) o;
      int ordinal = element.ordinal();
      // Same result as indexOf, because each constant sits only at its ordinal.
      if ((Enum) kotlin.collections.ArraysKt.getOrNull(this.entries, ordinal) == element) {
         return ordinal;
      }

      return -1;
   }
}
