/*
 * Reports whether a content holder is currently expanded and whether it is visible.
 */
package unnamed;

public interface Expandable extends ContentSpecHolder {
    boolean isExpanded();

    boolean isVisible();
}
