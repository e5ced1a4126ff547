/*
 * Holds one ComposableLambda that wraps IconComposable.instance, created once at class load with a
 * fixed key and tracking set to false.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class IconComposables {
   public static final ComposableLambda iconComposable = ComposableLambdaKt.composableLambdaInstance(357224870, false, IconComposable.instance);
}
