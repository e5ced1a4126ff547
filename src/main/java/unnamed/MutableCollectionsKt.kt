/*
 * Adds list and iterable helpers: removing from either end, bulk adding, and removing elements by
 * predicate, with an in-place compacting path for random-access lists.
 */
package unnamed

import java.util.RandomAccess

/**
 * Removes and returns the final element; an empty list is handed to reportError instead.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> MutableList<T>.removeLast(): T {
    if (!this.isEmpty()) {
        return this.removeAt(this.size - 1)
    } else {
        reportError("List is empty.")
        return null as T
    }
}

public fun <T> java.util.AbstractList<T>.removeLastOrNull(): T? {
    if (this.isEmpty()) {
        return null
    } else {
        return this.removeAt(this.size - 1)
    }
}

/**
 * A Collection goes through one addAll call; any other iterable is added one element at a time.
 */
public fun <T> Iterable<T>.addAllTo(collection: MutableCollection<in T>) {
    if (this is Collection<T>) {
        collection.addAll(this)
    } else {
        for (element in this) {
            collection.add(element)
        }
    }
}

public fun <T> MutableCollection<in T>.addAllArray(array: Array<out T>) {
    this.addAll(array.asList())
}

public fun <T> Iterable<T>.asCollection(): Collection<T> {
    return if (this is Collection<T>) this else copyToList(this)
}

/**
 * Removes each element whose predicate result equals flag, so flag false removes the non-matching
 * ones; returns true if anything was removed.
 */
public fun <T> MutableIterable<T>.removeWhereFlag(predicate: (T) -> Boolean, flag: Boolean): Boolean {
    var modified: Boolean = false
    val iterator: MutableIterator<T> = this.iterator()

    while (iterator.hasNext()) {
        if (predicate.invoke(iterator.next()) == flag) {
            iterator.remove()
            modified = true
        }
    }

    return modified
}

public fun <T> MutableIterable<T>.removeWhere(predicate: (T) -> Boolean) {
    this.removeWhereFlag(predicate, true)
}

public fun <T> MutableList<T>.removeWhereList(predicate: (T) -> Boolean) {
    if (this !is RandomAccess) {
        this.removeWhereFlag(predicate, true)
        return
    }

    // Compacts the kept elements to the front, then drops the tail.
    var writeIndex: Int = 0
    for (readIndex in 0..this.size - 1) {
        val element: T = this.get(readIndex)
        if (!predicate.invoke(element)) {
            if (writeIndex != readIndex) {
                this.set(writeIndex, element)
            }

            writeIndex++
        }
    }

    // Example: [1, 2, 3, 4] removing evens writes 1 and 3 to slots 0 and 1, leaving writeIndex 2;
    // the tail is then removed from the end, index 3 then 2, so no element shifts.
    if (writeIndex < this.size) {
        var removeIndex: Int = this.size - 1
        while (writeIndex <= removeIndex) {
            this.removeAt(removeIndex)
            removeIndex--
        }
    }
}

@Suppress("UNCHECKED_CAST")
public fun <T> ArrayList<T>.removeFirst(): T {
    if (!this.isEmpty()) {
        return this.removeAt(0)
    } else {
        reportError("List is empty.")
        return null as T
    }
}

public fun <T> MutableList<T>.removeFirstOrNull(): T? {
    return if (this.isEmpty()) null else this.removeAt(0)
}
