/*
 * Holds two composable lambdas created once when the class loads and then shared by every user,
 * plus two zero-valued constants.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CodecHolder {
    public static final int MODE_NONE = 0;
    public static final int FLAG_NONE = 0;
    public static final ComposableLambda primaryCodec = ComposableLambdaKt.composableLambdaInstance(268135549, false, new ContentLambda5());
    public static final ComposableLambda secondaryCodec = ComposableLambdaKt.composableLambdaInstance(-1667382419, false, new ProtoCodecFactory());
}
