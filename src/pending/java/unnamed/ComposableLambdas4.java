/*
 * Its static initializer creates untracked composable lambda instances for a set of stateless
 * bodies, each under a fixed integer key. Three of the instances are exposed as public fields for
 * use elsewhere.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas4 {

    public static final ComposableLambda boxContentLambda;

    public static final ComposableLambda scaffoldLambda;

    public static final ComposableLambda rowContentLambda;

    static {
        // The integer is the group key for the lambda. false creates an instance that is not
        // tracked for recomposition, which suits bodies that capture nothing.
        ComposableLambdaKt.composableLambdaInstance(866784315, false, SurfaceLambda.INSTANCE);

        ComposableLambdaKt.composableLambdaInstance(1714259275, false, IconLambda.INSTANCE);

        ComposableLambdaKt.composableLambdaInstance(-1836397928, false, TopBarLambda.INSTANCE);

        ComposableLambdaKt.composableLambdaInstance(-1406416085, false, ColumnContentLambda.INSTANCE);

        ComposableLambdaKt.composableLambdaInstance(566090785, false, LabelLambda.INSTANCE);

        boxContentLambda = ComposableLambdaKt.composableLambdaInstance(-1624772335, false, BoxContentLambda.INSTANCE);

        // scaffoldLambda wraps BottomBarLambda, a three-argument body that receives a ThemeState
        // in addition to the composer and flags.
        scaffoldLambda = ComposableLambdaKt.composableLambdaInstance(939725476, false, BottomBarLambda.INSTANCE);

        rowContentLambda = ComposableLambdaKt.composableLambdaInstance(-1341284559, false, RowContentLambda.INSTANCE);
    }
}
