package unnamed;

public final class Defaults9 {
    /**
     * One shared kqe instance, created when this class is first loaded.
     */
    public static final kqe instance = new kqe();
}
