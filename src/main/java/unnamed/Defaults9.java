package unnamed;

public final class Defaults9 {
    /**
     * One shared PriorityMutatorMutex instance, created when this class is first loaded.
     */
    public static final PriorityMutatorMutex instance = new PriorityMutatorMutex();
}
