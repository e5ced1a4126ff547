package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface InputScope extends DensityScope2
{
    <R> Object runWith(final Function2<? super ActionSource2, ? super Continuation<? super R>, ? extends Object> block, final Continuation<? super R> continuation);
    
    long getTimeoutMillis();
    
    ComposeConfig getViewConfiguration();
}
