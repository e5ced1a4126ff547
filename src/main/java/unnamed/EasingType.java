/*
 * Stores the fixed easing type "identity" and returns it from toString; names lists four easing
 * labels.
 */
package unnamed;

public class EasingType {
    public static final String[] names = {"standard", "accelerate", "decelerate", "linear"};
    public final String type;

    public EasingType() {
        this.type = "identity";
    }

    @Override
    public final String toString() {
        return this.type;
    }
}
