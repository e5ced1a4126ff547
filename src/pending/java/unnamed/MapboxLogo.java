/*
 * Draws the Mapbox logo as a restartable composable. Unless Compose lets the call skip, it paints
 * the logo drawable with 4-unit padding on every side, aligned bottom-start within a box scope.
 * The values used, either the incoming arguments when skipping or the padding, Modifier.Companion
 * and bottom-start alignment built here, are stored in a ComposableRenderLambda on the restart
 * scope so recomposition calls Content again with them.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class MapboxLogo {

    public MapboxLogo() {
    }

    public final void Content(Modifier modifier, ButtonColors3 contentPadding, Alignment horizontalAlignment, Composer $composer, int $changed) {
        Composer startRestartGroup$iv$iv = $composer.startRestartGroup(-1677921706);
        int i = $changed | 0b110110110;
        Modifier modifier2;
        ButtonColors3 padding2;
        Alignment alignment2;
        int i2 = (($changed & 0b0001110000000000) == 0 ? i | (startRestartGroup$iv$iv.changed(this) ? 2048 : 1024) : i) & 0x16db;
        // Skipping happens only when the masked flags equal 1170 and the composer reports it is
        // skipping, and in that case the incoming arguments pass through unchanged.
        if (i2 == 1170 && startRestartGroup$iv$iv.getSkipping()) {
            startRestartGroup$iv$iv.skipToGroupEnd();
            modifier2 = modifier;
            padding2 = contentPadding;
            alignment2 = horizontalAlignment;
        } else {
            PaddingValuesImpl padding = new PaddingValuesImpl(4f, 4f, 4f, 4f);
            modifier2 = Modifier.Companion;
            Modifier modifier3 = ModifiersKt.paddingModifier(modifier2, padding);
            Modifier modifier4 = modifier3.then(modifier2);

            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            BiasAlignment bottomStart = Alignment.Companion.getBottomStart();
            Modifier aligned = boxScope.align(modifier4, bottomStart);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_mapbox_logo_icon, startRestartGroup$iv$iv, 0), "Mapbox Logo", aligned, null, null, 0f, null, startRestartGroup$iv$iv, 56, 120);
            alignment2 = bottomStart;
            padding2 = padding;
        }
        ScopeUpdateScope endRestartGroup$iv$iv = startRestartGroup$iv$iv.endRestartGroup();
        // endRestartGroup returns null when this group has nothing that can restart it, so no
        // restart lambda is stored.
        if (endRestartGroup$iv$iv == null) {
            return;
        }
        endRestartGroup$iv$iv.d = new ComposableRenderLambda(this, modifier2, padding2, alignment2, $changed);
    }

    /**
     * This constructor ignores its int argument and produces the same empty instance as the
     * no-argument one.
     */
    public MapboxLogo(int i) {
    }
}
