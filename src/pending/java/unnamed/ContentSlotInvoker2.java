/*
 * Function4 adapter for Compose item content. It unboxes the scope, index, composer and change
 * flags, then either invokes the stored composable lambda with the modifier and index or skips the
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentSlotInvoker2 implements Function4 {
    public final ComposableLambda content;
    public final ResourcePaginated modifier;

    public ContentSlotInvoker2(ComposableLambda content, ResourcePaginated modifier)
    {
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object $this$item, Object index, Object composer, Object changed)
    {
        ComposeState p1 = (ComposeState)$this$item; // scope
        Integer boxedIndex = (Integer)index;
        int p2 = boxedIndex;
        Composer p3 = (Composer)composer;
        int p4 = (Integer)changed;

        p1.getClass();
        // When bits 0x30 of the flags are clear, they are filled with 32 or 16, depending on the
        // boolean that p3.e returns for the index.
        if((p4 & 0x30) == 0)
            p4 |= (p3.e(p2) ? 32 : 16);

        // For example, p4 = 0x90 masks to 144, so false is passed as the second argument.
        if(p3.r(p4 & 1, (p4 & 0x91) != 144))
        {
            // Only bits 0x70 of the flags are forwarded to the content lambda.
            Integer changedBits = p4 & 0x70;
            content.invoke(modifier, boxedIndex, p3, changedBits);
        }
        else
        {
            p3.G();
        }

        return Unit.INSTANCE;
    }
}
