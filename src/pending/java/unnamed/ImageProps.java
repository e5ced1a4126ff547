package unnamed;

/**
 * Read-only drawing properties for an image: alpha, brush, alignment, description, shape and
 * visibility.
 */
public interface ImageProps extends ComposeScope {
    float getAlpha();

    Brush getBrush();

    Alignment2 getAlignment();

    String getContentDescription();

    Shape getShape();

    boolean isVisible();
}
