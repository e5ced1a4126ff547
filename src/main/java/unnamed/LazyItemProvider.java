/*
 * Lazy list contract covering item count, key and index lookup, content type per index, and
 * rendering one item into a Composer.
 */
package unnamed;

public interface LazyItemProvider {
    int itemCount();

    int indexOfKey(Object key);

    Object keyAt(int index);

    Object contentTypeAt(int index);

    void renderItem(int index, Object key, androidx.compose.runtime.Composer composer, int changed);
}
