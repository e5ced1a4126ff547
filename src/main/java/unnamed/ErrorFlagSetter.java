package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorFlagSetter implements Function1
{
    public final SheetState condition;

    public final MutableState flag;

    public ErrorFlagSetter(SheetState condition, MutableState flag)
    {
        this.condition = condition;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object throwable)
    {
        // The throwable is ignored. The flag is set to false only when the sheet is not visible; otherwise it
        // keeps its value.
        if (!this.condition.isVisible())
            this.flag.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }

}
