/*
 * Builds the action and summary parts of a training card as Jetpack Compose composables. All of
 * them share the caller's Composer. ActionsPanel places a header lambda above ActionButtons.
 * ActionSummary nests rows and a column that hold ThumbnailWithProgress (which draws PercentText),
 * the title, the like and favorite buttons and four StatItem cells. CommentsEntry gets a
 * CommentsViewModel and feeds its comment state into CommentInput. Each function opens a restart
 * group, packs its arguments into a $dirty bit mask, skips its body when nothing changed, and on
 * exit registers a recompose object that holds its arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.like.LikeState;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

/**
 * Holds no fields of its own. Every piece of state lives in the Composer's slot table, reached
 * through rememberedValue and updateRememberedValue. Nodes, remembered values and replace groups
 * must therefore be visited in the same order on every pass, because the Composer matches them by
 * position.
 */
public final class MovieCardActionsKt {

    /**
     * Панель с заголовком и кнопками действий.
     */
    public static final void ActionsPanel(Modifier modifier, TrainingScenicEndData training, ActionCallbacks actions,
            boolean hasNext, Composer composer, int changed) {
        // The integer names this function's restart group, and endRestartGroup at the end closes
        // it. Between them, every startReusableNode and startReplaceGroup must be paired with its
        // endNode or endReplaceGroup.
        Composer $composer = composer.startRestartGroup(24697213);
        // Each argument owns a three-bit slot, starting at bit 1: training at bits 4–6, actions at
        // 7–9, hasNext at 10–12. The values 16, 128 and 1024 mark a slot as unchanged; 32, 256 and
        // 2048 mark it as changed. The constant 6 fills the modifier slot so that its bit 1 always
        // matches the skip pattern. Bit 0 comes only from the caller's changed.
        int $dirty = changed | 6 | ($composer.changed(training) ? 32 : 16) | ($composer.changed(actions) ? 256 : 128)
                | ($composer.changed(hasNext) ? 2048 : 1024);
        Modifier usedModifier;
        // Worked case: with changed = 0 and only training different, $dirty is 6|32|128|1024 =
        // 1190, and 1190 & 0x493 = 1154. That is not 1170, so the body runs. With training
        // unchanged, the value is 1174, which masks to 1170, and the body is skipped. Bit 0 is
        // inside the mask but not in 1170, so when bit 0 is set the body also runs.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            MeasurePolicy measurePolicy = ev1.d(zp.a.h, false);
            long keyHash = $composer.getCompoundKeyHash();
            // Folds the 64-bit key hash into 32 bits by XOR-ing its high and low halves. For
            // example, 0x0000000500000003 gives 5 ^ 3 = 6. Every node in this class stores its
            // hash this way.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The modifier is materialized against this composer before the node exists, so that
            // composed modifiers resolve in this position of the tree.
            Modifier materialized = ComposedModifierKt.materializeModifier(companion, $composer);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node needs a non-null a_4. Otherwise androidx.compose.runtime.ComposablesKt.invalidApplier() runs, and if it returns, throw null
            // raises a NullPointerException.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // createNode runs only while the composer is inserting new content. On later passes
            // useNode attaches to the node built earlier. The endNode after ActionButtons closes
            // this node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // These setters run on both the create path and the reuse path, so the node carries
            // the current measure policy, locals, key hash and modifier. Reconcile sits between
            // the hash and the modifier, the same order every node in this class uses.
            ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set($composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The header is a composable lambda with its own integer key, built from training. A
            // new training value therefore reaches the header through this wrapper, not through a
            // separate argument.
            zfn.b(null, 24.0F, 0L, null, null, mx3.d(-1064384610, new TrainingHeaderContent(training, 1), $composer),
                    $composer, 196656, 29);
            // The names cross here: ActionsPanel's hasNext becomes ActionButtons' compact, and
            // training.hasNextVideo becomes its hasNext.
            boolean hasNextVideo = training.hasNextVideo;
            // $dirty >> 6 & 0x70 moves hasNext's slot (bits 10–12) down to bits 4–6, which is the
            // compact slot. $dirty << 3 & 0x1c00 moves actions (bits 7–9) up to bits 10–12, which
            // is ActionButtons' actions slot. The 6 fixes the modifier slot. hasNextVideo gets no
            // bits, so ActionButtons compares it itself.
            ActionButtons(rqc.h(companion, 0.0F, 24.0F, 1), hasNext, hasNextVideo, actions, $composer,
                    $dirty >> 6 & 0x70 | 6 | $dirty << 3 & 0x1c00);
            $composer.endNode();
            usedModifier = companion;
        } else {
            // Nothing tracked changed, so the output stored earlier in the slot table is kept as
            // it is.
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the runtime has no scope to restart. Otherwise the
        // recompose object re-calls this function with the captured arguments and the original
        // changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionsPanelRecompose(usedModifier, training, actions, hasNext, changed));
        }
    }

