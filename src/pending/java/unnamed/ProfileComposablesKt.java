/*
 * Compose UI for a profile recap card. UserProfileCard emits a background card with a year badge.
 * When a user is given, it adds a divider, a logo, a recap box holding BadgeRow, and an avatar
 * with an optional country flag. BadgeRow, CountStat and HoursStat draw rounded card segments
 * whose content lambdas render the details. Every function follows one restartable pattern. It
 * starts a restart group and packs per-parameter change bits into a flags word. It runs the body
 * only when something changed or a rerun is forced, otherwise it skips to the group end. When the
 * group ends it registers a lambda that replays the call with its arguments.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import com.jalrilia.common.Country;
import com.jalrilia.training.user.UserObject;

import java.util.Calendar;
import java.util.Locale;
import androidx.compose.ui.graphics.Shape;

public final class ProfileComposablesKt {
    /**
     * Draws the recap inside a bordered card segment. The recap is compared by instance identity,
     * not by equality.
     */
    public static final void BadgeRow(ListItemData.RecapData recap, Composer composer, int changed) {
        // The integer key must stay stable so the composer can match this call's slots across
        // recompositions. The same holds for every group key in this class.
        Composer restartComposer = composer.startRestartGroup(-997240908);
        // The recap slot gets 4 when changedInstance sees a different object and 2 when it is the
        // same one. The caller's bits are merged in.
        int flags = (restartComposer.changedInstance(recap) ? 4 : 2) | changed;

        // The body is skipped only when the slot reads exactly 2 and bit 0, the force flag, is
        // clear. For example, flags 2 skips, while flags 3 or 4 runs the body.
        if (restartComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MetricFormatter formatter = MetricFormatter.current();
            // One base color feeds both the border and the card colors. The card tint is derived
            // from it with a 0.5F factor.
            long borderColor = Color.f;
            CardColors colors = AppCardColors.colors(24582, 14, Color.c(borderColor, 14, 0.5F), 0L, restartComposer);
            // The card shape and the border shape are both 12-unit rounded corners, so the border
            // follows the card outline.
            Shape shape = DpConverter.roundedCornerShape(12.0F);
            SegmentControlKt.drawSegment(BorderModifier.border(PaddingModifier.fillWidth(Modifier.Companion.b, 1.0F), 1.0F, borderColor, DpConverter.roundedCornerShape(12.0F)), shape, colors, null, null, ComposableLambdaKt.composableLambda(restartComposer, 795384358, true, new BadgeRowContent(recap, formatter)), restartComposer, 196608, 24);
        } else {
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup yields null when nothing read in the body can trigger a recompose.
        // Otherwise the scope replays BadgeRow with the same recap and the original changed bits.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRowRestart(recap, changed));
        }

    }

    /**
     * Stat card with an icon, a value and a unit. Defaults bit 2 replaces the icon, bit 4 the unit
     * and bit 8 the value. Bit 1 is never checked here, so the modifier is always used as passed.
     */
    public static final void CountStat(Modifier modifier, int iconRes, String unit, String value, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1135135059);
        // Packs 3-bit change slots: the modifier at bits 1-3 (4 changed, 2 same) and iconRes at
        // bits 4-6 (32 changed, 16 same). A defaulted icon is not compared and counts as
        // unchanged.
        int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | ((defaults & 2) == 0 && restartComposer.changed(iconRes) ? 32 : 16);
        int unitDefault = defaults & 4;
        int withUnit;
        if (unitDefault != 0) {
            // A defaulted unit sets both 128 and 256, so its slot still carries the "same" bit the
            // skip test looks for.
            withUnit = dirty | 0x180;
        } else {
            withUnit = dirty | (restartComposer.changed(unit) ? 256 : 128);
        }

        int valueDefault = defaults & 8;
        int flags;
        String valueText;
        if (valueDefault != 0) {
            // A defaulted value likewise sets 1024 and 2048, so it counts as unchanged.
            flags = withUnit | 0xc00;
            valueText = value;
        } else {
            valueText = value;
            flags = withUnit | (restartComposer.changed(value) ? 2048 : 1024);
        }

        String unitText;
        // Mask 0x493 keeps bit 0 and the four "same" bits (2, 16, 128, 1024). The body is skipped
        // only when the result is 0x492. Example: if only the modifier changed, its slot holds 4
        // instead of 2, the masked value is 0x490, and the body runs.
        if (restartComposer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            restartComposer.startDefaults();
            // On a forced rerun whose defaults group is still valid, the defaults are not
            // recomputed and the arguments as received are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                unitText = unit;
                // Clears the icon slot (mask 0x70) when the icon is defaulted, in both the reuse
                // and the recompute paths.
                flags = (defaults & 2) != 0 ? flags & ~0x70 : flags;
            } else {
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                    // Fallback icon resource used when the caller leaves iconRes defaulted.
                    iconRes = 2131232141;
                }

                if (unitDefault != 0) {
                    // The unit and value fallbacks apply only when their own defaults bits are
                    // set. Otherwise the passed strings stay.
                    unitText = "heures";
                } else {
                    unitText = unit;
                }

                if (valueDefault != 0) {
                    valueText = "46";
                }
            }

            // Defaults must be closed before the body uses the resolved icon, unit and value.
            restartComposer.endDefaults();
            CardColors colors = AppCardColors.colors(24576, 14, AppColors.cardColor, 0L, restartComposer);
            // Only the modifier slot (flags & 0xe) is forwarded, because the modifier is the one
            // argument handed straight to drawSegment. The icon, value and unit reach it only
            // through the content lambda.
            SegmentControlKt.drawSegment(modifier, DpConverter.roundedCornerShape(12.0F), colors, null, null, ComposableLambdaKt.composableLambda(restartComposer, 482684229, true, new CountStatContent(iconRes, valueText, unitText)), restartComposer, flags & 0xe | 0x30000, 24);
        } else {
            restartComposer.skipToGroupEnd();
            unitText = unit;
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The replay gets the resolved unit and value texts together with the original changed
            // and defaults bits.
            scope.updateScope(new CountStatRestart(modifier, iconRes, unitText, valueText, changed, defaults));
        }

    }

    /**
     * Same card as CountStat, except that defaults bit 1 also replaces the modifier with
     * Modifier.Companion.b. The resolved modifier is what drawSegment and the restart lambda
     * receive.
     */
    public static final void HoursStat(Modifier modifier, int iconRes, String unit, String value, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1206717561);
        int dirty = changed | 6;
        int iconFlag;
        // The icon is compared only when not defaulted. A defaulted icon always takes the "same"
        // value 16.
        if ((defaults & 2) == 0 && restartComposer.changed(iconRes)) {
            iconFlag = 32;
        } else {
            iconFlag = 16;
        }

        int withIcon = dirty | iconFlag;
        int unitDefault = defaults & 4;
        int withUnit;
        String unitText;
        if (unitDefault != 0) {
            withUnit = withIcon | 0x180;
            unitText = unit;
        } else {
            unitText = unit;
            withUnit = withIcon | (restartComposer.changed(unit) ? 256 : 128);
        }

        int valueDefault = defaults & 8;
        int flags;
        String valueText;
        if (valueDefault != 0) {
            flags = withUnit | 0xc00;
            valueText = value;
        } else {
            valueText = value;
            flags = withUnit | (restartComposer.changed(value) ? 2048 : 1024);
        }

        Modifier resolvedModifier;
        // Same skip rule as CountStat. With icon, unit and value unchanged and bit 0 clear, the
        // masked flags equal 0x492 and the body is skipped.
        if (restartComposer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            restartComposer.startDefaults();
            // On a forced rerun with valid defaults, the modifier as received is kept and no
            // fallback is applied.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                if ((defaults & 2) != 0) {
                    iconRes = 2131232141;
                }

                if (unitDefault != 0) {
                    unitText = "heures";
                }

                Modifier.Companion defaultModifier = Modifier.Companion.b;
                if (valueDefault != 0) {
                    // The modifier is resolved the same way in both branches, so bit 1 alone
                    // decides it, whatever the value default.
                    resolvedModifier = (defaults & 1) != 0 ? defaultModifier : modifier;
                    valueText = "46";
                } else {
                    resolvedModifier = (defaults & 1) != 0 ? defaultModifier : modifier;
                }
            }

            restartComposer.endDefaults();
            CardColors colors = AppCardColors.colors(24576, 14, AppColors.cardColor, 0L, restartComposer);
            // 196614 is 0x30006: a fixed modifier slot of 6 plus the same upper bits CountStat
            // passes.
            SegmentControlKt.drawSegment(resolvedModifier, DpConverter.roundedCornerShape(12.0F), colors, null, null, ComposableLambdaKt.composableLambda(restartComposer, -1859168391, true, new HoursStatContent(iconRes, valueText, unitText)), restartComposer, 196614, 24);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved modifier rather than the one originally passed.
            scope.updateScope(new HoursStatRestart(resolvedModifier, iconRes, unitText, valueText, changed, defaults));
        }

    }

    /**
     * Builds the card tree by emitting layout nodes by hand. Each startReusableNode is paired with
     * one endNode. The badge row closes first and the column and card close last, so the user
     * section nests inside the column.
     */
    public static final void UserProfileCard(ProfileCardData data, final UserObject user, Composer composer, int changed) {
        // The item is read up front but is cast and used only when a user is present.
        ListItemData item = data.item;
        Composer restartComposer = composer.startRestartGroup(216512015);
        NodeApplier applier = restartComposer.applier;
        // data occupies slot bits 1-3 (4 or 2) and user bits 4-6 (32 or 16). Both are compared by
        // instance.
        int flags = changed | (restartComposer.changedInstance(data) ? 4 : 2) | (restartComposer.changedInstance(user) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the two "same" bits. A result of 0x12 means data and user are
        // both unchanged with no forced rerun, and only then is the body skipped.
        if (restartComposer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ImagePainter backgroundPainter = Painters.resource(2131232191, 0, restartComposer);
            Modifier.Companion base = Modifier.Companion.b;
            // Modifier chain: a background painter scaled to cover, then fill the full size, then
            // symmetric padding of 16 and 64.
            Modifier cardModifier = Spacing.paddingSymmetric(PaddingModifier.fillSize(PaintModifier.paint(base, backgroundPainter, null, ContentScaling.Presets.cover, 0.0F, null, 54), 1.0F), 16.0F, 64.0F);
            Alignment2D topStart = Alignments.Defaults.topStart;
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
            long cardKeyHash = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its high half into its low
            // half. For example, 0x0000000100000002 becomes 2 ^ 1 = 3. The same fold is repeated
            // for every node below.
            int cardHash = (int) (cardKeyHash ^ cardKeyHash >>> 32);
            LocalsMap cardLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierResolver.resolve(cardModifier, restartComposer);
            // One node constructor is shared by every layout node this card emits.
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted through a UI applier
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A node is created only while the composer is inserting. On recomposition, the node
            // already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The card node receives its measure policy, composition locals, key hash and resolved
            // modifier. The setter functions fetched here are reused for every later node.
            ComposerSetters.set(restartComposer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(restartComposer, cardLocals, setLocals);
            Integer cardHashValue = cardHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(restartComposer, cardHashValue, setKeyHash);
            // The same reuse check object is passed to every later node's hash update.
            DeactivatedNodeCheck applyOnReuse = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(restartComposer, cardMaterialized, setModifier);
            Modifier columnModifier = PaddingModifier.fillWidth(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.center, Alignments.Defaults.centerHorizontally, restartComposer, 54);
            long columnKeyHash = restartComposer.getCompoundKeyHash();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalsMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierResolver.resolve(columnModifier, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, columnLocals, setLocals);
            // Later nodes store their key hash through NodeHashHelper, using the same setter and
            // reuse check as the card node.
            NodeHashHelper.updateHash(columnHash, restartComposer, setKeyHash, restartComposer, applyOnReuse);
            ComposerSetters.set(restartComposer, columnMaterialized, setModifier);
            // A 32-unit gap above the badge.
            Spacers.spacer(PaddingModifier.height(base, 32.0F), restartComposer);
            // Badge: aligned to the column's end, rotated 10 degrees, with a 4-unit rounded
            // background in the badge color and padding of 8 and 4.
            Modifier badgeModifier = Spacing.paddingSymmetric(Backgrounds.background(Rotations.rotate(new AlignedElement(Alignments.Defaults.end), 10.0F), AppColors.badgeColor, DpConverter.roundedCornerShape(4.0F)), 8.0F, 4.0F);
            // The row places its children 4 apart and centers them vertically.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new Arrangements.SpacedBy(4.0F, true, new CenterSpacing()), Alignments.Defaults.centerVertically, restartComposer, 54);
            long rowKeyHash = restartComposer.getCompoundKeyHash();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalsMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierResolver.resolve(badgeModifier, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, rowLocals, setLocals);
            NodeHashHelper.updateHash(rowHash, restartComposer, setKeyHash, restartComposer, applyOnReuse);
            ComposerSetters.set(restartComposer, rowMaterialized, setModifier);
            // Upper-casing with Locale.ROOT keeps the label independent of the device locale's
            // casing rules.
            String label = Strings.resource(restartComposer, 2132018387).toUpperCase(Locale.ROOT);
            long textColor = Color.f;
            TypographyLocal typographyLocal = LocalTypography.local;
            Texts.text(label, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) restartComposer.consume(typographyLocal)).caption, restartComposer, 384, 0, 131066);
            // Calendar field 1 is YEAR, 2 is MONTH (0 for January) and 5 is DAY_OF_MONTH. The
            // cutoff keeps the current time of day from getInstance. Example: in year Y, a moment
            // in mid-January falls before the cutoff and shows Y-1, while a moment in March shows
            // Y.
            Calendar now = Calendar.getInstance();
            int year = now.get(1);
            Calendar endOfJanuary = Calendar.getInstance();
            endOfJanuary.set(2, 0);
            endOfJanuary.set(5, 31);
            endOfJanuary.set(1, year);
            // Up to the end of January the previous year is shown
            Texts.text(String.valueOf(now.before(endOfJanuary) || now.equals(endOfJanuary) ? year - 1 : year), null, textColor,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StyleCopier.copy(((TextStyles) restartComposer.consume(typographyLocal)).title, 0L, 0L, FontWeights.bold, null, null, 0L, 0, 0L, null, null, 16777211), restartComposer, 384, 0,
                    131066);
            // Closes the badge row. The column and card stay open for the user section.
            restartComposer.endNode();
            Spacers.spacer(PaddingModifier.height(base, 16.0F), restartComposer);
            // Distinct replace-group keys for the null and non-null user branches let the composer
            // swap one layout for the other when the user appears or disappears.
            if (user == null) {
                restartComposer.startReplaceGroup(-467770475);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-467770474);
                // A full-width divider, followed by the logo: 60 high with an 8-unit padding on
                // one side.
                Dividers.divider(PaddingModifier.fillWidth(base, 1.0F), 0L, 0.0F, 8.0F, false, ProfileLambdas.dividerContent, restartComposer, 199686, 22);
                Images.image(Painters.resource(2131231779, 0, restartComposer), "Logo Example", Spacing.paddingSides(PaddingModifier.height(base, 60.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11),
                        null, null, 0.0F, null, restartComposer, 440, 120);
                Spacers.spacer(PaddingModifier.height(base, 8.0F), restartComposer);
                // The recap box aligns its children to the top center. Both the recap column and
                // the avatar box are emitted inside it.
                BoxPolicy recapBoxPolicy = BoxLayouts.boxPolicy(Alignments.Defaults.topCenter, false);
                long recapBoxKeyHash = restartComposer.getCompoundKeyHash();
                int recapBoxHash = (int) (recapBoxKeyHash ^ recapBoxKeyHash >>> 32);
                LocalsMap recapBoxLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier recapBoxMaterialized = ModifierResolver.resolve(base, restartComposer);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                ComposerSetters.set(restartComposer, recapBoxPolicy, setMeasurePolicy);
                ComposerSetters.set(restartComposer, recapBoxLocals, setLocals);
                NodeHashHelper.updateHash(recapBoxHash, restartComposer, setKeyHash, restartComposer, applyOnReuse);
                ComposerSetters.set(restartComposer, recapBoxMaterialized, setModifier);
                // Precondition: data.item must be a RecapData whenever a user is given, or this
                // cast throws ClassCastException.
                ListItemData.RecapData recap = (ListItemData.RecapData) item;
                // The user is written into the shared recap details before BadgeRow receives the
                // recap. This mutates the caller's item.
                recap.details.user = user;
                // The recap column starts 32 below the top of the box, so the avatar drawn
                // afterwards can sit above it.
                Modifier recapModifier = Spacing.paddingSides(base, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                ColumnPolicy recapPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.Defaults.start, restartComposer, 0);
                long recapKeyHash = restartComposer.getCompoundKeyHash();
                int recapHash = (int) (recapKeyHash ^ recapKeyHash >>> 32);
                LocalsMap recapLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier recapMaterialized = ModifierResolver.resolve(recapModifier, restartComposer);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                ComposerSetters.set(restartComposer, recapPolicy, setMeasurePolicy);
                ComposerSetters.set(restartComposer, recapLocals, setLocals);
                NodeHashHelper.updateHash(recapHash, restartComposer, setKeyHash, restartComposer, applyOnReuse);
                ComposerSetters.set(restartComposer, recapMaterialized, setModifier);
                // The value 8 is passed as BadgeRow's caller bits. BadgeRow still compares the
                // recap instance on its own.
                BadgeRow(recap, restartComposer, 8);
                // Closes the recap column. The avatar box is then opened as its sibling inside the
                // recap box.
                restartComposer.endNode();
                boolean highlighted = false;
                BoxPolicy avatarPolicy = BoxLayouts.boxPolicy(topStart, false);
                long avatarKeyHash = restartComposer.getCompoundKeyHash();
                int avatarHash = (int) (avatarKeyHash ^ avatarKeyHash >>> 32);
                LocalsMap avatarLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier avatarMaterialized = ModifierResolver.resolve(base, restartComposer);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                ComposerSetters.set(restartComposer, avatarPolicy, setMeasurePolicy);
                ComposerSetters.set(restartComposer, avatarLocals, setLocals);
                NodeHashHelper.updateHash(avatarHash, restartComposer, setKeyHash, restartComposer, applyOnReuse);
                ComposerSetters.set(restartComposer, avatarMaterialized, setModifier);
                // Presence comes from a composition local and can be null. The avatar is
                // highlighted only when presence exists and reports this user's id as active.
                UserPresence presence = (UserPresence) restartComposer.consume(com.jalrilia.AppLocals.userPresence);
                // flags & 0x70 forwards the user's change slot as is, because user is also the
                // avatar's second argument and occupies the same bit range there.
                Avatars.avatar(null, user, presence != null && presence.isActive(user.getId()) ? true : highlighted, 0L, 64.0F, false, restartComposer, 0x6040 | flags & 0x70,
                        41);
                Country country = user.getCountry();
                // The flag is drawn only when the user has a country and that country has a
                // non-null code. Each outcome keeps its own replace group.
                if (country == null) {
                    restartComposer.startReplaceGroup(1017763231);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(1017763232);
                    String countryCode = country.getCode();
                    if (countryCode == null) {
                        restartComposer.startReplaceGroup(-392461547);
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(-392461546);
                        // The flag is offset 5 along x and -5 along y, aligned to the box's bottom
                        // end and sized 24.
                        Modifier flagOffset = Offsets.offset(base, 5.0F, -5.0F);
                        Alignment2D flagAlignment = Alignments.Defaults.bottomEnd;
                        Modifier flagModifier = PaddingModifier.size(BoxScopeImpl.instance.align(flagOffset, flagAlignment), 24.0F);
                        CountryFlag.instance.render(flagModifier, 0.0F, countryCode, null, null, restartComposer, 196608, 26);
                        restartComposer.endReplaceGroup();
                    }
                    restartComposer.endReplaceGroup();
                }
                // Closes the avatar box, then the recap box, then the user branch group.
                restartComposer.endNode();
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            // Closes the column, then the card node, for both user branches.
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The replay keeps data, user and the original changed bits.
            scope.updateScope(new UserProfileCardRestart(data, user, changed, 0));
        }
    }
}
