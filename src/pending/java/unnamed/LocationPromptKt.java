/*
 * Composes a card that asks the user to turn on location. The card has a title, a row with a
 * power-off icon and text, a primary request button, a divider, a row with a location-off icon and
 * text, an optional button that opens system location settings, a spacer and a secondary button.
 * Each callback is wrapped in a click object that is kept in the composition and rebuilt only when
 * its parameter's bits mark it changed or nothing is stored yet. Both icons are built once into
 * static caches. Afterwards, a restart object holding every argument is stored on the scope that
 * b0 returns.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Modifier;

public final class LocationPromptKt {
   public static final void LocationPrompt(PackageManager packageManager, Function0<Unit> requestLocation,
         Function1<? super Intent, Unit> requestLocationSettings, Function0<Unit> shouldShowRequestLocationDialog,
         androidx.compose.runtime.a composer, int $changed) {
      androidx.compose.runtime.c restartGroup = composer.j(-475898321);
      // The applier is read once and then checked before each of the three layout nodes (the
      // column and two rows) is emitted.
      ComposeApplier applier = restartGroup.a_4;
      // Each parameter contributes its "changed" bits to the dirty mask.
      int dirty = $changed | (restartGroup.z(packageManager) ? 4 : 2) | (restartGroup.z(requestLocation) ? 32 : 16)
            | (restartGroup.z(requestLocationSettings) ? 256 : 128)
            | (restartGroup.z(shouldShowRequestLocationDialog) ? 2048 : 1024);
      // The four parameters' lower bits (2, 16, 128, 1024) sum to 1170, and 0x493 adds bit 0. The
      // comparison is false only when bit 0 of dirty is clear and every parameter gave its lower
      // bit; then the else branch calls G. Example: if z reports true for requestLocation, dirty
      // holds 32 instead of 16, the masked value becomes 1154, and the comparison is true.
      if (restartGroup.r(dirty & 1, (dirty & 0x493) != 1170)) {
         // The settings intent is created up front because it is both tested for a handling
         // activity and captured by the settings click object.
         Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
         long backgroundColor = ColorValues.background;
         RoundedShape cardShape = CornerShapes.rounded(Dimens.get(restartGroup, 8));
         Modifier.Companion baseModifier = Modifier.Companion;
         // Background and shape come first in the chain and padding last, so the padding lies
         // inside the coloured rounded card.
         Modifier cardModifier = PaddingModifiers.padding(
               SizeModifiers.fillWidth(BackgroundModifiers.background(baseModifier, backgroundColor, cardShape), 1.0F),
               Dimens.get(restartGroup, 16));
         LayoutAlignment.Horizontal horizontalCenter = Alignments.Presets.horizontalCenter;
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalCenter, restartGroup, 48);
         long columnKey = restartGroup.T;
         // The 64-bit key is folded to an int by XORing its high and low halves; for example,
         // 0x0000000100000002 becomes 3.
         int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
         CompositionLocalMap columnLocals = restartGroup.U();
         Modifier columnModifier = ModifierMaterializer.materialize(cardModifier, restartGroup);
         LayoutElement.Factory nodeFactory = UiNode.Companion.constructor;
         // A missing applier ends composition here; the same guard repeats before each row.
         if (applier == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }
         restartGroup.C();
         if (restartGroup.S) {
            restartGroup.F(nodeFactory);
         } else {
            restartGroup.q();
         }
         // These four setters are reused by both rows, always in the order measure policy, locals,
         // key hash, then modifier.
         UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
         NodeUpdater.set(restartGroup, columnPolicy, setMeasurePolicy);
         UiNode.Companion.LocalMapSetter setLocalMap = UiNode.Companion.setLocalMap;
         NodeUpdater.set(restartGroup, columnLocals, setLocalMap);
         Integer columnKeyHashValue = columnKeyHash;
         UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
         NodeUpdater.setKeyHash(restartGroup, columnKeyHashValue, setKeyHash);
         UiNode.Companion.KeyHashApplier applyKeyHash = UiNode.Companion.applyKeyHash;
         NodeUpdater.apply(restartGroup, applyKeyHash);
         UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.setModifier;
         NodeUpdater.set(restartGroup, columnModifier, setModifier);
         // The title fills the width and uses the theme's title style with an 18 sp size; the
         // trailing integers pass through unchanged.
         Modifier titleModifier = SizeModifiers.fillWidth(baseModifier, 1.0F);
         String title = StringResolver.get(restartGroup, 2132019176);
         long contentColor = ColorValues.foreground;
         long titleSize = TextUnitKt.getSp(18);
         LocalKey typographyKey = TypographyLocals.typography;
         TextAppearance titleStyle = ((TextStyles) restartGroup.O(typographyKey)).title;
         TextViews.text(title, titleModifier, contentColor, null, titleSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 0,
               false, 0, 0, null, titleStyle, restartGroup, 25008, 0, 130024);
         Spacers.spacer(SizeModifiers.height(baseModifier, Dimens.get(restartGroup, 16)), restartGroup);
         // Only the second padding value is non-zero, so the row is offset on one side only and
         // its other sides stay flush.
         Modifier rowModifier = PaddingModifiers.paddingOf(baseModifier, 0.0F, Dimens.get(restartGroup, 8), 0.0F, 0.0F, 13);
         float rowSpacing = Dimens.get(restartGroup, 8);
         // Children of the row are separated by the Dimens spacing and centred vertically.
         Arrangements.Spaced rowArrangement = new Arrangements.Spaced(rowSpacing, true, new SpacingAlignment());
         LayoutAlignment.Vertical verticalCenter = Alignments.Presets.verticalCenter;
         RowPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, verticalCenter, restartGroup, 0);
         long rowKey = restartGroup.T;
         int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
         CompositionLocalMap rowLocals = restartGroup.U();
         Modifier materializedRow = ModifierMaterializer.materialize(rowModifier, restartGroup);
         if (applier == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }
         restartGroup.C();
         if (restartGroup.S) {
            restartGroup.F(nodeFactory);
         } else {
            restartGroup.q();
         }
         NodeUpdater.set(restartGroup, rowPolicy, setMeasurePolicy);
         NodeUpdater.set(restartGroup, rowLocals, setLocalMap);
         // The rows use NodeUpdates.updateKeyHash, which takes both the key-hash setter and its
         // applier, where the column made two separate calls.
         NodeUpdates.updateKeyHash(rowKeyHash, restartGroup, setKeyHash, restartGroup, applyKeyHash);
         NodeUpdater.set(restartGroup, materializedRow, setModifier);
         // The icon vector is built once and cached.
         VectorImage powerOffIcon = PowerOffIcon.cached;
         // The fill captures contentColor when the vector is first built, so a different colour
         // later would not reach the cached icon.
         if (powerOffIcon == null) {
            VectorImage.Builder builder = new VectorImage.Builder("Filled.PowerOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyPath = PathDefaults.EMPTY;
            SolidFill fill = new SolidFill(contentColor);
            PathDataBuilder path = new PathDataBuilder();
            // Coordinates are in the 24 by 24 viewport given to the builder, and each of the two
            // subpaths is closed before the next begins.
            path.moveTo(18.0F, 14.49F);
            path.lineTo(18.0F, 9.0F);
            path.curveToRelative(0.0F, -1.0F, -1.01F, -2.01F, -2.0F, -2.0F);
            path.lineTo(16.0F, 3.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.lineTo(10.0F, 3.0F);
            path.lineTo(8.0F, 3.0F);
            path.verticalLineToRelative(2.48F);
            path.lineToRelative(9.51F, 9.5F);
            path.lineToRelative(0.49F, -0.49F);
            path.close();
            path.moveTo(16.24F, 16.26F);
            path.lineTo(7.2F, 7.2F);
            path.lineToRelative(-0.01F, 0.01F);
            path.lineTo(3.98F, 4.0F);
            path.lineTo(2.71F, 5.25F);
            path.lineToRelative(3.36F, 3.36F);
            path.curveTo(6.04F, 8.74F, 6.0F, 8.87F, 6.0F, 9.0F);
            path.verticalLineToRelative(5.48F);
            path.lineTo(9.5F, 18.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(-3.0F);
            path.lineToRelative(0.48F, -0.48F);
            path.lineTo(19.45F, 22.0F);
            path.lineToRelative(1.26F, -1.28F);
            path.lineToRelative(-4.47F, -4.46F);
            path.close();
            ((VectorImage.Builder) null).addPath(builder, path.nodes, fill);
            powerOffIcon = PowerOffIcon.cached = builder.build();
         }
         // The icon is tinted with the same content colour as the text beside it.
         IconViews.icon(powerOffIcon, null, null, contentColor, restartGroup, 3120, 4);
         Modifier powerOffTextModifier = SizeModifiers.fillWidth(baseModifier, 1.0F);
         String powerOffText = StringResolver.get(restartGroup, 2132019254);
         long powerOffTextSize = TextUnitKt.getSp(14);
         TextAppearance powerOffTextStyle = ((TextStyles) restartGroup.O(typographyKey)).body;
         TextViews.text(powerOffText, powerOffTextModifier, contentColor, null, powerOffTextSize, null, null, null, 0L, null,
               new TextAlignment(3), 0L, 0, false, 0, 0, null, powerOffTextStyle, restartGroup, 25008, 0, 130024);
         restartGroup.Z(true);
         // This is true only when requestLocation contributed 32 rather than 16. The wrapper is
         // then rebuilt, or built for the first time when the stored slot holds empty, and the
         // result is written back with s.
         boolean requestLocationChanged = (dirty & 0x70) == 32;
         Object requestClick = restartGroup.y();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         if (requestLocationChanged || requestClick == empty) {
            requestClick = new RequestLocationClick(requestLocation);
            restartGroup.s(requestClick);
         }
         PromptButtons.primary((Function0) requestClick, restartGroup, 0);
         Dividers.divider(null, 0, 0L, 0L, restartGroup, 0, 15);
         // The second row repeats the first row's setup, with its own key hash, locals and
         // materialized modifier.
         Modifier secondRowModifier = PaddingModifiers.paddingOf(baseModifier, 0.0F, Dimens.get(restartGroup, 8), 0.0F, 0.0F, 13);
         float secondRowSpacing = Dimens.get(restartGroup, 8);
         RowPolicy secondRowPolicy = RowLayout.measurePolicy(new Arrangements.Spaced(secondRowSpacing, true, new SpacingAlignment()),
               verticalCenter, restartGroup, 0);
         long secondRowKey = restartGroup.T;
         int secondRowKeyHash = (int) (secondRowKey ^ secondRowKey >>> 32);
         CompositionLocalMap secondRowLocals = restartGroup.U();
         Modifier materializedSecondRow = ModifierMaterializer.materialize(secondRowModifier, restartGroup);
         if (applier == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }
         restartGroup.C();
         if (restartGroup.S) {
            restartGroup.F(nodeFactory);
         } else {
            restartGroup.q();
         }
         NodeUpdater.set(restartGroup, secondRowPolicy, setMeasurePolicy);
         NodeUpdater.set(restartGroup, secondRowLocals, setLocalMap);
         NodeUpdates.updateKeyHash(secondRowKeyHash, restartGroup, setKeyHash, restartGroup, applyKeyHash);
         NodeUpdater.set(restartGroup, materializedSecondRow, setModifier);
         // Same build-once caching as the power-off icon, kept in LocationOffIcon.cached.
         VectorImage locationOffIcon = LocationOffIcon.cached;
         if (locationOffIcon == null) {
            VectorImage.Builder builder = new VectorImage.Builder("Filled.LocationOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyPath = PathDefaults.EMPTY;
            SolidFill fill = new SolidFill(contentColor);
            PathDataBuilder path = new PathDataBuilder();
            path.moveTo(12.0F, 6.5F);
            path.curveToRelative(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
            path.curveToRelative(0.0F, 0.74F, -0.33F, 1.39F, -0.83F, 1.85F);
            path.lineToRelative(3.63F, 3.63F);
            path.curveToRelative(0.98F, -1.86F, 1.7F, -3.8F, 1.7F, -5.48F);
            path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
            path.curveToRelative(-1.98F, 0.0F, -3.76F, 0.83F, -5.04F, 2.15F);
            path.lineToRelative(3.19F, 3.19F);
            path.curveToRelative(0.46F, -0.52F, 1.11F, -0.84F, 1.85F, -0.84F);
            path.close();
            path.moveTo(16.37F, 16.1F);
            path.lineToRelative(-4.63F, -4.63F);
            path.lineToRelative(-0.11F, -0.11F);
            path.lineTo(3.27F, 3.0F);
            path.lineTo(2.0F, 4.27F);
            path.lineToRelative(3.18F, 3.18F);
            path.curveTo(5.07F, 7.95F, 5.0F, 8.47F, 5.0F, 9.0F);
            path.curveToRelative(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
            path.reflectiveCurveToRelative(1.67F, -1.85F, 3.38F, -4.35F);
            path.lineTo(18.73F, 21.0F);
            path.lineTo(20.0F, 19.73F);
            path.lineToRelative(-3.63F, -3.63F);
            path.close();
            ((VectorImage.Builder) null).addPath(builder, path.nodes, fill);
            locationOffIcon = builder.build();
            LocationOffIcon.cached = locationOffIcon;
         }
         IconViews.icon(locationOffIcon, null, null, contentColor, restartGroup, 3120, 4);
         // Unlike the other two texts, this one gets a null modifier instead of fill-width.
         String locationOffText = StringResolver.get(restartGroup, 2132019253);
         long locationOffTextSize = TextUnitKt.getSp(14);
         TextAppearance locationOffTextStyle = ((TextStyles) restartGroup.O(typographyKey)).body;
         TextViews.text(locationOffText, null, contentColor, null, locationOffTextSize, null, null, null, 0L, null,
               new TextAlignment(3), 0L, 0, false, 0, 0, null, locationOffTextStyle, restartGroup, 24960, 0, 130026);
         restartGroup.Z(true);
         // The settings button is only shown when a settings screen can handle the intent.
         if (settingsIntent.resolveActivity(packageManager) != null) {
            restartGroup.N(-2118513971);
            // 0x380 holds requestLocationSettings's bits, and 256 marks it changed. This is
            // combined with z's result for the fresh intent to decide whether the settings wrapper
            // is rebuilt.
            boolean settingsCallbackChanged = (dirty & 0x380) == 256;
            boolean settingsInvalid = restartGroup.z(settingsIntent) | settingsCallbackChanged;
            Object settingsClick = restartGroup.y();
            if (settingsInvalid || settingsClick == empty) {
               settingsClick = new LocationSettingsClick(requestLocationSettings, settingsIntent);
               restartGroup.s(settingsClick);
            }
            Function0 openSettings = (Function0) settingsClick;
            // The settings button gets a fixed label content and the cached click, which invokes
            // requestLocationSettings with the intent.
            PromptButtons.settings(384, 1, PromptButtonContents.settingsLabel, null, restartGroup, openSettings);
            restartGroup.Z(false);
         } else {
            restartGroup.N(-2117852803);
            restartGroup.Z(false);
         }
         Spacers.spacer(SizeModifiers.height(baseModifier, Dimens.get(restartGroup, 42)), restartGroup);
         // 0x1c00 holds shouldShowRequestLocationDialog's bits, and 2048 marks it changed, which
         // triggers a new dialog click object.
         boolean dialogCallbackChanged = (dirty & 0x1c00) == 2048;
         Object dialogClick = restartGroup.y();
         if (dialogCallbackChanged || dialogClick == empty) {
            dialogClick = new LocationDialogClick(shouldShowRequestLocationDialog, 0);
            restartGroup.s(dialogClick);
         }
         PromptButtons.secondary((Function0) dialogClick, restartGroup, 0);
         restartGroup.Z(true);
      } else {
         restartGroup.G();
      }
      // When b0 returns null, no restart object is stored. The stored object keeps the original
      // $changed, not the widened dirty mask.
      androidx.compose.runtime.f restartScope = restartGroup.b0();
      if (restartScope != null) {
         restartScope.d = new LocationPromptRestart(packageManager, requestLocation, requestLocationSettings,
               shouldShowRequestLocationDialog, $changed);
      }
   }
}
