/*
 * Composes a full-size training card. A box holds a gradient overlay, an optional top-end favorite
 * toggle, and a padded column. The column shows an upper-cased heading, an optional country flag,
 * the upper-cased title, an optional difficulty and likes row, and the activity metrics. Each
 * layout node is created or reused through the same sequence of composer calls, and every branch
 * opens and closes its own replace group. The function can restart: it skips work based on the
 * changed flags it builds, and it registers TrainingCardUpdate so it can recompose alone with the
 * values it resolved.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.ContentType;
import com.jalrilia.common.Country;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.training.Difficulty;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingCardKt {
    /**
     * i carries the caller's changed flags, three bits per parameter. i2 marks defaulted
     * parameters: bit value 2 for category, 8 for z and 16 for z2, which then become SCENIC, false
     * and false. z switches to a last-training layout, and z2 switches to the heavier overlay;
     * either one hides the favorite toggle.
     */
    public static final void TrainingCard(SceneryFlagsReader sceneryFlagsReader, JalriliaContent category, TrainingState state, boolean z, boolean z2, Composer composer, int i, int i2) {
        Float one = 1.0f;
        Float zero = 0.0f;
        Composer composerImpl = composer.startRestartGroup(672491117);
        NodeTreeApplier applier = composerImpl.getApplier();
        int categoryDefault = i2 & 2;
        // category is compared by ordinal, with null counted as -1. state is compared by instance
        // through changedInstance, which adds 256 when it changed and 128 when it did not.
        int i6 = (categoryDefault != 0 ? i | 0x32 : i | 2 | (composerImpl.changed(category == null ? -1 : category.ordinal()) ? 32 : 16))
                | (composerImpl.changedInstance(state) ? 256 : 128);
        int zDefault = i2 & 8;
        if (zDefault != 0) {
            // A defaulted z fills its slot with 3072. Otherwise, flags the caller already set for
            // that slot are kept, and only an empty slot gets 2048 from changed(z) for a new value
            // or 1024 for the same one. z2 repeats this one slot higher.
            i6 |= 3072;
        } else if ((i & 3072) == 0) {
            i6 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        int z2Default = i2 & 16;
        if (z2Default != 0) {
            i6 |= 24576;
        } else if ((i & 24576) == 0) {
            i6 |= composerImpl.changed(z2) ? 16384 : 8192;
        }
        SceneryFlagsReader sceneryFlagsReader2;
        JalriliaContent category2;
        // 9362 is 2 plus the unchanged bits of four slots (16+128+1024+8192). The body runs unless
        // the masked flags equal exactly that, or when the low bit passed as the second argument
        // asks for it.
        if (composerImpl.shouldExecute((i6 & 9363) != 9362, i6 & 1)) {
            composerImpl.startDefaults();
            int i7;
            // A low bit in i with valid defaults means the caller already resolved the defaults,
            // so the passed values are used as they are.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                category2 = category;
                // Clearing bit values 2, 4 and 8 leaves the bits that the ActivityStateContent
                // flag expression at the end reads.
                i7 = i6 & ~14;
                sceneryFlagsReader2 = sceneryFlagsReader;
            } else {
                Locale.FRANCE.getClass();
                // Whenever defaults are evaluated, the reader argument is replaced by a new
                // SceneryFlagsReader, whatever was passed in.
                sceneryFlagsReader2 = new SceneryFlagsReader();
                i7 = i6 & ~14;
                if (categoryDefault != 0) {
                    category2 = JalriliaContent.SCENIC;
                } else {
                    category2 = category;
                }
                if (zDefault != 0) {
                    z = false;
                }
                if (z2Default != 0) {
                    z2 = false;
                }
            }
            composerImpl.endDefaults();
            // The pair gives the remembered favorite state in b and its update callback in c; both
            // are passed to FavoriteToggle.
            Pair pairE = FavoriteToggleKt.rememberFavoriteState(state.toFavoriteState(), composerImpl, 8);
            final FavoriteState favoriteState = (FavoriteState) pairE.b;
            final Function1 function1 = (Function1) pairE.c;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifierFill = i5l.d(modifier, 1.0f);
            BoxPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long jV = composerImpl.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XORing its two halves: a hash of
            // 0x100000002 gives 2 ^ 1 = 3.
            int i8 = (int) (jV ^ (jV >>> 32));
            CompositionLocalMap colorHolderU = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierFill);
            ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            // This path ends in a throw, so a node is only started when an applier is present.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and the setters update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeComposer);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are set in this order.
            // The inner nodes repeat this order and pass the key hash through bindSlots.
            ComposerSetters.set(composerImpl, boxPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, colorHolderU, layoutDirectionAction);
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, Integer.valueOf(i8), indexAction);
            DeactivatedNodeCheck reuseAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, modifierC, viewConfigurationAction);
            // With z2, two gradients are stacked. One stays transparent until 0.8 and then ramps
            // to overlayDark at 1. The other is overlayDark from 0 to 0.05 and then fades to
            // transparent at 1.
            if (z2) {
                composerImpl.startReplaceGroup(1014372274);
                Modifier modifierC2 = i5l.d(modifier, 1.0f);
                long transparent = Color2.TRANSPARENT;
                Pair pair = new Pair<>(zero, new Color2(transparent));
                Float stop = 0.8f;
                Pair pair2 = new Pair<>(stop, new Color2(transparent));
                long dark = ColorScheme3.overlayDark;
                Modifier modifierGradient = TextStyleProvider2.background(modifierC2, s82.a.e(new Pair[]{pair, pair2, new Pair<>(one, new Color2(dark))}));
                Pair pair3 = new Pair<>(zero, new Color2(dark));
                Float topStop = 0.05f;
                Pair pair4 = new Pair<>(topStop, new Color2(dark));
                uf4.b(TextStyleProvider2.background(modifierGradient, s82.a.b(new Pair[]{pair3, pair4, new Pair<>(one, new Color2(transparent))})), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                // Without z2, a single gradient runs from transparent to overlayMedium.
                composerImpl.startReplaceGroup(1015106230);
                uf4.b(TextStyleProvider2.background(i5l.d(modifier, 1.0f), s82.a.e(new Pair[]{new Pair<>(zero, new Color2(Color2.TRANSPARENT)), new Pair<>(one, new Color2(ColorScheme3.overlayMedium))})), composerImpl);
                composerImpl.endReplaceGroup();
            }
            // The favorite toggle appears only when neither z nor z2 is set, inside a box aligned
            // top-end with 16 of horizontal padding. Otherwise an empty group keyed 1015800475
            // takes its place.
            if (!z && !z2) {
                composerImpl.startReplaceGroup(1015520824);
                Modifier modifierH = ModifiersKt.horizontalPadding(i5l.d(modifier, 1.0f), 16.0f);
                BoxPolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
                long jV2 = composerImpl.getCompoundKeyHash();
                int i9 = (int) (jV2 ^ (jV2 >>> 32));
                CompositionLocalMap colorHolder2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierH);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeComposer);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, boxPolicy2, densityAction);
                ComposerSetters.set(composerImpl, colorHolder2, layoutDirectionAction);
                ComposeSlotBinder.bindSlots(i9, composerImpl, indexAction, composerImpl, reuseAction);
                ComposerSetters.set(composerImpl, modifierC2, viewConfigurationAction);
                FavoriteToggleKt.FavoriteToggle(null, favoriteState, function1, false, null, composerImpl, 512, 51);
                // This closes only the toggle box; the outer box stays open until the final
                // endNode.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1015800475);
                composerImpl.endReplaceGroup();
            }
            // The second padding value is 16 when z is set and 48 otherwise.
            Modifier modifierI = ModifiersKt.padding(modifier, 16.0f, z ? 16.0f : 48.0f);
            HorizontalRowSpec columnSpec = new HorizontalRowSpec();
            // The column's children are start-aligned and spaced 8 apart.
            AlignmentCache alignmentCacheRememberAlignment = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new Arrangements.Spaced(8.0f, true, columnSpec), Alignment.Companion.getStart(), composerImpl, 54);
            long jV3 = composerImpl.getCompoundKeyHash();
            int i11 = (int) (jV3 ^ (jV3 >>> 32));
            CompositionLocalMap colorHolder3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierI);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeComposer);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, alignmentCacheRememberAlignment, densityAction);
            ComposerSetters.set(composerImpl, colorHolder3, layoutDirectionAction);
            ComposeSlotBinder.bindSlots(i11, composerImpl, indexAction, composerImpl, reuseAction);
            ComposerSetters.set(composerImpl, modifierC3, viewConfigurationAction);
            int i10;
            // Last-training mode uses a fixed heading; otherwise the heading is the
            // content-of-the-week category title for category2.
            if (z) {
                i10 = R.string.training_last_training_title;
            } else {
                JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
                JalriliaContentCategory contentOfTheWeek = JalriliaContentCategory.CONTENT_OF_THE_WEEK;
                companion.getClass();
                i10 = JalriliaContentCategory.Companion.titleResId(contentOfTheWeek, category2);
            }
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperCase = StringResolver.resolve(composerImpl, i10).toUpperCase(locale);
            long j = ((Spacing) composerImpl.consume(ThemeKeys.LocalAppColors)).color;
            ThemeLocal typographyKey = LocalTypography.key;
            TextComposable.render(upperCase, null, j, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((fln) composerImpl.consume(typographyKey)).m, composerImpl, 0, 0, 131066);
            ContentType contentType = state.contentType2;
            // The flag is shown only for SCENIC and MAPMODE content, and only when country is not
            // null. The inner group keys for those two cases differ by one, and both groups close
            // at the two endReplaceGroup calls.
            if (contentType != ContentType.SCENIC && contentType != ContentType.MAPMODE) {
                composerImpl.startReplaceGroup(-1590752047);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-882600945);
                Country country = state.country;
                if (country == null) {
                    composerImpl.startReplaceGroup(-1590825518);
                } else {
                    composerImpl.startReplaceGroup(-1590825517);
                    CountryComposables.flag(country, null, Color2.WHITE, null, null, composerImpl, 392, 26);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            // Only the fourth padding value, 12, is non-zero.
            Modifier modifierL = ModifiersKt.paddingWithDefaults(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7);
            String title = state.title.toUpperCase(locale);
            long white = Color2.WHITE;
            TextStyleSpec titleStyle;
            // In last-training mode the title reuses the heading style m; otherwise it uses style
            // c. Each branch opens a group with its own key, and the single endReplaceGroup after
            // it closes that group.
            if (z) {
                composerImpl.startReplaceGroup(-882590949);
                titleStyle = ((fln) composerImpl.consume(typographyKey)).m;
            } else {
                composerImpl.startReplaceGroup(-882589635);
                titleStyle = ((fln) composerImpl.consume(typographyKey)).c;
            }
            composerImpl.endReplaceGroup();
            TextComposable.render(title, modifierL, white, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, titleStyle, composerImpl, 432, 24960, 110584);
            // In last-training mode, a vertically centered row spaced 8 apart shows the difficulty
            // badge when a level is set, then the likes count with a star icon.
            if (z) {
                composerImpl.startReplaceGroup(-1590328401);
                HorizontalRowSpec rowSpec = new HorizontalRowSpec();
                RowAlignmentCache alignmentCacheRememberStyle = ComposeStyleCache.rememberStyle(new Arrangements.Spaced(8.0f, true, rowSpec), Alignment.Companion.getCenterVertically(), composerImpl, 6);
                long jV4 = composerImpl.getCompoundKeyHash();
                int i12 = (int) (jV4 ^ (jV4 >>> 32));
                CompositionLocalMap colorHolder4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierC4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeComposer);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, alignmentCacheRememberStyle, densityAction);
                ComposerSetters.set(composerImpl, colorHolder4, layoutDirectionAction);
                ComposeSlotBinder.bindSlots(i12, composerImpl, indexAction, composerImpl, reuseAction);
                ComposerSetters.set(composerImpl, modifierC4, viewConfigurationAction);
                Difficulty.Level level = state.difficultyLevel;
                if (level == null) {
                    composerImpl.startReplaceGroup(-292794096);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-292794095);
                    DifficultyRenderer.badge(level, false, 0L, composerImpl, 0, 6);
                    Unit unit2 = Unit.INSTANCE;
                    composerImpl.endReplaceGroup();
                }
                ComposeLabelUtils.iconLabel(TextValues.of(String.valueOf(state.likesCount)), null, R.drawable.ic_star, R.string.label_voted_rating, 0L, 0L, null, null, composerImpl, 0, 498);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1589834447);
                composerImpl.endReplaceGroup();
            }
            // Remaps the flags for the callee. The state slot (128, 256, 512) stays in place
            // through 896. The shift and 458752 move the z2 slot three bits up, from 8192–32768 to
            // 65536–262144. The value 512 is always set.
            TrainingMetricsKt2.ActivityStateContent(null, sceneryFlagsReader2, state, 0L, false, z2, null, composerImpl, ((i7 << 3) & 458752) | ((i7 & 896) | 512), 89);
            // Closes the column, then the outer box opened first.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When the body is skipped, the incoming arguments are kept for the restart lambda.
            composerImpl.skipToGroupEnd();
            sceneryFlagsReader2 = sceneryFlagsReader;
            category2 = category;
        }
        // When a scope comes back, TrainingCardUpdate replays this call with the resolved reader
        // and category and the original i and i2.
        ScopeUpdateScope scopeUpdateScopeB0 = composerImpl.endRestartGroup();
        if (scopeUpdateScopeB0 != null) {
            scopeUpdateScopeB0.updateScope(new TrainingCardUpdate(sceneryFlagsReader2, category2, state, z, z2, i, i2));
        }
    }
}
