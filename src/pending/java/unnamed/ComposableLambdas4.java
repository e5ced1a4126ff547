package unnamed;

public final class ComposableLambdas4 {

    public static final ComposableContent4 boxContentLambda;

    public static final ComposableContent4 scaffoldLambda;

    public static final ComposableContent4 rowContentLambda;

    static {
        new ComposableContent4(SurfaceLambda.INSTANCE, false, 866784315);

        new ComposableContent4(IconLambda.INSTANCE, false, 1714259275);

        new ComposableContent4(TopBarLambda.INSTANCE, false, -1836397928);

        new ComposableContent4(ColumnContentLambda.INSTANCE, false, -1406416085);

        new ComposableContent4(LabelLambda.INSTANCE, false, 566090785);

        boxContentLambda = new ComposableContent4(BoxContentLambda.INSTANCE, false, -1624772335);

        scaffoldLambda = new ComposableContent4(BottomBarLambda.INSTANCE, false, 939725476);

        rowContentLambda = new ComposableContent4(RowContentLambda.INSTANCE, false, -1341284559);
    }
}
