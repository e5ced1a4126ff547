package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each holder is created once at class load, so every use shares the same instance. Each one
 * carries its own distinct int constant.
 */
public final class ComposeLambdaCache2 {
    public static final ComposableLambda firstContent = new  ComposableLambda(new FirstCachedContent(), false, -1246253813);
    public static final ComposableLambda secondContent = new  ComposableLambda(new SecondCachedContent(), false, -1678885415);
    public static final ComposableLambda thirdContent = new  ComposableLambda(new ThirdCachedContent(), false, 606061177);
    public static final ComposableLambda fourthContent = new  ComposableLambda(new FourthCachedContent(), false, -819998259);
    public static final ComposableLambda fifthContent = new  ComposableLambda(new FifthCachedContent(), false, 590743103);
    public static final ComposableLambda sixthContent = new  ComposableLambda(new SixthCachedContent(), false, 411352479);
}
