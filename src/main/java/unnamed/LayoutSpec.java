/*
 * Read-only view of a laid-out item: width, height and SizeInfo.
 */
package unnamed;

public interface LayoutSpec {

    int getHeight();

    SizeInfo getModifiers();

    int getWidth();

    @kotlin.Deprecated(message = "")
    public interface LayoutSpecDeprecated {
    }
}
