/*
 * Composable content for a found-device row. It shows an optional 24 dp icon chosen by sensor
 * type, then a layout node holding the upper-cased address and device id as text, then a weighted
 * spacer of at least 8 dp. A skip check on the changed bits decides whether any of this is emitted
 * on a given pass.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.equipment.FoundDevice;

import java.util.Locale;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class DeviceRowContent implements Function4 {
    public final boolean showIcon;
    public final FoundDevice device;

    /**
     * Both values are captured at construction and read on each invocation, so a new instance is
     * needed to show a different device or icon setting.
     */
    public DeviceRowContent(boolean showIcon, FoundDevice foundDevice) {
        this.showIcon = showIcon;
        this.device = foundDevice;
    }

    @Override
    public final Object invoke(Object scope, Object visible, Object composer, Object changed) {
        LayoutScope $this$Column = (LayoutScope) scope;
        ((Boolean) visible).getClass();
        Composer $composer2 = (Composer) composer;
        int $changed2 = (Integer) changed;
        $this$Column.getClass();
        // When bits 1-2 (mask 6) are unset, the scope's state is not yet recorded. It becomes 4 if
        // the call on the scope returns true, otherwise 2.
        if (($changed2 & 6) == 0) {
            if ($composer2.M($this$Column)) {
                $changed2 |= 4;
            } else {
                $changed2 |= 2;
            }
        }
        // Mask 0x83 keeps bits 0, 1 and 7. The second argument is false only when they equal
        // exactly 130 (0x82): changed 0x82 gives false, while 0x84 gives 0x80, which is true.
        if ($composer2.r($changed2 & 1, ($changed2 & 0x83) != 130)) {
            boolean showIcon = this.showIcon;
            FoundDevice foundDevice = this.device;
            Modifier.Companion h = Modifier.Companion;
            if (showIcon) {
                $composer2.N(1425704974);
                Modifier iconModifier = Sizes.size(h, 24.0f);
                int sensorType = foundDevice.sensorType;
                int i2 = 2131232670;
                // Maps sensorType to a drawable id. Types 1, 5, 6 and 8 each pick their own image,
                // and types 2, 3, 4 and 7 keep the initial id: for example, 3 hits the break and
                // uses 2131232670. Any other value ends in throw null, a NullPointerException.
                switch (sensorType) {
                    case 1:
                        i2 = 2131232671;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                        break;
                    case 5:
                        i2 = 2131232669;
                        break;
                    case 6:
                        i2 = 2131232668;
                        break;
                    case 8:
                        i2 = 2131231302;
                        break;
                    default:
                        throw null;
                }
                // The painter is paired with a content description from a string resource and the
                // 24 dp size modifier.
                PainterImages.PainterImage(PainterResources_androidKt.painterResource(i2, $composer2, 0), StringResolver.stringResource($composer2, 2132019902), iconModifier, 0L, $composer2, 392, 8);
                $composer2.H();
            } else {
                $composer2.N(1425937846);
                $composer2.H();
            }
            // The measure policy is built from START arrangement and vertical centering, so the
            // two texts sit side by side on a shared center line.
            LayoutPolicy rememberBoxMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.START, Alignment.Companion.getCenterVertically(), $composer2, 6);
            long compoundKey = $composer2.n();
            // Folds the 64-bit compound key into an int by XOR of its high and low halves, the
            // same way Long.hashCode does.
            int cachedHashCode = (int) (compoundKey ^ compoundKey >>> 32);
            ColorHolder currentColorHolder = $composer2.p();
            Modifier adaptiveModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, h);
            NodeApplier.COMPANION.getClass();
            NodeFactory factory = NodeApplier.Companion.nodeComposer;
            // Without an applier no node can be emitted, so invalidApplier is called and the
            // branch ends in a throw.
            if ($composer2.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.C();
            if ($composer2.g()) {
                $composer2.F(factory);
            } else {
                $composer2.q();
            }
            // Each value is paired with one NodeApplier.Companion action: the policy, the color
            // holder, the int hash through setInt, a check step, then the materialized modifier.
            ComposerSetters.set($composer2, rememberBoxMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set($composer2, currentColorHolder, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt($composer2, cachedHashCode, NodeApplier.Companion.indexAction);
            ComposerSetters.check($composer2, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set($composer2, adaptiveModifier, NodeApplier.Companion.viewConfigurationAction);
            // Only the first padding value, 8 dp, is meant. Under Kotlin's default-argument mask,
            // 14 (binary 1110) marks the second to fourth padding values as defaulted.
            Modifier addressModifier = Paddings.padding(h, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // Locale.ROOT keeps upper-casing independent of the device language, so for example a
            // Turkish locale cannot turn i into a dotted capital.
            Locale locale = Locale.ROOT;
            String upperCase = foundDevice.address.toUpperCase(locale);
            upperCase.getClass();
            CompositionLocalKey typographyKey = LocalTypography.local;
            TextStyle2 labelStyle = ((TypeScale) $composer2.O(typographyKey)).labelLarge;
            // The address uses the theme's labelLarge style in textPrimary, while the device id
            // below uses bodySmall in textSecondary with the same padding and numeric options.
            TextViews.Text(upperCase, addressModifier, ColorScheme3.textPrimary, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, $composer2, 48, 24960, 110584);
            Modifier deviceIdModifier = Paddings.padding(h, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            String upperCase2 = foundDevice.deviceId.toUpperCase(locale);
            upperCase2.getClass();
            TextStyle2 textStyle24 = ((TypeScale) $composer2.O(typographyKey)).bodySmall;
            TextViews.Text(upperCase2, deviceIdModifier, ColorScheme3.textSecondary, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle24, $composer2, 48, 24960, 110584);
            $composer2.t();
            // The spacer takes weight 1 of the column scope's leftover space on top of an 8 dp
            // width modifier, so it pushes later siblings to the far edge.
            Spacers.Spacer($this$Column.weight(1.0f, Sizes.width(h, 8.0f), true), $composer2);
        } else {
            $composer2.G();
        }
        return Unit.INSTANCE;
    }
}
