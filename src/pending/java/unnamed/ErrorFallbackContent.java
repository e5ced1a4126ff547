/*
 * Composable item lambda that draws either empty text or the wrapped content for a TreeNode. It
 * null-checks the model and node, fills in the node's changed bits from the composer when the
 * caller left them unknown, then either skips the group or opens one of two replace groups
 * depending on whether node.data.value is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ErrorFallbackContent implements Function4 {
    public final ComposableLambda content;

    public ErrorFallbackContent(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ContentModel contentModel = (ContentModel) p1;
        TreeNode node = (TreeNode) p2;
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();

        contentModel.getClass();
        node.getClass();

        // Bits 16 and 32 hold the node's changed state; when both are zero the composer decides,
        // e.g. flags 0 become 32 if the node changed, else 16.
        if ((flags & 48) == 0) {
            flags |= composer.changed(node) ? 32 : 16;
        }

        boolean isValidState = (flags & 145) != 144;
        if (isValidState || !composer.getSkipping()) {
            if (node.data.value == null) {
                composer.startReplaceGroup(-1162631361);

                TextComposable.text(
                        "",
                        null,
                        null,
                        null,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        1022
                );

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1162586318);
                // Moves the node's bits down to the first slot for the child call, e.g. flags 32
                // give 32 >> 3 & 14 = 4.
                Integer childFlags = flags >> 3 & 14;

                content.invoke(node, composer, childFlags);

                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
