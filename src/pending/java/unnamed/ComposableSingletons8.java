/*
 * Each of the four fields wraps a different block object through composableLambdaInstance under
 * its own fixed integer key, with false as the tracking flag. Everything happens once, in the
 * static initializer.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Four shared ComposableLambda instances, built once during class initialization.
 */
public final class ComposableSingletons8 {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        // Because the fields are static final, all readers share these instances for as long as
        // the class stays loaded.
        CommentModuleFactory commentModuleFactory = new CommentModuleFactory(0);
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-191408416, false, commentModuleFactory);
        SecondaryTextComposable secondaryTextComposable = new SecondaryTextComposable();
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-71421863, false, secondaryTextComposable);
        CommentActionLambda commentActionLambda = new CommentActionLambda(0);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(262057116, false, commentActionLambda);
        PreviewLambda3 previewLambda3 = new PreviewLambda3();
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1467310564, false, previewLambda3);
    }
}
