package unnamed;

/**
 * Keeps the starting value next to the current one. initialValue never changes after construction.
 */
public final class MutableValueHolder {
    public final ResultPair initialValue;
    public ResultPair value;

    public MutableValueHolder(ResultPair resultPair) {
        this.initialValue = resultPair;
        this.value = resultPair;
    }
}
