/*
 * Holds three composable lambda holders, created once when the class loads. Each wraps a content
 * object under a fixed key, and because the fields are static finals, every caller shares the same
 * three instances instead of allocating new ones.
 */
package unnamed;

public final class ScreenLambdas {
    public static final ComposableLambdaHolder lambda1;
    public static final ComposableLambdaHolder lambda2;
    public static final ComposableLambdaHolder lambda3;

    static {
        SharedContent sharedContent = new SharedContent(1);
        lambda1 = new ComposableLambdaHolder(sharedContent, false, -1942246874);
        FirstScreenContent firstScreenContent = new FirstScreenContent(0);
        lambda2 = new ComposableLambdaHolder(firstScreenContent, false, 712058028);
        SecondScreenContent secondScreenContent = new SecondScreenContent(0);
        lambda3 = new ComposableLambdaHolder(secondScreenContent, false, 440003434);
    }
}
