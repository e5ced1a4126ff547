package unnamed;

/**
 * Four shared ComposableContent4 instances, built once during class initialization.
 */
public final class ComposableSingletons8 {
    public static final ComposableContent4 lambda1;
    public static final ComposableContent4 lambda2;
    public static final ComposableContent4 lambda3;
    public static final ComposableContent4 lambda4;

    static {
        CommentModuleFactory commentModuleFactory = new CommentModuleFactory(0);
        // Each lambda is paired with its own fixed int and false. Keep each pair together when
        // reordering.
        lambda1 = new ComposableContent4(commentModuleFactory, false, -191408416);
        SecondaryTextComposable secondaryTextComposable = new SecondaryTextComposable();
        lambda2 = new ComposableContent4(secondaryTextComposable, false, -71421863);
        CommentActionLambda commentActionLambda = new CommentActionLambda(0);
        lambda3 = new ComposableContent4(commentActionLambda, false, 262057116);
        PreviewLambda3 previewLambda3 = new PreviewLambda3();
        lambda4 = new ComposableContent4(previewLambda3, false, 1467310564);
    }
}
