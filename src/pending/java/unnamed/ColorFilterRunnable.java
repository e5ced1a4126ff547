/*
 * When run, sets the owning button's icon colour filter to the one ColorFilterFactory.create
 * builds from the stored colour value.
 */
package unnamed;

public final class ColorFilterRunnable implements Runnable {
    public final int colorValue;
    public final StatefulActionButton owner;

    public ColorFilterRunnable(StatefulActionButton statefulActionButton, int i) {
        this.owner = statefulActionButton;
        this.colorValue = i;
    }

    @Override
    public final void run() {
        this.owner.icon.setColorFilter(ColorFilterFactory.create(this.colorValue));
    }
}
