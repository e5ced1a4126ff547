package unnamed;

/**
 * Three composable lambdas built once at class load, each with its own fixed key.
 */
public final class ComposableSingletons2 {

    public static final ComposableContent4 composableOne = new ComposableContent4(new EmptyContentLambda2(), false, -948271871);

    public static final ComposableContent4 composableTwo = new ComposableContent4(new ComposableTwoContent(), false, -787480922);

    public static final ComposableContent4 composableThree = new ComposableContent4(new ComposableThreeContent(), false, -1398749980);
}
