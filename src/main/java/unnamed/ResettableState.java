/*
 * Abstract state with an onTick hook; reset zeroes the inherited count, the elapsed time and the
 * active flag.
 */
package unnamed;

public abstract class ResettableState extends ResettableBase {
    public long elapsed;
    public boolean active;

    public void reset() {
        count = 0;
        elapsed = 0L;
        active = false;
    }

    public abstract void onTick();
}
