/*
 * Declares a pointer-input scope on top of DensityScope2: a suspend-style runWith taking a block
 * whose receiver is an AwaitPointerEventScope, a timeout in milliseconds and the
 * ViewConfiguration.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.platform.ViewConfiguration;

public interface InputScope extends DensityScope2
{
    <R> Object runWith(final Function2<? super AwaitPointerEventScope, ? super Continuation<? super R>, ? extends Object> block, final Continuation<? super R> continuation);
    
    long getTimeoutMillis();
    
    ViewConfiguration getViewConfiguration();
}