    /**
     * Сводка: миниатюра с прогрессом, заголовок, лайк, избранное и показатели.
     */
    public static final void ActionSummary(Modifier modifier, TrainingScenicEndData training,
            Composer composer, int changed) {
        // content may be null. The thumbnail URL, the title, the like button and the favorite
        // button each check it separately below.
        ContentInformation content = training.contentInformation;
        Composer $composer = composer.startRestartGroup(-1206233710);
        // The applier is read once here and checked again before each of the five nodes this
        // method opens.
        r1 applier = $composer.getApplier();
        // Only training gets a tracked slot here (32 or 16 at bits 4–6). Bits 1–3 come from the
        // caller's changed. With mask 0x13 against 18, changed = 2 and an unchanged training give
        // 2|16 = 18, so the body is skipped.
        int $dirty = changed | ($composer.changed(training) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // The caller's modifier goes only to this outer row. The nested column and rows start
            // from Modifier.Companion.
            Modifier rowModifier = rdb.a(modifier, vdb.Max);
            nj0$j arrangement = nj0.a;
            zi1.b centerVertically = zp.a.j;
            // arrangement and centerVertically are reused by the title row and the stats row. The
            // buttons row uses zp.a.k instead.
            ojj rowPolicy = mjj.a(arrangement, centerVertically, $composer, 0);
            long keyHash = $composer.getCompoundKeyHash();
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, $composer);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set($composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set($composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set($composer, compoundKeyHash, setKeyHash);
            DeactivatedNodeCheck applyCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set($composer, materialized, setModifier);
            // The progress always comes from training.contentProgress; only the URL depends on
            // content. Flags 0 make ThumbnailWithProgress compare both values itself.
            ThumbnailWithProgress(null, content != null ? content.urlThumbnail : null, training.contentProgress,
                    $composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = o99.l(i5l.c(companion, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            kj3 columnPolicy = ij3.a(nj0.g, zp.a.m, $composer, 6);
            long keyHash2 = $composer.getCompoundKeyHash();
            int compoundKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(columnModifier, $composer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set($composer, localMap2, setLocalMap);
            // z35.a takes the inner node's hash, the same key-hash setter and DeactivatedNodeCheck
            // that the outer node passes separately to set and reconcile.
            z35.a(compoundKeyHash2, $composer, setKeyHash, $composer, applyCheck);
            ComposerSetters.set($composer, materialized2, setModifier);
            ojj titleRowPolicy = mjj.a(arrangement, centerVertically, $composer, 0);
            long keyHash3 = $composer.getCompoundKeyHash();
            int compoundKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(companion, $composer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, titleRowPolicy, setMeasurePolicy);
            ComposerSetters.set($composer, localMap3, setLocalMap);
            z35.a(compoundKeyHash3, $composer, setKeyHash, $composer, applyCheck);
            ComposerSetters.set($composer, materialized3, setModifier);
            qjj rowScope = qjj.a;
            // The title's modifier is built from rowScope.a(1.0F, companion, true) and then passed
            // through o99.l with 12.0F and 32.0F.
            Modifier titleModifier = o99.l(rowScope.a(1.0F, companion, true), 0.0F, 12.0F, 32.0F, 0.0F, 9);
            String title;
            String s;
            // Uppercasing with Locale.ROOT gives the same result on every device locale; a locale
            // such as Turkish would otherwise change how 'i' maps. When either content or its
            // title is null, an empty string is used.
            if (content != null && (title = content.title) != null) {
                s = title.toUpperCase(Locale.ROOT);
            } else {
                s = "";
            }
            // The style comes from field n of the value consumed from kln.a_4. Reading it during
            // composition makes the title follow changes to that local.
            TextStyle n = ((fln) $composer.consume(kln.a_4)).n;
            // Flag 384 sets bits 7 and 8, which marks the third argument, the constant eg3.f
            // color, as fixed.
            fnm.d(s, titleModifier, eg3.f, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, n,
                    $composer, 384, 24960, 110584);
            ojj buttonsRowPolicy = mjj.a(arrangement, zp.a.k, $composer, 48);
            long keyHash4 = $composer.getCompoundKeyHash();
            int compoundKeyHash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(companion, $composer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, buttonsRowPolicy, setMeasurePolicy);
            ComposerSetters.set($composer, localMap4, setLocalMap);
            z35.a(compoundKeyHash4, $composer, setKeyHash, $composer, applyCheck);
            ComposerSetters.set($composer, materialized4, setModifier);
            // When content is null, like stays null and only the empty replace group below is
            // recorded.
            LikeState like = content != null
                    ? new LikeState(content.id, content.contentType, content.hasLiked, null)
                    : null;
            // The two branches use different replace-group keys, so switching between an empty and
            // a filled like slot replaces the stored slots instead of reusing them. The favorite
            // block follows the same pattern.
            if (like == null) {
                $composer.startReplaceGroup(-1177700624);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1177700623);
                LikeButtonType[] likeTypes = LikeButtonType.$VALUES;
                LikeButtonKt.LikeButton(null, null, like, null, $composer, 4144, 21);
                Unit unit = Unit.INSTANCE;
                $composer.endReplaceGroup();
            }
            // uf4.b, given a 4.0F size modifier, sits between the like and favorite buttons in the
            // buttons row.
            uf4.b(i5l.t(companion, 4.0F), $composer);
            FavoriteState favorite = content != null
                    ? new FavoriteState(content.id, content.contentType, content.isFavorite)
                    : null;
            if (favorite == null) {
                $composer.startReplaceGroup(-1177383153);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1177383152);
                // The pair's first element is the FavoriteState handed to the button, and its
                // second is the Function1 handler the button calls.
                Pair favoriteState = FavoriteButtonKt.rememberFavoriteToggle(favorite, $composer, 8);
                FavoriteButtonKt.FavoriteButton(null, (FavoriteState) favoriteState.getFirst(),
                        (Function1) favoriteState.getSecond(), false, FavoriteButtonShape.CIRCLE, $composer, 197120, 19);
                Unit unit2 = Unit.INSTANCE;
                $composer.endReplaceGroup();
            }
            // These close the buttons row and then the title row. The column stays open, so the
            // stats row below becomes its next child.
            $composer.endNode();
            $composer.endNode();
            ojj statsRowPolicy = mjj.a(arrangement, centerVertically, $composer, 0);
            long keyHash5 = $composer.getCompoundKeyHash();
            int compoundKeyHash5 = (int) (keyHash5 ^ keyHash5 >>> 32);
            CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier(companion, $composer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, statsRowPolicy, setMeasurePolicy);
            ComposerSetters.set($composer, localMap5, setLocalMap);
            z35.a(compoundKeyHash5, $composer, setKeyHash, $composer, applyCheck);
            ComposerSetters.set($composer, materialized5, setModifier);
            // Each of the four cells gets the same rowScope.a(1.0F, companion, true) modifier, a
            // value string from training, an icon from zao.b and a label from sd1.e. Flags 0 make
            // each StatItem compare its own arguments.
            StatItem(rowScope.a(1.0F, companion, true), training.trainingDistance, zao.b(2131231365, 6, $composer),
                    sd1.e($composer, 2132018389), $composer, 0);
            StatItem(rowScope.a(1.0F, companion, true), training.trainingDuration, zao.b(2131231370, 6, $composer),
                    sd1.e($composer, 2132018376), $composer, 0);
            StatItem(rowScope.a(1.0F, companion, true), training.trainingAverageSpeed, zao.b(2131232127, 6, $composer),
                    sd1.e($composer, 2132017453), $composer, 0);
            StatItem(rowScope.a(1.0F, companion, true), training.trainingKCalValue, zao.b(2131231313, 6, $composer),
                    sd1.e($composer, 2132017545), $composer, 0);
            // Three nodes are still open at this point: the stats row, the column and the outer
            // row. dbl.a, given three true values, is the last call before the restart group
            // closes.
            dbl.a($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionSummaryRecompose(modifier, training, changed));
        }
    }

    /**
     * Показатель: значение, иконка и подпись.
     */
    public static final void StatItem(Modifier modifier, String value, fua icon, String label,
            Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-1555699287);
        r1 applier = $composer.getApplier();
        // All four arguments are tracked, with no fixed slots. If only label differs, $dirty is
        // 2|16|128|2048 = 2194, which masks to 146. That is not 1170, so the body runs.
        int $dirty = changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(value) ? 32 : 16)
                | ($composer.changed(icon) ? 256 : 128) | ($composer.changed(label) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // The column stacks the value text above a row that holds the icon and the label.
            kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, $composer, 0);
            long keyHash = $composer.getCompoundKeyHash();
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(modifier, $composer);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set($composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set($composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set($composer, compoundKeyHash, setKeyHash);
            DeactivatedNodeCheck applyCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set($composer, materialized, setModifier);
            long textColor = eg3.f;
            fql localTypography = kln.a_4;
            // $dirty >> 3 & 0xe moves value's slot (bits 4–6) to bits 1–3, which is fnm.d's first
            // slot. 0x180 marks the third argument, the constant color, as fixed.
            fnm.d(value, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((fln) $composer.consume(localTypography)).m, $composer, $dirty >> 3 & 0xe | 0x180, 0, 131066);
            ojj rowPolicy = mjj.a(nj0.a, zp.a.k, $composer, 48);
            long keyHash2 = $composer.getCompoundKeyHash();
            int compoundKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized2 = ComposedModifierKt.materializeModifier(companion, $composer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set($composer, localMap2, setLocalMap);
            z35.a(compoundKeyHash2, $composer, setKeyHash, $composer, applyCheck);
            ComposerSetters.set($composer, materialized2, setModifier);
            // The same muted color tints both the icon and the label.
            long mutedColor = AppPalette.muted;
            // $dirty >> 6 & 0xe moves icon's slot (bits 7–9) to bits 1–3. 0x30 marks the null
            // second argument as fixed.
            toa.a(icon, null, null, mutedColor, $composer, $dirty >> 6 & 0xe | 0x30, 4);
            // $dirty >> 9 & 0xe brings label's slot (bits 10–12) down to bits 1–3. The label is
            // placed with o99.l using 4.0F and styled with field l.
            fnm.d(label, o99.l(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), mutedColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, ((fln) $composer.consume(localTypography)).l, $composer,
                    $dirty >> 9 & 0xe | 0x30, 0, 131064);
            // The first endNode closes the row and the second closes the column.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StatItemRecompose(modifier, value, icon, label, changed));
        }
    }

    /**
     * Ряд кнопок действий и связанный с ними диалог.
     */
    public static final void ActionButtons(Modifier modifier, boolean compact, boolean hasNext, ActionCallbacks actions,
            Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(1815130088);
        r1 applier = $composer.getApplier();
        int $dirty;
        // A slot is compared only when the caller left it zero; otherwise the caller's bits are
        // used as given. ActionsPanel, for example, passes 6 for the modifier and shifted bits for
        // compact and actions.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(hasNext) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000, the top bit of the actions slot, selects changedInstance instead of
            // changed when comparing actions.
            $dirty |= ((changed & 0x1000) == 0 ? $composer.changed(actions) : $composer.changedInstance(actions)) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Object[] inputs = new Object[0];
            // The remembered reads here follow a fixed order: the dialog initializer, then the
            // lambdas inside whichever branch group runs, then the confirm and dismiss lambdas.
            // Each rememberedValue returns the next stored slot, so that order must not shift.
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new DialogStateInitializer();
                $composer.updateRememberedValue(rememberedValue);
            }
            // DialogStateInitializer is stored once. It is passed as a Function0 with empty inputs
            // to qui.d, and the result is used as the MutableState that holds dialog visibility.
            uol showDialog = (MutableState) qui.d(inputs, (Function0) rememberedValue, $composer, 48);
            zi1.b centerVertically = zp.a.j;
            // The compact and full layouts sit in replace groups with different keys, so switching
            // compact replaces the whole row instead of reusing its slots.
            if (compact) {
                $composer.startReplaceGroup(902501188);
                Modifier rowModifier = o99.j(i5l.f(modifier, 1.0F), 18.0F, 0.0F, 2);
                // When hasNext is true, the row is spaced with nj0.i(8.0F, true, …); otherwise
                // nj0.e is used.
                ojj rowPolicy = mjj.a(hasNext ? new nj0.i(8.0F, true, new lj0(zp.a.n)) : nj0.e, centerVertically,
                        $composer, 0);
                long keyHash = $composer.getCompoundKeyHash();
                int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, $composer);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set($composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                long containerColor;
                // With hasNext true, the colors are fields g and f of the value consumed from
                // yg3.a_4. Otherwise they are fields a and b, the same fields PrimaryActionButton
                // falls back to. Each read has its own replace group because hasNext can change
                // between passes.
                if (hasNext) {
                    $composer.startReplaceGroup(-2022490706);
                    containerColor = ((ug3) $composer.consume(yg3.a_4)).g;
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-2022408494);
                    containerColor = ((ug3) $composer.consume(yg3.a_4)).a;
                    $composer.endReplaceGroup();
                }
                long contentColor;
                if (hasNext) {
                    $composer.startReplaceGroup(-2022285424);
                    contentColor = ((ug3) $composer.consume(yg3.a_4)).f;
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-2022205072);
                    contentColor = ((ug3) $composer.consume(yg3.a_4)).b;
                    $composer.endReplaceGroup();
                }
                // True when the actions slot reads exactly 2048 (changed), or when its 0x1000 bit
                // is set and the instance differs. A slot of 1024, for example from ActionsPanel
                // with unchanged actions, keeps the stored OnNextClick.
                boolean invalid = ($dirty & 0x1c00) == 2048 || (($dirty & 0x1000) != 0 && $composer.changedInstance(actions));
                Object onNext = $composer.rememberedValue();
                if (invalid || onNext == empty) {
                    onNext = new OnNextClick(actions);
                    $composer.updateRememberedValue(onNext);
                }
                // Defaults mask 1 leaves both colors as given, so only the modifier takes its
                // default.
                PrimaryActionButton(null, containerColor, contentColor, (Function0) onNext, $composer, 0, 1);
                // The second button appears only when hasNext is true. It receives actions.onClick
                // directly, without a remembered wrapper.
                if (hasNext) {
                    $composer.startReplaceGroup(-2021964915);
                    ButtonComponents.ResourceButton(null, 2132019162, false, 2131232083, 0L, 0L, actions.onClick,
                            $composer, 0, 117);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-2021736197);
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(903788618);
                Modifier rowModifier = o99.j(i5l.f(modifier, 1.0F), 18.0F, 0.0F, 2);
                ojj rowPolicy = mjj.a(nj0.g, centerVertically, $composer, 6);
                long keyHash = $composer.getCompoundKeyHash();
                int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, $composer);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerSetters.set($composer, rowPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerSetters.set($composer, localMap, setLocalMap);
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerSetters.set($composer, compoundKeyHash, setKeyHash);
                DeactivatedNodeCheck applyCheck = DeactivatedNodeCheck.INSTANCE;
                ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerSetters.set($composer, materialized, setModifier);
                Integer iconRes = 2131231359;
                long buttonContainer = AppPalette.secondaryButton;
                long buttonContent = eg3.f;
                // ShowDialogLambda is rebuilt only when the showDialog object itself differs. Only
                // this branch hands showDialog to a button.
                boolean stateChanged = $composer.changed(showDialog);
                Object onShowDialog = $composer.rememberedValue();
                if (stateChanged || onShowDialog == empty) {
                    onShowDialog = new ShowDialogLambda(showDialog, 1);
                    $composer.updateRememberedValue(onShowDialog);
                }
                ButtonComponents.RoundIconButton(null, null, null, false, iconRes, null, buttonContainer, buttonContent,
                        (Function0) onShowDialog, $composer, 12582912, 47);
                // The inner row is spaced with nj0.i(8.0F, true, new kj0()) and holds the primary
                // button and the label button.
                ojj innerRowPolicy = mjj.a(new nj0.i(8.0F, true, new kj0()), centerVertically, $composer, 6);
                long keyHash2 = $composer.getCompoundKeyHash();
                int compoundKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(Modifier.Companion, $composer);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set($composer, innerRowPolicy, setMeasurePolicy);
                ComposerSetters.set($composer, localMap2, setLocalMap);
                z35.a(compoundKeyHash2, $composer, setKeyHash, $composer, applyCheck);
                ComposerSetters.set($composer, materialized2, setModifier);
                boolean invalid = ($dirty & 0x1c00) == 2048 || (($dirty & 0x1000) != 0 && $composer.changedInstance(actions));
                Object onNext = $composer.rememberedValue();
                if (invalid || onNext == empty) {
                    // This uses the same invalidation rule as the compact branch, but wraps
                    // actions in ActionCallbackLambda instead of OnNextClick.
                    onNext = new ActionCallbackLambda(actions, 1);
                    $composer.updateRememberedValue(onNext);
                }
                // Defaults mask 7 makes PrimaryActionButton replace the 0L colors with values from
                // the color scheme.
                PrimaryActionButton(null, 0L, 0L, (Function0) onNext, $composer, 0, 7);
                // The label button gets actions.onAction directly, so it is not remembered.
                ButtonComponents.LabelButton(null, sd1.e($composer, 2132019829), null, null, false, 0L, 0L,
                        actions.onAction, $composer, 0, 125);
                // Two nodes, the outer row and the inner row, and this branch's replace group are
                // still open here. dbl.a receives true, true, false.
                dbl.a($composer, true, true, false);
            }
            // The dialog code runs after both branches, so its remembered slots always follow the
            // branch group. The dialog is composed in both layouts, with visibility read from
            // showDialog.
            boolean dialogVisible = (Boolean) showDialog.getValue();
            // The confirm lambda is rebuilt by the same actions test as the buttons, and
            // DialogConfirmLambda captures actions.
            boolean invalidConfirm = ($dirty & 0x1c00) == 2048 || (($dirty & 0x1000) != 0 && $composer.changedInstance(actions));
            Object onConfirm = $composer.rememberedValue();
            if (invalidConfirm || onConfirm == empty) {
                onConfirm = new DialogConfirmLambda(actions, 2);
                $composer.updateRememberedValue(onConfirm);
            }
            Function0 confirmAction = (Function0) onConfirm;
            // The dismiss lambda wraps showDialog and is rebuilt only when the state object
            // changes.
            boolean stateChanged = $composer.changed(showDialog);
            Object onDismiss = $composer.rememberedValue();
            if (stateChanged || onDismiss == empty) {
                onDismiss = new HideDialogLambda(showDialog, 1);
                $composer.updateRememberedValue(onDismiss);
            }
            // The third argument is the string resource for the dialog. Flags 3072 mark the fourth
            // argument as fixed.
            DialogComposables.ConfirmDialog(dialogVisible, null, 2132019093, "", 0, 0, confirmAction,
                    (Function0) onDismiss, $composer, 3072, 50);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonsRecompose(modifier, compact, hasNext, actions, changed));
        }
    }

    /**
     * Основная кнопка; цвета по умолчанию берутся из цветовой схемы.
     */
    public static final void PrimaryActionButton(Modifier modifier, long containerColor, long contentColor,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Composer $composer = composer.startRestartGroup(401877664);
        // The container slot is compared only when default bit 2 is clear. Otherwise 16 is used,
        // because the value is resolved inside this function. The content color follows the same
        // rule with bit 4, and onClick is compared by identity.
        int $dirty = changed | 6 | ((defaults & 2) == 0 && $composer.changed(containerColor) ? 32 : 16);
        int contentFlag;
        if ((defaults & 4) == 0 && $composer.changed(contentColor)) {
            contentFlag = 256;
        } else {
            contentFlag = 128;
        }
        int $dirty2 = $dirty | contentFlag | ($composer.changedInstance(onClick) ? 2048 : 1024);
        Modifier usedModifier;
        // Worked case: defaults 7 with unchanged onClick gives 6|16|128|1024 = 1174, which masks
        // to 1170, so the body is skipped.
        if ($composer.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
            $composer.startDefaults();
            // When the caller set bit 0 and the stored defaults are still valid, the defaults
            // block is skipped. The slots of any defaulted colors are still cleared, so callees
            // see them as uncertain.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    $dirty2 &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    $dirty2 &= ~0x380;
                }
                usedModifier = modifier;
            } else {
                // Defaulted colors are read from fields a (container) and b (content) of the value
                // consumed from yg3.a_4. Their slots are cleared because the caller's bits no
                // longer describe them.
                if ((defaults & 2) != 0) {
                    containerColor = ((ug3) $composer.consume(yg3.a_4)).a;
                    $dirty2 &= ~0x70;
                }
                int contentDefault = defaults & 4;
                Modifier.Companion companion = Modifier.Companion;
                if (contentDefault != 0) {
                    contentColor = ((ug3) $composer.consume(yg3.a_4)).b;
                    $dirty2 &= ~0x380;
                }
                usedModifier = companion;
            }
            $composer.endDefaults();
            Integer iconRes = 2131232094;
            // Shifting by 12 moves the color and click slots (bits 4–12) up to bits 16–24. The
            // masks keep just those bits, and 6 marks the callee's first argument as fixed.
            int $changed = $dirty2 << 12;
            ButtonComponents.ResourceButton(usedModifier, 2132019462, false, iconRes, containerColor, contentColor,
                    onClick, $composer, 0x70000 & $changed | 6 | 0x380000 & $changed | $changed & 0x1c00000, 20);
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PrimaryActionButtonRecompose(usedModifier, containerColor, contentColor, onClick,
                    changed, defaults));
        }
    }

    /**
     * Бейдж с округлённым процентом.
     */
    public static final void PercentText(float percent, int changed, Modifier modifier, Composer composer) {
        Composer $composer = composer.startRestartGroup(-789487894);
        // The constant 6 fixes slot 0. percent lives in slot 1 (bits 4–6) and is compared only
        // when the caller left that slot zero; ThumbnailWithProgress fills it from progress.
        int $dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(percent) ? 32 : 16;
        }
        Modifier usedModifier;
        // The mask 0x13 against 18 skips only when bit 1 and bit 4 are set and bit 0 is clear. Bit
        // 1 is always set by the 6.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            iij shape = jij.b(5.0F);
            Modifier.Companion companion = Modifier.Companion;
            // The badge modifier layers ab4.e with a 5.0F rounded shape, o51.b with
            // AppPalette.badge, and o99.i with 8.0F and 4.0F.
            Modifier badgeModifier = o99.i(o51.b(ab4.e(companion, shape), AppPalette.badge, cti.a), 8.0F, 4.0F);
            // ig3.b joins the result of vjd.b(percent) with a trailing percent sign.
            String text = ig3.b(vjd.b(percent), "%");
            long textColor = AppPalette.accent;
            TextStyle textStyle = ((fln) $composer.consume(kln.a_4)).l;
            usedModifier = companion;
            fnm.d(text, badgeModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, $composer, 0, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PercentTextRecompose(percent, changed, usedModifier));
        }
    }

    /**
     * Shows the user's avatar next to a comment field. The avatar's size follows the field's
     * measured height, and the field's text, send state and actions come from a CommentsViewModel.
     */
    public static final void CommentsEntry(Modifier modifier, ContentInformation contentMetaData,
            CommentsViewModel commentsViewModel, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-405338436);
        // 0x80 sets bit 7, filling the view model slot. The skip test with mask 0x93 against 146
        // needs bits 1, 4 and 7 set and bit 0 clear. Bit 1 comes only from the caller, and bit 4
        // comes from comparing contentMetaData.
        int $dirty = changed | ($composer.changed(contentMetaData) ? 32 : 16) | 0x80;
        CommentsViewModel usedViewModel;
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            $composer.startDefaults();
            int $dirty2;
            CommentsViewModel viewModel;
            // In a forced pass with valid defaults, the commentsViewModel passed in is used as is.
            // Either way, the view model slot is cleared afterwards.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0x380;
                viewModel = commentsViewModel;
            } else {
                // A view model is resolved only through an owner. With no owner, b92.a receives
                // the message and the method goes no further.
                cko owner = koc.a($composer);
                if (owner == null) {
                    b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and extras both come from the same owner, and uio.a resolves the
                // view model by the CommentsViewModel class.
                wjo.b factory = ofa.a(dko.b(owner), $composer);
                tu5 extras = dko.a(owner);
                viewModel = (CommentsViewModel) uio.a(Reflection.getOrCreateKotlinClass(CommentsViewModel.class),
                        owner, factory, extras, $composer);
                $dirty2 = $dirty & ~0x380;
            }
            $composer.endDefaults();
            ow6 density = (ow6) $composer.consume(bo4.h_3);
            Object it = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The height holder is created once, starting at 0, and kept across passes. Before the
            // field reports its size, the avatar is sized from 0.
            if (it == empty) {
                it = androidx.compose.runtime.g.a(0);
                $composer.updateRememberedValue(it);
            }
            qoe inputHeight = (qoe) it;
            // Every read of state.getValue below reads the same CommentStateUI: the avatar URL,
            // the comment text and sendingIsLoading.
            uol state = e99.c(viewModel.comments, $composer);
            jd9 keyboard = (jd9) $composer.consume(bo4.i_3);
            zi1.b centerVertically = zp.a.k;
            ojj rowPolicy = mjj.a(nj0.a, centerVertically, $composer, 48);
            long keyHash = $composer.getCompoundKeyHash();
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(modifier, $composer);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set($composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String photoUrl = ((CommentStateUI) state.getValue()).avatarUrl;
            // The same drawable serves as both the placeholder and the error image.
            Painter placeholder = gsg.a(2131232058, 0, $composer);
            Painter errorImage = gsg.a(2131232058, 0, $composer);
            // Аватар занимает 82% высоты поля ввода
            float avatarSize = density.Z0(inputHeight.x() * 0.82F);
            Modifier avatarBase = sm0.a(i5l.p(Modifier.Companion, avatarSize), 1.0F);
            long borderColor = AppPalette.avatarBorder;
            iij circleShape = jij.a;
            // The border is drawn with circleShape and then clipped to the same shape.
            Modifier avatarModifier = ab4.e(dq1.a(avatarBase, 1.0F, borderColor, circleShape), circleShape);
            u25 contentScale = u25.a.a;
            k4l.b(photoUrl, null, avatarModifier, placeholder, errorImage, null, null, contentScale, $composer, 36912,
                    6, 31712);
            Modifier fieldBase = o99.l(new czb(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            // The size listener is stored once and never rebuilt. It only needs inputHeight, which
            // is itself stored once.
            Object sizeListener = $composer.rememberedValue();
            if (sizeListener == empty) {
                sizeListener = new SizeChangedLambda(inputHeight, 1);
                $composer.updateRememberedValue(sizeListener);
            }
            Modifier fieldModifier = h0g.b(fieldBase, (Function1) sizeListener);
            String string = sd1.e($composer, 2132020616);
            String comment = ((CommentStateUI) state.getValue()).comment;
            // The reference to updateComment is rebuilt only when the view model instance changes.
            // Otherwise the stored KFunction is reused.
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object it2 = $composer.rememberedValue();
            if (!viewModelChanged && it2 != empty) {
                usedViewModel = viewModel;
            } else {
                UpdateCommentReference reference = new UpdateCommentReference(1, usedViewModel = viewModel,
                        CommentsViewModel.class, "updateComment", "updateComment(Ljava/lang/String;)V", 0);
                $composer.updateRememberedValue(reference);
                it2 = reference;
            }
            KFunction onCommentChange = (KFunction) it2;
            // The send or edit button is enabled only while no send is loading.
            boolean sendOrEditButtonEnabled = !((CommentStateUI) state.getValue()).sendingIsLoading;
            Function1 onCommentChangeFunction = (Function1) onCommentChange;
            // The non-short-circuit | makes both changedInstance calls run on every pass, which
            // keeps the slot reads in order. ($dirty2 & 0x70) == 32 means contentMetaData changed.
            boolean invalid = $composer.changedInstance(keyboard) | $composer.changedInstance(usedViewModel) | (($dirty2 & 0x70) == 32);
            Object it3 = $composer.rememberedValue();
            if (invalid || it3 == empty) {
                it3 = new SendCommentAction(keyboard, usedViewModel, contentMetaData);
                $composer.updateRememberedValue(it3);
            }
            // Flags 0 make CommentInput compare all six of its arguments itself.
            CommentInput(fieldModifier, string, comment, onCommentChangeFunction, sendOrEditButtonEnabled,
                    (Function0) it3, $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            usedViewModel = commentsViewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CommentsEntryRecompose(modifier, contentMetaData, usedViewModel, changed));
        }
    }

    /**
     * Draws a bordered text field showing commentText, with a placeholder and a trailing send
     * control. Typing goes to function1, and the keyboard action and the trailing control both
     * hold function0.
     */
    public static final void CommentInput(Modifier modifier, String placeholder, String commentText, Function1 function1,
            boolean z, Function0 function0, Composer composer, int i) {
        Composer $composer = composer.startRestartGroup(1977910568);
        // There are six tracked slots: modifier, placeholder, commentText, function1, z
        // (16384/8192 at bits 13–15) and function0 (131072/65536 at bits 16–18). The lambdas are
        // compared by identity.
        int $dirty = i | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(placeholder) ? 32 : 16)
                | ($composer.changed(commentText) ? 256 : 128) | ($composer.changedInstance(function1) ? 2048 : 1024)
                | ($composer.changed(z) ? 16384 : 8192) | ($composer.changedInstance(function0) ? 131072 : 65536);
        // The skip test requires the unchanged bit of every slot, 0x12492 = 74898, and bit 0
        // clear. If only z differs, bit 14 replaces bit 13, the masked value no longer equals
        // 74898, and the body runs.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            Modifier clipped = ab4.e(modifier, jij.b(8.0F));
            nq1 borderStroke = rto.a(AppPalette.muted, 2.0F);
            iij borderShape = jij.b(8.0F);
            // The border uses borderStroke.a and borderStroke.b from rto.a, built from
            // AppPalette.muted with width 2.0F, and a separate jij.b(8.0F) shape.
            Modifier fieldModifier = dq1.b(clipped, borderStroke.a, borderStroke.b, borderShape);
            zkb defaultOptions = zkb.e;
            zkb kbOptions = zkb.a(1, 4, 113, Boolean.TRUE);
            // The keyboard handler captures only commentText and function0, so it is rebuilt only
            // when those slots read as changed (256 and 131072).
            boolean invalid = (($dirty & 0x380) == 256) | ((0x70000 & $dirty) == 131072);
            Object it = $composer.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new KeyboardSendLambda(1, commentText, function0);
                $composer.updateRememberedValue(it);
            }
            Function1 onKeyboardAction = (Function1) it;
            // The handler takes the fifth position of xkb; the other four are null.
            xkb kbActions = new xkb(null, null, null, null, onKeyboardAction, 31);
            long bgColor = AppPalette.inputBackground;
            long accentBaseColor = AppPalette.accent;
            long textColor = eg3.f;
            // The accent color fills several positions, eg3.f takes two text positions, and the
            // background takes one. All other colors are passed as 0L.
            hhm colors = shm.c(accentBaseColor, accentBaseColor, 0L, 0L, textColor, textColor, 0L, 0L,
                    accentBaseColor, bgColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 2147481292);
            iij textFieldShape = jij.b(8.0F);
            ComposableLambda placeholderContent = mx3.d(335640836, new PlaceholderContent(placeholder), $composer);
            // The trailing content captures z, commentText, function0 and placeholder, so it sees
            // the current values of all four.
            ComposableLambda trailingContent = mx3.d(2111172193, new SendButtonContent(z, commentText, function0, placeholder),
                    $composer);
            // $shifted & 0xe moves commentText's slot (bits 7–9) to qjm.a's first slot. $shifted &
            // 0x70 moves function1 (bits 10–12) to bits 4–6. $dirty >> 3 & 0x1c00 moves z (bits
            // 13–15) to bits 10–12, the slot of qjm.a's fourth argument.
            int $shifted = $dirty >> 6;
            qjm.a(commentText, function1, fieldModifier, z, false, null, placeholderContent, null, trailingContent,
                    false, null, kbOptions, kbActions, true, 1, 0, textFieldShape, colors, $composer,
                    $shifted & 0x70 | ($shifted & 0xe | 0x30180000) | $dirty >> 3 & 0x1c00, 113246208, 1605040);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CommentInputRecompose(modifier, placeholder, commentText, function1, z, function0, i));
        }
    }

    /**
     * Миниатюра с бейджем прогресса в углу.
     */
    public static final void ThumbnailWithProgress(Modifier modifier, String imageUrl, float progress,
            Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-539643725);
        r1 applier = $composer.getApplier();
        // The 6 fixes slot 0. imageUrl is compared at bits 4–6 and progress at bits 7–9. The mask
        // 0x93 against 146 skips only when both are unchanged and bit 0 is clear.
        int $dirty = changed | 6 | ($composer.changed(imageUrl) ? 32 : 16) | ($composer.changed(progress) ? 256 : 128);
        Modifier usedModifier;
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            zi1 topStart = zp.a.a;
            MeasurePolicy boxPolicy = ev1.d(topStart, false);
            long keyHash = $composer.getCompoundKeyHash();
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(companion, $composer);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set($composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set($composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set($composer, compoundKeyHash, setKeyHash);
            DeactivatedNodeCheck applyCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set($composer, materialized, setModifier);
            // The image modifier applies i5l.t with 146.0F, then sm0.a with the given ratio, then
            // clips with a 12.0F rounded shape.
            Modifier imageModifier = ab4.e(sm0.a(i5l.t(companion, 146.0F), 1.4772727F), jij.b(12.0F));
            Painter placeholder = gsg.a(2131231738, 0, $composer);
            int $shifted = $dirty >> 3;
            u25 contentScale = u25.a.a;
            usedModifier = companion;
            // $shifted & 0xe brings imageUrl's slot (bits 4–6 before the shift) to k4l.b's first
            // slot. 0x1030 marks other arguments as fixed. No error painter is given.
            k4l.b(imageUrl, null, imageModifier, placeholder, null, null, null, contentScale, $composer,
                    $shifted & 0xe | 0x1030, 6, 31728);
            // The badge box is the image box's second child. It is padded through o99.h with 10.0F
            // and uses the same topStart policy.
            Modifier badgeModifier = o99.h(usedModifier, 10.0F);
            MeasurePolicy badgePolicy = ev1.d(topStart, false);
            long keyHash2 = $composer.getCompoundKeyHash();
            int compoundKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(badgeModifier, $composer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, badgePolicy, setMeasurePolicy);
            ComposerSetters.set($composer, localMap2, setLocalMap);
            z35.a(compoundKeyHash2, $composer, setKeyHash, $composer, applyCheck);
            ComposerSetters.set($composer, materialized2, setModifier);
            // $shifted & 0x70 moves progress's slot (bits 7–9) to bits 4–6, which is where
            // PercentText reads percent.
            PercentText(progress, $shifted & 0x70, null, $composer);
            // The first endNode closes the badge box and the second closes the outer box.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThumbnailWithProgressRecompose(usedModifier, imageUrl, progress, changed));
        }
    }
}
