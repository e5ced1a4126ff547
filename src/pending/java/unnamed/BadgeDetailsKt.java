package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.badge.BadgeObject;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class BadgeDetailsKt {
    /**
     * Badge details screen. A non-null namePassport selects resource texts; a null one falls back
     * to the badge's own title, description and info.
     */
    public static final void showBadgeDetails(BadgeObject badge, BadgeNavigator navigator, Composer composer, int changed) {
        Integer nameRes = badge.namePassport;
        navigator.getClass();
        ComposerImpl composer2 = composer.j(-1160653402);
        ComposerHandle applier = composer2.a_4;
        // Bit values: 4 or 2 for badge and 32 or 16 for navigator, chosen by the two composer
        // checks and ORed onto the caller's changed.
        int dirty = changed | (composer2.z(badge) ? 4 : 2) | (composer2.M(navigator) ? 32 : 16);
        // Masks bits 0, 1 and 4 (0x13). With dirty 18 (both checks false, bit 0 clear) the second
        // argument is false.
        if (composer2.r(dirty & 1, (dirty & 0x13) != 18)) {
            AppLogger.Logger logger = AppLogger.LOGGER;
            logger.tag("BadgeDetailsScreen");
            logger.debug("The badge is " + badge);
            long background = AppTheme.colors(composer2).background;
            Shape topShape = DpConverter.roundedCornerShape(16.0F, 16.0F, 0.0F, 0.0F);
            Modifier.Companion base = Modifier.Companion;
            Modifier screenModifier = ColorUtils2.insetsPadding(SizeModifiers.fillWidth(Backgrounds.background(base, background, topShape), 1.0F));
            ArrangementSpec.Vertical top = ArrangementSpec.TOP;
            AlignmentBias.Horizontal start = Alignment2.Defaults.start;
            ColumnPolicy screenPolicy = BoxAlignmentCache.rememberAlignment(top, start, composer2, 0);
            long screenHash = composer2.T;
            // Folds the 64-bit hash into an int by XORing its halves; 0x0000000100000002 gives 3.
            int screenKey = (int) (screenHash ^ screenHash >>> 32);
            CompositionLocalMap screenLocals = composer2.U();
            Modifier screenMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, screenModifier);
            NodeApplier.COMPANION.getClass();
            UiNode.Factory nodeFactory = NodeApplier.Companion.nodeComposer;
            // If invalidApplier returns, throw null raises NullPointerException, so no node is
            // ever emitted with a null applier.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            // Each node below repeats these setters in the same order: policy, locals, key hash,
            // apply check, modifier.
            NodeApplier.Companion.SetPolicy setPolicy = NodeApplier.Companion.setPolicy;
            ComposerSetters.set(composer2, screenPolicy, setPolicy);
            NodeApplier.Companion.SetLocals setLocals = NodeApplier.Companion.setLocals;
            ComposerSetters.set(composer2, screenLocals, setLocals);
            Integer screenKeyBoxed = screenKey;
            NodeApplier.Companion.SetKeyHash setKeyHash = NodeApplier.Companion.setKeyHash;
            ComposerSetters.setKeyHash(composer2, screenKeyBoxed, setKeyHash);
            NodeApplier.Companion.ApplyCheck applyCheck = NodeApplier.Companion.applyCheck;
            ComposerSetters.applyCheck(composer2, applyCheck);
            NodeApplier.Companion.SetModifier setModifier = NodeApplier.Companion.setModifier;
            ComposerSetters.set(composer2, screenMaterialized, setModifier);
            Modifier backModifier = ModifiersKt.padFourSidesDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // The back action is rebuilt only when the navigator bits equal exactly 32 or the slot
            // holds the Composer.a_2.a marker. Otherwise the stored TargetAction is reused.
            int navigatorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onBack = composer2.y();
            if (navigatorChanged != 0 || onBack == Composer.a_2.a) {
                onBack = new TargetAction(navigator, 0);
                composer2.s(onBack);
            }
            IconButtons.iconButton((Function0) onBack, backModifier, false, null, null, ComposeSpecHolder.DEFAULT_SPEC, composer2, 1572912, 60);
            long scrollBackground = AppTheme.colors(composer2).background;
            RectangleShapes.Shape rectangle = RectangleShapes.RECTANGLE;
            Modifier scrollModifier = ScrollModifiers.scroll(ModifiersKt.padFourSides(SizeModifiers.fillWidth(Backgrounds.background(base, scrollBackground, rectangle), 1.0F), 16.0F, 16.0F, 16.0F, 40.0F), ScrollModifiers.rememberState(composer2), true, true);
            AlignmentBias.Horizontal centerHorizontally = Alignment2.Defaults.centerHorizontally;
            ColumnPolicy scrollPolicy = BoxAlignmentCache.rememberAlignment(top, centerHorizontally, composer2, 48);
            long scrollHash = composer2.n();
            int scrollKey = (int) (scrollHash ^ scrollHash >>> 32);
            CompositionLocalMap scrollLocals = composer2.U();
            Modifier scrollMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scrollModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, scrollPolicy, setPolicy);
            ComposerSetters.set(composer2, scrollLocals, setLocals);
            ComposeSlotBinder.bindSlots(scrollKey, composer2, setKeyHash, composer2, applyCheck);
            ComposerSetters.set(composer2, scrollMaterialized, setModifier);
            SpacerComposable.spacer(SizeModifiers.height(base, 100.0F), composer2);
            // Forwards only the badge's bits (mask 0xe) and ORs in 8; the navigator bits are
            // dropped.
            BadgeComposables2.drawBadge(badge, AppTheme.colors(composer2).surface, SizeModifiers.size(new AlignedModifier(centerHorizontally), 200.0F), composer2, dirty & 0xe | 8, 0);
            Modifier nameModifier = SizeModifiers.fillWidth(ModifiersKt.padFourSidesDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
            String txtName;
            // Each branch calls N with its own key and a matching Z, even when it emits nothing.
            // Keep that pairing when editing any branch below.
            if (nameRes != null) {
                composer2.N(741360100);
                nameRes.getClass();
                txtName = StringResolver.resolve(composer2, nameRes);
                composer2.Z(false);
            } else {
                composer2.N(741440638);
                composer2.Z(false);
                txtName = badge.getTitle();
            }
            TextStyle2 titleStyle = AppTheme.getTypography(composer2, 0).getTitleMedium();
            TextComposable.text(txtName, nameModifier, 0L, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, titleStyle, composer2, 48,
                    24576, 113660);
            Modifier descriptionModifier = SizeModifiers.fillWidth(ModifiersKt.padSymmetricDefault(base, 0.0F, 8.0F, 1), 1.0F);
            String description;
            if (nameRes != null) {
                description = ComposeStrings.groupedString(composer2, 741834338, 2132020635, composer2, false);
            } else {
                composer2.N(741916922);
                composer2.Z(false);
                description = badge.getDescription();
            }
            TextStyle2 descriptionStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
            TextComposable.text(description, descriptionModifier, 0L, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 48,
                    0, 130044);
            Modifier progressBoxModifier = ModifiersKt.padSymmetric(SizeModifiers.fillWidth(BorderModifiers.border(base, 2.0F, ColorScheme3.borderColor, DpConverter.roundedCornerShape(6.0F)), 1.0F), 16.0F, 8.0F);
            ColumnPolicy progressPolicy = BoxAlignmentCache.rememberAlignment(top, start, composer2, 0);
            long progressHash = composer2.n();
            int progressKey = (int) (progressHash ^ progressHash >>> 32);
            CompositionLocalMap progressLocals = composer2.U();
            Modifier progressMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, progressBoxModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, progressPolicy, setPolicy);
            ComposerSetters.set(composer2, progressLocals, setLocals);
            ComposeSlotBinder.bindSlots(progressKey, composer2, setKeyHash, composer2, applyCheck);
            ComposerSetters.set(composer2, progressMaterialized, setModifier);
            float progressValue;
            // A missing progress means 100 when the badge has a date and 0 when it has none.
            if (badge.getDate() != null) {
                Number number = badge.getProgress();
                progressValue = (number == null ? Float.valueOf(100.0F) : number).floatValue();
            } else {
                Number number = badge.getProgress();
                progressValue = (number == null ? Float.valueOf(0.0F) : number).floatValue();
            }
            // Converts a percentage to a fraction; 45 becomes 0.45. Values above 100 are passed on
            // above 1.
            float progress = progressValue / 100.0F;
            if (nameRes != null) {
                composer2.N(902121165);
                ComposableFunction0 valuesPolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.START, Alignment2.Defaults.top, composer2, 0);
                long valuesHash = composer2.n();
                int valuesKey = (int) (valuesHash ^ valuesHash >>> 32);
                CompositionLocalMap valuesLocals = composer2.U();
                Modifier valuesMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, base);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.C();
                if (composer2.S) {
                    composer2.F(nodeFactory);
                } else {
                    composer2.q();
                }
                ComposerSetters.set(composer2, valuesPolicy, setPolicy);
                ComposerSetters.set(composer2, valuesLocals, setLocals);
                ComposeSlotBinder.bindSlots(valuesKey, composer2, setKeyHash, composer2, applyCheck);
                ComposerSetters.set(composer2, valuesMaterialized, setModifier);
                // Builds, for example, current 3 and target 10 as "3 <unit> / " and "10 <unit>",
                // drawn in two colours.
                String txtAmount = badge.currentValue + " " + StringResolver.resolve(composer2, 2132019329) + " / ";
                TextStyle2 amountStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
                TextComposable.text(txtAmount, null, ColorScheme3.currentValueColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, amountStyle,
                        composer2, 0, 0, 130042);
                String txtTotal = badge.targetValue + " " + StringResolver.resolve(composer2, 2132019329);
                TextStyle2 totalStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
                TextComposable.text(txtTotal, null, ColorScheme3.accentColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, totalStyle,
                        composer2, 0, 0, 130042);
                composer2.Z(true);
                SpacerComposable.spacer(ModifiersKt.padAll(base, 2.0F), composer2);
                composer2.Z(false);
            } else {
                composer2.N(902994714);
                composer2.Z(false);
            }
            // Full-width bar, 4 high, filled to the progress fraction computed above.
            ColoredSurfaceKt.ColoredSurface(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 4.0F), ColorScheme3.trackColor, ColorScheme3.progressColor, 0L, 0L, progress, false, composer2, 6, 88);
            composer2.Z(true);
            SpacerComposable.spacer(SizeModifiers.height(base, 16.0F), composer2);
            // Resource layout: a labelled icon when completed, otherwise a hint line.
            if (nameRes != null) {
                composer2.N(744030161);
                if (badge.completed) {
                    composer2.N(744080598);
                    Modifier labelModifier = SizeModifiers.wrapWidth(new AlignedModifier(centerHorizontally), null, 3);
                    String label = StringResolver.resolve(composer2, 2132020190);
                    TextStyle2 labelStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
                    long labelColor = ColorScheme3.accentColor;
                    ComposeLabelUtils.drawLabeledIcon(label, labelStyle, 2131232129, null, labelColor, 0L, 0.0F, 24.0F, false, labelModifier, null, composer2, 113246208, 0, 2664);
                    composer2.Z(false);
                } else {
                    composer2.N(744653819);
                    Modifier hintModifier = SizeModifiers.fillWidth(base, 1.0F);
                    String hint = StringResolver.resolve(composer2, 2132020189);
                    TextStyle2 hintStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
                    TextComposable.text(hint, hintModifier, ColorScheme3.hintColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            hintStyle, composer2, 48, 0, 130040);
                    composer2.Z(false);
                }
                composer2.Z(false);
            } else {
                composer2.N(745054525);
                // Fallback layout: the date label when a date exists, otherwise a different hint.
                if (badge.getDate() != null) {
                    composer2.N(745110697);
                    Modifier dateModifier = SizeModifiers.wrapWidth(new AlignedModifier(centerHorizontally), null, 3);
                    String prefix = StringResolver.resolve(composer2, 2132017459);
                    Long date = badge.getDate();
                    date.getClass();
                    // The badge date is in seconds; Date needs milliseconds, so 1700000000 becomes
                    // 1700000000000.
                    long millis = date * 1000L;
                    String dateLabel = StringConcat.concat(prefix, " ", DateFormats.format("dd/MM/yyyy", new Date(millis)));
                    TextStyle2 dateStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
                    long dateColor = ColorScheme3.accentColor;
                    ComposeLabelUtils.drawLabeledIcon(dateLabel, dateStyle, 2131231354, null, dateColor, 0L, 0.0F, 24.0F, false, dateModifier, null, composer2, 113246208, 0, 2664);
                    composer2.Z(false);
                } else {
                    composer2.N(745788698);
                    Modifier hintModifier = SizeModifiers.fillWidth(base, 1.0F);
                    String hint = StringResolver.resolve(composer2, 2132017461);
                    TextStyle2 hintStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
                    TextComposable.text(hint, hintModifier, ColorScheme3.hintColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            hintStyle, composer2, 48, 0, 130040);
                    composer2.Z(false);
                }
                composer2.Z(false);
            }
            composer2.Z(true);
            Modifier footerBase = ModifiersKt.padFourSidesDefault(SizeModifiers.fillWidth(Backgrounds.background(base, AppTheme.colors(composer2).surface, rectangle), 1.0F), 16.0F, 32.0F, 16.0F, 0.0F, 8);
            // Weight must be above zero and is capped at Float.MAX_VALUE. With the literal 1.0,
            // both checks pass unchanged.
            if (!(1.0F > 0.0)) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
            Modifier footerModifier = footerBase.then(new LayoutWeightElement(weight, true));
            ColumnPolicy footerPolicy = BoxAlignmentCache.rememberAlignment(top, start, composer2, 0);
            long footerHash = composer2.n();
            int footerKey = (int) (footerHash ^ footerHash >>> 32);
            CompositionLocalMap footerLocals = composer2.U();
            Modifier footerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, footerModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, footerPolicy, setPolicy);
            ComposerSetters.set(composer2, footerLocals, setLocals);
            ComposeSlotBinder.bindSlots(footerKey, composer2, setKeyHash, composer2, applyCheck);
            ComposerSetters.set(composer2, footerMaterialized, setModifier);
            Modifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
            AlignedArrangement horizontalArrangement = new AlignedArrangement(centerHorizontally);
            ComposableFunction0 rowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0F, true, horizontalArrangement), Alignment2.Defaults.centerVertically, composer2, 54);
            long rowHash = composer2.n();
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer2.U();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, rowPolicy, setPolicy);
            ComposerSetters.set(composer2, rowLocals, setLocals);
            ComposeSlotBinder.bindSlots(rowKey, composer2, setKeyHash, composer2, applyCheck);
            ComposerSetters.set(composer2, rowMaterialized, setModifier);
            Painter painter = PainterResources_androidKt.painterResource(2131231354, composer2, 0);
            long iconTint = AppTheme.colors(composer2).primary;
            PainterImages.icon(painter, null, SizeModifiers.size(base, 24.0F), iconTint, composer2, 440, 0);
            String title;
            // Without a name resource, the footer shows the badge's info text instead of a fixed
            // string.
            if (nameRes == null) {
                composer2.N(162508724);
                composer2.Z(false);
                title = badge.getInfo();
            } else {
                title = ComposeStrings.groupedString(composer2, 162580055, 2132020360, composer2, false);
            }
            TextStyle2 footerStyle = AppTheme.getTypography(composer2, 0).getBodyMedium();
            TextComposable.text(title, null, ColorScheme3.footerColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 0, 0, null, footerStyle, composer2,
                    0, 384, 125946);
            // One true each for the row, footer and screen nodes; those are the nodes opened above
            // with no Z(true) after them.
            GroupEnder.endNodes(composer2, true, true, true);
        } else {
            composer2.G();
        }
        // The stored lambda captures the caller's original changed value, not dirty, together with
        // badge and navigator. Nothing is stored when the scope is null.
        RecomposeScopeImpl endRestartGroup = composer2.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BadgeContentLambda(badge, changed, 0, navigator);
        }
    }
}
