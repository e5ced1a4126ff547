/*
 * Runs the stored content through the composer's k0 under a temporary context, then restores
 * everything it changed. It points the writer's currentScope at the given scope, sets G to the
 * owner, clears o_2 and v_2 and turns writer skipping off. Nested finally blocks put back each
 * saved value, so the composer is restored even when k0 throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeRestoreAction implements Function0 {
    public final Composer composer;
    public final CacheWrapper scope;
    public final LayoutOwner owner;
    public final ContentReference content;

    public ComposeRestoreAction(Composer composer, CacheWrapper scope, LayoutOwner owner, ContentReference content) {
       this.composer = composer;
       this.scope = scope;
       this.owner = owner;
       this.content = content;
    }

    @Override
    public final Object invoke() {
        ComposeWriter writer = this.composer.M;
        CacheWrapper prevScope = writer.currentScope;

        try {
            writer.currentScope = this.scope;
            LayoutOwner prevComposing = this.composer.G;
            int[] prevOrphans = this.composer.o_2;
            ItemMap<ColorHolder> prevInvalidations = this.composer.v_2;

            // These two are nulled so k0 starts without the saved values; the enclosing finally
            // puts them back afterwards.
            this.composer.o_2 = null;
            this.composer.v_2 = null;

            boolean prevSkipping;

            try {
                this.composer.G = this.owner;
                prevSkipping = writer.skipping;

                try {
                    // Skipping is forced off for this call only, so the content is processed
                    // rather than skipped.
                    writer.skipping = false;
                    this.composer.k0(this.content.content, this.content.state, this.content.argument, true);
                } finally {
                    writer.skipping = prevSkipping;
                }
            } finally {
                this.composer.G = prevComposing;
                this.composer.o_2 = prevOrphans;
                this.composer.v_2 = prevInvalidations;
            }

            return Unit.INSTANCE;
        } finally {
            writer.currentScope = prevScope;
        }
    }
}
