/*
 * Composables that load a tree asynchronously and render it. ShowAsyncResult remembers a
 * ConfiguredEngine built on EngineConfig.a, plus a ContentTreeProducer for that engine and string.
 * It reads the produced TreeNode through androidx.compose.runtime.i.i and hands it to
 * ContentRenderer.a once it is non-null. A ContentWrapper4 restarts the call on recomposition.
 * withCustomModifier chains a ContentNodeFactory onto a modifier, and j returns null for every
 * key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ResultComposables implements ValueLookup {


    public static final void ShowAsyncResult(ContentModel contentModel, String str, EngineConfig fallbackEngine, Composer composer, int changed) {
        contentModel.getClass();
        str.getClass();

        Composer h = composer.startRestartGroup(-312389850);

        // Bits 1-2 of changed are kept if already set. Otherwise they become 4 or 2, depending on
        // h.changed(contentModel).
        int modifiedFlag = (changed & 6) == 0 ? ((h.changed(contentModel) ? 4 : 2) | changed) : changed;
        // When the caller leaves bits 16 and 32 clear, 32 marks str as changed and 16 as
        // unchanged; for example, changed=0 with a new str gives 32.
        if ((changed & 48) == 0) modifiedFlag |= h.changed(str) ? 32 : 16;
        modifiedFlag |= 3456;

        // Work is skipped only when bits 16 and 2 are set, bit 1 is clear, and h.getSkipping() is true. The
        // 3456 above always supplies bits 1024 and 128.
        if ((modifiedFlag & 1171) != 1170 || !h.getSkipping()) {
            h.startReplaceGroup(505833815);
            // Since 3456 always sets bits 128 and 256, modifiedFlag & 896 is at least 384, so this
            // is false and the engine is built only when nothing is remembered yet.
            boolean invalid = (modifiedFlag & 896) == 256;

            Object next = h.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            EngineConfig defaultEngine = EngineConfig.a;

            // 1. Engine 인스턴스 생성
            if (invalid || next == empty) {
                next = new ConfiguredEngine(defaultEngine);
                h.updateRememberedValue(next);
            }

            ConfiguredEngine engine = (ConfiguredEngine) next;
            h.endReplaceGroup();

            // 2. Content Tree 생성 요청
            h.startReplaceGroup(505840729);
            // The producer is rebuilt when the engine instance differs from last time or str is
            // marked changed (bit 32).
            boolean invalid2 = h.changedInstance(engine) | ((modifiedFlag & 112) == 32);
            Object next2 = h.rememberedValue();
            if (invalid2 || next2 == empty) {
                ContentTreeProducer imp = new ContentTreeProducer(engine, str, null);
                next2 = imp;
                h.updateRememberedValue(imp);
            }

            Function2 factory = (Function2) next2;
            h.endReplaceGroup();

            // Shifting moves str's bits into the 128/256 slot, so 32 becomes 256 and the flags
            // passed are 262.
            TreeNode loadedTree = (TreeNode) androidx.compose.runtime.i.i(null, engine, str, factory, h, modifiedFlag << 3 & 896 | 6).getValue();

            // 3. 컨텐츠를 렌더링
            if (loadedTree != null) {
                // With bits 4, 32 and 3456 set, modifiedFlag is 3492, and this gives 384 | 4 =
                // 388.
                ContentRenderer.a(contentModel, loadedTree, h, ((modifiedFlag >> 3) & 896) | (modifiedFlag & 14));
            }
            // After the body runs, the restart lambda receives EngineConfig.a rather than the
            // caller's fallbackEngine; after a skip it keeps the caller's value.
            fallbackEngine = defaultEngine;
        } else {
            h.skipToGroupEnd();
        }

        ScopeUpdateScope lastScope = h.endRestartGroup();
        if (lastScope != null) {
            // The restart captures the original changed flags, not modifiedFlag, so the bit
            // derivation is repeated on each restart.
            lastScope.updateScope(new ContentWrapper4(contentModel, str, fallbackEngine, changed));
        }
    }


    public static final Modifier withCustomModifier(Modifier receiver, Function2 renderingModifier) {
        ContentNodeFactory contentNodeFactory = new ContentNodeFactory(renderingModifier);
        return receiver.b(contentNodeFactory);
    }

    @Override
    public String j(String key, String defVal) {
        return null;
    }

}
