package unnamed;

public final class ComposableSingletons7 {

    public static final ComposableContent4 firstLambda;

    public static final ComposableContent4 secondLambda;

    public static final ComposableContent4 thirdLambda;

    static {
        FirstSingletonContent content = new FirstSingletonContent();
        firstLambda = new ComposableContent4(content, false, -1340111372);
        SecondSingletonContent content2 = new SecondSingletonContent();
        secondLambda = new ComposableContent4(content2, false, 330935509);
        ThirdSingletonContent content3 = new ThirdSingletonContent();
        thirdLambda = new ComposableContent4(content3, false, -1970411984);
    }
}
