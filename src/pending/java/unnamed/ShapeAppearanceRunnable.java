/*
 * When run, gives the button a shape with the captured corner radius, but only if its current line
 * count has reached minLineCount. Otherwise it leaves the button unchanged.
 */
package unnamed;

public final class ShapeAppearanceRunnable implements Runnable {
    public final float cornerRadius;
    public final StatefulActionButton view;
    public final int minLineCount;

    public ShapeAppearanceRunnable(StatefulActionButton view, int minLineCount, float cornerRadius) {
        this.view = view;
        this.minLineCount = minLineCount;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void run() {
        StatefulActionButton b = this.view;
        if (b.getLineCount() >= this.minLineCount) {
            b.setShapeAppearanceModel(new ShapeAppearanceBuilder().withCornerRadius(this.cornerRadius));
        }
    }
}
