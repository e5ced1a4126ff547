/*
 * Implements ContentInfoTransformer by returning the given ContentInfoCompat itself, unchanged.
 */
package unnamed;

public final class IdentityTransform implements ContentInfoTransformer {
    @Override
    public final ContentInfoCompat transform(ContentInfoCompat contentInfoCompat) {
        return contentInfoCompat;
    }
}
