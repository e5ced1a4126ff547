/*
 * Holds three shared composable lambdas. Each is created once in the static initializer from a new
 * content object, with its own fixed key and false as the second flag. Every reader of a field
 * therefore gets the same instance for the life of the class.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons7 {

    public static final ComposableLambda firstLambda;

    public static final ComposableLambda secondLambda;

    public static final ComposableLambda thirdLambda;

    static {
        FirstSingletonContent content = new FirstSingletonContent();
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1340111372, false, content);
        SecondSingletonContent content2 = new SecondSingletonContent();
        secondLambda = ComposableLambdaKt.composableLambdaInstance(330935509, false, content2);
        ThirdSingletonContent content3 = new ThirdSingletonContent();
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1970411984, false, content3);
    }
}
