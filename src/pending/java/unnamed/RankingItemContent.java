/*
 * Composable body for one ranking list row, built from the tab, country, row state, rank, ownerId,
 * click callback and position captured at construction. An outer row holds up to three weighted
 * areas: a left part with a 32-wide box (crown for ranks 1 to 3, then either a country flag with
 * rank badge or a clickable avatar) followed by a name column; a right part with the
 * RankingScreens.AgeGroupLabel label; and, when non-blank, a detail text. Each node is emitted by
 * the same inline sequence, and every C() is matched by a later t(), so the nesting mirrors the
 * layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.advertisement.RankingCountry;
import com.jalrilia.common.Country;
import com.jalrilia.ranking.Equipment;
import com.jalrilia.ranking.RankUIState;
import com.jalrilia.training.user.UserObject;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;

public final class RankingItemContent implements Function3 {
    public final RankingTab type;
    public final RankingCountry country;
    public final RankUIState uiState;
    public final Integer rank;
    public final long ownerId;
    public final Function1<RankUIState, Unit> onClick;
    public final int position;

    public RankingItemContent(RankingTab type, RankingCountry country, RankUIState uiState, Integer rank, long ownerId, Function1<RankUIState, Unit> onClick, int position) {
        this.type = type;
        this.country = country;
        this.uiState = uiState;
        this.rank = rank;
        this.ownerId = ownerId;
        this.onClick = onClick;
        this.position = position;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless changed masked with 0x11 is exactly 16; for example
        // changed 16 gives false while 17 or 1 give true. When r returns false only G is called,
        // at the end.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // The row fills the available width, with 56 and 16 passed as padFourSidesDefault's
            // first and third sizes and 0 for the other two.
            Modifier rowModifier = ModifiersKt.padFourSidesDefault(PaddingModifier.fillWidth(modifier, 1.0F), 56.0F, 0.0F, 16.0F, 0.0F, 10);
            // Children of the outer row are spaced 4 apart and centered vertically; the left row
            // below uses the same spacing.
            ArrangementSpec.Spacing spacing = new ArrangementSpec.Spacing(4.0F, true, new HorizontalRowSpec());
            RowMeasurePolicy horizontalRow = ColumnFieldWrapper.horizontalRow(spacing, Alignments.Companion.centerVertically, composer, 54);
            long key = composer.n();
            // Folds the 64-bit key into an int by XORing its high and low halves; a key of
            // 0x100000002 gives 2 ^ 1 = 3. The same fold is repeated before every node below.
            int keyHash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.p();
            Modifier paintLayer = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            // invalidApplier is called when l() returns null; the throw null ends the method if
            // that call returns, so no node is set up without an applier.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            // g() chooses between F with the node constructor and q(); either way the setters
            // below then run in a fixed order: measure policy, composition locals, key hash,
            // finishNode, then the materialized modifier.
            if (composer.g()) {
                composer.F(NodeApplier.Companion.constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, horizontalRow, NodeApplier.Companion.setDensity);
            ComposerSetters.set(composer, locals, NodeApplier.Companion.setLayoutDirection);
            ComposerSetters.setKeyHash(composer, Integer.valueOf(keyHash), NodeApplier.Companion.setCompositeKeyHash);
            ComposerSetters.apply(composer, NodeApplier.Companion.finishNode);
            ComposerSetters.set(composer, paintLayer, NodeApplier.Companion.setModifier);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weights share the outer row's leftover width: 1.3 here, 0.8 for the right part and
            // 0.9 for the detail. With a detail shown the left part gets 1.3 / 3.0, about 43
            // percent; without it, 1.3 / 2.1, about 62 percent.
            Modifier leftModifier = rowScope.weight(1.3F, modifier, true);
            RowMeasurePolicy horizontalRow2 = ColumnFieldWrapper.horizontalRow(new ArrangementSpec.Spacing(4.0F, true, new HorizontalRowSpec()), Alignments.Companion.centerVertically, composer, 54);
            long key2 = composer.n();
            int keyHash2 = (int) (key2 ^ key2 >>> 32);
            CompositionLocalMap locals2 = composer.p();
            Modifier paintLayer2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, leftModifier);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(NodeApplier.Companion.constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, horizontalRow2, NodeApplier.Companion.setDensity);
            ComposerSetters.set(composer, locals2, NodeApplier.Companion.setLayoutDirection);
            // updateKeyHash receives both the key hash setter and finishNode, which the outer row
            // passes to two separate calls.
            NodeKeyHelper.updateKeyHash(keyHash2, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
            ComposerSetters.set(composer, paintLayer2, NodeApplier.Companion.setModifier);

            // A box 32 wide filling the height of the left row; it holds the crown column and the
            // avatar or flag column, and stays open until the second t() after the tab branch.
            Modifier boxModifier = PaddingModifier.width(PaddingModifier.fillHeight(modifier, 1.0F), 32.0F);
            LayoutPolicy boxPolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignments.Companion.topStart, false);
            long key3 = composer.n();
            int keyHash3 = (int) (key3 ^ key3 >>> 32);
            CompositionLocalMap locals3 = composer.p();
            Modifier paintLayer3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(NodeApplier.Companion.constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, boxPolicy, NodeApplier.Companion.setDensity);
            ComposerSetters.set(composer, locals3, NodeApplier.Companion.setLayoutDirection);
            NodeKeyHelper.updateKeyHash(keyHash3, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
            ComposerSetters.set(composer, paintLayer3, NodeApplier.Companion.setModifier);

            Integer rank = this.rank;
            // A null rank counts as 0, which fails the check below, so rows without a rank show no
            // crown.
            int intValue = rank != null ? rank.intValue() : 0;
            // ownerId is passed through unchanged to IconImage, RankBadgeDrawer and AvatarImage
            // below.
            long ownerId = this.ownerId;
            // Only ranks 1 to 3 get the crown.
            if (intValue >= 1 && intValue < 4) {
                // Both branches call N with distinct keys and end with H, so the crown and
                // no-crown cases keep the same call structure; only the crown branch opens and
                // closes a node.
                composer.N(-309755454);
                // The crown column fills the width, arranges children from the top and aligns them
                // to the end; only the second padFourSidesDefault size is non-zero (4).
                Modifier crownModifier = PaddingModifier.fillWidth(ModifiersKt.padFourSidesDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F);
                ColumnMeasurePolicy alignment = TimeDropdownFormatter.rememberAlignment(ArrangementSpec.top, Alignments.Companion.end, composer, 54);
                long key4 = composer.n();
                int keyHash4 = (int) (key4 ^ key4 >>> 32);
                CompositionLocalMap locals4 = composer.p();
                Modifier paintLayer4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, crownModifier);
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(NodeApplier.Companion.constructor);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, alignment, NodeApplier.Companion.setDensity);
                ComposerSetters.set(composer, locals4, NodeApplier.Companion.setLayoutDirection);
                NodeKeyHelper.updateKeyHash(keyHash4, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
                ComposerSetters.set(composer, paintLayer4, NodeApplier.Companion.setModifier);
                AnimationAction.IconImage(PainterResources.load(R.drawable.ic_crown, 6, composer), null, null, ownerId, composer, 48, 4);
                composer.t();
                composer.H();
            } else {
                composer.N(-309026086);
                composer.H();
            }
            // The avatar column fills the width of the 32-wide box and centers its content both
            // ways; it holds either the country flag or the user avatar.
            Modifier avatarModifier = PaddingModifier.fillWidth(modifier, 1.0F);
            ColumnMeasurePolicy alignment2 = TimeDropdownFormatter.rememberAlignment(ArrangementSpec.center, Alignments.Companion.centerHorizontally, composer, 6);
            long key5 = composer.n();
            int keyHash5 = (int) (key5 ^ key5 >>> 32);
            CompositionLocalMap locals5 = composer.p();
            Modifier paintLayer5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, avatarModifier);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(NodeApplier.Companion.constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, alignment2, NodeApplier.Companion.setDensity);
            ComposerSetters.set(composer, locals5, NodeApplier.Companion.setLayoutDirection);
            NodeKeyHelper.updateKeyHash(keyHash5, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
            ComposerSetters.set(composer, paintLayer5, NodeApplier.Companion.setModifier);
            // COUNTRY selects country content (flag, badge, country name) in both tab checks
            // below; every other tab shows the ranked user instead.
            RankingTab rankingTab = RankingTab.COUNTRY;
            RankingTab type = this.type;
            RankingCountry country = this.country;
            RankUIState uiState = this.uiState;
            Object empty = Composer.Companion.Empty;
            // detail stays empty unless the tab ordinal is 0 (equipment name) or 6 (formatted
            // distance); an empty or blank detail leaves out the detail area at the end.
            String detail = "";
            if (type == rankingTab) {
                composer.N(-2042563189);
                Modifier flagBoxModifier = PaddingModifier.size(modifier, 32.0F);
                LayoutPolicy flagBoxPolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignments.Companion.topStart, false);
                long key6 = composer.n();
                int keyHash6 = (int) (key6 ^ key6 >>> 32);
                CompositionLocalMap locals6 = composer.p();
                Modifier paintLayer6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, flagBoxModifier);
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(NodeApplier.Companion.constructor);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, flagBoxPolicy, NodeApplier.Companion.setDensity);
                ComposerSetters.set(composer, locals6, NodeApplier.Companion.setLayoutDirection);
                NodeKeyHelper.updateKeyHash(keyHash6, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
                ComposerSetters.set(composer, paintLayer6, NodeApplier.Companion.setModifier);
                Modifier badgeModifier = PaddingModifier.fillWidth(modifier, 1.0F);
                // The checks are joined with | rather than ||, so the call on ownerId runs even
                // when the call on rank returns true; the badge drawer is rebuilt when either
                // returns true or the slot holds Composer.Companion.Empty.
                boolean invalid = composer.M(rank) | composer.f(ownerId);
                Object rememberedValue = composer.y();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new RankBadgeDrawer(rank, ownerId);
                    composer.s(rememberedValue);
                }
                WhitePoints.wrapWithContent(badgeModifier, (Function1) rememberedValue, composer, 6);
                Modifier flagModifier = PaddingModifier.fillWidth(modifier, 1.0F);
                Country countryInfo;
                String code2;
                String lowerCase;
                // Any null along country, its Country or its two-letter code yields an empty code;
                // otherwise the code is lowercased with Locale.ROOT so the result does not depend
                // on the device locale, e.g. "FR" becomes "fr".
                if (country != null && (countryInfo = country.getCountry()) != null && (code2 = countryInfo.getCode2()) != null) {
                    lowerCase = code2.toLowerCase(Locale.ROOT);
                } else {
                    lowerCase = "";
                }
                ImageCompose.image(TableCell.flagImage(lowerCase, composer, 384), null, flagModifier, null, null, 0.0F, null, composer, 440, 120);
                // Pairs with the flag box's C(); H then ends the COUNTRY branch opened by N.
                composer.t();
                composer.H();
            } else {
                composer.N(-2040941176);
                Function1<RankUIState, Unit> onClick = this.onClick;
                // The click action is rebuilt when either check on the callback or the row state
                // returns true, or the slot is empty, so a new onClick or uiState is picked up.
                boolean invalid2 = composer.M(onClick) | composer.z(uiState);
                Object rememberedValue2 = composer.y();
                if (invalid2 || rememberedValue2 == empty) {
                    rememberedValue2 = new RankClickAction(uiState, onClick);
                    composer.s(rememberedValue2);
                }
                Modifier clickModifier = ClickableModifiers.clickable(modifier, false, null, null, (Function0) rememberedValue2, 15);
                UserObject userObject;
                if (uiState != null) {
                    userObject = uiState.user;
                } else {
                    userObject = null;
                }
                // The user context comes from the HomeScreenKt composition local; when it is null,
                // isOwner is false and isOwnedBy is never called.
                TrainingContext trainingContext = (TrainingContext) composer.O(HomeScreenKt.getLocalUserContext());
                boolean isOwner;
                if (trainingContext != null) {
                    UserObject rankedUser;
                    int id;
                    // When uiState or its user is null, -1 is passed to isOwnedBy as the id.
                    if (uiState != null && (rankedUser = uiState.user) != null) {
                        id = rankedUser.getId();
                    } else {
                        id = -1;
                    }
                    isOwner = trainingContext.isOwnedBy(id);
                } else {
                    isOwner = false;
                }
                // userObject may be null here when uiState is null; AvatarImage receives it as is.
                AvatarCompose.AvatarImage(clickModifier, userObject, isOwner, ownerId, 32.0F, false, composer, 24640, 32);
                composer.H();
            }
            // The first t() pairs with the avatar column's C(), the second with the 32-wide box's
            // C().
            composer.t();
            composer.t();
            // The name column uses the bare modifier with no weight, centers both ways and sits
            // after the box inside the left row.
            ColumnMeasurePolicy alignment3 = TimeDropdownFormatter.rememberAlignment(ArrangementSpec.center, Alignments.Companion.centerHorizontally, composer, 6);
            long key7 = composer.n();
            int keyHash7 = (int) (key7 ^ key7 >>> 32);
            CompositionLocalMap locals7 = composer.p();
            Modifier paintLayer7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(NodeApplier.Companion.constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, alignment3, NodeApplier.Companion.setDensity);
            ComposerSetters.set(composer, locals7, NodeApplier.Companion.setLayoutDirection);
            NodeKeyHelper.updateKeyHash(keyHash7, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
            ComposerSetters.set(composer, paintLayer7, NodeApplier.Companion.setModifier);
            if (type == rankingTab) {
                composer.N(967412123);
                Modifier nameModifier = ModifiersKt.padFourSidesDefault(PaddingModifier.wrapContent(modifier, null, 3), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                Country countryInfo;
                String name;
                // A missing country, Country or name leaves an empty string rather than null.
                if (country == null || (countryInfo = country.getCountry()) == null || (name = countryInfo.getName()) == null) {
                    name = "";
                }
                TextStyle textStyle = ((Typography) composer.O(LocalTypography.local)).bodyMedium;
                AppParams4.text(name, nameModifier, ((Spacing) composer.O(ColorLocals.renderSettings)).contentColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(4), 0L, 2,
                        false, 2, 0, null, textStyle, composer, 48, 24960, 109560);
                composer.H();
            } else {
                composer.N(968120690);
                Modifier nameModifier = PaddingModifier.wrapContent(modifier, null, 3);
                UserObject rankedUser;
                String str;
                if (uiState != null && (rankedUser = uiState.user) != null) {
                    str = rankedUser.getUsername();
                } else {
                    str = null;
                }
                // A null username, or a null uiState or user, falls back to the R.string.none
                // text; the two N keys keep the cases apart and share the H that follows.
                if (str == null) {
                    composer.N(446876163);
                    str = StringResolver.resolve(composer, R.string.none);
                } else {
                    composer.N(446875419);
                }
                composer.H();
                TextStyle textStyle = ((Typography) composer.O(LocalTypography.local)).bodyMedium;
                AppParams4.text(str, nameModifier, ((Spacing) composer.O(ColorLocals.renderSettings)).contentColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(4), 0L, 2,
                        false, 1, 0, null, textStyle, composer, 48, 24960, 109560);
                // The rank value line appears only with a row state; rankValue is cast to long and
                // formatted according to the tab type.
                if (uiState != null) {
                    composer.N(968764591);
                    String formatRankValue = RankingScreens.formatRankValue(type, (long) uiState.rankValue, false, composer, 4);
                    Modifier valueModifier = PaddingModifier.wrapContent(modifier, null, 3);
                    TextStyle textStyle2 = ((Typography) composer.O(LocalTypography.local)).bodyMedium;
                    AppParams4.text(formatRankValue, valueModifier, ColorScheme3.subtitle, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(4), 0L, 0, false, 1, 0, null,
                            textStyle2, composer, 48, 24576, 113656);
                    composer.H();
                } else {
                    composer.N(969436330);
                    composer.H();
                }
                composer.H();
            }
            // Pairs with the name column's C(); the next t() pairs with the left row's C().
            composer.t();
            composer.t();
            // The right part has weight 0.8 and spreads its children with spaceBetween.
            Modifier rightModifier = rowScope.weight(0.8F, modifier, true);
            RowMeasurePolicy horizontalRow3 = ColumnFieldWrapper.horizontalRow(ArrangementSpec.spaceBetween, Alignments.Companion.centerVertically, composer, 54);
            long key8 = composer.n();
            int keyHash8 = (int) (key8 ^ key8 >>> 32);
            CompositionLocalMap locals8 = composer.p();
            Modifier paintLayer8 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rightModifier);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(NodeApplier.Companion.constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, horizontalRow3, NodeApplier.Companion.setDensity);
            ComposerSetters.set(composer, locals8, NodeApplier.Companion.setLayoutDirection);
            NodeKeyHelper.updateKeyHash(keyHash8, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
            ComposerSetters.set(composer, paintLayer8, NodeApplier.Companion.setModifier);
            // Ordinal 0 puts the label in a full-height column aligned bottom-end; ordinal 6 draws
            // no label; any other tab draws the label straight into the right row.
            int ordinal = type.ordinal();
            int position = this.position;
            if (ordinal != 0) {
                if (ordinal != 6) {
                    composer.N(798400842);
                    RankingScreens.AgeGroupLabel(uiState, position, composer, 8);
                    composer.H();
                } else {
                    composer.N(798315034);
                    composer.H();
                }
            } else {
                composer.N(797828644);
                Modifier labelModifier = PaddingModifier.fillHeight(modifier, 1.0F);
                ColumnMeasurePolicy alignment4 = TimeDropdownFormatter.rememberAlignment(ArrangementSpec.bottom, Alignments.Companion.end, composer, 54);
                long key9 = composer.n();
                int keyHash9 = (int) (key9 ^ key9 >>> 32);
                CompositionLocalMap locals9 = composer.p();
                Modifier paintLayer9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, labelModifier);
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(NodeApplier.Companion.constructor);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, alignment4, NodeApplier.Companion.setDensity);
                ComposerSetters.set(composer, locals9, NodeApplier.Companion.setLayoutDirection);
                NodeKeyHelper.updateKeyHash(keyHash9, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
                ComposerSetters.set(composer, paintLayer9, NodeApplier.Companion.setModifier);
                RankingScreens.AgeGroupLabel(uiState, position, composer, 8);
                composer.t();
                composer.H();
            }
            // Pairs with the right row's C(); the detail area below is a sibling inside the outer
            // row.
            composer.t();
            int tabOrdinal = type.ordinal();
            if (tabOrdinal != 0) {
                if (tabOrdinal == 6) {
                    Integer distance;
                    int distanceValue;
                    // For ordinal 6 a missing country or distance counts as 0 and is still
                    // formatted, so the detail is whatever formatDistance returns for 0.
                    if (country != null && (distance = country.getDistance()) != null) {
                        distanceValue = distance;
                    } else {
                        distanceValue = 0;
                    }
                    detail = TrainingCardViews.formatDistance(distanceValue, true);
                }
            } else if (uiState != null) {
                // For ordinal 0 the detail is the equipment name only when uiState, its equipment
                // and the name are all present; otherwise it stays empty.
                Equipment equipment = uiState.equipment;
                if (equipment != null) {
                    String equipmentName = equipment.getName();
                    if (equipmentName != null) {
                        detail = equipmentName;
                    }
                }
            }
            // TextChecks.isBlank decides whether the 0.9-weight detail row is emitted; a blank
            // detail records only N with its own key and H.
            if (!TextChecks.isBlank(detail)) {
                composer.N(-325144738);
                Modifier detailModifier = rowScope.weight(0.9F, modifier, true);
                RowMeasurePolicy horizontalRow4 = ColumnFieldWrapper.horizontalRow(ArrangementSpec.start, Alignments.Companion.top, composer, 0);
                long key10 = composer.n();
                int keyHash10 = (int) (key10 ^ key10 >>> 32);
                CompositionLocalMap locals10 = composer.p();
                Modifier paintLayer10 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, detailModifier);
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(NodeApplier.Companion.constructor);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, horizontalRow4, NodeApplier.Companion.setDensity);
                ComposerSetters.set(composer, locals10, NodeApplier.Companion.setLayoutDirection);
                NodeKeyHelper.updateKeyHash(keyHash10, composer, NodeApplier.Companion.setCompositeKeyHash, composer, NodeApplier.Companion.finishNode);
                ComposerSetters.set(composer, paintLayer10, NodeApplier.Companion.setModifier);
                Modifier start = PaddingModifier.wrapContent(modifier, null, 3);
                TextStyle textStyle3 = ((Typography) composer.O(LocalTypography.local)).bodyMedium;
                AppParams4.text(detail, start, ColorResolver.resolve(composer, R.color.eerie_black), null, 0L, null, null, null, 0L, null, TextComposable.textAlign(4), 0L, 0, false,
                        0, 0, null, textStyle3, composer, 48, 0, 130040);
                composer.t();
                composer.H();
            } else {
                composer.N(-324646940);
                composer.H();
            }
            // The last t() pairs with the outer row's C() from the start of the method.
            composer.t();
        } else {
            // Reached when r returns false; no node calls are made for this call.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
