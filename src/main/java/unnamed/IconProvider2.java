/*
 * Describes an item that supplies an icon id, an enabled flag and a boxed, nullable badge count.
 */
package unnamed;

public interface IconProvider2 {
    int getIcon();

    boolean isEnabled();

    Integer getBadgeCount();
}
