/*
 * Supplies an image to draw together with its render state.
 */
package unnamed;

public interface ImageProvider {
    ViewScope getRenderState();

    CanvasRenderable getImage();
}
