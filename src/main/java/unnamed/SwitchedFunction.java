/*
 * Wraps a zero-argument function and runs it once per invoke; mode changes only the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction implements Function0
{
    public final int mode;

    public final Function0 function;

    public SwitchedFunction(int mode, Function0 function)
    {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object invoke()
    {
        switch (this.mode)
        {
            // Mode 0 returns Unit; every other mode, negatives included, returns TRUE.
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Boolean.TRUE;
        }
    }

}
