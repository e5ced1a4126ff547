package unnamed;

public interface Releasable {
    /**
     * The single abstract method lets a lambda implement this interface.
     */
    void dispose();
}
