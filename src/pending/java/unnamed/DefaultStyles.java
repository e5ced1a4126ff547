/*
 * Publishes the shared rectangle shape as the static default style.
 */
package unnamed;

public final class DefaultStyles {

    public static final RectangleShapes.Rectangle defaultStyle = RectangleShapes.rectangle;
}
