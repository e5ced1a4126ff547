/*
 * Lays out lists of content items in Compose, as a focus-driven row when a focus-mode flag is set
 * and otherwise as a plain lazy list or node of items. The outer functions resolve defaulted
 * arguments and wrap per-item rendering in a composable lambda. They then hand that lambda to
 * ContentSection, ContentRow, ContentLazyList or ItemColumn, which emit the layout. Every function
 * packs per-argument change flags into int masks, lets the Composer skip its body when nothing
 * changed, and keeps callbacks in remembered slots. No state lives in the class; it sits in the
 * Composer's slot table and in remembered MutableState objects.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.filter.BaseFilterOption;
import com.jalrilia.metric.UnitType;
import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only static composable functions and no fields, so calls share nothing except what each
 * remembers through its Composer.
 */
public final class ContentListComposablesKt {

    // Focus mode shows the items in a focusable lazy row, otherwise in a lazy list.
    public static final void ContentSection(List list, boolean focusMode, ComposableLambda content, Composer composer,
            int changed) {
        // Each argument owns a slot in changed and dirty: list bits 1-3, focusMode bits 4-6,
        // content bits 7-9. Within a slot the low value means unchanged and the next means changed
        // (2/4, 16/32, 128/256). A slot the caller left at 0 is filled here by comparing with the
        // last composition.
        Composer composerImpl = composer.startRestartGroup(556026948);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 (value 8) of changed selects comparison by identity through changedInstance
            // instead of equality through changed. Either way the slot ends up 4 when the list
            // differs and 2 when it does not.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(focusMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and every slot carrying its unchanged bit. Unchanged list,
        // flag and lambda give 2 | 16 | 128 = 146, and 146 & 0x93 is 146, so the Composer may
        // skip. A changed focusMode gives 2 | 32 | 128 = 162, and 162 & 0x93 = 130, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (focusMode) {
                // Each branch opens a replace group under its own key, so toggling focusMode drops
                // the other branch's slots instead of reusing them for a different layout.
                composerImpl.startReplaceGroup(-1089891199);
                // dirty & 0xe passes the list slot through in place, and 0x180 sets both low bits
                // of the content slot, so ContentRow neither compares the wrapper nor treats it as
                // changed. The null padding is never used: bit 0 of these flags is clear, so
                // ContentRow takes its defaults branch and builds padding from spacing tokens.
                ContentRow(list, null, mx3.d(-723628467, new ContentSectionLambda(content), composerImpl), composerImpl,
                        dirty & 0xe | 0x180);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1089761185);
                // The content slot moves to bits 10-12 (0xc00) because ContentLazyList takes
                // padding and state first. Defaults 6 has bit 2 set, so ContentLazyList creates
                // its own state, and its null padding is replaced by the fixed 16/8 padding.
                ContentLazyList(list, null, null, mx3.d(-1342272264, new ContentSectionLambda2(content), composerImpl),
                        composerImpl, dirty & 0xe | 0xc00, 6);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // scope is then given ContentSectionUpdate, built from the same arguments and the caller's
        // original changed mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSectionUpdate(list, focusMode, content, changed));
        }
    }

    /**
     * Hands mzb.c a modifier, a state object, padding, an arrangement, zp.a.k and a remembered
     * items block. Padding is never compared: its slot is forced to 16 (unchanged) when the caller
     * left it empty.
     */
    public static final void ContentLazyList(List list, pog padding, g6c state, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(212953441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        g6c listState;
        if ((changed & 0x180) == 0) {
            int stateBits;
            // With defaults bit 2 set the passed state will be replaced, so its slot is marked
            // unchanged (128) without calling changed.
            if ((defaults & 4) == 0) {
                listState = state;
                if (composerImpl.changed(state)) {
                    stateBits = 256;
                } else {
                    stateBits = 128;
                }
            } else {
                listState = state;
                stateBits = 128;
            }
            dirty |= stateBits;
        } else {
            listState = state;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        pog contentPadding;
        // Four slots must all read unchanged: 2 | 16 | 128 | 1024 = 1170 (0x492), which stays 1170
        // under mask 0x493.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            // The passed padding and state are kept only when bit 0 of `changed` is set and
            // composerImpl.getDefaultsInvalid() is false; otherwise both fall back to their defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // ~0x70 clears bits 4-6, the padding slot. When the state is defaulted, ~0x3f0
                // also clears bits 7-9, so the flags forwarded below carry nothing for arguments
                // this function chose.
                flags = (defaults & 4) != 0 ? dirty & ~0x3f0 : dirty & ~0x70;
                contentPadding = padding;
            } else {
                // Fixed default padding in the same argument order ContentRow uses for tog: 16, 8,
                // 16, 8.
                contentPadding = new tog(16.0F, 8.0F, 16.0F, 8.0F);
                flags = dirty & ~0x70;
                if ((defaults & 4) != 0) {
                    // j6c.a(0, 3, composerImpl) runs only in this defaults branch, so the
                    // caller-supplied path keeps the passed state untouched.
                    listState = j6c.a(0, 3, composerImpl);
                    flags = dirty & ~0x3f0;
                }
            }
            composerImpl.endDefaults();
            // The arrangement object is built anew on every executed run rather than remembered.
            nj0.i arrangement = new nj0.i(16.0F, true, new kj0());
            Modifier modifier = ye9.b(i5l.x(Modifier.Companion, null, 3), false, null, 2);
            // The items block is rebuilt in three cases: the list slot reads 4, bit 3 asked for
            // identity comparison and changedInstance reports a different list, or the content
            // slot reads 2048. Otherwise the remembered ContentLazyListLambda is reused, so mzb.c
            // keeps getting the same block instance.
            int invalid = ((flags & 0xe) != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1)
                    | ((flags & 0x1c00) == 2048 ? 1 : 0);
            // rememberedValue reads the next slot in sequence, so these reads must happen in the
            // same order on every composition. Composer.Companion.getEmpty() marks a slot never
            // written.
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContentLazyListLambda(1, list, content);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 itemsBlock = (Function1) remembered;
            // flags >> 3 & 0x70 moves the state slot from bits 7-9 to bits 4-6, which matches
            // listState being mzb.c's second argument; a changed state's 256 becomes 32.
            mzb.c(modifier, listState, contentPadding, arrangement, zp.a.k, null, false, null, itemsBlock, composerImpl,
                    flags >> 3 & 0x70 | 0x36006, 456);
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path listState already equals the passed state, so neither argument
            // is replaced.
            contentPadding = padding;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On the executed path the scope receives the resolved padding and state together with
            // the original changed and defaults masks.
            scope.updateScope(new ContentLazyListUpdate(list, contentPadding, listState, content, changed, defaults));
        }
    }

    /**
     * Focus-mode layout. It remembers one ae9 inside a MutableState and one StateAction over it,
     * and attaches that action to the modifier through he9.a. It also passes the same state to
     * ListItemsLambda along with the list and the content lambda.
     */
    public static final void ContentRow(List list, pog padding, ComposableLambda content, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(323199373);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Padding is never compared: its slot becomes 16 when the caller left it empty, and the
        // defaults branch below replaces it whenever bit 0 of changed is clear.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        pog contentPadding;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            // Only a caller that sets bit 0 of changed, while defaults are still valid, keeps its
            // own padding. Every other call builds padding from spacing tokens.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = dirty & ~0x70;
                contentPadding = padding;
            } else {
                // Horizontal sides take the spacing token for 16 and vertical sides the token for
                // 8. They are passed to tog as start, top, end, bottom.
                float start = SpacingTokens.getSpacing(composerImpl, 16);
                float end = SpacingTokens.getSpacing(composerImpl, 16);
                float top = SpacingTokens.getSpacing(composerImpl, 8);
                float bottom = SpacingTokens.getSpacing(composerImpl, 8);
                tog defaultPadding = new tog(start, top, end, bottom);
                flags = dirty & ~0x70;
                contentPadding = defaultPadding;
            }
            composerImpl.endDefaults();
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The ae9 state and its StateAction are created only while their slots are empty, so
            // they survive recomposition and are never rebuilt for a new list or content.
            if (remembered == empty) {
                // structuralEqualityPolicy makes the state treat an equal ae9 as no change, so
                // writing an equal value does not trigger recomposition.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ae9(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            // Focus requester shared between the row and its items
            MutableState focusState = (MutableState) remembered;
            float spacing = SpacingTokens.getSpacing(composerImpl, 16);
            nj0.i arrangement = new nj0.i(spacing, true, new kj0());
            Modifier baseModifier = ye9.b(i5l.x(Modifier.Companion, null, 3), false, null, 2);
            // The remembered StateAction keeps one instance for he9.a across recompositions.
            Object rememberedAction = composerImpl.rememberedValue();
            if (rememberedAction == empty) {
                rememberedAction = new StateAction(focusState, 1);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Modifier modifier = he9.a(baseModifier, (Function0) rememberedAction);
            // j6c.a(0, 3, composerImpl) is called on every executed run instead of being stored in
            // a remembered slot here.
            g6c listState = j6c.a(0, 3, composerImpl);
            // The items block depends only on the list and the content lambda. List slot 4, an
            // identity mismatch under bit 3, or a content slot of 256 forces a new
            // ListItemsLambda. focusState is not tested because its remembered instance never
            // changes.
            int invalid = ((flags & 0xe) != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1)
                    | ((flags & 0x380) != 256 ? 0 : 1);
            Object rememberedItems = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedItems == empty) {
                rememberedItems = new ListItemsLambda(list, focusState, content);
                composerImpl.updateRememberedValue(rememberedItems);
            }
            Function1 itemsBlock = (Function1) rememberedItems;
            // Unlike ContentLazyList, none of this function's own flags reach mzb.c; a fixed mask
            // is passed instead.
            mzb.c(modifier, listState, contentPadding, arrangement, zp.a.k, null, false, null, itemsBlock, composerImpl,
                    196608, 456);
        } else {
            composerImpl.skipToGroupEnd();
            contentPadding = padding;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ListPanelContent gets the resolved padding on the executed path and the caller's
            // padding on the skipped one.
            scope.updateScope(new ListPanelContent(list, contentPadding, content, changed));
        }
    }

    // Horizontally scrollable row showing every item.
    public static final void ItemColumn(List list, ComposableLambda content, Composer composer, int changed) {
        // Emits one layout node directly. Its measure policy comes from mjj.a with the arrangement
        // and zp.a.k. Its modifier chains i5l.x, quj.b with quj.a(composerImpl), and o99.i with 16
        // and 8. Each list element becomes a child through one call of content.
        Composer composerImpl = composer.startRestartGroup(238709660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Two slots: 2 | 16 = 18, so (dirty & 0x13) == 18 means both the list and content are
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            nj0.i arrangement = new nj0.i(16.0F, true, new kj0());
            Modifier modifier = o99.i(quj.b(i5l.x(Modifier.Companion, null, 3), quj.a(composerImpl), true, false), 16.0F, 8.0F);
            ojj measurePolicy = mjj.a(arrangement, zp.a.k, composerImpl, 54);
            long compoundKey = composerImpl.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR of its halves: a key of
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(modifier, composerImpl);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // When composerImpl.getApplier() is null, nothing below runs: androidx.compose.runtime.ComposablesKt.invalidApplier() is called and the
            // function throws.
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Node emission must keep this order: startReusableNode, then createNode on first
            // insertion or useNode to reuse the existing node, then the setters, then the
            // children, then endNode. Dropping endNode would leave the node stack unbalanced.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals and key hash are set, then reconcile runs with
            // DeactivatedNodeCheck.INSTANCE, and the modifier is set last. The same sequence opens
            // the node in CategoryContent and the outer node in CountrySection.
            ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(1469499545);
            // Items are emitted in iteration order, without per-item keys, inside one replace
            // group, so inserting at the front shifts the slots of every later item. An empty list
            // leaves the node with no children.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Every call receives dirty & 0x70, the bits that recorded whether content
                // changed.
                content.invoke(iterator.next(), composerImpl, Integer.valueOf(dirty & 0x70));
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemColumnUpdate(list, content, changed));
        }
    }

    // An empty list shows the empty state instead of the section.
    public static final void ContentList(UserContext context, List list, Function0 onAction, boolean highlighted,
            boolean focusMode, boolean showBadge, boolean showTitle, boolean enabled, Palette emptyPalette,
            long backgroundColor, long contentColor, long accentColor, Function1 onItemClick,
            Composer composer, int changed, int defaults) {
        // Ten arguments can be defaulted, one per defaults bit from 4 (onAction) up to 0x800
        // (accentColor). Their slots fill dirty up to bits 28-30. contentColor, accentColor and
        // onItemClick therefore go into a second word, dirty1.
        Composer composerImpl = composer.startRestartGroup(-1836027790);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(context) : composerImpl.changedInstance(context)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects identity comparison for the list, as bit 8 does for
            // context.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        int actionDefault = defaults & 4;
        Function0 action;
        if (actionDefault != 0) {
            // A defaulted argument gets both low bits of its slot set (0x180 here), so it is never
            // compared and the skip test reads it as unchanged.
            dirty |= 0x180;
            action = onAction;
        } else if ((changed & 0x180) == 0) {
            action = onAction;
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        } else {
            action = onAction;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 2048 : 1024;
        }
        int focusDefault = defaults & 0x10;
        if (focusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(focusMode) ? 16384 : 8192;
        }
        int badgeDefault = defaults & 0x20;
        if (badgeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(showBadge) ? 131072 : 65536;
        }
        int titleDefault = defaults & 0x40;
        if (titleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(showTitle) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        int paletteDefault = defaults & 0x100;
        if (paletteDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // Palette is compared by ordinal with null mapped to -1, so null counts as its own
            // value distinct from every entry.
            dirty |= composerImpl.changed(emptyPalette == null ? -1 : emptyPalette.ordinal()) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // When backgroundColor is defaulted, && short-circuits and the slot is marked
            // unchanged (268435456) without calling changed.
            dirty |= (defaults & 0x200) == 0 && composerImpl.changed(backgroundColor) ? 536870912 : 268435456;
        }
        // dirty1 ignores changed and compares all three values on every run, except that defaulted
        // colors count as unchanged. contentColor takes 4 or 2, accentColor 32 or 16, onItemClick
        // 256 or 128.
        int dirty1 = ((defaults & 0x400) == 0 && composerImpl.changed(contentColor) ? 4 : 2)
                | ((defaults & 0x800) == 0 && composerImpl.changed(accentColor) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        boolean enabledValue = true;
        Palette palette;
        // Skipping needs all ten slots of dirty unchanged, which is 0x12492492 = 306783378 under
        // mask 0x12492493. It also needs all three slots of dirty1 unchanged, which is 146 under
        // mask 0x93.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // On the caller-supplied path the passed values stand, including onAction and palette.
            // The background slot is still cleared when that color was defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                palette = emptyPalette;
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                // NoOpCallback(0) is remembered only on this path, so its slot exists only while
                // onAction is defaulted.
                if (actionDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new NoOpCallback(0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    action = (Function0) remembered;
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (focusDefault != 0) {
                    focusMode = false;
                }
                if (badgeDefault != 0) {
                    showBadge = false;
                }
                if (titleDefault != 0) {
                    showTitle = true;
                }
                // enabledValue starts at true, so a defaulted enabled becomes true and a passed
                // one is copied. The result is written back to enabled in both branches below.
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if (paletteDefault != 0) {
                    palette = Palette.DEFAULT;
                } else {
                    palette = emptyPalette;
                }
                if ((defaults & 0x200) != 0) {
                    // Default colors come from the composition local yg3.a_4, read as a ug3: field
                    // i for background, h for content, n for accent. The background slot is
                    // cleared because that value did not come from the caller.
                    backgroundColor = ((ug3) composerImpl.consume(yg3.a_4)).i;
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    contentColor = ((ug3) composerImpl.consume(yg3.a_4)).h;
                }
                if ((defaults & 0x800) != 0) {
                    accentColor = ((ug3) composerImpl.consume(yg3.a_4)).n;
                    enabled = enabledValue;
                } else {
                    enabled = enabledValue;
                }
            }
            composerImpl.endDefaults();
            // The emptiness check comes after defaults are resolved, so the empty state still gets
            // the defaulted palette.
            if (list.isEmpty()) {
                composerImpl.startReplaceGroup(-694696320);
                // dirty >> 24 & 0xe moves the palette slot from bits 25-27 to bits 1-3; a changed
                // palette's 67108864 becomes 4.
                EmptyStateComposablesKt.EmptyState(palette, composerImpl, dirty >> 24 & 0xe, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-694545009);
                // The flags do three things. >> 3 moves the list slot from bits 4-6 to 1-3, 0x180
                // marks the content lambda unchanged, and >> 9 moves focusMode from bits 13-15 to
                // 4-6, so a changed focusMode's 16384 becomes 32.
                ContentSection(list, focusMode,
                        mx3.d(-1397719070,
                        new ContentListItemLambda(list, enabled, showBadge, focusMode, highlighted, action, context,
                                showTitle, onItemClick, palette, backgroundColor, contentColor, accentColor),
                        composerImpl), composerImpl,
                        dirty >> 3 & 0xe | 0x180 | dirty >> 9 & 0x70);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            palette = emptyPalette;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope receives the resolved action, flags, palette and colors with the original
            // changed and defaults masks.
            scope.updateScope(new ContentListUpdate(context, list, action, highlighted, focusMode, showBadge, showTitle, enabled,
                    palette, backgroundColor, contentColor, accentColor, onItemClick, changed, defaults));
        }
    }

    /**
     * Wraps onLayout and onSelect in remembered adapters and passes everything to CountrySection.
     * All six arguments are compared on every run, because the caller's bits are only ORed in,
     * never tested.
     */
    public static final void RegionSelector(MutableState selectedCountry, Navigator navigator, boolean showClose,
            com.jalrilia.AsyncState state, Function1 onSelect, Function1 onLayout, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(230472063);
        int dirty = changed | (composerImpl.changed(selectedCountry) ? 4 : 2) | (composerImpl.changed(navigator) ? 32 : 16)
                | (composerImpl.changed(showClose) ? 256 : 128) | (composerImpl.changed(state) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelect) ? 16384 : 8192) | (composerImpl.changedInstance(onLayout) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The PositionCallback is rebuilt only when onLayout's slot (bits 16-18) reads 131072,
            // meaning changedInstance saw a new function.
            int layoutChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (layoutChanged != 0 || remembered == empty) {
                remembered = new PositionCallback(onLayout, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 layoutBlock = (Function1) remembered;
            Modifier modifier = lzf.b(Modifier.Companion, layoutBlock);
            // Same rule for onSelect at bits 13-15, where 16384 means changed.
            int selectChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedSelect = composerImpl.rememberedValue();
            if (selectChanged != 0 || rememberedSelect == empty) {
                rememberedSelect = new ContentChangeCallback(onSelect, 1);
                composerImpl.updateRememberedValue(rememberedSelect);
            }
            // dirty << 3 moves each slot up one position because CountrySection takes modifier
            // first. selectedCountry goes to bits 4-6, navigator to 7-9, showClose to 10-12 and
            // state to 13-15. 0xfff0 drops the modifier slot and the shifted onSelect and onLayout
            // slots, so CountrySection compares the new modifier and the wrapped callback itself.
            CountrySection(modifier, selectedCountry, navigator, showClose, state, (Function1) rememberedSelect,
                    composerImpl, dirty << 3 & 0xfff0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RegionSelectorUpdate(selectedCountry, navigator, showClose, state, onSelect, onLayout, changed));
        }
    }

    /**
     * type is compared through type.ordinal(), so it must not be null. Focus mode uses ContentRow
     * with UnitListSectionLambda, otherwise ItemColumn with UnitItemLambda. Both lambdas capture
     * onItemClick, type and onSelect; only the row one also captures the list.
     */
    public static final void UnitListSection(boolean focusMode, ArrayList list, Function1 onSelect, UnitType type,
            Function1 onItemClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(31371034);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(focusMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(type.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (focusMode) {
                composerImpl.startReplaceGroup(-1727786583);
                ContentRow(list, null,
                        mx3.d(-983241167, new UnitListSectionLambda(list, onItemClick, type, onSelect), composerImpl),
                        composerImpl, dirty >> 3 & 0xe | 0x180);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1727623647);
                ItemColumn(list, mx3.d(127749924, new UnitItemLambda(onItemClick, type, onSelect), composerImpl),
                        composerImpl, dirty >> 3 & 0xe | 0x30);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UnitListSectionUpdate(focusMode, list, onSelect, type, onItemClick, changed));
        }
    }

    /**
     * Not a restart group: no skip test or update scope, so it runs whenever its caller does and
     * only remembers two adapters. Defaults bit 0 forces index to null regardless of what was
     * passed.
     */
    public static final void FilterOptionItem(Function1<? super Integer, Unit> onIndexSelected, UnitType type,
            Function1<? super BaseFilterOption<?, ?>, Unit> onOptionSelected, Integer index,
            BaseFilterOption<?, ?> option, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            index = null;
        }
        // (changed & 0xe) ^ 6 exceeds 4 only when the slot is 0 or has bit 3 set. Slot 0 gives 6,
        // so index is compared; slot 2 gives 4 and slot 6 gives 0, so it is not. Slot 4 forces a
        // rebuild through the second test. The | evaluates both sides, so changed(onIndexSelected)
        // runs every time.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(index) || (changed & 6) == 4)
                | composer.changed(onIndexSelected);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid || remembered == empty) {
            remembered = new FilterIntegerLambda(index, onIndexSelected);
            composer.updateRememberedValue(remembered);
        }
        Function1 indexBlock = (Function1) remembered;
        // ym2.d attaches the remembered FilterIntegerLambda to a plain Modifier, and that modifier
        // is passed as FilterOption's first argument.
        Modifier modifier = ym2.d(Modifier.Companion, indexBlock);
        // The option adapter is rebuilt when the callback is unequal or option is a different
        // instance. A field change inside the same option object does not rebuild it.
        boolean invalidOption = composer.changed(onOptionSelected) | composer.changedInstance(option);
        Object rememberedOption = composer.rememberedValue();
        if (invalidOption || rememberedOption == empty) {
            rememberedOption = new DeferredInvoker2(1, onOptionSelected, option);
            composer.updateRememberedValue(rememberedOption);
        }
        // changed & 0x70 forwards bits 4-6 of the caller's mask unchanged.
        PlaylistFilterComposablesKt.FilterOption(modifier, option, type, (Function0) rememberedOption, composer,
                changed & 0x70);
    }

    /**
     * selectedContent and list are compared on every run; the caller's bits for them are only ORed
     * in. Defaults bit 2 gives focusMode false, and bit 3 gives onLayout a remembered
     * ZeroOffsetLambda.
     */
    public static final void CategoryContent(MutableState<JalriliaContent> selectedContent, List<ListView> list,
            boolean focusMode, Function1<? super qxb, Unit> onLayout, Function1<? super ListView, Unit> onItemClick,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-305149742);
        int dirty = changed | (composerImpl.changed(selectedContent) ? 4 : 2) | (composerImpl.changed(list) ? 32 : 16);
        int focusDefault = defaults & 4;
        int dirtyFocus;
        if (focusDefault != 0) {
            dirtyFocus = dirty | 0x180;
        } else {
            dirtyFocus = dirty | (composerImpl.changed(focusMode) ? 256 : 128);
        }
        int layoutDefault = defaults & 8;
        int dirtyLayout;
        Function1 layoutCallback;
        if (layoutDefault != 0) {
            dirtyLayout = dirtyFocus | 0xc00;
            layoutCallback = onLayout;
        } else {
            layoutCallback = onLayout;
            dirtyLayout = dirtyFocus | (composerImpl.changedInstance(onLayout) ? 2048 : 1024);
        }
        int dirtyAll = dirtyLayout | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192);
        // Five slots must read unchanged: 2 | 16 | 128 | 1024 | 8192 = 9362 under mask 0x2493.
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (focusDefault != 0) {
                focusMode = false;
            }
            Object empty = Composer.Companion.getEmpty();
            if (layoutDefault != 0) {
                Object rememberedDefault = composerImpl.rememberedValue();
                if (rememberedDefault == empty) {
                    rememberedDefault = new ZeroOffsetLambda(1);
                    composerImpl.updateRememberedValue(rememberedDefault);
                }
                layoutCallback = (Function1) rememberedDefault;
            }
            // ResultConsumer is rebuilt only when onLayout's slot reads 2048. A defaulted onLayout
            // leaves 0xc00 there, so its adapter is built once and kept.
            int layoutChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (layoutChanged != 0 || remembered == empty) {
                remembered = new ResultConsumer(layoutCallback, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 layoutBlock = (Function1) remembered;
            Modifier modifier = lzf.b(Modifier.Companion, layoutBlock);
            // ij3.a with nj0.d and zp.a.m gives the measure policy for the node opened below,
            // which receives the lzf.b modifier.
            kj3 measurePolicy = ij3.a(nj0.d, zp.a.m, composerImpl, 6);
            long compoundKey = composerImpl.getCompoundKeyHash();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(modifier, composerImpl);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            JalriliaContentCategory category = JalriliaContentCategory.LANDSCAPE;
            // Reading selectedContent.getValue() during composition subscribes this scope to that
            // state, so a new value recomposes the title. The text is resolved by sd1.e from
            // titleResId for the fixed LANDSCAPE category and that value.
            JalriliaContent value = selectedContent.getValue();
            ComposeScreens.SectionTitle(sd1.e(composerImpl, JalriliaContentCategory.Companion.titleResId(category, value)),
                    null, null, 0L, null, null, null, false, null, composerImpl, 0, 510);
            // dirtyAll >> 3 & 0xe moves the list slot from bits 4-6 to 1-3 in either branch; a
            // changed list's 32 becomes 4.
            if (focusMode) {
                composerImpl.startReplaceGroup(-1547842538);
                ContentRow(list, null, mx3.d(1883087313, new ListItemRenderer(list, onItemClick), composerImpl),
                        composerImpl, dirtyAll >> 3 & 0xe | 0x180);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1547674239);
                ItemColumn(list, mx3.d(788766391, new ComposeBlockInvoker(onItemClick), composerImpl), composerImpl,
                        dirtyAll >> 3 & 0xe | 0x30);
                composerImpl.endReplaceGroup();
            }
            // The node closes only after the title and items, so both are its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope gets layoutCallback, which is the remembered ZeroOffsetLambda when
            // onLayout was defaulted, together with the original defaults mask.
            scope.updateScope(new CategoryContentUpdate(selectedContent, list, focusMode, layoutCallback, onItemClick, changed,
                    defaults));
        }
    }

    /**
     * Not a restart group. It reads titleId, subtitleId and iconId straight from item, so item
     * must not be null, then passes them with a remembered ItemRowLambda to CategoryItem.
     */
    public static final void ItemRow(Function1<? super ListView, Unit> onClick, ListView item,
            Composer composer, int changed) {
        int titleId = item.titleId;
        int subtitleId = item.subtitleId;
        int iconId = item.iconId;
        boolean clickChanged = composer.changed(onClick);
        // Same slot test as FilterOptionItem, comparing item by identity; a new onClick also
        // rebuilds the lambda.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changedInstance(item) || (changed & 6) == 4) | clickChanged;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ItemRowLambda(onClick, item);
            composer.updateRememberedValue(remembered);
        }
        PlaylistFilterComposablesKt.CategoryItem(titleId, subtitleId, iconId, (Function1) remembered, composer, 0);
    }

    /**
     * Defaults make palette TRAINING and set focusMode, showProgress and showDetails to false. The
     * resolved values, the list and context go into a TrainingListItem lambda for ContentSection.
     */
    public static final void TrainingStateList(UserContext context, Palette emptyPalette, List<TrainingState> list,
            boolean focusMode, boolean showProgress, boolean showDetails,
            Function1<? super TrainingState, Unit> onItemClick, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(293163007);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(context) : composerImpl.changedInstance(context)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paletteDefault = defaults & 2;
        if (paletteDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(emptyPalette == null ? -1 : emptyPalette.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 selects identity comparison for the list in slot 7-9.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 256 : 128;
        }
        int focusDefault = defaults & 8;
        if (focusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(focusMode) ? 2048 : 1024;
        }
        int progressDefault = defaults & 0x10;
        if (progressDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(showProgress) ? 16384 : 8192;
        }
        int detailsDefault = defaults & 0x20;
        if (detailsDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(showDetails) ? 131072 : 65536;
        }
        // onItemClick is compared only when the caller left its slot, bits 19-21, empty.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onItemClick) ? 1048576 : 524288) : dirty;
        Palette palette;
        // Seven slots must read unchanged: 2 | 16 | 128 | 1024 | 8192 | 65536 | 524288 = 599186
        // under mask 0x92493.
        if (composerImpl.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            if (paletteDefault != 0) {
                palette = Palette.TRAINING;
            } else {
                palette = emptyPalette;
            }
            if (focusDefault != 0) {
                focusMode = false;
            }
            if (progressDefault != 0) {
                showProgress = false;
            }
            if (detailsDefault != 0) {
                showDetails = false;
            }
            ComposableLambda content = mx3.d(2133394867,
                    new TrainingListItem(list, palette, showDetails, focusMode, onItemClick, showProgress, context),
                    composerImpl);
            // dirtyAll >> 6 moves the list slot from bits 7-9 to 1-3 and focusMode's from 10-12 to
            // 4-6. A changed list (256) becomes 4 and a changed focusMode (2048) becomes 32. 0x180
            // marks content unchanged.
            int shifted = dirtyAll >> 6;
            ContentSection(list, focusMode, content, composerImpl, shifted & 0x70 | (shifted & 0xe | 0x180));
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the scope receives the passed palette, not TRAINING, even when the palette
            // was defaulted.
            palette = emptyPalette;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRenderAction(context, palette, list, focusMode, showProgress, showDetails, onItemClick,
                    changed, defaults));
        }
    }

    /**
     * Defaults set focusMode false (bit 2), showTitle true (bit 3), onAction to a remembered
     * NoOpAction (bit 4) and compact false (bit 5). PlaylistItemsContent captures the resolved
     * values.
     */
    public static final void PlaylistSection(List<PlaylistState> list, Function1<? super PlaylistState, Unit> onItemClick,
            boolean focusMode, boolean showTitle, Function0<Unit> onAction, boolean compact,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1924012587);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 32 : 16;
        }
        int focusDefault = defaults & 4;
        if (focusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(focusMode) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        if (titleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showTitle) ? 2048 : 1024;
        }
        int actionDefault = defaults & 0x10;
        Function0 action;
        if (actionDefault != 0) {
            dirty |= 0x6000;
            action = onAction;
        } else if ((changed & 0x6000) == 0) {
            action = onAction;
            dirty |= composerImpl.changedInstance(onAction) ? 16384 : 8192;
        } else {
            action = onAction;
        }
        int compactDefault = defaults & 0x20;
        if (compactDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(compact) ? 131072 : 65536;
        }
        // Six slots must read unchanged: 2 | 16 | 128 | 1024 | 8192 | 65536 = 74898 under mask
        // 0x12493.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (focusDefault != 0) {
                focusMode = false;
            }
            if (titleDefault != 0) {
                showTitle = true;
            }
            if (actionDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpAction();
                    composerImpl.updateRememberedValue(remembered);
                }
                action = (Function0) remembered;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // dirty & 0xe keeps the list slot in place, and dirty >> 3 & 0x70 moves focusMode from
            // bits 7-9 to 4-6 (256 becomes 32). onItemClick's slot is not forwarded because the
            // lambda wraps it.
            ContentSection(list, focusMode,
                    mx3.d(-56720905, new PlaylistItemsContent(list, showTitle, compact, focusMode, action, onItemClick),
                            composerImpl),
                    composerImpl, dirty & 0xe | 0x180 | dirty >> 3 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaylistSectionUpdate(list, onItemClick, focusMode, showTitle, action, compact, changed,
                    defaults));
        }
    }

    /**
     * Always renders ItemColumn with a FilterOptionContent lambda over onItemClick and onSelect.
     * The list slot at bits 4-6 moves to 1-3 through dirty >> 3.
     */
    public static final void NamedList(List list, Function1 onSelect, Function1 onItemClick,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(98936131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(false) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startReplaceGroup(1059479484);
            ItemColumn(list, mx3.d(-2010672903, new FilterOptionContent(onItemClick, onSelect), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x30);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NamedListUpdate(list, onSelect, onItemClick, changed));
        }
    }

    /**
     * Emits a node holding, in order: a title for the COUNTRY category, a uf4.b call with
     * i5l.h(base, 16.0F), the state-dependent content and, when showClose is set, a padded box
     * with BackButton. Three values are remembered once, in fixed order: an ae9 state and two qoe
     * objects from androidx.compose.runtime.g.a.
     */
    public static final void CountrySection(Modifier modifier, MutableState selectedCountry, Navigator navigator, boolean showClose,
            com.jalrilia.AsyncState state, Function1 onSelect, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-128308204);
        // The applier is read once here and checked before each of the up to two nodes this
        // function emits.
        r1 applier = composerImpl.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selectedCountry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(navigator) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed selects identity comparison for state.
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ae9(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState focusState = (MutableState) remembered;
            Object rememberedFirst = composerImpl.rememberedValue();
            if (rememberedFirst == empty) {
                rememberedFirst = androidx.compose.runtime.g.a(33);
                composerImpl.updateRememberedValue(rememberedFirst);
            }
            // The two qoe objects persist across compositions and go, with the ae9 state and
            // onSelect, into CountryContentLambda.
            qoe firstState = (qoe) rememberedFirst;
            Object rememberedSecond = composerImpl.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = androidx.compose.runtime.g.a(42);
                composerImpl.updateRememberedValue(rememberedSecond);
            }
            qoe secondState = (qoe) rememberedSecond;
            kj3 measurePolicy = ij3.a(nj0.d, zp.a.m, composerImpl, 6);
            long compoundKey = composerImpl.getCompoundKeyHash();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(modifier, composerImpl);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, locals, setLocals);
            Integer boxedHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, boxedHash, setKeyHash);
            DeactivatedNodeCheck reuse = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, materialized, setModifier);
            JalriliaContentCategory category = JalriliaContentCategory.COUNTRY;
            // The cast requires the stored value to be of the cast type or null. Reading it here
            // subscribes this scope to changes of selectedCountry.
            JalriliaContent value = (JalriliaContent) selectedCountry.getValue();
            ComposeScreens.SectionTitle(sd1.e(composerImpl, JalriliaContentCategory.Companion.titleResId(category, value)),
                    null, null, 0L, null, null, null, false, null, composerImpl, 0, 510);
            Modifier base = Modifier.Companion;
            uf4.b(i5l.h(base, 16.0F), composerImpl);
            com.jalrilia.AsyncState loading = com.jalrilia.AsyncState.LoadingState.INSTANCE;
            ComposableLambda content = mx3.d(-163857959, new CountryContentLambda(onSelect, focusState, firstState, secondState),
                    composerImpl);
            // dirty >> 12 & 0xe moves state's slot from bits 13-15 to 1-3, so 16384 becomes 4.
            // 0x1b0 = 0x30 | 0x180 marks the next two slots, the second argument's included,
            // unchanged.
            int stateFlags = dirty >> 12 & 0xe | 0x1b0;
            // Content and Placeholder are both called on every executed run with the same state
            // and flags.
            loading.Content(state, content, composerImpl, stateFlags);
            loading.Placeholder(state, ContentListSingletons.placeholderContent, composerImpl, stateFlags);
            // Each branch opens a replace group under its own key; the empty branch still opens
            // and closes one.
            if (showClose) {
                composerImpl.startReplaceGroup(2018287690);
                Modifier padded = o99.h(base, 16.0F);
                MeasurePolicy boxPolicy = ev1.d(zp.a.a, false);
                long boxKey = composerImpl.getCompoundKeyHash();
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(padded, composerImpl);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, boxPolicy, setMeasurePolicy);
                ComposerSetters.set(composerImpl, boxLocals, setLocals);
                // ComposeOutlines.applyCompositeKey stands in for the key-hash setter and
                // reconcile calls used on the outer node, receiving setKeyHash and the
                // DeactivatedNodeCheck instance.
                ComposeOutlines.applyCompositeKey(boxKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
                ComposerSetters.set(composerImpl, boxModifier, setModifier);
                // The close action is rebuilt only when navigator's slot reads 256; otherwise
                // BackButton gets the remembered NavigatorLambda.
                int navigatorChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedClose = composerImpl.rememberedValue();
                if (navigatorChanged != 0 || rememberedClose == empty) {
                    rememberedClose = new NavigatorLambda(navigator, 1);
                    composerImpl.updateRememberedValue(rememberedClose);
                }
                ScreenComponentsKt.BackButton((Function0) rememberedClose, composerImpl, 0);
                // This endNode closes the box before its replace group ends; the endNode after the
                // branch closes the outer node.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2018454904);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountryContentUpdate(modifier, selectedCountry, navigator, showClose, state, onSelect, changed));
        }
    }

    /**
     * onClick is compared by instance, and with one slot the skip test is (dirty & 3) != 2. The
     * surface modifier applies o99.h with spacing token 16, then i5l.p with the token for 100.
     * ActionButtonLambda(onClick, 0) becomes the surface content.
     */
    public static final void ActionButton(Function0<Unit> onClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-664986711);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float padding = SpacingTokens.getSpacing(composerImpl, 16);
            ComposeIconsKt.ActionSurface(i5l.p(o99.h(Modifier.Companion, padding), SpacingTokens.getSpacing(composerImpl, 100)),
                    false, mx3.d(725971300, new ActionButtonLambda(onClick, 0), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ActionButtonUpdate takes changed before onClick, the reverse of this function's
            // argument order.
            scope.updateScope(new ActionButtonUpdate(changed, onClick));
        }
    }

    // Only the first item gets the focus requester.
    public static final Modifier conditionalModifier(ae9 focusRequester, int index) {
        // Any index other than 0, negative ones included, returns the bare Modifier.Companion.
        int first = index == 0 ? 1 : 0;
        Modifier base = Modifier.Companion;
        return first != 0 ? de9.a(base, focusRequester) : base;
    }
}
