/*
 * One method turns a content info into another and returns it.
 */
package unnamed;

public interface ContentInfoTransformer {
    ContentInfoCompat transform(ContentInfoCompat contentInfoCompat);
}
