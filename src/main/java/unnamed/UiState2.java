/*
 * Base for UI states; its only variant here is Empty, used through one shared DEFAULT instance.
 */
package unnamed;

public abstract class UiState2 {

    public static final class Empty extends UiState2 {

        public static final UiState2.Empty DEFAULT = new UiState2.Empty();
    }
}
