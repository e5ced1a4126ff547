/*
 * Four composable functions emit UI nodes directly through the Compose Composer. They build a
 * header row with a sport button above a tab strip, an action card with a background image, status
 * text and round icon buttons, a title row with an optional sport chip, and the chip itself, which
 * SportTitle calls. Each function starts a restart group keyed by a constant and folds the
 * caller's change flags and its own comparisons into a dirty bitmask. It skips the body when
 * nothing changed; otherwise it creates or reuses layout nodes, fills them in, and registers a
 * recomposer that calls the function again with the same arguments. Click lambdas are cached with
 * rememberedValue and rebuilt only when an argument they capture is reported changed.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportComposables {

    /**
     * Emits one row node holding a full-width sport button, a thin element drawn with theme color
     * field d, and a tab strip whose selected tab is the position of content in contents. The
     * changed word carries three bits per parameter, starting at bit 1: contents, content,
     * onSelect, sport, onSportClick. Bit 0 forces execution.
     */
    public static final void ContentSection(
            g1h contents,
            JalriliaContent content,
            Function1 onSelect,
            JalriliaSport sport,
            Function1 onSportClick,
            Composer composer,
            int changed
    ) {
        // getClass() on each argument throws NullPointerException for null before any group is
        // started. onSportClick is not checked here.
        contents.getClass();
        content.getClass();
        onSelect.getClass();
        sport.getClass();
        Composer composer2 = composer.startRestartGroup(1520929920);
        int dirty;
        // A zero slot means the caller could not vouch for the argument, so it is compared here: 4
        // marks it changed and 2 unchanged. A nonzero slot is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(contents) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Enums are compared by ordinal, so two identical constants always count as unchanged.
            dirty |= composer2.changed(content.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer2.changed(sport.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onSportClick) ? 16384 : 8192;
        }
        // The mask keeps bit 0 and the low bit of each five-slot field. If every argument is
        // unchanged, dirty is 2|16|128|1024|8192 = 9362 and the body is skipped. Any slot set to
        // 4, 32 and so on clears its low bit and forces the body to run.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            fql localColors = yg3.a_4;
            long headerColor = ((ug3) composer2.consume(localColors)).h;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            cti.a rectangleShape = cti.a;
            Modifier rowModifier = i5l.h(o51.b(modifierCompanion, headerColor, rectangleShape), 56.0F);
            ojj rowPolicy = mjj.a(nj0.a, zp.a.j, composer2, 0);
            long keyHash = composer2.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high half into its low half.
            // The node stores this value as its key hash.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, composer2);
            jm4.P.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier reports the error. The throw ends the branch for Java's flow
            // analysis.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a node is created from the factory; on later passes the
            // existing node at this position is reused. Either way, the set calls that follow
            // update it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            // The modifier is applied last, after the measure policy, the resolved locals and the
            // key hash have been set on the node.
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            tog buttonDefaults = uc2.a;
            tc2 buttonColors = uc2.a(((ug3) composer2.consume(localColors)).h, 0L, 0L, 0L, composer2, 14);
            Modifier buttonModifier = i5l.c(modifierCompanion, 1.0F);
            iij buttonShape = jij.b(0.0F);
            // invalid is 1 when the sport slot is 2048 or the onSportClick slot is 16384, that is,
            // reported changed. Only then is the cached click callback rebuilt with the new pair.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object onClick = composer2.rememberedValue();
            // The Empty sentinel marks a slot never written, so the first composition always
            // builds the callback.
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new SportSelectCallback(onSportClick, sport);
                composer2.updateRememberedValue(onClick);
            }
            ld2.c((Function0) onClick, buttonModifier, false, buttonShape, buttonColors, null,
                    mx3.d(-66870017, new SportHeaderContent(sport), composer2), composer2, 805306416, 484);
            ev1.a(o51.b(i5l.t(o99.j(i5l.c(modifierCompanion, 1.0F), 0.0F, 10.0F, 1), 0.5F),
                    ((ug3) composer2.consume(localColors)).d, rectangleShape), composer2, 0);
            long containerColor = ((ug3) composer2.consume(localColors)).h;
            long contentColor = ((ug3) composer2.consume(localColors)).i;
            // indexOf returns -1 when content is not in contents, and that value is passed to the
            // tab strip unchanged.
            int selectedIndex = contents.indexOf(content);
            Modifier tabsModifier = i5l.c(modifierCompanion, 1.0F);
            // The tab content lambda captures contents, content and onSelect. It is wrapped with
            // its own constant key so its group stays stable across recompositions.
            ComposableLambda tabs = mx3.d(1562947772, new ContentSectionLambda(contents, content, onSelect), composer2);
            uam.a(selectedIndex, tabsModifier, containerColor, contentColor, 0.0F, null, e04.a, tabs, composer2,
                    14180400);
            // Closes the row node opened before the button. The button, the thin element and the
            // tab strip are its children.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the scope gets a recomposer holding the original arguments and changed flags.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContentSectionRecomposer(contents, content, onSelect, sport, onSportClick, changed));
        }
    }

    /**
     * Emits a box with a background image and a row. The row holds a clickable column on the left
     * (header icon or title, then status) and a column of up to three round buttons on the right.
     * defaults has one bit per omittable parameter: 1 isSelected, 2 progressVisible, 0x10
     * onReplayClick, 0x20 onProgressClick, 0x40 onClick, 0x80 onSelect.
     */
    public static final void SportActionCard(
            boolean isSelected,
            boolean progressVisible,
            String progressMessage,
            Function0<Unit> onTrainClick,
            Function0<Unit> onReplayClick,
            Function0<Unit> onProgressClick,
            Function0<Unit> onClick,
            Function0<Unit> onSelect,
            BaseContext enable,
            Composer composer,
            int changed,
            int defaults
    ) {
        onTrainClick.getClass();
        enable.getClass();
        Composer composer2 = composer.startRestartGroup(-153825346);
        // The applier is read once and checked before each of the seven nodes this function opens.
        r1 applier = composer2.getApplier();
        int defaultSelected = defaults & 1;
        int dirtySelected;
        // For an omitted argument the slot is set to 6 (static), so no comparison is made. The
        // real default value is substituted only inside the executing body.
        if (defaultSelected != 0) {
            dirtySelected = changed | 6;
        } else {
            dirtySelected = (composer2.changed(isSelected) ? 4 : 2) | changed;
        }
        int defaultProgressVisible = defaults & 2;
        int dirtyProgress;
        if (defaultProgressVisible != 0) {
            dirtyProgress = dirtySelected | 0x30;
        } else {
            dirtyProgress = dirtySelected | (composer2.changed(progressVisible) ? 32 : 16);
        }
        // progressMessage has no default bit, so it is compared only when the caller's slot is
        // zero.
        if ((changed & 0x180) == 0) {
            dirtyProgress |= composer2.changed(progressMessage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyProgress |= composer2.changedInstance(onTrainClick) ? 2048 : 1024;
        }
        int defaultReplay = defaults & 0x10;
        int dirtyReplay;
        // onReplayClick sits in the fifth slot, bits 13 to 15. 0x6000 is the static value 6
        // shifted into that slot.
        if (defaultReplay != 0) {
            dirtyReplay = dirtyProgress | 0x6000;
        } else {
            dirtyReplay = dirtyProgress | (composer2.changedInstance(onReplayClick) ? 16384 : 8192);
        }
        int defaultProgressClick = defaults & 0x20;
        int dirtyClicks;
        Function0 progressClick;
        // progressClick and click start as the passed values so the recomposer has them when the
        // body is skipped. They are replaced with remembered defaults only inside the body.
        if (defaultProgressClick != 0) {
            dirtyClicks = dirtyReplay | 0x30000;
            progressClick = onProgressClick;
        } else {
            progressClick = onProgressClick;
            dirtyClicks = dirtyReplay | (composer2.changedInstance(onProgressClick) ? 131072 : 65536);
        }
        int defaultClick = defaults & 0x40;
        Function0 click;
        if (defaultClick != 0) {
            dirtyClicks |= 0x180000;
            click = onClick;
        } else {
            click = onClick;
            if ((changed & 0x180000) == 0) {
                dirtyClicks |= composer2.changedInstance(onClick) ? 1048576 : 524288;
            }
        }
        int defaultSelect = defaults & 0x80;
        // onSelect's slot is static (0xc00000) when defaulted. enable is compared on every call,
        // whatever the caller's bits say.
        int dirty = (defaultSelect != 0 ? dirtyClicks | 0xc00000 : dirtyClicks | (composer2.changedInstance(onSelect) ? 8388608 : 4194304))
                | (composer2.changed(enable) ? 67108864 : 33554432);
        Function0 replayClick;
        Function0 selectClick;
        // With all nine slots reporting unchanged, the masked value is
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, and the body is skipped.
        if (composer2.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Substitutes the defaults: isSelected becomes true and progressVisible false when
            // omitted.
            isSelected = defaultSelected != 0 ? true : isSelected;
            progressVisible = defaultProgressVisible != 0 ? false : progressVisible;
            Object empty = Composer.Companion.getEmpty();
            // Remembered defaults for the callbacks that were left out
            if (defaultReplay != 0) {
                // Each omitted callback takes the next remembered slot and is built once on first
                // composition. Because defaults are constants, it is never rebuilt.
                Object remembered = composer2.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyCallback(0);
                    composer2.updateRememberedValue(remembered);
                }
                replayClick = (Function0) remembered;
            } else {
                replayClick = onReplayClick;
            }
            if (defaultProgressClick != 0) {
                Object remembered = composer2.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(1);
                    composer2.updateRememberedValue(remembered);
                }
                progressClick = (Function0) remembered;
            }
            if (defaultClick != 0) {
                Object remembered = composer2.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionCallback(0);
                    composer2.updateRememberedValue(remembered);
                }
                click = (Function0) remembered;
            }
            Function0 selectAction;
            if (defaultSelect != 0) {
                Object remembered = composer2.rememberedValue();
                if (remembered == empty) {
                    remembered = new EnableCallback(0);
                    composer2.updateRememberedValue(remembered);
                }
                selectAction = (Function0) remembered;
            } else {
                selectAction = onSelect;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box starts from the full-width, fixed-size modifier and adds the
            // background color field a from the theme locals.
            Modifier boxModifier = i5l.h(i5l.f(modifierCompanion, 1.0F), 120.0F);
            fql localColors = yg3.a_4;
            Modifier backgroundModifier = o51.b(boxModifier, ((ug3) composer2.consume(localColors)).a, cti.a);
            MeasurePolicy boxPolicy = ev1.d(zp.a.g, false);
            long boxKeyHash = composer2.getCompositeKeyHashCode();
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(backgroundModifier, composer2);
            jm4.P.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer2, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer2, boxLocalMap, setLocalMap);
            Integer boxKeyHashValue = boxCompositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer2, boxKeyHashValue, setCompositeKeyHash);
            DeactivatedNodeCheck applyReuse = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer2, boxMaterialized, setModifier);
            // Draws a fixed drawable resource as the box's first child, so it sits beneath the row
            // that follows.
            qra.a(gsg.a(2131231772, 0, composer2), null, gj4.b(i5l.x(modifierCompanion, null, 3), 0.05F), null,
                    u25.a.b, 0.0F, null, composer2, 25016, 104);
            nj0.j arrangementStart = nj0.a;
            zi1.b centerVertically = zp.a.k;
            // rowPolicy aligns children with zp.a.k, which is also stored in centerVertically and
            // reused for the later rows.
            ojj rowPolicy = mjj.a(arrangementStart, centerVertically, composer2, 48);
            long rowKeyHash = composer2.getCompositeKeyHashCode();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(modifierCompanion, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, rowLocalMap, setLocalMap);
            // z35.a receives the key hash, its setter and the reuse check that ContentSection
            // passes to separate set and reconcile calls.
            z35.a(rowCompositeKeyHash, composer2, setCompositeKeyHash, composer2, applyReuse);
            // The row's materialized modifier and the modifier setter go into i72.a, so this row
            // has no separate set call for its modifier. The result, padded, becomes the left
            // box's modifier.
            Modifier startModifier = o99.l(i72.a(composer2, rowMaterialized, setModifier, 1.0F, true), 0.0F, 32.0F, 0.0F,
                    0.0F, 13);
            zi1 topStart = zp.a.a;
            MeasurePolicy startPolicy = ev1.d(topStart, false);
            long startKeyHash = composer2.getCompositeKeyHashCode();
            int startCompositeKeyHash = (int) (startKeyHash ^ startKeyHash >>> 32);
            CompositionLocalMap startLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier startMaterialized = ComposedModifierKt.materializeModifier(startModifier, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, startPolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, startLocalMap, setLocalMap);
            z35.a(startCompositeKeyHash, composer2, setCompositeKeyHash, composer2, applyReuse);
            ComposerSetters.set(composer2, startMaterialized, setModifier);
            Modifier fillModifier = i5l.z(modifierCompanion);
            // A new interaction source is created on each execution of the body and passed to the
            // clickable column modifier.
            soe interactionSource = new soe();
            // The train click callback is rebuilt only when onTrainClick's slot reads 2048,
            // meaning changed, or on first composition.
            int trainChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object trainClick = composer2.rememberedValue();
            if (trainChanged != 0 || trainClick == empty) {
                trainClick = new TrainClickCallback(onTrainClick, 0);
                composer2.updateRememberedValue(trainClick);
            }
            Modifier columnModifier = i5l.h(o99.k(y93.a(fillModifier, interactionSource, null, false, null,
                    (Function0) trainClick, 28), 16.0F, 0.0F, 16.0F, 0.0F), 124.0F);
            zi1.b rowAlignment;
            // The inline assignment keeps centerVertically in rowAlignment, which the status row
            // and the button column later use as their cross-axis alignment.
            nj0.i columnArrangement = new nj0.i(8.0F, false, new mj0(rowAlignment = centerVertically, 0));
            zi1.a centerHorizontally = zp.a.m;
            // The column spaces its children 8 apart and centers them horizontally. It holds
            // either the header icon or the title, followed by the status row.
            kj3 columnPolicy = ij3.a(columnArrangement, centerHorizontally, composer2, 54);
            long columnKeyHash = composer2.getCompositeKeyHashCode();
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(columnModifier, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, columnLocalMap, setLocalMap);
            z35.a(columnCompositeKeyHash, composer2, setCompositeKeyHash, composer2, applyReuse);
            ComposerSetters.set(composer2, columnMaterialized, setModifier);
            // When the HEADER_ICON flag is enabled for enable, the icon from enable.header.iconRes
            // is shown instead of the title text.
            if (FeatureFlags.HEADER_ICON.isEnabled(enable, null)) {
                composer2.startReplaceGroup(-1686077472);
                Number iconRes = enable.header.iconRes;
                // A null iconRes opens and closes an empty group, so nothing is drawn but the
                // group structure is the same on every pass.
                if (iconRes == null) {
                    composer2.startReplaceGroup(-1686077473);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1686077472);
                    qra.a(gsg.a(iconRes.intValue(), 0, composer2), null, i5l.t(i5l.h(modifierCompanion, 24.0F), 90.0F),
                            null, u25.a.d, 0.0F, null, composer2, 25016, 104);
                    Unit iconDone = Unit.INSTANCE;
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1685567956);
                String title;
                // Without a progress message the title comes from a string resource. With one, the
                // message itself is the title, and the empty replace group keeps the two branches
                // distinct.
                if (progressMessage == null) {
                    title = oy2.a(composer2, 2023838232, 2132019288, composer2, false);
                } else {
                    composer2.startReplaceGroup(2023837705);
                    composer2.endReplaceGroup();
                    title = progressMessage;
                }
                TextStyle titleStyle = ((fln) composer2.consume(kln.a_4)).n;
                long titleColor = ThemeColors.CardText;
                pem titleAlign = new pem(5);
                fnm.d(title, null, titleColor, null, 0L, null, null, null, 0L, xgm.c, titleAlign, 0L, 2, false, 1, 0,
                        null, titleStyle, composer2, 805306368, 24960, 109050);
                composer2.endReplaceGroup();
                Unit titleDone = Unit.INSTANCE;
            }
            Modifier statusModifier = i5l.z(modifierCompanion);
            // The status row spaces items 8 apart and centers them horizontally, using the same
            // vertical alignment as the outer row.
            ojj statusPolicy = mjj.a(new nj0.i(8.0F, true, new lj0(centerHorizontally)), rowAlignment, composer2, 54);
            long statusKeyHash = composer2.getCompositeKeyHashCode();
            int statusCompositeKeyHash = (int) (statusKeyHash ^ statusKeyHash >>> 32);
            CompositionLocalMap statusLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(statusModifier, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, statusPolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, statusLocalMap, setLocalMap);
            z35.a(statusCompositeKeyHash, composer2, setCompositeKeyHash, composer2, applyReuse);
            ComposerSetters.set(composer2, statusMaterialized, setModifier);
            Unit progressContent;
            // A null progressMessage leaves the status row empty and sets progressContent to null.
            // That null later selects the train icon button instead.
            if (progressMessage == null) {
                composer2.startReplaceGroup(-809179969);
                composer2.endReplaceGroup();
                selectClick = selectAction;
                progressContent = null;
            } else {
                composer2.startReplaceGroup(-809179968);
                Modifier indicatorModifier = i5l.p(o99.k(modifierCompanion, 0.0F, 0.0F, 0.0F, 0.0F), 8.0F);
                // The indicator's style callback is rebuilt only when isSelected's slot reads 4
                // (changed) or on first composition. Otherwise the cached one is kept, and
                // selected takes the current argument.
                int selectedChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object indicatorStyle = composer2.rememberedValue();
                boolean selected;
                if (selectedChanged == 0 && indicatorStyle != empty) {
                    selected = isSelected;
                } else {
                    indicatorStyle = new HighlightStyleApplier(selected = isSelected);
                    composer2.updateRememberedValue(indicatorStyle);
                }
                SelectionIndicator.Indicator(indicatorModifier, (Function1) indicatorStyle, composer2, 6);
                // Selected cards show one label. Unselected cards show a different label and, when
                // progressVisible is true, a clickable replay icon as well.
                if (selected) {
                    composer2.startReplaceGroup(526947466);
                    String label = sd1.e(composer2, 2132017730);
                    TextStyle labelStyle = ((fln) composer2.consume(kln.a_4)).n;
                    long labelColor = ThemeColors.CardText;
                    pem labelAlign = new pem(5);
                    isSelected = selected;
                    fnm.d(label, null, labelColor, null, 0L, null, null, null, 0L, null, labelAlign, 0L, 2, false, 1, 0,
                            null, labelStyle, composer2, 0, 24960, 109562);
                    composer2.endReplaceGroup();
                    selectClick = selectAction;
                } else {
                    isSelected = selected;
                    composer2.startReplaceGroup(527458222);
                    String label = sd1.e(composer2, 2132017916);
                    TextStyle labelStyle = ((fln) composer2.consume(kln.a_4)).n;
                    long labelColor = ThemeColors.CardText;
                    fnm.d(label, null, labelColor, null, 0L, null, null, null, 0L, null, new pem(5), 0L, 2, false, 1,
                            0, null, labelStyle, composer2, 0, 24960, 109562);
                    if (progressVisible) {
                        composer2.startReplaceGroup(528031877);
                        // The replay click wrapper is rebuilt only when onSelect's slot reads
                        // 8388608, meaning changed. selectClick is assigned on every path so the
                        // recomposer always has it.
                        int selectChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                        Object replayAction = composer2.rememberedValue();
                        if (selectChanged == 0 && replayAction != empty) {
                            selectClick = selectAction;
                        } else {
                            replayAction = new ReplayClickCallback(selectClick = selectAction);
                            composer2.updateRememberedValue(replayAction);
                        }
                        Modifier replayModifier = y93.c(modifierCompanion, false, null, null, (Function0) replayAction, 15);
                        // Builds the Filled.Replay icon once and caches it
                        fua replayIcon = y1j.a;
                        // y1j.a is a static field, so after the first build every card reuses the
                        // same vector instance.
                        if (replayIcon == null) {
                            fua.a builder = new fua.a("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            EmptyList emptyPath = uao.a;
                            bil fill = new bil(eg3.b);
                            kxg path = new kxg();
                            path.h(12.0F, 5.0F);
                            path.k(1.0F);
                            path.f(7.0F, 6.0F);
                            path.g(5.0F, 5.0F);
                            path.k(7.0F);
                            path.c(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.j(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.j(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.d(4.0F);
                            path.c(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.j(8.0F, -3.58F, 8.0F, -8.0F);
                            path.j(-3.58F, -8.0F, -8.0F, -8.0F);
                            path.a();
                            fua.a.a(builder, path.a, fill);
                            replayIcon = builder.b();
                            y1j.a = replayIcon;
                        }
                        // The replay icon is tinted with the same color as the unselected label.
                        soa.a(replayIcon, replayModifier, labelColor, composer2, 48);
                        composer2.endReplaceGroup();
                    } else {
                        selectClick = selectAction;
                        composer2.startReplaceGroup(528480757);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                }
                Unit statusDone = Unit.INSTANCE;
                composer2.endReplaceGroup();
                progressContent = Unit.INSTANCE;
            }
            // Only when there is no progress message does the icon button call onTrainClick
            // directly. Its change bits are shifted into the slot the callee reads for that
            // argument.
            if (progressContent == null) {
                composer2.startReplaceGroup(1775078191);
                QuickResourceIcon.IconButton(TextSource.fromResource(2132019170), null, 2131232178, null,
                        ((ug3) composer2.consume(localColors)).d, ((ug3) composer2.consume(localColors)).d, null, onTrainClick,
                        composer2, dirty << 15 & 0xe000000, 202);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1775012688);
                composer2.endReplaceGroup();
            }
            // Closes, in order, the status row, the column and the left box opened above. The
            // outer row and box stay open for the right-hand side.
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
            Modifier endModifier = o99.l(i5l.z(modifierCompanion), 0.0F, 32.0F, 0.0F, 0.0F, 13);
            MeasurePolicy endPolicy = ev1.d(topStart, false);
            long endKeyHash = composer2.getCompositeKeyHashCode();
            int endCompositeKeyHash = (int) (endKeyHash ^ endKeyHash >>> 32);
            CompositionLocalMap endLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier endMaterialized = ComposedModifierKt.materializeModifier(endModifier, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, endPolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, endLocalMap, setLocalMap);
            z35.a(endCompositeKeyHash, composer2, setCompositeKeyHash, composer2, applyReuse);
            ComposerSetters.set(composer2, endMaterialized, setModifier);
            Modifier buttonsModifier = o99.k(i5l.z(modifierCompanion), 0.0F, 0.0F, 16.0F, 0.0F);
            // The buttons are arranged along the main axis 16 apart using zp.a.o, with the shared
            // vertical alignment.
            ojj buttonsPolicy = mjj.a(new nj0.i(16.0F, true, new lj0(zp.a.o)), rowAlignment, composer2, 54);
            long buttonsKeyHash = composer2.getCompositeKeyHashCode();
            int buttonsCompositeKeyHash = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
            CompositionLocalMap buttonsLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(buttonsModifier, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, buttonsPolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, buttonsLocalMap, setLocalMap);
            z35.a(buttonsCompositeKeyHash, composer2, setCompositeKeyHash, composer2, applyReuse);
            ComposerSetters.set(composer2, buttonsMaterialized, setModifier);
            // The first two buttons appear only when their feature flags are enabled for enable;
            // each disabled case emits an empty group. The progress button is always shown.
            if (FeatureFlags.FIRST_BUTTON.isEnabled(enable, null)) {
                composer2.startReplaceGroup(1371319608);
                // dirty >> 6 moves onClick's slot, bits 19 to 21, down to bits 13 to 15. That is
                // the fifth slot, where RoundIconButton takes its click argument.
                ComposeUtils.RoundIconButton(2131231771, eg3.f, eg3.b, "", click, i5l.p(modifierCompanion, 36.0F), 0.0F,
                        composer2, dirty >> 6 & 0xe000 | 0x30db0, 64);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1371649231);
                composer2.endReplaceGroup();
            }
            if (FeatureFlags.SECOND_BUTTON.isEnabled(enable, null)) {
                composer2.startReplaceGroup(1371730017);
                // replayClick's slot already sits at bits 13 to 15, so it is masked without a
                // shift.
                ComposeUtils.RoundIconButton(2131231297, eg3.f, eg3.b, "", replayClick, i5l.p(modifierCompanion, 36.0F),
                        0.0F, composer2, dirty & 0xe000 | 0x30db0, 64);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1372081743);
                composer2.endReplaceGroup();
            }
            // dirty >> 3 moves progressClick's slot from bits 16 to 18 into bits 13 to 15.
            ComposeUtils.RoundIconButton(2131232099, eg3.b, Palette.accent.main, "", progressClick,
                    i5l.p(modifierCompanion, 36.0F), 0.0F, composer2, dirty >> 3 & 0xe000 | 0x30c30, 64);
            // Closes the button row, the right box, the outer row and the outer box, matching the
            // four nodes still open.
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            // When the body is skipped, the recomposer receives the callbacks as passed, including
            // the progressClick and click values set before the branch.
            replayClick = onReplayClick;
            selectClick = onSelect;
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The recomposer gets the values after defaults were substituted, together with the
            // original changed and defaults words.
            updateScope.updateScope(new SportActionCardRecomposer(isSelected, progressVisible, progressMessage, onTrainClick,
                    replayClick, progressClick, click, selectClick, enable, changed, defaults));
        }
    }

    /**
     * Row with a sport chip and a title. sport may be null here; SportChip rejects null, so the row
     * then shows only the title.
     */
    public static final void SportTitle(
            Modifier modifier,
            JalriliaSport sport,
            Function1 onSportClick,
            Composer composer,
            int i
    ) {
        Composer composer2 = composer.startRestartGroup(-950128866);
        // A null sport is compared as -1, so switching between null and any sport counts as a
        // change. The three slots are modifier, sport and onSportClick.
        int dirty = (composer2.changed(modifier) ? 4 : 2) | i | (composer2.changed(sport == null ? -1 : sport.ordinal()) ? 32 : 16)
                | (composer2.changedInstance(onSportClick) ? 256 : 128);
        // 146 is 2+16+128, the value when all three arguments are unchanged and no recomposition
        // is forced.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier rowModifier = o99.l(i5l.f(i5l.h(o51.b(modifier, eg3.c(eg3.b, 14, 0.5F), cti.a), 120.0F), 1.0F), 0.0F,
                    32.0F, 0.0F, 0.0F, 13);
            zi1.b centerVertically = zp.a.k;
            ojj rowPolicy = mjj.a(nj0.a, centerVertically, composer2, 48);
            long keyHash = composer2.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, composer2);
            jm4.P.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier chipModifier = i5l.c(modifierCompanion, 1.0F);
            // Shifting by 3 moves sport's slot from bits 4 to 6 into bits 7 to 9, and
            // onSportClick's from bits 7 to 9 into bits 10 to 12. Those are SportChip's sport and
            // onClick slots.
            int shifted = dirty << 3;
            if (sport != null) {
                composer2.startReplaceGroup(-950128865);
                // 6 marks the chip modifier static. Defaults value 2 tells SportChip to ignore the
                // passed 0L and use its default color.
                SportChip(chipModifier, 0L, sport, onSportClick, composer2, shifted & 0x380 | 6 | shifted & 0x1c00, 2);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-950128864);
                composer2.endReplaceGroup();
            }

            // Title text
            String titleText = sd1.e(composer2, 2132020522);
            TextStyle titleStyle = ((fln) composer2.consume(kln.a_4)).g;
            long titleColor = ThemeColors.TitleText;
            // The title sits in the same row after the chip, or alone when sport is null. Its text
            // comes from a fixed string resource.
            fnm.d(titleText, i5l.f(modifierCompanion, 1.0F), titleColor, null, 0L, null, null, null, 0L, null,
                    new pem(3), 0L, 2, false, 1, 0, null, titleStyle, composer2, 48, 24960, 109560);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SportTitleRecomposer(modifier, sport, onSportClick, i));
        }
    }

    /**
     * By use, i is the change bitmask (slots: modifier, onClickColor, sport, onClick), and changed
     * holds the defaults bits, where bit 2 means onClickColor was omitted.
     */
    public static final void SportChip(
            Modifier modifier,
            long onClickColor,
            JalriliaSport sport,
            Function1<? super JalriliaSport, Unit> onClick,
            Composer composer,
            int i,
            int changed
    ) {
        sport.getClass();
        onClick.getClass();
        Composer composer2 = composer.startRestartGroup(-358456317);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            int colorFlag;
            // An omitted color is recorded as unchanged (16) without comparing, since the value
            // passed in is not the one used.
            if ((changed & 2) == 0 && composer2.changed(onClickColor)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.changed(sport.ordinal()) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // sportChanged is the constant 1. It is used below so that a 256 in sport's slot marks the
        // cached click as invalid.
        int sportChanged = 1;
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer2.startDefaults();
            // When recomposition is forced and defaults are still valid, the defaults group is
            // skipped. The earlier default substitution then stands, and the color slot is
            // cleared.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((changed & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((changed & 2) != 0) {
                // An omitted color becomes ThemeColors.TitleText, and its slot bits are cleared
                // because the dirty value described the placeholder.
                onClickColor = ThemeColors.TitleText;
                dirty &= ~0x70;
            }
            composer2.endDefaults();
            tog buttonDefaults = uc2.a;
            tc2 buttonColors = uc2.a(eg3.k, 0L, 0L, 0L, composer2, 14);
            iij shape = jij.b(0.0F);
            // The click callback is rebuilt when onClick's slot reads 2048 or sport's reads 256,
            // or on first composition.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : sportChanged);
            Object clickAction = composer2.rememberedValue();
            if (invalid != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new SportChipClickCallback(onClick, sport, 0);
                composer2.updateRememberedValue(clickAction);
            }
            // dirty << 3 moves the modifier's slot into the button's second slot, where the
            // modifier is passed. The chip content captures sport and the resolved color.
            ld2.c((Function0) clickAction, modifier, false, shape, buttonColors, null,
                    mx3.d(1618840486, new SportChipContent(sport, onClickColor), composer2), composer2,
                    dirty << 3 & 0x70 | 0x30000000, 484);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The recomposer holds the passed color, not the default, along with the original
            // change and defaults words, so the default is worked out again on each call.
            updateScope.updateScope(new SportChipRecomposer(modifier, onClickColor, sport, onClick, i, changed));
        }
    }
}
