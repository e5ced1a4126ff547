package unnamed;

import kotlin.jvm.JvmInline;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

/**
 * Each key holds either one bare value or a CallbackList once a second value is added. This class
 * wraps a MutableCache.
 */
@JvmInline
public final class MultiValueMap<K, V> {
	public final MutableCache<Object, Object> map;

	public MultiValueMap(MutableCache map) {
		this.map = map;
	}


	/**
	 * The first value is stored bare. The second turns the entry into a two-element list, and
	 * later values are appended to that list in place.
	 */
	public static void addValue(MutableCache theMap, Object key, Object value) {
		// Check if key exists and get its current content
		int index = theMap.i(key);
		// A negative i result is the complement of the free slot, e.g. -4 means slot 3.
		boolean existingNotPresent = index < 0;
		Object currentContent = existingNotPresent ? null : theMap.c[index];

		if (currentContent != null) {
			if (currentContent instanceof CallbackList) {
				// Case 1: Existing is MutableList - append new value
				CallbackList mutableList = (CallbackList) currentContent;
				mutableList.g(value);
				value = mutableList; // Value for map.set is the existing, mutated list
			} else {
				// Case 2: Existing is single element - create a new list with both old and new values
				Object[] p = EmptyCollections.a;
				CallbackList mutableList = new CallbackList(2);
				mutableList.g(currentContent);
				mutableList.g(value);
				value = mutableList; // Value for map.set is the new list
			}
		}

		// Set the new value (either the original list mutated or a newly created list)
		if (existingNotPresent) {
			int m = ~index; // 將 ~index 作為插入位置
			theMap.b[m] = key;
			theMap.c[m] = value;
		} else theMap.c[index] = value;
	}


	public static MutableCache createEmpty() {
		return new MutableCache<>(null);
	}


	/**
	 * Returns null for a missing key. For a list, it removes and returns the last element and
	 * rewrites the entry when it becomes empty or is left with one element.
	 */
	public static Object removeLastValue(MutableCache map, Key2 key) {
		Object currentValue = map.d(key);
		if (currentValue == null) return null;

		if (currentValue instanceof CallbackList) {
			// If it's a MutableList, remove the last element
			CallbackList mutableList = (CallbackList) currentValue;
			// An empty list under a key goes to throwNoSuchElement instead of being removed.
			if (mutableList.d()) {
				ExceptionThrowingCanceller.throwNoSuchElement("List is empty.");
				return null;
			}

			int lastIndex = mutableList.b - 1;
			Object lastValue = mutableList.b(lastIndex);

			// Actually remove from the list
			mutableList.l(lastIndex);
			// A null element taken from the list fails here with NullPointerException.
			lastValue.getClass();

			// 根據情況來更新 map,刪掉或 value 更新
			if (mutableList.d())
				// List is now empty, remove the key
				map.k(key);
			if (mutableList.b == 1)
				// 只剩一個，轉回相對單一 value
				map.m(key, mutableList.a());

			return lastValue;
		}
		// Not a list, just remove the key
		map.k(key);
		return currentValue;
	}


	/**
	 * Compacts the list in place. Elements the predicate rejects keep their original order.
	 */
	public static void removeValuesIf(MutableCache map, Key2 key, Function1 predicate) {
		Object currentValue = map.d(key);
		if (currentValue == null) return;

		// A bare value is removed only when the predicate accepts it.
		if (currentValue instanceof CallbackList) {
			// If it's a MutableList, filter it
			CallbackList mutableList = (CallbackList) currentValue;
			int oldSize = mutableList.b; // Capture size before removal

			Object[] array = mutableList.a_4;
			IntProgression indices = kotlin.ranges.a.j(0, oldSize);
			int fromIndex = indices.b;
			int toIndex = indices.c;
			int removedCount = 0; // 用來計算刪除的數量

			// removes elements for which [predicate] yields `true`
			if (fromIndex <= toIndex) {
				while (true) {
					// Each element is first shifted left by the count removed so far, then tested.
					// For [a, b, c] with b matching, c is copied over b.
					if (array[fromIndex - removedCount] != array[fromIndex]) {
						array[fromIndex - removedCount] = array[fromIndex];
					}

					if ((Boolean) predicate.invoke(array[fromIndex])) {
						removedCount++;
					}

					if (fromIndex == toIndex) {
						break;
					}

					fromIndex++;
				}
			}

			// After compaction, the last removedCount slots still hold stale references; that
			// range is passed with null.
			ArrayUtils.k((oldSize - removedCount), oldSize, null, array);
			mutableList.b -= removedCount;

			if (mutableList.d())
				// List is now empty, remove the key
				map.k(key);

			if (mutableList.b == 1)
				map.m(key, mutableList.a());
		} else if ((Boolean) predicate.invoke(currentValue))
			// 單一元素模式, 如果驗證通過則移除 KEY
			// Not a list, just remove the key if the single value matches
			map.k(key);
	}


	/**
	 * Flattens every entry into one list, expanding stored lists in slot order. An empty map
	 * returns the shared EmptyCollections.b.
	 */
	public static CallbackList flattenValues(MutableCache map) {

		if (map.e()) {
			CallbackList empty = EmptyCollections.b;
			empty.getClass();
			return empty;
		}

		CallbackList result = new CallbackList(null);
		Object[] values = map.c;
		long[] metadata = map.a_4;
		// Each long covers eight slots, one byte each. The final long is excluded because the loop
		// stops at length - 2.
		int lastGroup = metadata.length - 2;
		if (lastGroup >= 0) {
			int groupIndex = 0;
			while (true) {
				long group = metadata[groupIndex];
				// 此組中至少有一個已佔用的槽位
				if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
					// This is 8 for groups before lastGroup and 7 for lastGroup. The sign bit
					// survives only while groupIndex < lastGroup.
					int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
					for (int slot = 0; slot < slotCount; slot++) {
						// Only slots whose metadata byte is below 128 are read.
						if ((0xffL & group) < 128L) {
							Object value = values[(groupIndex << 3) + slot];
							if (value instanceof CallbackList) {
								CallbackList list = (CallbackList) value;
								result.h(list);
							} else {
								value.getClass();
								result.g(value);
							}
						}
						group >>= 8;
					}
					// Only lastGroup scans fewer than 8 slots, so returning here ends the scan.
					if (slotCount != 8) {
						return result;
					}
				}
				if (groupIndex == lastGroup) {
					return result;
				}
				groupIndex++;
			}
		}

		return result;
	}


	/**
	 * Two instances are equal exactly when their wrapped maps are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MultiValueMap)) return false;
		MultiValueMap multiValueMap = (MultiValueMap) obj;

		MutableCache<Object, Object> p0 = map;
		MutableCache<Object, Object> p1 = multiValueMap.map;
		if (!p0.equals(p1))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		MutableCache<Object, Object> p0 = map;
		return p0.hashCode();
	}

	@Override
	public String toString() {
		MutableCache str1 = map;

		String str = "MultiValueMap(map=" + str1 + ")";
		return str;
	}
}
