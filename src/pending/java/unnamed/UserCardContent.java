/*
 * Draws one user card inside a column: a rounded, card-colored row with an avatar box, two counter
 * sections and, unless compact, a follow button. Each layout node is emitted by hand in the same
 * steps. It folds the key hash, reads the local map and materializes the modifier. Then it creates
 * or reuses the node and applies the measure policy, locals, key hash, reuse and modifier through
 * shared setters. Click handlers are stored in composer slots and rebuilt only when their inputs
 * change. Each conditional branch opens a replace group with its own key, and each started node is
 * closed by a matching endNode.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.jalrilia.AppLocals;
import com.jalrilia.common.Country;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class UserCardContent implements Function3 {
    public final UserObject user;
    /**
     * Holds the Boolean read as the selected flag. It chooses the button's color and label and is
     * passed into the toggle action.
     */
    public final MutableState selectedState;
    /**
     * Passed, together with the user and the selected state, into the toggle action built for the
     * button.
     */
    public final ItemState onRemove;
    public final Function0 onClick;
    /**
     * When true, the follow button is replaced by a spacer 10 wide.
     */
    public final boolean isCompact;

    /**
     * The constructor takes onClick second and selectedState fourth, which does not match the
     * field order. Callers must follow the parameter list.
     */
    public UserCardContent(UserObject user, Function0 onClick, boolean isCompact, MutableState selectedState, ItemState onRemove) {
        this.user = user;
        this.onClick = onClick;
        this.isCompact = isCompact;
        this.selectedState = selectedState;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // The body runs unless bit 4 of the flags is set and bit 0 is clear. A value of 16 gives
        // 16 & 0x11 = 16, so the call may skip; 17 forces it to run. The column scope is never
        // compared.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocalKey localAppColors = AppColorsKt.LocalAppColors;
            // The background is applied before the padding, so the 16 padding sits inside the
            // colored rounded area rather than outside it.
            Modifier rowModifier = PaddingKt.padding(BackgroundKt.background(fillWidth,
                    ((AppColors) composer.consume(localAppColors)).cardColor, RoundedCornerShapeKt.roundedShape(16.0F)), 16.0F);
            ArrangementSpec.SpaceBetween spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            BiasAlignment.Vertical centerVertically = Alignments.Companion.centerVertically;
            // Children are pushed to both ends with free space between them and centered
            // vertically. The same vertical alignment is reused for the button row.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materialize(rowModifier, composer);
            UiNodeFactory.COMPANION.getClass();
            // One node constructor and one set of setters serve all three nodes: the row, the box
            // and the button.
            NodeConstructor constructor = UiNodeFactory.Setters.constructor;
            // Row node: avatar, counters and follow button
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor. On recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = UiNodeFactory.Setters.setMeasurePolicy;
            // Once the node is current, the setters run in a fixed order: measure policy,
            // composition locals, key hash, reuse reconciliation, then the modifier.
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            LocalMapSetter setLocalMap = UiNodeFactory.Setters.setLocalMap;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer hashValue = hash;
            KeyHashSetter setKeyHash = UiNodeFactory.Setters.setKeyHash;
            ComposerSetters.update(composer, hashValue, setKeyHash);
            ReuseApplier applyReuse = UiNodeFactory.Setters.applyReuse;
            ComposeSetter.reconcile(composer, applyReuse);
            ViewConfigurationApplyAction setModifier = UiNodeFactory.Setters.setModifier;
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            // Box node: avatar with the country flag on top
            LayoutPolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.Companion.topStart, false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            // The box has no modifier of its own, so the bare companion is materialized.
            Modifier boxMaterialized = ComposedModifierKt.materialize(companion, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, boxLocalMap, setLocalMap);
            // This single helper call covers both the key-hash step and the reuse step, which are
            // separate calls for the row.
            NodeUpdates.applyKeyHash(boxHash, composer, setKeyHash, composer, applyReuse);
            ComposerSetters.set(composer, boxMaterialized, setModifier);
            // The avatar is marked only when a user lookup is provided and contains this user's
            // id. A null lookup leaves it unmarked.
            UserLookup userLookup = (UserLookup) composer.consume(AppLocals.LocalUserLookup);
            UserObject userObject = this.user;
            boolean marked;
            if (userLookup != null && userLookup.contains(userObject.getId())) {
                marked = true;
            } else {
                marked = false;
            }
            // Draws the avatar at size 64 with the marked flag. The remaining arguments are fixed
            // flag and default masks.
            AvatarCompose.AvatarImage(null, userObject, marked, 0L, 64.0F, false, composer, 24640, 41);
            Country country = userObject.getCountry();
            // Each branch opens its own replace group with a distinct key, even an empty branch.
            // This keeps later slots aligned when the card switches between no country, a country
            // without a code, and a flag.
            if (country == null) {
                composer.startReplaceGroup(633554384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(633554385);
                String code = country.getCode();
                if (code == null) {
                    composer.startReplaceGroup(-671118466);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-671118465);
                    // The flag is moved 5 right and 5 up from the box's top-end corner and sized
                    // 24, so it overlaps the avatar's corner.
                    Modifier flagOffset = OffsetKt.offset(companion, 5.0F, -5.0F);
                    BiasAlignment topEnd = Alignments.Companion.topEnd;
                    Modifier flagModifier = SizeKt.size(BoxScopeInstance.INSTANCE.align(flagOffset, topEnd), 24.0F);
                    CountryFlag.INSTANCE.ShowFlag(flagModifier, 0.0F, code, null, null, composer, 196608, 26);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the box node opened for the avatar. The rest of the content goes back into
            // the row.
            composer.endNode();
            DividerKt.spacer(SizeKt.width(companion, 6.0F), composer);
            String followersLabel = StringResolver.resolve(composer, 2132018197);
            String followersCount = String.valueOf(userObject.getFollowersCount());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier followersModifier = rowScope.weight(1.0F, companion, true);
            Function0 onClick = this.onClick;
            // The followers action is rebuilt only when onClick has changed or the slot is still
            // empty. Otherwise the stored instance is reused, so the section keeps getting the
            // same callback object.
            boolean clickChanged = composer.changed(onClick);
            Object followersAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged || followersAction == empty) {
                followersAction = new InvokeAction(onClick, 1);
                composer.updateRememberedValue(followersAction);
            }
            SectionComposables.TitledSection(followersModifier, followersLabel, followersCount, (Function0) followersAction, composer, 0);
            DividerKt.spacer(SizeKt.width(companion, 4.0F), composer);
            String rolesLabel = StringResolver.resolve(composer, 2132018198);
            String rolesCount = String.valueOf(userObject.getRoles());
            Modifier rolesModifier = rowScope.weight(1.0F, companion, true);
            // changed is called again for the roles action because each call reads and advances
            // its own slot. Reusing the earlier result would shift every later slot.
            boolean clickChanged2 = composer.changed(onClick);
            Object rolesAction = composer.rememberedValue();
            if (clickChanged2 || rolesAction == empty) {
                rolesAction = new CallbackAction(1, onClick);
                composer.updateRememberedValue(rolesAction);
            }
            SectionComposables.TitledSection(rolesModifier, rolesLabel, rolesCount, (Function0) rolesAction, composer, 0);
            DividerKt.spacer(SizeKt.width(companion, 4.0F), composer);
            // A compact card skips the button and leaves a spacer 10 wide. It uses a separate
            // replace group, so the two layouts keep separate slots.
            if (!isCompact) {
                composer.startReplaceGroup(1589397326);
                Modifier buttonWeight = rowScope.weight(1.0F, companion, true);
                MutableState selectedState = this.selectedState;
                long buttonColor;
                // When selected, the button uses a fixed color. Otherwise it uses the theme's
                // button color from the local app colors.
                if ((Boolean) selectedState.getValue()) {
                    composer.startReplaceGroup(-1472744351);
                    composer.endReplaceGroup();
                    buttonColor = ColorValues.selected;
                } else {
                    composer.startReplaceGroup(-1472743010);
                    buttonColor = ((AppColors) composer.consume(localAppColors)).buttonColor;
                    composer.endReplaceGroup();
                }
                Modifier buttonBackground = BackgroundKt.background(buttonWeight, buttonColor, RoundedCornerShapeKt.roundedShape(6.0F));
                ItemState onRemove = this.onRemove;
                // The non-short-circuit | makes all three change checks run every time, so the
                // number of slots used stays the same whatever the first result is.
                boolean toggleChanged = composer.changedInstance(onRemove) | composer.changedInstance(userObject) | composer.changed(selectedState);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new ToggleFollowAction(onRemove, userObject, selectedState);
                    composer.updateRememberedValue(toggleAction);
                }
                // The toggle action becomes the click handler on the colored button background.
                Modifier buttonModifier = ClickableKt.clickable(buttonBackground, false, null, null, (Function0) toggleAction, 15);
                RowMeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
                long buttonKeyHash = composer.getCompositeKeyHashCode();
                int buttonHash = (int) (buttonKeyHash ^ buttonKeyHash >>> 32);
                CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materialize(buttonModifier, composer);
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, buttonPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, buttonLocalMap, setLocalMap);
                NodeUpdates.applyKeyHash(buttonHash, composer, setKeyHash, composer, applyReuse);
                ComposerSetters.set(composer, buttonMaterialized, setModifier);
                Modifier textPadding = PaddingKt.paddingSymmetric(companion, 16.0F, 7.0F);
                // The label resource is chosen by the selected flag, read again here from the
                // state.
                String buttonText = StringResolver.resolve(composer, ((Boolean) selectedState.getValue()).booleanValue() ? 2132018215 : 2132018196);
                long textColor;
                // Highlighted users get the theme's accent text color; all others get a fixed
                // default color.
                if (userObject.isHighlighted()) {
                    composer.startReplaceGroup(-1642870436);
                    textColor = ((AppColors) composer.consume(localAppColors)).accentColor;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1642755736);
                    composer.endReplaceGroup();
                    textColor = ColorPalette.Companion.defaultTextColor;
                }
                TextThemeOnProvider.Text(buttonText, textPadding, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        ((AppTypography) composer.consume(LocalTypography.local)).labelMedium, composer, 0, 24960, 110584);
                // Closes the button row. Its replace group is closed right after.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1591001979);
                DividerKt.spacer(SizeKt.width(companion, 10.0F), composer);
                composer.endReplaceGroup();
            }
            // Closes the outer row opened at the start of the card.
            composer.endNode();
        } else {
            // When skipped, the composer keeps the group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
