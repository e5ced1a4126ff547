package unnamed;

public final class ComposableSingletons {
    /**
     * One shared wrapper around the stateless CloseIconLambda, reused by every caller.
     */
    public static final ComposableContent4 CLOSE_ICON_LAMBDA = new ComposableContent4(CloseIconLambda.INSTANCE, false, 984817901);
}
