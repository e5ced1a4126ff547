/*
 * Compose scope exposing the read-only drawing and accessibility settings of an image.
 */
package unnamed;
import androidx.compose.ui.Alignment;

public interface ImageProps extends ComposeScope {
    float getAlpha();

    Brush getBrush();

    Alignment getAlignment();

    String getContentDescription();

    Shape getShape();

    boolean isVisible();
}
