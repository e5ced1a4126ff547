package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorFlagSetter implements Function1
{
    public final ivk condition;

    public final upe flag;

    public ErrorFlagSetter(ivk condition, upe flag)
    {
        this.condition = condition;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object throwable)
    {
        // The throwable is ignored. The flag is set to false only when d() is false; otherwise it
        // keeps its value.
        if (!this.condition.d())
            this.flag.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }

}
