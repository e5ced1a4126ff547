package unnamed;

/**
 * Each holder is created once at class load, so every use shares the same instance. Each one
 * carries its own distinct int constant.
 */
public final class ComposeLambdaCache2 {
    public static final ComposableContent4 firstContent = new  ComposableContent4(new FirstCachedContent(), false, -1246253813);
    public static final ComposableContent4 secondContent = new  ComposableContent4(new SecondCachedContent(), false, -1678885415);
    public static final ComposableContent4 thirdContent = new  ComposableContent4(new ThirdCachedContent(), false, 606061177);
    public static final ComposableContent4 fourthContent = new  ComposableContent4(new FourthCachedContent(), false, -819998259);
    public static final ComposableContent4 fifthContent = new  ComposableContent4(new FifthCachedContent(), false, 590743103);
    public static final ComposableContent4 sixthContent = new  ComposableContent4(new SixthCachedContent(), false, 411352479);
}
