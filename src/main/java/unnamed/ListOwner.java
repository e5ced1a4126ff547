package unnamed;

/**
 * The owner an ObservableList reports to.
 */
public interface ListOwner {
}
