/*
 * Holds three shared composable lambdas, header, body and footer, each created once during class
 * initialisation from its slot lambda under a fixed key.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSlots {
    public static final ComposableLambda bodyContent;
    public static final ComposableLambda footerContent;
    public static final ComposableLambda headerContent;

    static {
        HeaderSlotLambda header = new HeaderSlotLambda();
        // Each instance is created with tracking off, and the block object stays fixed for the
        // life of the class.
        headerContent = ComposableLambdaKt.composableLambdaInstance(-504933937, false, header);
        BodySlotLambda body = new BodySlotLambda();
        bodyContent = ComposableLambdaKt.composableLambdaInstance(833829486, false, body);
        FooterSlotLambda footer = new FooterSlotLambda();
        footerContent = ComposableLambdaKt.composableLambdaInstance(1650964340, false, footer);
    }
}
