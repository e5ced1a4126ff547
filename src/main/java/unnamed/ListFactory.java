/*
 * Static list builders for Java callers; each hands its array to Kotlin's CollectionsKt, so the
 * results follow Kotlin's listOf and arrayListOf behaviour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * List helpers the code calls by these names; each hands on to Kotlin's collection functions.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /**
     * listOf, asList, of, fromArray and h all make the same CollectionsKt.listOf call; they differ
     * only in whether the array arrives as varargs.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> fromArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> h(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Returns a new mutable ArrayList holding the elements.
     */
    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * An empty list gives -1; a list of 4 elements gives 3.
     */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /**
     * Returns only by throwing, through Kotlin's own helper.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
