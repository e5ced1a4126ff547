/*
 * Compose icon functions that draw a painter inside a Box, scaled to fit and centered. IconImage
 * turns an ImageVector into a remembered vector painter and forwards to PainterImage. PainterImage
 * resolves the defaults, remembers a tint color filter and a semantics block, and falls back to a
 * fixed default size when the painter has no usable size. Both functions follow the compiler's
 * restart-group protocol. Each parameter takes a group of bits in the changed mask that says
 * whether the value was the same, changed or uncertain, and that mask decides whether the body
 * runs or is skipped.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class PainterImages {
    /**
     * Size-only modifier built once from ShapeTokens.ICON_SIZE; PainterImage swaps it in when the
     * painter's own size cannot be used.
     */
    public static final Modifier DEFAULT_SIZE_MODIFIER;

    static {
        Modifier companion = Modifier.Companion;
        DEFAULT_SIZE_MODIFIER = PaddingModifier.size(companion, ShapeTokens.ICON_SIZE);
    }

    /**
     * Resolves the ImageVector to a painter and delegates to painterIcon. The modifier defaults to
     * Modifier.Companion and the tint defaults to the local content color.
     */
    public static final void IconImage(ImageVector appStore, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Each parameter has a bit group in dirty: painter bits 2–4, description 16–32, modifier
        // 128–256, tint 1024–2048. The higher value in a group means changed and the lower means
        // same.
        Composer restartComposer = composer.startRestartGroup(-126890956);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(appStore) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When the tint is defaulted the group is forced to 1024 (same), because the value
            // passed in is not the one that will be used.
            dirty |= ((defaults & 8) == 0 && restartComposer.changed(tint)) ? 2048 : 1024;
        }
        // The body runs unless every group says same. Example: if only the description changed,
        // dirty & 1171 is 1024+128+32+2 = 1186, which differs from 1170, so the body runs.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 of changed marks a recomposition whose defaults are still valid, so the stored
            // defaults are kept and not recomputed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears the tint group to 0, which means uncertain, so
                    // PainterImage compares the tint itself.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // The default tint is read from the LocalContentColor composition local.
                    tint = Color2.unbox(restartComposer.consume(ContentColorKt.getLocalContentColor()));
                    dirty &= -7169;
                }
            }
            restartComposer.endDefaults();
            Painter painter = VectorPainterKt.rememberVectorPainter(appStore, restartComposer, 0);
            // The caller's slots for description, modifier and tint are passed through unchanged.
            // The painter slot gets the fixed value 8 instead of the ImageVector's bits.
            PainterImage(painter, contentDescription, modifier2, tint, restartComposer, (dirty & 112) | 8 | (dirty & 896) | (dirty & 7168), 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed and defaults masks, not dirty, together
            // with the resolved modifier and tint, so a recomposition of this scope replays the
            // same call.
            scope.updateScope(new VectorIconRestarter(appStore, contentDescription, modifier2, tint, changed, defaults));
        }
    }

    /**
     * Same slot layout as IconImage, except the painter is compared by instance, not by equality.
     * The painter is drawn with the modifier first, then the size, paint and semantics modifiers.
     */
    public static final void PainterImage(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((defaults & 8) == 0 && restartComposer.changed(tint)) ? 2048 : 1024;
        }
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            Modifier base = Modifier.Companion;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = base;
                }
                if ((defaults & 8) != 0) {
                    tint = Color2.unbox(restartComposer.consume(ContentColorKt.getLocalContentColor()));
                    dirty &= -7169;
                }
            }
            restartComposer.endDefaults();
            // A tint group of 0 (uncertain) makes (0 ^ 3072) = 3072 > 2048, so the composer
            // compares the tint. A group of 2048 counts as changed directly. A group of 1024 or
            // 3072 means unchanged, so the remembered filter is reused.
            boolean tintChanged = ((dirty & 7168) ^ 3072) > 2048 && restartComposer.changed(tint) || (dirty & 3072) == 2048;
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tintChanged || remembered == empty) {
                // An unspecified tint gives a null filter, so the painter draws in its own colors.
                remembered = Color2.areEqual(tint, Color2.unspecified) ? null : Color2.tintFilter(tint);
                restartComposer.updateRememberedValue(remembered);
            }
            ColorFilter colorFilterSpec = (ColorFilter) remembered;
            Modifier semanticsModifier;
            if (contentDescription != null) {
                restartComposer.startReplaceGroup(-536990979);
                // The description group equals 32 only when the caller reported a change, so the
                // semantics block is rebuilt only then or on first composition.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object semanticsBlock = restartComposer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new ContentDescriptionSemantics(contentDescription);
                    restartComposer.updateRememberedValue(semanticsBlock);
                }
                semanticsModifier = SemanticsModifierKt.semantics(base, false, (Function1) semanticsBlock);
                restartComposer.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure balanced with the branch above
                // when a description appears or disappears.
                restartComposer.startReplaceGroup(-536832197);
                restartComposer.endReplaceGroup();
                semanticsModifier = base;
            }
            // Painters with an unspecified or infinite intrinsic size get the default icon size.
            long intrinsicSize = PainterSizes.intrinsicSize(painter);
            if (FloatSize.equalsPacked(intrinsicSize, 9205357640488583168L)) {
                base = DEFAULT_SIZE_MODIFIER;
            } else {
                long size = PainterSizes.intrinsicSize(painter);
                // The size is replaced only when both width and height are infinite. A painter
                // with one infinite side keeps its own size.
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
                    base = DEFAULT_SIZE_MODIFIER;
                }
            }
            // The caller's modifier comes first, so its constraints apply before the default size.
            // The semantics modifier is chained after paint.
            BoxKt.Box(PainterModifierKt.paint(modifier2.then(base), painter, true, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, colorFilterSpec).then(semanticsModifier), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PainterIconRestarter(painter, contentDescription, modifier2, tint, changed, defaults));
        }
    }
}
