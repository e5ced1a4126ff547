package unnamed;

/**
 * DrawableMarkerOverlay tap listener that stops the overlay's controller on tap.
 */
public final class StopOnCallback implements DrawableMarkerOverlay.TapListener {

    public StopOnCallback() {
    }

    @Override
    public boolean onTap(DrawableMarkerOverlay overlay) {
        overlay.controller.stop();
        return false;
    }
}
