package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer$a_2$a;

import com.mapbox.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes a map-view control. It keeps an alpha state and a loading state across recompositions,
 * starts an effect that is given both states, and renders a toggle whose modifier is padded,
 * centred, faded by alpha and handles gestures. When the composer can skip, the caller's arguments
 * are kept; otherwise default values replace them. The resulting values are captured in a restart
 * lambda.
 */
public final class MapViewComposable {
    public final MapView mapView;

    public MapViewComposable(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * The int is the caller's change bitmask. The restart lambda receives it unchanged, while i2
     * extends it within this call.
     */
    public final void renderContent(UiModifier modifier, ButtonColors3 buttonColors3, Alignment2 horizontal, boolean showText,
            boolean dynamicText, Function2 textComposable, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1104667576);
        Boolean enabled = true;
        // Fixed bits are ORed in for the parameters this function fills with defaults.
        int i2 = i | 0x36db6;
        // Adds this object's change bit only when the caller left those bits clear.
        if ((i & 0x380000) == 0) {
            i2 |= composer2.changed(this) ? 1048576 : 524288;
        }
        UiModifier modifier2;
        ButtonColors3 colors;
        Alignment2 vertical;
        Function2 text;
        // Skips only when the masked flags match the no-change pattern and the composer reports
        // skipping; the passed-in arguments are then kept for the restart.
        if ((0x2db6db & i2) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            text = textComposable;
            vertical = horizontal;
            colors = buttonColors3;
            modifier2 = modifier;
        } else {
            // Four units of padding on every side, later used for the modifier and passed on as
            // colors.
            InsetPadding paddingValues = new InsetPadding(4.0F, 4.0F, 4.0F, 4.0F);
            ComposableLambda content = MapViewDefaults.content;
            composer2.startReplaceableGroup(-492369756);
            Object y = composer2.rememberedValue();
            a$a_2$a empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // First composition finds the empty marker, so the state is created once and stored;
            // later passes reuse the stored object. Alpha starts at 0.
            if (y == empty) {
                y = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(y);
            }
            composer2.endReplaceGroup();
            MutableState alpha = (MutableState) y;
            composer2.startReplaceableGroup(-492369756);
            Object y2 = composer2.rememberedValue();
            // The loading state is created the same way, starting false.
            if (y2 == empty) {
                y2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(y2);
            }
            composer2.endReplaceGroup();
            MutableState loading = (MutableState) y2;
            Unit effectKey = Unit.INSTANCE;
            // If any of these four keys changed, a new effect object replaces the stored one.
            Object[] keys = {alpha, this, loading, enabled};
            composer2.startReplaceableGroup(-568225417);
            boolean z = false;
            for (int i3 = 0; i3 < 4; i3++) {
                z |= composer2.changed(keys[i3]);
            }
            Object y3 = composer2.rememberedValue();
            if (z || y3 == empty) {
                y3 = new MapViewLoadEffect(this, alpha, loading, null);
                composer2.updateRememberedValue(y3);
            }
            composer2.endReplaceGroup();
            // The effect key is the constant Unit.
            EffectLauncher.launch(composer2, effectKey, (Function2) y3);
            boolean booleanValue = (Boolean) loading.getValue();
            // Two state holders built from delayed specs of 500, the second with a further 500;
            // both are passed to the toggle.
            StateHolder4 f = ComposeStateFactory.createStateHolder(Factories.createDelayed(500, 0, null, 6), 2);
            ObservableHolder g = ComposeStateFactory.createObservableHolder(Factories.createDelayed(500, 500, null, 4), 2);
            composer2.startReplaceableGroup(1868333135);
            UiModifier.Companion modifierCompanion = UiModifier.Companion.INSTANCE;
            // The padding is applied to an empty modifier before it is aligned to the centre.
            UiModifier h = ModifiersKt.paddingModifier(modifierCompanion, paddingValues).then(modifierCompanion);
            BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
            AlignmentBias center = Alignment2.AlignmentCompanion.CENTER;
            // Reads alpha during composition, so a change to it recomposes this function.
            UiModifier c = AlphaModifiers.alpha(boxScope.align(h, center), ((Number) alpha.getValue()).floatValue());
            Unit unit = Unit.INSTANCE;
            composer2.startReplaceableGroup(511388516);
            boolean changedThis = composer2.changed(this);
            boolean z2 = composer2.changed(enabled) | changedThis;
            Object y4 = composer2.rememberedValue();
            // The gesture handler is rebuilt only when this object or the enabled flag changed, or
            // on the first pass.
            if (z2 || y4 == empty) {
                y4 = new MapViewGestureHandler(this, null);
                composer2.updateRememberedValue(y4);
            }
            composer2.endReplaceGroup();
            Function2 handler = (Function2) y4;
            PointerInputFactory pointerInputs = PointerInputs.Companion;
            // Unit is the key for the gesture element, so the handler's stored lambda decides what
            // it does.
            UiModifier a = c.then(new GestureInputElement(unit, null, null, new PointerInputs.Handler(handler), 6));
            composer2.endReplaceGroup();
            // The toggle is shown according to loading and gets the modified layout, both state
            // holders and the content lambda that receives i2.
            ToggleComposable3.render(booleanValue, a, f, g, null, ComposableLambdaKt.composableLambda(new MapViewContent(i2), composer2, true, -1301860064), composer2, 200064, 16);
            // These defaults replace the caller's arguments, so every later restart re-runs with
            // them.
            vertical = center;
            colors = paddingValues;
            text = content;
            modifier2 = modifierCompanion;
            showText = true;
            dynamicText = true;
        }
        // A null scope means nothing can restart this group, so no restart lambda is set.
        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda calls this function again with the chosen values and the original
        // flags i.
        scope.updateScope(new MapViewRestart(this, modifier2, colors, vertical, showText, dynamicText, text, i));
    }
}
