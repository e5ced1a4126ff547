/*
 * Holds three composable lambdas, each wrapping its own content object. The static initializer
 * builds all three when the class is initialized, and each final field keeps one instance from
 * then on.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons4 {
    public static final ComposableLambda lambda1;

    public static final ComposableLambda lambda2;

    public static final ComposableLambda lambda3;

    static {
        // Each lambda is built once and shared; the int passed is its fixed composition key.
        TrainingCompleteContent trainingCompleteContent = new TrainingCompleteContent();
        // The field assignments run in order, so each field is set before any outside code can
        // read it.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(593933818, false, trainingCompleteContent);
        CountContent countContent = new CountContent();
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-595005682, false, countContent);
        TrainingCompleteContentVariants contentVariants = new TrainingCompleteContentVariants(0);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(2040663628, false, contentVariants);
    }
}
