/*
 * Static holders for six composable lambdas, each created once at class initialization from a new
 * content object with its own fixed integer key and false as the second argument, so every caller
 * shares the same instances instead of allocating them during composition.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaCache2 {
    public static final ComposableLambda firstContent = ComposableLambdaKt.composableLambdaInstance(-1246253813, false, new FirstCachedContent());
    public static final ComposableLambda secondContent = ComposableLambdaKt.composableLambdaInstance(-1678885415, false, new SecondCachedContent());
    public static final ComposableLambda thirdContent = ComposableLambdaKt.composableLambdaInstance(606061177, false, new ThirdCachedContent());
    public static final ComposableLambda fourthContent = ComposableLambdaKt.composableLambdaInstance(-819998259, false, new FourthCachedContent());
    public static final ComposableLambda fifthContent = ComposableLambdaKt.composableLambdaInstance(590743103, false, new FifthCachedContent());
    public static final ComposableLambda sixthContent = ComposableLambdaKt.composableLambdaInstance(411352479, false, new SixthCachedContent());
}
