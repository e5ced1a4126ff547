/*
 * Emits one of three Compose layouts, picked by kind, from two captured values: a centered box
 * showing manual or automatic control content, a clickable notification row with avatar, label,
 * title and optional timestamp, or a region summary made of a header row and a stats section. Each
 * node follows the same steps: build a measure policy, fold the composite key hash, read the local
 * map, materialize the modifier, require an applier, start a reusable node, create or reuse it,
 * set its properties, emit children and end it. Every branch skips all emission when shouldExecute
 * returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import com.jalrilia.passport.Regions;
import com.jalrilia.training.user.UserObject;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;

public final class RegionsContent implements Function3 {
	/**
	 * Kinds 0 and 1 pick their own layouts; any other value falls to the region card in the
	 * default branch.
	 */
	public final int kind;
	/**
	 * Cast per kind inside invoke: kind 0 expects a ControlType and an IntValueState, kind 1 a
	 * Function1 and a NotificationModel, other kinds a Regions and a String; a mismatch throws
	 * ClassCastException.
	 */
	public final Object first;
	public final Object second;

	public RegionsContent(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		// Start arrangement and start alignment are read before the switch; branch 1 and the
		// default branch reuse them for several rows and columns, while branch 0 uses neither.
		ArrangementSpec.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
		BiasAlignment.HorizontalBias horizontalAlignment = Alignment.Companion.getStart();
		switch (this.kind) {
			case 0:
				ControlType manualType = (ControlType) this.first;
				IntValueState manualObj = (IntValueState) this.second;
				LayoutScope layoutScope = (LayoutScope) scopeObj;
				Composer composer = (Composer) composerObj;
				int changed = (Integer) changedObj;
				// getClass only null-checks the layout scope, which this branch does not otherwise
				// use.
				layoutScope.getClass();
				// Bits 0 and 4 of changed decide: 16 gives 16 & 17 == 16, so false is passed and
				// the composer may skip; 0 or 17 pass true. When skipped, nothing is emitted and
				// the composer jumps to the group end.
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					// Padding is chained before fillMaxSize, so the fill happens inside the padded
					// area.
					Modifier modifierF1 = PaddingModifier.fillMaxSize(ModifiersKt.padSymmetricDefault(Modifier.a.b, 4.0f, 0.0f, 2), 1.0f);
					// Centers the box's content and passes false so minimum constraints are not
					// propagated to its children.
					BoxMeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
					long keyHash = composer.getCompositeKeyHashCode();
					// Folds the 64-bit key hash into an int by XORing its high half into the low
					// half; for 0x0000000100000002 the shift gives 1 and the result is 3.
					int hash = (int) (keyHash ^ keyHash >>> 32);
					CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
					// materializeModifier resolves composed modifier elements against this
					// composer before the node receives the modifier.
					Modifier f2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierF1);
					ComposeUiNode.Companion.getClass();
					kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
					// invalidApplier reports a missing applier; the throw null keeps control from
					// ever reaching node creation.
					if (composer.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer.startReusableNode();
					// On first insertion a node is built from the ComposeUiNode constructor; on
					// recomposition the existing node is reused instead.
					if (composer.getInserting()) {
						composer.createNode(nodeComposer);
					} else {
						composer.useNode();
					}
					// Every node in this file runs its five setters in the same order: measure
					// policy, CompositionLocalMap, key hash, check, materialized modifier.
					ComposerSetters.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
					ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer, f2, ComposeUiNode.Companion.getSetModifier());
					// The two replace groups have distinct keys, so switching between MANUAL and
					// any other type swaps the group instead of reconciling one content into the
					// other.
					if (manualType == ControlType.MANUAL) {
						composer.startReplaceGroup(-559999654);
						// Both content variants receive the type and the offset currently held by
						// the int state.
						ControlTypeViews.manualContent(manualType, manualObj.getOffset(), composer, 0);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-559906995);
						ControlTypeViews.automaticContent(manualType, manualObj.getOffset(), composer, 0);
						composer.endReplaceGroup();
					}
					// Closes the box node opened above.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 1:
				Function1 function1 = (Function1) this.first;
				NotificationModel notificationModel = (NotificationModel) this.second;
				LayoutScope layoutScope2 = (LayoutScope) scopeObj;
				Composer composer2 = (Composer) composerObj;
				int changed2 = (Integer) changedObj;
				layoutScope2.getClass();
				// Same bit test as in branch 0.
				if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
					Modifier.a modifierCompanion = Modifier.a.b;
					// Outer row: padded 16 and 8 symmetrically, children centered vertically.
					Modifier paddedModifier = ModifiersKt.padSymmetric(modifierCompanion, 16.0f, 8.0f);
					RowMeasurePolicy rememberThemedRowMeasurePolicy = ComposeStyleCache.rememberStyle(rowArrangement, Alignment.Companion.getCenterVertically(), composer2, 48);
					long keyHash2 = composer2.getCompositeKeyHashCode();
					int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
					CompositionLocalMap colorHolder2 = composer2.getCurrentCompositionLocalMap();
					Modifier f3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
					ComposeUiNode.Companion.getClass();
					// This constructor also builds the nested text column node further down.
					kotlin.jvm.functions.Function0 nodeComposer2 = ComposeUiNode.Companion.getConstructor();
					if (composer2.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(nodeComposer2);
					} else {
						composer2.useNode();
					}
					ComposerSetters.set(composer2, rememberThemedRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer2, colorHolder2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer2, Integer.valueOf(hash2), ComposeUiNode.Companion.getSetCompositeKeyHash());
					ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer2, f3, ComposeUiNode.Companion.getSetModifier());
					// Clip comes before clickable, so the click indication is confined to the
					// round shape.
					Modifier clipped = ClipModifiers.clip(modifierCompanion, DpConverter.roundShape);
					// The non-short-circuit | runs both change checks every time, so each records
					// its current value; the callback is rebuilt only when one of them changed or
					// nothing has been remembered yet.
					boolean changedInvalidated = composer2.changed(function1) | composer2.changedInstance(notificationModel);
					Object rememberedValue = composer2.rememberedValue();
					if (changedInvalidated || rememberedValue == Composer.Companion.getEmpty()) {
						rememberedValue = new UserObjectCallback(function1, notificationModel);
						composer2.updateRememberedValue(rememberedValue);
					}

					// A click runs the remembered callback.
					Modifier clickableModifier = ClickableModifiers.clickable(clipped, false, null, null, (Function0) rememberedValue, 15);
					UserObject user = notificationModel.getUser();
					// Highlight needs a non-null avatar context from the composition local that
					// reports the user's id as highlighted; when the local yields null the avatar
					// is not highlighted.
					AvatarState avatarContext = (AvatarState) composer2.consume(com.jalrilia.HomeScreenKt.getLocalUserContext());
					AvatarCompose.Avatar(clickableModifier, user, (avatarContext != null) && avatarContext.isHighlighted(notificationModel.getUser().getId()), 0L, 48.0f, false, composer2, 24640, 40);
					// The text column gets 16 of padding on one side.
					Modifier padFourSidesDefault2 = ModifiersKt.padFourSidesDefault(modifierCompanion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
					// Text column with 4 between its children and start alignment; it is a child
					// of the row, placed after the avatar.
					ColumnMeasurePolicy rememberAlignedLinearMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(4.0f, false, null), horizontalAlignment, composer2, 6);
					long keyHash3 = composer2.getCompositeKeyHashCode();
					int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
					CompositionLocalMap colorHolder3 = composer2.getCurrentCompositionLocalMap();
					Modifier f4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padFourSidesDefault2);
					if (composer2.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(nodeComposer2);
					} else {
						composer2.useNode();
					}
					ComposerSetters.set(composer2, rememberAlignedLinearMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer2, colorHolder3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer2, Integer.valueOf(hash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer2, f4, ComposeUiNode.Companion.getSetModifier());
					// The context feeds the device date and time formats and the joining string
					// used in the timestamp.
					Context context = (Context) composer2.consume(CompositionLocals.LocalContext);
					// Locale.ROOT keeps the uppercase result the same on every device locale, so a
					// label containing i does not turn into a dotted capital under Turkish rules.
					String textUpperCase = notificationModel.getLabel().toUpperCase(Locale.ROOT);
					textUpperCase.getClass();
					StateFactory localTypography = LocalTypography.local;
					TextStyle2 textStyle2i = ((Typography) composer2.consume(localTypography)).n;
					// Label color comes from textColor with the highlight color from the app
					// colors local; the title below passes the secondary text color instead.
					TextComposable.Text(textUpperCase, null, UserSelectionKt.textColor(notificationModel, 0L, ((Spacing) composer2.consume(AppColorsProvider.LocalAppColors)).highlightColor, 2), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2i, composer2, 0, 24960, 110586);
					String title = notificationModel.getTitle();
					TextStyle2 textStyle2m = ((Typography) composer2.consume(localTypography)).k;
					TextComposable.Text(title, null, UserSelectionKt.textColor(notificationModel, ColorScheme3.secondaryText, 0L, 4), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle2m, composer2, 0, 24960, 110586);
					// A null timestamp still opens and closes an empty group, so both outcomes
					// keep distinct group keys at this position.
					Number serverTimeSecs = notificationModel.getTimestamp();
					if (serverTimeSecs == null) {
						composer2.startReplaceGroup(-1470884473);
						composer2.endReplaceGroup();
					} else {
						composer2.startReplaceGroup(-1470884472);
						long serverTime = serverTimeSecs.longValue();
						// Timestamp text is padded 2 on one side.
						Modifier padFourSidesDefault4 = ModifiersKt.padFourSidesDefault(modifierCompanion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
						DecimalFormat decimalFormat = AppUtils.decimalFormat;
						// Seconds become milliseconds through long arithmetic, so there is no int
						// overflow; 90 seconds gives a Date at 90000 ms.
						Date date = new Date(1000 * serverTime);
						DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
						Date date2 = new Date(serverTime * 1000);
						DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
						// Date part, a string resource, then time part, joined by spaces; both
						// formats follow the device's date and time settings through
						// android.text.format.DateFormat.
						String textSecs = dateFormat.format(date2) + " " + context.getString(2132018489) + " " + timeFormat.format(date);
						TextStyle2 textStyle2m2 = ((Typography) composer2.consume(localTypography)).l;
						TextComposable.Text(textSecs, padFourSidesDefault4, UserSelectionKt.textColor(notificationModel, 0L, 0L, 6), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2m2, composer2, 48, 24960, 110584);
						Unit unit = Unit.INSTANCE;
						composer2.endReplaceGroup();
					}
					// Closes the text column, then the outer row; the order must mirror how they
					// were opened.
					composer2.endNode();
					composer2.endNode();
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Regions regions = (Regions) this.first;
				String countrySportName = (String) this.second;
				LayoutScope layoutScope3 = (LayoutScope) scopeObj;
				Composer composer3 = (Composer) composerObj;
				int changed3 = (Integer) changedObj;
				layoutScope3.getClass();
				// Same skip rule as the other branches: only a changed value with bit 4 set and
				// bit 0 clear lets this card be skipped.
				if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
					ArrangementSpec.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
					// Outer column: top arrangement, start alignment, plain modifier; it holds
					// only the header row.
					ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer3, 0);
					long keyHash4 = composer3.getCompositeKeyHashCode();
					int hash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
					CompositionLocalMap colorHolder4 = composer3.getCurrentCompositionLocalMap();
					Modifier.a modifierCompanion3 = Modifier.a.b;
					Modifier f5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, modifierCompanion3);
					ComposeUiNode.Companion.getClass();
					kotlin.jvm.functions.Function0 nodeComposer3 = ComposeUiNode.Companion.getConstructor();
					if (composer3.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(nodeComposer3);
					} else {
						composer3.useNode();
					}
					ComposerSetters.set(composer3, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer3, colorHolder4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Integer num = hash4;
					ComposerSetters.set(composer3, num, ComposeUiNode.Companion.getSetCompositeKeyHash());
					ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer3, f5, ComposeUiNode.Companion.getSetModifier());
					// Header row spans the full width with 24 and 16 padding and aligns its
					// children to its top.
					Modifier headerModifier = ModifiersKt.padSymmetric(PaddingModifier.fillMaxWidth(modifierCompanion3, 1.0f), 24.0f, 16.0f);
					RowMeasurePolicy eventsCardMeasurePolicy = ComposeStyleCache.rememberStyle(rowArrangement, Alignment.Companion.getTop(), composer3, 0);
					long keyHash5 = composer3.getCompositeKeyHashCode();
					int hash5 = (int) (keyHash5 ^ keyHash5 >>> 32);
					CompositionLocalMap colorHolder5 = composer3.getCurrentCompositionLocalMap();
					Modifier f6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, headerModifier);
					if (composer3.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(nodeComposer3);
					} else {
						composer3.useNode();
					}
					ComposerSetters.set(composer3, eventsCardMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer3, colorHolder5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer3, Integer.valueOf(hash5), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer3, f6, ComposeUiNode.Companion.getSetModifier());
					// Weight 1 with fill, so the title column takes the width the icon leaves in
					// the header row.
					WeightModifier weightModifier = new WeightModifier(1.0f, true);
					ColumnMeasurePolicy titleColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer3, 0);
					long keyHash6 = composer3.getCompositeKeyHashCode();
					int hash6 = (int) (keyHash6 ^ keyHash6 >>> 32);
					CompositionLocalMap colorHolder6 = composer3.getCurrentCompositionLocalMap();
					Modifier f7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, weightModifier);
					if (composer3.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(nodeComposer3);
					} else {
						composer3.useNode();
					}
					ComposerSetters.set(composer3, titleColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer3, colorHolder6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer3, Integer.valueOf(hash6), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer3, f7, ComposeUiNode.Companion.getSetModifier());
					// Small header text sits above the region type's label, both resolved from
					// string resources.
					String headerText = StringResolver.stringResource(composer3, 2132020669);
					TextStyle2 headerStyle = AppTheme.getTypography(composer3, 0).getBodySmall();
					TextComposable.Text(headerText, null, ColorScheme3.primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer3, 0, 0, 131066);
					String typeText = StringResolver.stringResource(composer3, regions.getType().labelRes);
					TextStyle2 typeStyle = AppTheme.getTypography(composer3, 0).getLabelLarge();
					TextComposable.Text(typeText, null, AppTheme.colors(composer3).f, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeStyle, composer3, 0, 0, 131066);
					// Closes the title column; the icon that follows is its sibling in the header
					// row.
					composer3.endNode();
					Painter painterA = PainterResources_androidKt.painterResource(2131232184, composer3, 0);
					long colorUtil = AppTheme.colors(composer3).f;
					Shape mediumRounded = DpConverter.roundShape;
					// The icon sits on a rounded background of the base color at half alpha,
					// padded 8 inside it, and is tinted with the same color as the labels.
					PainterImage.Icon(painterA, null, ModifiersKt.padAll(Backgrounds.background(modifierCompanion3, Color2.withAlpha(Color2.baseColor, 14, 0.5f), mediumRounded), 8.0f), colorUtil, composer3, 56, 0);
					// Closes the header row and then the outer column, so the stats column below
					// is emitted as the outer column's sibling, not its child.
					composer3.endNode();
					composer3.endNode();
					// Stats column spans the full width on a rectangle of colors.g, padded 16 and
					// 8.
					Modifier showSidebarBackground = ModifiersKt.padSymmetric(Backgrounds.background(PaddingModifier.fillMaxWidth(modifierCompanion3, 1.0f), AppTheme.colors(composer3).g, Shapes.rectangle), 16.0f, 8.0f);
					// Its children are spaced 8 apart.
					ColumnMeasurePolicy colDefaultMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), horizontalAlignment, composer3, 6);
					long keyHash7 = composer3.getCompositeKeyHashCode();
					int hash7 = (int) (keyHash7 ^ keyHash7 >>> 32);
					CompositionLocalMap colorHolder7 = composer3.getCurrentCompositionLocalMap();
					Modifier f8 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, showSidebarBackground);
					if (composer3.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(nodeComposer3);
					} else {
						composer3.useNode();
					}
					ComposerSetters.set(composer3, colDefaultMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer3, colorHolder7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer3, Integer.valueOf(hash7), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer3, f8, ComposeUiNode.Companion.getSetModifier());
					Modifier rowWidth = PaddingModifier.fillMaxWidth(modifierCompanion3, 1.0f);
					SpaceBetweenArrangement spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
					BiasAlignment.VerticalBias bottomAlignment = Alignment.Companion.getBottom();
					// Full-width row spreading its three children, the value group, duration and
					// count, to both ends with space between, aligned at their bottoms.
					RowMeasurePolicy rowMeasurePolicy2 = ComposeStyleCache.rememberStyle(spaceBetween, bottomAlignment, composer3, 54);
					long keyHash8 = composer3.getCompositeKeyHashCode();
					int hash8 = (int) (keyHash8 ^ keyHash8 >>> 32);
					CompositionLocalMap colorHolder8 = composer3.getCurrentCompositionLocalMap();
					Modifier f9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, rowWidth);
					if (composer3.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(nodeComposer3);
					} else {
						composer3.useNode();
					}
					ComposerSetters.set(composer3, rowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer3, colorHolder8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer3, Integer.valueOf(hash8), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer3, f9, ComposeUiNode.Companion.getSetModifier());
					// Value and unit share this start-arranged, bottom-aligned row, so the large
					// number and the smaller unit text line up on their bottoms.
					RowMeasurePolicy rowMeasurePolicy3 = ComposeStyleCache.rememberStyle(rowArrangement, bottomAlignment, composer3, 48);
					long keyHash9 = composer3.getCompositeKeyHashCode();
					int hash9 = (int) (keyHash9 ^ keyHash9 >>> 32);
					CompositionLocalMap colorHolder9 = composer3.getCurrentCompositionLocalMap();
					Modifier f10 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, modifierCompanion3);
					if (composer3.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(nodeComposer3);
					} else {
						composer3.useNode();
					}
					ComposerSetters.set(composer3, rowMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposerSetters.set(composer3, colorHolder9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposerSetters.set(composer3, Integer.valueOf(hash9), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
					ComposerSetters.set(composer3, f10, ComposeUiNode.Companion.getSetModifier());
					AppSettings2 settings = TrainingCardViews.settings;
					// The distance is cast to int before formatting, so any fractional part is
					// dropped; it is cast again for the unit.
					int intValue = (int) regions.getDistance();
					settings.getClass();
					// Value and unit are formatted separately so they can be drawn as two texts
					// with different styles, displaySmall and labelMedium.
					String strF = AppSettings2.formatValue(intValue, false);
					strF.getClass();
					TextStyle2 textStyle2 = AppTheme.getTypography(composer3, 0).getDisplaySmall();
					TextComposable.Text(strF, null, AppTheme.colors(composer3).f, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 131066);
					String footerHours = AppSettings2.formatUnit((int) regions.getDistance());
					footerHours.getClass();
					TextStyle2 typography8 = AppTheme.getTypography(composer3, 0).getLabelMedium();
					long defaultColor2 = AppTheme.colors(composer3).f;
					// Unit text is padded 4 on two of its sides.
					TextComposable.Text(footerHours, ModifiersKt.padFourSidesDefault(modifierCompanion3, 4.0f, 0.0f, 0.0f, 4.0f, 6), defaultColor2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography8, composer3, 48, 0, 131064);
					// Closes the value row; duration and count follow as siblings in the
					// space-between row.
					composer3.endNode();
					// Duration is also narrowed to int before it is formatted.
					String dateText = AnimatedTimeTextKt.formatDurationHms((int) regions.getDuration());
					TextStyle2 typography8Val = AppTheme.getTypography(composer3, 0).getLabelMedium();
					long defaultColor3 = AppTheme.colors(composer3).f;
					TextComposable.Text(dateText, ModifiersKt.padFourSidesDefault(modifierCompanion3, 4.0f, 0.0f, 0.0f, 4.0f, 6), defaultColor3, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography8Val, composer3, 48, 0, 131064);
					// The count both selects the plural form and fills the format argument.
					String driftText = StringResources.pluralStringResource(2131886089, regions.getCount(), new Object[]{regions.getCount()}, composer3);
					TextStyle2 typography8Val2 = AppTheme.getTypography(composer3, 0).getLabelMedium();
					long defaultColor4 = AppTheme.colors(composer3).f;
					TextComposable.Text(driftText, ModifiersKt.padFourSidesDefault(modifierCompanion3, 4.0f, 0.0f, 0.0f, 4.0f, 6), defaultColor4, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography8Val2, composer3, 48, 0, 131064);
					// Closes the space-between row; the trailing text below is the stats column's
					// last child.
					composer3.endNode();
					String trailingText = countrySportName + StringUtils.repeat(200, "<");
					TextStyle2 bodyMedium = AppTheme.getTypography(composer3, 0).getBodySmall();
					long contentColor = ColorScheme3.secondaryText;
					// Trailing text fills the width in the secondary text color.
					TextComposable.Text(trailingText, PaddingModifier.fillMaxWidth(modifierCompanion3, 1.0f), contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyMedium, composer3, 48, 24576, 114680);
					// Closes the stats column, balancing the six nodes this branch opens.
					composer3.endNode();
				} else {
					composer3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
