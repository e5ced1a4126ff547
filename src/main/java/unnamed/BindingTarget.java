package unnamed;

/**
 * What an ObservableBase is bound to; no caller reads it through a member.
 */
public interface BindingTarget {
}
