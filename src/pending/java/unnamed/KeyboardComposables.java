/*
 * Keyboard composables in which CharacterContent wraps a CharacterLabel for one character inside
 * KeyContainer. KeyContainer emits a single row node whose children are the given content followed
 * by a g67.b element in the divider colour. Both functions follow the restart-group pattern: they
 * build a change mask, skip when nothing changed and register a restart block with the same
 * arguments.
 */
package unnamed;

public final class KeyboardComposables {

    public static final void CharacterContent(final mae modifier, final char c, androidx.compose.runtime.Composer composer, final int i) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(675862994);
        Object remembered = composerImpl.m0();
        int changed;
        if (remembered instanceof Character && c == ((Character) remembered).charValue()) {
            changed = 0;
        } else {
            composerImpl.J0(c);
            changed = 1;
        }
        // The character's change bit is 32 when c differs from the stored Character and 16 when it
        // matches, and it is merged into the caller's mask i.
        int i4 = (changed != 0 ? 32 : 16) | i;
        // Execution is skipped only when (i4 & 19) equals 18: for example, i = 2 with an unchanged
        // character gives i4 = 18 and allows skipping, while a changed character gives i4 = 34,
        // masks to 2 and forces execution.
        if (composerImpl.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            KeyContainer(modifier, mx3.d(1565221495, new CharacterLabel(c), composerImpl), composerImpl, 54, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the same modifier, character and mask, so invalidating
            // this scope recomposes with identical inputs.
            scope.updateScope(new SymbolContent(modifier, c, i));
        }
    }

    public static final void KeyContainer(mae modifier, lx3 content, androidx.compose.runtime.Composer composer, int i, final int i2) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-312078984);
        // Bit 1 of i2 means the caller omitted the modifier; the default companion is then
        // substituted, and 6 is set in the mask so changed(modifier) is never consulted.
        final int useDefaultModifier = i2 & 1;
        int i5;
        if (useDefaultModifier != 0) {
            i5 = i | 6;
        } else if ((i & 6) == 0) {
            // When the caller left the modifier bits unset, the composer compares it: 4 means
            // changed, 2 means the same.
            i5 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        // The same rule applies to the content lambda in bits 48, with 32 for a new instance and
        // 16 for the same one.
        if ((i & 48) == 0) {
            i5 |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i5 & 19) != 18, i5 & 1)) {
            mae.a companion = mae.a.b;
            if (useDefaultModifier != 0) {
                modifier = companion;
            }
            mae sizedModifier = i5l.w(modifier, 3);
            zi1.b alignment = zp.a.l;
            ojj measurePolicy = mjj.a(nj0.a, alignment, composerImpl, 48);
            long key = composerImpl.T;
            // The 64-bit key is folded to an int by XOR-ing its high and low halves; for example,
            // key 0x1_00000002 gives 3.
            int compositeKeyHash = (int) (key ^ key >>> 32);
            zzg localMap = composerImpl.U();
            mae materialized = tm4.c(sizedModifier, composerImpl);
            jm4.P.getClass();
            nyb$a factory = jm4.a.b_4;
            if (composerImpl.a_4 == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, local map, key hash and materialized modifier are all written
            // onto the node before the content emits its children, and endNode closes it
            // afterwards.
            cqn.c(composerImpl, measurePolicy, jm4.a.g_3);
            cqn.c(composerImpl, localMap, jm4.a.f_3);
            cqn.a(composerImpl, compositeKeyHash, jm4.a.j);
            cqn.b(composerImpl, jm4.a.k);
            cqn.c(composerImpl, materialized, jm4.a.d_3);
            // The content sees only its own bits from i5 (mask 112) plus 6; for example, i5 = 32
            // gives 38.
            Integer contentChanged = (i5 & 112) | 6;
            qjj rowScope = qjj.a;
            content.invoke(rowScope, composerImpl, contentChanged);
            // This element follows the content inside the same row node and is sized through
            // rowScope.a(1.0f, companion, true).
            g67.b(1.0f, 48, 0, ColorScheme3.divider, rowScope.a(1.0f, companion, true), composerImpl);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier, so after a default was substituted,
            // recomposition reuses the companion.
            scope.updateScope(new KeyContainerUpdate(modifier, content, i, i2));
        }
    }
}
