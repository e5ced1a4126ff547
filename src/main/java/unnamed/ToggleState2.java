/*
 * Read-only view of expanded, loading and selected flags plus a count.
 */
package unnamed;

public interface ToggleState2 {
    boolean isExpanded();

    int getCount();

    boolean isLoading();

    boolean isSelected();
}
