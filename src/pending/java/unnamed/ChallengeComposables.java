/*
 * Builds an event detail screen from an EventUIState, writing each layout node by hand through the
 * Compose runtime. Every node follows one sequence: read the key hash and locals, materialize the
 * modifier, emit the node, then set measure policy, locals, key hash, attach and modifier in that
 * order. EventDetailScreen is the entry point. It draws a full-size gradient backdrop and,
 * optionally, a thumbnail with an overlay. Above these sits a padded column whose top row holds
 * EventHeader when state is present, or EmptyStatePlaceholder when it is null; activity content
 * follows only when no image is shown. EventHeader, EventButton and EventDetailScreen each fold
 * their changed and defaults arguments into a dirty bit set, and each function ends by storing a
 * restart object built from its arguments on the scope that b0() returns, when that scope is
 * non-null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.ContentType;
import com.jalrilia.challenge.EventUIState;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Holds only static composable functions and no fields, so all state comes in through the
 * arguments and the Composer.
 */
public final class ChallengeComposables {
    /**
     * Shown by EventDetailScreen instead of EventHeader when the state is null. It draws a row of
     * children 16 apart. The first child is an 88 by 88 box with a rounded background copied from
     * Color.lightShade, holding a 24 by 24 image. The second is a 100-high column containing a
     * chip (a rounded background copied from Color.darkShade, an icon and a label) above an
     * uppercase caption. It takes no data, so changed is its only input.
     */
    public static final void EmptyStatePlaceholder(Composer composer, int changed) {
        ComposerImpl composerStartRestartGroup = composer.j(-1180632198);
        LayoutApplier applier = composerStartRestartGroup.a_4;
        // With no parameters to compare, the whole changed value feeds this check;
        // EventDetailScreen always passes 0 here.
        if (composerStartRestartGroup.r(changed & 1, changed != 0)) {
            Arrangements.Spaced rowArrangement = new Arrangements.Spaced(16.0F, true, new SpacedAlignment());
            LayoutAlignment.Vertical rowAlignment = AlignmentDefaults.Companion.rowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composerStartRestartGroup, 54);
            long rowKeyHash = composerStartRestartGroup.T;
            // fold the 64-bit compound key hash into an int
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalValues rowLocals = composerStartRestartGroup.U();
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier rowModifier = ModifierMaterializer.materialize(modifier, composerStartRestartGroup);
            LayoutNodeSpec.Factory constructor = ComposeUiNode.Companion.constructor;
            // The applier is read once and checked again before each of the four nodes; because
            // throw null follows ComposeChecks.invalidApplier, execution stops with a
            // NullPointerException even if that call returns normally, so no node is emitted
            // without an applier.
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            // emit the layout node, reusing the existing one when not inserting
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            ComposeUiNode.Companion.MeasurePolicyUpdate setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            // The update objects captured here are reused for every later node; from the second
            // node on, NodeUpdates.setKeyHashAndAttach performs the key hash and attach steps
            // together, keeping the same order.
            Updater.set(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsUpdate setLocals = ComposeUiNode.Companion.setLocals;
            Updater.set(composerStartRestartGroup, rowLocals, setLocals);
            Integer rowHashValue = rowHash;
            ComposeUiNode.Companion.KeyHashUpdate setKeyHash = ComposeUiNode.Companion.setKeyHash;
            Updater.setCompositeKeyHash(composerStartRestartGroup, rowHashValue, setKeyHash);
            ComposeUiNode.Companion.AttachUpdate attach = ComposeUiNode.Companion.attach;
            Updater.applyAttach(composerStartRestartGroup, attach);
            ComposeUiNode.Companion.ModifierUpdate setModifier = ComposeUiNode.Companion.setModifier;
            Updater.set(composerStartRestartGroup, rowModifier, setModifier);
            // Width and height, both 88, wrap the background modifier, so the rounded background
            // and the box share one fixed size.
            Modifier iconBoxModifier = SizeModifiers.height(SizeModifiers.width(BackgroundModifier.background(modifier, Color.copy(Color.lightShade, 14, 0.5F), Shapes.roundedCorner(8.0F)), 88.0F), 88.0F);
            LayoutPolicy iconBoxPolicy = BoxLayout.measurePolicy(AlignmentDefaults.Companion.iconAlignment, false);
            long iconBoxKeyHash = composerStartRestartGroup.T;
            int iconBoxHash = (int) (iconBoxKeyHash ^ iconBoxKeyHash >>> 32);
            LocalValues iconBoxLocals = composerStartRestartGroup.U();
            Modifier iconBoxMaterialized = ModifierMaterializer.materialize(iconBoxModifier, composerStartRestartGroup);
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            Updater.set(composerStartRestartGroup, iconBoxPolicy, setMeasurePolicy);
            Updater.set(composerStartRestartGroup, iconBoxLocals, setLocals);
            NodeUpdates.setKeyHashAndAttach(iconBoxHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, attach);
            Updater.set(composerStartRestartGroup, iconBoxMaterialized, setModifier);
            // The same string resource id serves as the image description here, in EventHeader and
            // in EventDetailScreen.
            String logoDescription = StringResolver.stringResource(composerStartRestartGroup, 2132018522);
            Modifier iconModifier = SizeModifiers.height(SizeModifiers.width(modifier, 24.0F), 24.0F);
            ImageComposables.image(2131232069, logoDescription, iconModifier, null, ContentScale.Companion.fit, null, composerStartRestartGroup, 1573248, 1976);
            // Pairs with the icon box opened above, so the column that follows is the box's
            // sibling inside the outer row rather than its child.
            composerStartRestartGroup.Z(true);
            // The column gets a fixed height of 100 and stacks its children from the top with the
            // shared column alignment.
            Modifier columnModifier = SizeModifiers.height(modifier, 100.0F);
            LayoutAlignment.Horizontal columnAlignment = AlignmentDefaults.Companion.columnAlignment;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, columnAlignment, composerStartRestartGroup, 6);
            long columnKeyHash = composerStartRestartGroup.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalValues columnLocals = composerStartRestartGroup.U();
            Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composerStartRestartGroup);
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            Updater.set(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            Updater.set(composerStartRestartGroup, columnLocals, setLocals);
            NodeUpdates.setKeyHashAndAttach(columnHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, attach);
            Updater.set(composerStartRestartGroup, columnMaterialized, setModifier);
            // The chip is a row with children 8 apart, reusing the outer row's vertical alignment,
            // with padding values 8 and 4 applied around its rounded background.
            Arrangements.Spaced chipArrangement = new Arrangements.Spaced(8.0F, true, new SpacedAlignment());
            Modifier chipModifier = PaddingModifier.symmetric(BackgroundModifier.background(modifier, Color.copy(Color.darkShade, 14, 0.5F), Shapes.roundedCorner(8.0F)), 8.0F, 4.0F);
            RowPolicy chipPolicy = RowLayout.measurePolicy(chipArrangement, rowAlignment, composerStartRestartGroup, 54);
            long chipKeyHash = composerStartRestartGroup.T;
            int chipHash = (int) (chipKeyHash ^ chipKeyHash >>> 32);
            LocalValues chipLocals = composerStartRestartGroup.U();
            Modifier chipMaterialized = ModifierMaterializer.materialize(chipModifier, composerStartRestartGroup);
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            Updater.set(composerStartRestartGroup, chipPolicy, setMeasurePolicy);
            Updater.set(composerStartRestartGroup, chipLocals, setLocals);
            NodeUpdates.setKeyHashAndAttach(chipHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, attach);
            Updater.set(composerStartRestartGroup, chipMaterialized, setModifier);
            VectorImage chipIcon = VectorResources.vectorResource(2131232141, 6, composerStartRestartGroup);
            // One colour, Color.contentOnDark, is shared by the chip icon, the chip label and the
            // caption.
            long contentColor = Color.contentOnDark;
            IconComposableFactory.icon(chipIcon, null, null, contentColor, composerStartRestartGroup, 3120, 4);
            String chipLabel = StringResolver.stringResource(composerStartRestartGroup, 2132017475);
            TypographyLocal typographyLocal = TypographyLocals.localTypography;
            // The label style is taken from the Typography object obtained for typographyLocal, so
            // it follows whatever typography is provided to this composition.
            TextComposable.Text(chipLabel, null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    ((Typography) composerStartRestartGroup.O(typographyLocal)).labelStyle, composerStartRestartGroup, 384, 24576, 114682);
            composerStartRestartGroup.Z(true);
            // Only the fourth padding value is non-zero (4); the other three are 0.
            Modifier captionModifier = PaddingModifier.only(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            // Locale.ROOT keeps the upper-casing independent of the device locale; under a Turkish
            // locale, for instance, the letter i would otherwise become a dotted capital.
            String caption = StringResolver.stringResource(composerStartRestartGroup, 2132017554).toUpperCase(Locale.ROOT);
            TextComposable.Text(caption, captionModifier, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    ((Typography) composerStartRestartGroup.O(typographyLocal)).badgeStyle, composerStartRestartGroup, 432, 24960, 110584);
            // These two calls end the column and then the outer row, mirroring the nesting opened
            // above; each C() for a node needs its matching Z(true), or later siblings land in the
            // wrong parent.
            composerStartRestartGroup.Z(true);
            composerStartRestartGroup.Z(true);
        } else {
            composerStartRestartGroup.G();
        }
        // This runs whether or not the body ran. The restart object stored in the scope's d field
        // carries everything needed to repeat this call, and the null check covers the case where
        // no scope is returned.
        RecomposeScopeImpl endRestartGroup = composerStartRestartGroup.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EmptyStatePlaceholderRestart();
        }
    }

    /**
     * Shows an 88 by 88 logo loaded from state.logoUrl beside a column holding a full-width flow
     * row and the uppercase title. The flow row's items come from EventHeaderFlowContent. The
     * content type's icon serves as both the placeholder and the error image. state is
     * dereferenced before any composer call, so it must be non-null; EventDetailScreen calls this
     * only in that case.
     */
    public static final void EventHeader(EventUIState state, Composer composer, int changed) {
        ContentType contentType = state.contentType;
        ComposerImpl composerStartRestartGroup = composer.j(901060060);
        int dirty;
        // When the caller left the state slot unresolved (bits 2 and 4 clear), bit 8 picks which
        // of two composer checks compares state, and the result sets 4 or 2. For example, changed
        // 0 yields dirty 4 or 2, while EventDetailScreen's value 12 is taken as is.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.M(state) : composerStartRestartGroup.z(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A dirty of 2 (state slot 2, bit 1 clear) makes the second argument false; 4 or 12 make
        // it true.
        if (composerStartRestartGroup.r(dirty & 1, (dirty & 3) != 2)) {
            // The Context is fetched here only to hand to the flow row's content together with the
            // state.
            Context context = (Context) composerStartRestartGroup.O(AndroidLocals.localContext);
            String logoUrl = state.logoUrl;
            // Placeholder and error load the same icon id, so a slow logo and a failed logo look
            // the same.
            Painter placeholder = PainterResources.painterResource(contentType.iconResId, 0, composerStartRestartGroup);
            Painter error = PainterResources.painterResource(contentType.iconResId, 0, composerStartRestartGroup);
            String logoDescription = StringResolver.stringResource(composerStartRestartGroup, 2132018522);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            ImageComposables.asyncImage(logoUrl, logoDescription, SizeModifiers.height(SizeModifiers.width(modifier, 88.0F), 88.0F), placeholder, error, null, null, null, composerStartRestartGroup, 37248, 0, 32736);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentDefaults.Companion.columnAlignment, composerStartRestartGroup, 6);
            long columnKeyHash = composerStartRestartGroup.T;
            // fold the 64-bit compound key hash into an int
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalValues columnLocals = composerStartRestartGroup.U();
            Modifier columnModifier = ModifierMaterializer.materialize(modifier, composerStartRestartGroup);
            LayoutNodeSpec.Factory constructor = ComposeUiNode.Companion.constructor;
            if (composerStartRestartGroup.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            Updater.set(composerStartRestartGroup, columnPolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(composerStartRestartGroup, columnLocals, ComposeUiNode.Companion.setLocals);
            Updater.setCompositeKeyHash(composerStartRestartGroup, columnHash, ComposeUiNode.Companion.setKeyHash);
            Updater.applyAttach(composerStartRestartGroup, ComposeUiNode.Companion.attach);
            Updater.set(composerStartRestartGroup, columnModifier, ComposeUiNode.Companion.setModifier);
            // Both arrangements put 8 between flow items, along a line and between lines, and the
            // row fills the column's full width.
            FlowLayouts.flowRow(SizeModifiers.fillMaxWidth(modifier, 1.0F), new Arrangements.Spaced(8.0F, true, new SpacedAlignment()), new Arrangements.Spaced(8.0F, true, new SpacedAlignment()), null, 0, 0,
                    ComposableLambda.composableLambda(1965295713, new EventHeaderFlowContent(state, context), composerStartRestartGroup), composerStartRestartGroup, 1573302, 56);
            Modifier titleModifier = PaddingModifier.only(modifier, 0.0F, 8.0F, 0.0F, 4.0F, 5);
            // The title is upper-cased with Locale.ROOT for the same locale independence as the
            // caption; a null title would throw at this call.
            String title = state.title.toUpperCase(Locale.ROOT);
            TextComposable.Text(title, titleModifier, Color.contentOnDark, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    ((Typography) composerStartRestartGroup.O(LocalTypography.local)).titleMedium, composerStartRestartGroup, 384, 24960, 110584);
            composerStartRestartGroup.Z(true);
        } else {
            composerStartRestartGroup.G();
        }
        RecomposeScopeImpl endRestartGroup = composerStartRestartGroup.b0();
        if (endRestartGroup != null) {
            // The original changed value, not dirty, is stored, so a restarted call repeats the
            // same bit decisions.
            endRestartGroup.d = new EventHeaderRestart(state, changed);
        }
    }

    /**
     * Sizes a button from the palette's spacing tokens: the width comes from horizontalPadding and
     * the height from verticalPadding. The button is made clickable with a remembered
     * EventButtonClick that carries onClick and state, and its content comes from
     * EventButtonContent. Bit 2 of defaults means the palette argument is replaced by
     * Palette.DEFAULT.
     */
    public static final void EventButton(EventUIState state, Palette palette, Function1<? super EventUIState, Unit> onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerStartRestartGroup = composer.j(828661745);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.M(state) : composerStartRestartGroup.z(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The palette slot uses bits 16 and 32. A defaulted palette forces 0x30; otherwise its
        // ordinal, or -1 for null, is compared and sets 32 or 16.
        int paletteDefault = defaults & 2;
        if (paletteDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.e(palette == null ? -1 : palette.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The onClick slot uses bits 128 and 256, set from the reference check on the
            // callback.
            dirty |= composerStartRestartGroup.z(onClick) ? 256 : 128;
        }
        int unchanged = 0;
        Palette currentPalette;
        // 0x93 keeps bit 1 plus the low bit of each slot, so the result is 146 only when the
        // pattern is exactly 2|16|128; a state slot of 4 instead gives 148, which masks to 144 and
        // makes the second argument true.
        if (composerStartRestartGroup.r(dirty & 1, (dirty & 0x93) != 146)) {
            if (paletteDefault != 0) {
                currentPalette = Palette.DEFAULT;
            } else {
                currentPalette = palette;
            }
            // The palette holds spacing token keys rather than sizes; getSpacing resolves each one
            // through the composer.
            float spacing = SpacingTokens.getSpacing(composerStartRestartGroup, currentPalette.horizontalPadding);
            Modifier modifierHeight = SizeModifiers.height(SizeModifiers.width(Modifier.Companion.INSTANCE, spacing), SpacingTokens.getSpacing(composerStartRestartGroup, currentPalette.verticalPadding));
            // the click action is recreated when either the callback or the state changed
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerStartRestartGroup.z(state) ? 1 : unchanged);
            Object objRememberedValue = composerStartRestartGroup.y();
            // A new click action is built only when invalid is set or the slot still holds
            // Composer.a_2.a; otherwise clickable receives the stored Function0 again.
            if (invalid != 0 || objRememberedValue == Composer.a_2.a) {
                objRememberedValue = new EventButtonClick(onClick, state);
                composerStartRestartGroup.s(objRememberedValue);
            }
            // The clickable area equals the resolved width by height, and the content lambda
            // receives currentPalette, so a defaulted palette reaches the content as well.
            ButtonComposableFactory.button(ClickableModifiers.clickable(modifierHeight, false, null, null, (Function0) objRememberedValue, 15), null, 0L, false,
                    ComposableLambda.composableLambda(499110995, new EventButtonContent(state, currentPalette), composerStartRestartGroup), composerStartRestartGroup, 24576, 14);
        } else {
            composerStartRestartGroup.G();
            // On the skip path the raw palette argument goes to the restart object; the unchanged
            // defaults bits make the restarted call substitute Palette.DEFAULT again.
            currentPalette = palette;
        }
        RecomposeScopeImpl endRestartGroup = composerStartRestartGroup.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EventButtonRestart(state, currentPalette, onClick, changed, defaults);
        }
    }

    /**
     * Lays out the full event page inside a full-size box. Inside the box are a gradient backdrop,
     * an optional cropped thumbnail with a 250-high overlay, and a content column. That column
     * holds the header row and, only when showImage is false and state is non-null, the activity
     * content fed by postsReader. state may be null, which switches the header row to
     * EmptyStatePlaceholder. Bit 4 of defaults makes showImage default to false.
     */
    public static final void EventDetailScreen(PostsReader postsReader, EventUIState state, boolean showImage, Composer composer, int changed, int defaults) {
        Float one = 1.0F;
        Float zero = 0.0F;
        ComposerImpl composerStartRestartGroup = composer.j(-140966195);
        LayoutApplier applier = composerStartRestartGroup.a_4;
        int dirty;
        // postsReader is never compared; an unresolved slot is simply marked 2. state uses bits 16
        // and 32, with 0x40 choosing the check, and showImage uses 128 and 256, forced to 0x180
        // when it is defaulted.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerStartRestartGroup.M(state) : composerStartRestartGroup.z(state)) ? 32 : 16;
        }
        int showImageDefault = defaults & 4;
        if (showImageDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.b(showImage) ? 256 : 128;
        }
        PostsReader postsReader2;
        if (composerStartRestartGroup.r(dirty & 1, (dirty & 0x93) != 146)) {
            composerStartRestartGroup.B0();
            int dirtyDefaults;
            // Bit 1 of changed together with h0() returning false keeps the passed postsReader. In
            // every other case a new PostsReader replaces it, and a defaulted showImage becomes
            // false. Both paths clear the postsReader bits 0xe from dirty.
            if ((changed & 1) != 0 && !composerStartRestartGroup.h0()) {
                composerStartRestartGroup.G();
                postsReader2 = postsReader;
                dirtyDefaults = dirty & ~0xe;
            } else {
                postsReader2 = new PostsReader();
                dirtyDefaults = dirty & ~0xe;
                if (showImageDefault != 0) {
                    showImage = false;
                }
            }
            composerStartRestartGroup.a0();
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier boxModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentDefaults.Companion.backdropAlignment, false);
            long boxKeyHash = composerStartRestartGroup.T;
            // fold the 64-bit compound key hash into an int
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            LocalValues boxLocals = composerStartRestartGroup.U();
            Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, composerStartRestartGroup);
            LayoutNodeSpec.Factory constructor = ComposeUiNode.Companion.constructor;
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            ComposeUiNode.Companion.MeasurePolicyUpdate setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            Updater.set(composerStartRestartGroup, boxPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsUpdate setLocals = ComposeUiNode.Companion.setLocals;
            Updater.set(composerStartRestartGroup, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            ComposeUiNode.Companion.KeyHashUpdate setKeyHash = ComposeUiNode.Companion.setKeyHash;
            Updater.setCompositeKeyHash(composerStartRestartGroup, boxHashValue, setKeyHash);
            ComposeUiNode.Companion.AttachUpdate attach = ComposeUiNode.Companion.attach;
            Updater.applyAttach(composerStartRestartGroup, attach);
            ComposeUiNode.Companion.ModifierUpdate setModifier = ComposeUiNode.Companion.setModifier;
            Updater.set(composerStartRestartGroup, boxMaterialized, setModifier);
            // The backdrop gradient runs from fadeStart at 0, through fadeStart again at 0.2, to
            // darkShade at 1, so the top fifth is flat and the rest darkens. It is drawn as the
            // background of a full-size divider.
            Modifier backdropModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            long fadeColor = Color.fadeStart;
            Color fadeStartColor = new Color(fadeColor);
            Pair fadeStartStop = new Pair<>(zero, fadeStartColor);
            Float fadeEndFraction = 0.2F;
            Color fadeEndColor = new Color(fadeColor);
            Pair fadeEndStop = new Pair<>(fadeEndFraction, fadeEndColor);
            long darkColor = Color.darkShade;
            Color darkStopColor = new Color(darkColor);
            DividerComposable.divider(BackgroundModifier.brushBackground(backdropModifier, GradientBrush.Companion.verticalGradient(new Pair[]{fadeStartStop, fadeEndStop, new Pair<>(one, darkStopColor)})), composerStartRestartGroup);
            // With showImage true, the thumbnail and its overlay are drawn here, and the activity
            // content further down is left out.
            if (showImage) {
                composerStartRestartGroup.N(-8285558);
                // With a null state or content type, thumbnail and both painters become null, and
                // the image is requested with no placeholder or error painter.
                String thumbnail = state != null ? state.thumbnail : null;
                ContentType contentType;
                Number iconResId;
                if (state != null && (contentType = state.contentType) != null) {
                    iconResId = contentType.iconResId;
                } else {
                    iconResId = null;
                }
                Painter placeholder;
                if (iconResId == null) {
                    composerStartRestartGroup.N(-8170022);
                    composerStartRestartGroup.Z(false);
                    placeholder = null;
                } else {
                    composerStartRestartGroup.N(-8170021);
                    placeholder = PainterResources.painterResource(iconResId.intValue(), 0, composerStartRestartGroup);
                    composerStartRestartGroup.Z(false);
                }
                ContentType errorContentType;
                Number errorIconResId;
                // The content type is read a second time for the error painter, so both painters
                // resolve the same icon id.
                if (state != null && (errorContentType = state.contentType) != null) {
                    errorIconResId = errorContentType.iconResId;
                } else {
                    errorIconResId = null;
                }
                Painter error;
                if (errorIconResId == null) {
                    composerStartRestartGroup.N(-8072806);
                    composerStartRestartGroup.Z(false);
                    error = null;
                } else {
                    composerStartRestartGroup.N(-8072805);
                    error = PainterResources.painterResource(errorIconResId.intValue(), 0, composerStartRestartGroup);
                    composerStartRestartGroup.Z(false);
                }
                ImageComposables.asyncImage(thumbnail, StringResolver.stringResource(composerStartRestartGroup, 2132018522), SizeModifiers.fillMaxSize(modifier, 1.0F), placeholder, error, null, null, ContentScale.Companion.crop, composerStartRestartGroup, 37248, 6, 31712);
                // The overlay band is full width and 250 high, with stops of fadeStart at 0 and
                // 0.5 and darkShade at 1, so only its lower half darkens.
                Modifier overlayModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 250.0F);
                Color overlayStartColor = new Color(fadeColor);
                Pair overlayStartStop = new Pair<>(zero, overlayStartColor);
                Float overlayMiddleFraction = 0.5F;
                Color overlayMiddleColor = new Color(fadeColor);
                Pair overlayMiddleStop = new Pair<>(overlayMiddleFraction, overlayMiddleColor);
                Color overlayEndColor = new Color(darkColor);
                Pair[] overlayStops = {overlayStartStop, overlayMiddleStop, new Pair<>(one, overlayEndColor)};
                GradientOverlay.INSTANCE.draw(overlayModifier, overlayStops, composerStartRestartGroup, 390, 0);
                composerStartRestartGroup.Z(false);
            } else {
                composerStartRestartGroup.N(-7469669);
                composerStartRestartGroup.Z(false);
            }
            // The content column uses padding values 16 and 32 and puts 12 between its children;
            // the header row inside it spaces its own children 16 apart.
            Modifier contentModifier = PaddingModifier.symmetric(modifier, 16.0F, 32.0F);
            SpacedAlignment columnSpacingAlignment = new SpacedAlignment();
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new Arrangements.Spaced(12.0F, true, columnSpacingAlignment), AlignmentDefaults.Companion.columnAlignment, composerStartRestartGroup, 54);
            long columnKeyHash = composerStartRestartGroup.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalValues columnLocals = composerStartRestartGroup.U();
            Modifier columnMaterialized = ModifierMaterializer.materialize(contentModifier, composerStartRestartGroup);
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            Updater.set(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            Updater.set(composerStartRestartGroup, columnLocals, setLocals);
            NodeUpdates.setKeyHashAndAttach(columnHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, attach);
            Updater.set(composerStartRestartGroup, columnMaterialized, setModifier);
            SpacedAlignment rowSpacingAlignment = new SpacedAlignment();
            RowPolicy rowPolicy = RowLayout.measurePolicy(new Arrangements.Spaced(16.0F, true, rowSpacingAlignment), AlignmentDefaults.Companion.rowAlignment, composerStartRestartGroup, 54);
            long rowKeyHash = composerStartRestartGroup.T;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalValues rowLocals = composerStartRestartGroup.U();
            Modifier rowMaterialized = ModifierMaterializer.materialize(modifier, composerStartRestartGroup);
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(constructor);
            } else {
                composerStartRestartGroup.q();
            }
            Updater.set(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            Updater.set(composerStartRestartGroup, rowLocals, setLocals);
            NodeUpdates.setKeyHashAndAttach(rowHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, attach);
            Updater.set(composerStartRestartGroup, rowMaterialized, setModifier);
            // A null state gets EmptyStatePlaceholder with changed 0. Otherwise the state slot is
            // shifted down for EventHeader: a slot of 32 becomes 4 through >> 3 and & 0xe, and | 8
            // adds the bit that picks its second state check, giving 12.
            if (state != null) {
                composerStartRestartGroup.N(1137620982);
                EventHeader(state, composerStartRestartGroup, dirtyDefaults >> 3 & 0xe | 8);
                composerStartRestartGroup.Z(false);
            } else {
                composerStartRestartGroup.N(1137689306);
                EmptyStatePlaceholder(composerStartRestartGroup, 0);
                composerStartRestartGroup.Z(false);
            }
            composerStartRestartGroup.Z(true);
            // The activity content's flags move the state slot up to bits 128 to 512. A slot of 32
            // shifted left by 3 and masked with 0x380 gives 256, and OR with 0x200 yields 0x300.
            if (!showImage && state != null) {
                composerStartRestartGroup.N(1385058055);
                ActivityStateContent.show(null, postsReader2, state, 0L, false, false, null, composerStartRestartGroup, 0x200 | dirtyDefaults << 3 & 0x380, 121);
                composerStartRestartGroup.Z(false);
            } else {
                composerStartRestartGroup.N(1385159921);
                composerStartRestartGroup.Z(false);
            }
            composerStartRestartGroup.Z(true);
            composerStartRestartGroup.Z(true);
        } else {
            composerStartRestartGroup.G();
            // On the skip path the caller's postsReader goes to the restart object. On the body
            // path that object gets postsReader2, which may be the fresh PostsReader, along with
            // showImage after its default was applied.
            postsReader2 = postsReader;
        }
        RecomposeScopeImpl endRestartGroup = composerStartRestartGroup.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EventDetailScreenRestart(postsReader2, state, showImage, changed, defaults);
        }
    }
}
