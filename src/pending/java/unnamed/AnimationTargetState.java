/*
 * Holds an animation's from and to items, its enter and exit maps, and visibility.
 */
package unnamed;

public final class AnimationTargetState {
    public AnimatedItem fromState;
    public ObjectMap<AnimatedItem> enterItems;
    public ObjectMap<AnimatedItem> exitItems;
    public boolean isVisible;
    public AnimatedItem toState;
}
