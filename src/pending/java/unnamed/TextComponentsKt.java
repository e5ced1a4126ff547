/*
 * Two composables render text that can be capped and expanded. ExpandableText draws plain text,
 * and HtmlText first parses HTML into an annotated string carrying link annotations plus bold,
 * italic and color styles. Both run the same sequence. They build dirty flags from the change
 * words, let the composer decide whether the body runs, resolve defaults, and emit nested layout
 * nodes. Last, they register a restart lambda that replays the resolved arguments. Each keeps two
 * remembered states, an expanded flag and a text layout result. The layout callback is built
 * around the layout state, and the state is read to decide whether the show more or show less
 * label appears. HtmlText can also put the full text in a dialog instead of expanding inline.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;

public final class TextComponentsKt {

    /**
     * Text limited to {@code maxLines} lines. When {@code showToggle} is set, a show more / show less
     * label over a fading background expands or collapses the text.
     */
    public static final void ExpandableText(Modifier modifier, int overflow, String text, long color, int maxLines,
            ExpandableTextLabels labels, boolean showToggle, Composer composer, int changed) {
        // This group is closed by endRestartGroup on every path, so the start and end must stay
        // paired.
        Composer composerImpl = composer.startRestartGroup(-58012544);
        // The applier is read once and then checked again before each node below is emitted.
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Each parameter has a two-bit field, and the fields are spaced three bits apart starting
        // at bit 1. The higher bit means changed and the lower bit unchanged. Only text is
        // compared with the stored value here, giving 256 when it differs and 128 when not. The
        // constants 0x30 and 0xb0400 set fixed bits in other fields, and the modifier field comes
        // only from changed.
        int dirty = changed | 0x30 | (composerImpl.changed(text) ? 256 : 128) | 0xb0400;
        ExpandableTextLabels resolvedLabels;
        // The mask keeps bit 0 plus the lower bit of each of the seven fields, and 4793490 is that
        // mask with bit 0 cleared. The test is false only when every field reads unchanged and bit
        // 0 is clear. Example: text differs, so dirty has 256 instead of 128, bit 7 is missing,
        // and the body runs.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            // Bit 0 of changed together with valid defaults means the arguments were already
            // resolved by an earlier run. In that case they are kept as passed and the defaults
            // group is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the fields at 0x1c00 and 0x380000. The text field, the only one later
                // passed on, stays intact.
                flags = dirty & ~0x381c00;
                resolvedLabels = labels;
            } else {
                // In this branch color and overflow are always replaced, by DefaultColors.text and
                // 2. The labels are always built from the show_more and show_less strings,
                // whatever was passed.
                color = DefaultColors.text;
                String showMore = StringResolver.getString(composerImpl, R.string.show_more);
                String showLess = StringResolver.getString(composerImpl, R.string.show_less);
                resolvedLabels = new ExpandableTextLabels(showMore, showLess);
                flags = dirty & ~0x381c00;
                overflow = 2;
            }
            composerImpl.endDefaults();
            // The expanded flag is remembered once per call site, starts false and survives
            // recomposition. The empty sentinel marks a slot that has not been filled yet.
            Object expandedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // Holds the latest text layout result and starts null. While it is null the toggle
            // stays hidden unless the text is already expanded.
            Object layoutValue = composerImpl.rememberedValue();
            if (layoutValue == empty) {
                layoutValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(layoutValue);
            }
            MutableState layoutResult = (MutableState) layoutValue;
            // On each run the label tracks expanded: the show less text while expanded and the
            // show more text otherwise. The toggle label below reads it.
            State toggleLabel = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(((Boolean) expanded.getValue()).booleanValue()
                    ? resolvedLabels.showLessText : resolvedLabels.showMoreText, composerImpl);
            Modifier.Companion companion = Modifier.Companion;
            // The outer column gets only wrapContentHeight and animateContentSize on the bare
            // Modifier. The caller's modifier is applied to the text instead.
            Modifier columnModifier = AnimationModifiers.animateContentSize(
                    SizeModifiers.wrapContentHeight(companion, null, 3), null, null, 3);
            Arrangement.Vertical top = Arrangement.top;
            BiasAlignment.Horizontal start = Alignment.Companion.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            long keyHash = composerImpl.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves.
            // For example, 0x0000000300000005 gives 3 ^ 5 = 6.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is emitted only when an applier is present. invalidApplier reports the error,
            // and throw null ends the path in case it returns.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The node is created when the composer is inserting and reused otherwise. Then its
            // measure policy, composition locals, key hash and modifier are set in that order.
            // This outer column, the box and the inner column close in reverse order at the end of
            // the body.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = compositeKey;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, keyHashValue, setKeyHash);
            DeactivatedNodeCheck checkAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, materialized, setModifier);
            // The box fills the column so that the toggle row, a later child of the box, can be
            // aligned at its bottom end over the text.
            Modifier boxModifier = PaddingModifier.fillMaxSize(companion, 1.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.topStart, false);
            // Each node reads the compound key hash again at its own position in the tree.
            long boxKeyHash = composerImpl.getCompoundKeyHash();
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposerSetters.set(composerImpl, boxLocalMap, setLocalMap);
            ComposerSetters.set(composerImpl, Integer.valueOf(boxKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, boxMaterialized, setModifier);
            // The inner column, inside the box, holds the text and, when expanded, a spacer.
            ColumnMeasurePolicy innerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            long innerKeyHash = composerImpl.getCompoundKeyHash();
            int innerKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, innerPolicy, setMeasurePolicy);
            ComposerSetters.set(composerImpl, innerLocalMap, setLocalMap);
            ComposerSetters.set(composerImpl, Integer.valueOf(innerKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, innerMaterialized, setModifier);
            CompositionLocalKey typographyLocal = LocalTypography.local;
            // The text style is the bodyMedium of the current theme typography, read again on
            // every run.
            TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
            // Collapsed text is capped at maxLines, while expanded text gets Integer.MAX_VALUE
            // lines.
            int lines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : maxLines;
            // The caller's modifier is given full width and a spring-driven animateContentSize
            // here.
            Modifier textModifier = AnimationModifiers.animateContentSize(PaddingModifier.fillMaxWidth(modifier, 1.0F),
                    Factories.createSpring(0.75F, 200.0F, null, 4), null, 2);
            // Remembered on first composition with the layout state and that run's showToggle.
            // Later showToggle values do not reach the stored callback.
            Object layoutCallback = composerImpl.rememberedValue();
            if (layoutCallback == empty) {
                layoutCallback = new ToggleAction2(layoutResult, showToggle);
                composerImpl.updateRememberedValue(layoutCallback);
            }
            Function1 onTextLayout = (Function1) layoutCallback;
            State layoutState = layoutResult;
            // flags >> 6 & 0xe moves the text field from bits 7 to 9 down to bits 1 to 3, the slot
            // of Text's first argument. For example, a changed text (256) becomes 4.
            TextComposable.Text(text, textModifier, color, null, 0L, null, null, null, 0L, null, null, 0L, overflow,
                    true, lines, 0, onTextLayout, bodyStyle, composerImpl, flags >> 6 & 0xe, 3456, 36856);
            // When expanded, a spacer of height 16 goes under the text inside the inner column,
            // where the bottom-end toggle row is drawn. Each branch opens a replace group with its
            // own key, so the composer can tell them apart when expanded flips.
            if ((Boolean) expanded.getValue()) {
                composerImpl.startReplaceGroup(-1525740307);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 16.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1525672076);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner column, which makes the toggle row a child of the box rather than
            // of the column.
            composerImpl.endNode();
            if (showToggle) {
                TextLayoutResult2 layout = (TextLayoutResult2) layoutState.getValue();
                // The toggle appears once the layout state holds a result whose isReady is true,
                // or whenever expanded is true even with no layout yet.
                if (layout != null && layout.isReady() || (Boolean) expanded.getValue()) {
                    composerImpl.startReplaceGroup(125955507);
                    Modifier overlayModifier = SizeModifiers.wrapContentSize(companion);
                    BiasAlignment bottomEnd = Alignment.Companion.bottomEnd;
                    // The row wraps its content and is aligned to the box's bottom end.
                    Modifier aligned = BoxScopeInstance.INSTANCE.align(overlayModifier, bottomEnd);
                    Float transparentStop = 0.0F;
                    long transparent = Color2.transparent;
                    Color2 transparentColor = new Color2(transparent);
                    Pair transparentPair = new Pair<>(transparentStop, transparentColor);
                    Float surfaceStop = 0.2F;
                    CompositionLocalKey colorsLocal = ThemeKeys.localAppColors;
                    long surface = ((Spacing) composerImpl.consume(colorsLocal)).surfaceColor;
                    Color2 surfaceColor = new Color2(surface);
                    // A vertical gradient runs from transparent at stop 0 to the theme surface
                    // color at stop 0.2. From a fifth of the row's height downward, the background
                    // is the surface color.
                    Modifier overlayBackground = Backgrounds.background(aligned, Brush.Companion.verticalGradient(new Pair[]{transparentPair, new Pair<>(surfaceStop, surfaceColor)}));
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start,
                            Alignment.Companion.centerVertically, composerImpl, 6);
                    long rowKeyHash = composerImpl.getCompoundKeyHash();
                    int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, overlayBackground);
                    if (applier == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposerSetters.set(composerImpl, rowLocalMap, setLocalMap);
                    ComposerSetters.set(composerImpl, Integer.valueOf(rowKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composerImpl, rowMaterialized, setModifier);
                    // Reading the label state here ties this row to the current expanded value.
                    String label = (String) toggleLabel.getValue();
                    TextStyle labelStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                    long labelColor = ((Spacing) composerImpl.consume(colorsLocal)).accentColor;
                    Modifier labelModifier = PaddingModifier.padding(companion, 48.0F, 0.0F, 16.0F, 8.0F, 2);
                    // The click action is remembered once with the expanded state and given to
                    // clickable on the label.
                    Object toggle = composerImpl.rememberedValue();
                    if (toggle == empty) {
                        toggle = new ToggleExpandedAction(0, expanded);
                        composerImpl.updateRememberedValue(toggle);
                    }
                    TextComposable.Text(label, ClickableModifiers.clickable(labelModifier, false, null, null,
                            (Function0) toggle, 15), labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131064);
                    // Closes the toggle row.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(127011646);
                    composerImpl.endReplaceGroup();
                }
            } else {
                // This branch uses the same key as the not-ready branch, so hiding the toggle for
                // either reason leaves an identical empty group.
                composerImpl.startReplaceGroup(127011646);
                composerImpl.endReplaceGroup();
            }
            // Closes the box and then the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // With nothing to run, the whole group is skipped and the passed labels are kept for
            // the restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedLabels = labels;
        }
        // When a scope is returned, it gets a lambda that calls ExpandableText again with these
        // arguments, the resolved labels and the original changed word.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ThemedBadgeLambda(modifier, overflow, text, color, maxLines, resolvedLabels, showToggle,
                    changed);
        }
    }

    /**
     * Renders HTML as text with styled, clickable links, bold, italic and colored spans. With
     * {@code showToggle} a show more / show less label expands the text; with {@code showDialog}
     * the expanded text is shown in a dialog instead.
     */
    public static final void HtmlText(Modifier modifier, int overflow, String html, long color, long fontSize,
            int textAlign, int maxLines, HtmlTextStyle htmlStyle, ExpandableTextLabels labels, boolean showToggle,
            boolean openLinks, boolean showDialog, Composer composer, int changed, int changed1,
            int defaults) {
        // This group is paired with endRestartGroup at the end on every path.
        Composer composerImpl = composer.startRestartGroup(-270748515);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // defaults has one bit per omitted parameter: 1 modifier, 2 overflow, 8 color, 0x10
        // fontSize, 0x20 textAlign, 0x40 maxLines, 0x100 htmlStyle, 0x400 showToggle, 0x800
        // openLinks, 0x1000 showDialog. An omitted parameter's field is filled so that it reads
        // unchanged.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int overflowDefault = defaults & 2;
        if (overflowDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(overflow) ? 32 : 16;
        }
        int unchangedBits = 128;
        // html cannot be omitted, so its field is 256 when it differs and 128 when not.
        // unchangedBits holds the same 128 for the showDialog test below.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(html) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // color and textAlign are compared only when not omitted. An omitted one gets its
            // lower bit, 1024 or 65536, and reads unchanged.
            dirty |= (defaults & 8) == 0 && composerImpl.changed(color) ? 2048 : 1024;
        }
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(textAlign) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 1048576 : 524288;
        }
        // 0xc00000 sets both bits of the field after maxLines, and the field at 0x30000000 gets a
        // fixed 0x10000000 when changed leaves it empty. Both therefore read unchanged.
        int fullDirty = dirty | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            // The htmlStyle field is compared only when the style was passed.
            fullDirty |= (defaults & 0x100) == 0 && composerImpl.changed(htmlStyle) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            fullDirty |= 0x10000000;
        }
        int showToggleDefault = defaults & 0x400;
        int dirty1;
        // The three booleans use a second word, dirty1, with its own fields: showToggle at bits 1
        // to 2, openLinks at 0x30, showDialog at 0x180.
        if (showToggleDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(showToggle) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int openLinksDefault = defaults & 0x800;
        if (openLinksDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(openLinks) ? 32 : 16;
        }
        int showDialogDefault = defaults & 0x1000;
        if (showDialogDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(showDialog) ? 256 : unchangedBits;
        }
        HtmlTextStyle resolvedStyle;
        boolean resolvedOpenLinks;
        ExpandableTextLabels resolvedLabels;
        // The body is skipped only when both words read fully unchanged. The first mask covers bit
        // 0 and the lower bit of ten fields, and 306783378 is that mask without bit 0. 0x93 does
        // the same for dirty1, where 146 is 0x92. Any field read as changed runs the body.
        if (composerImpl.shouldExecute((fullDirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, fullDirty & 1)) {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int flags;
            // With bit 0 of changed set and valid defaults, the arguments are taken as already
            // resolved. Only the fields of omitted parameters are cleared from the flags.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    fullDirty &= ~0x1c00;
                }
                if ((defaults & 0x20) != 0) {
                    fullDirty &= ~0x70000;
                }
                // 0xf1ffffff clears the htmlStyle field at bits 25 to 27 when it was omitted, and
                // 0x8fffffff always clears bits 28 to 30.
                flags = ((defaults & 0x100) != 0 ? fullDirty & 0xf1ffffff : fullDirty) & 0x8fffffff;
                resolvedStyle = htmlStyle;
                resolvedLabels = labels;
            } else {
                // Each omitted argument is filled in. modifier becomes the bare Modifier, overflow
                // 2, color the theme textColor, fontSize 14 sp, textAlign 5, and maxLines
                // Integer.MAX_VALUE.
                if (modifierDefault != 0) {
                    resolvedModifier = companion;
                }
                if (overflowDefault != 0) {
                    overflow = 2;
                }
                if ((defaults & 8) != 0) {
                    color = ((Spacing) composerImpl.consume(ThemeKeys.localAppColors)).textColor;
                    fullDirty &= ~0x1c00;
                }
                fontSize = fontSizeDefault != 0 ? TextUnitKt.getSp(14) : fontSize;
                if ((defaults & 0x20) != 0) {
                    fullDirty &= ~0x70000;
                    textAlign = 5;
                }
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                if ((defaults & 0x100) != 0) {
                    // The default link style takes the default link color of a TextView built on
                    // the current Context, and adds an underline.
                    SpanStyle defaultLinkStyle = new SpanStyle(ColorConversions.toColor(
                            new TextView((Context) composerImpl.consume(CompositionLocals.localContext))
                                    .getLinkTextColors().getDefaultColor()),
                            0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.underline, null,
                            61438);
                    resolvedStyle = new HtmlTextStyle(defaultLinkStyle);
                    fullDirty &= 0xf1ffffff;
                } else {
                    resolvedStyle = htmlStyle;
                }
                // In this branch the labels are always rebuilt from the show_more and show_less
                // strings, whatever labels was passed.
                String showMore = StringResolver.getString(composerImpl, R.string.show_more);
                String showLess = StringResolver.getString(composerImpl, R.string.show_less);
                resolvedLabels = new ExpandableTextLabels(showMore, showLess);
                flags = fullDirty & 0x8fffffff;
                // The omitted booleans are filled in: showToggle false, openLinks true, showDialog
                // false.
                if (showToggleDefault != 0) {
                    showToggle = false;
                }
                openLinks = openLinksDefault != 0 ? true : openLinks;
                showDialog = showDialogDefault != 0 ? false : showDialog;
            }
            composerImpl.endDefaults();
            // The URI handler from composition locals is captured into the link handler below.
            UriLauncher uriHandler = (UriLauncher) composerImpl.consume(UriLocals.localUriHandler);
            // The expanded flag is remembered once and starts false.
            Object expandedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            State expanded = (MutableState) expandedValue;
            // The layout result starts null, which hides the toggle until a ready layout arrives,
            // the text is expanded, or showDialog is set.
            Object layoutValue = composerImpl.rememberedValue();
            if (layoutValue == empty) {
                layoutValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(layoutValue);
            }
            MutableState layoutResult = (MutableState) layoutValue;
            // The link style is stored from the htmlStyle resolved on first composition. Later
            // runs read this stored value, so a different htmlStyle passed afterwards does not
            // change link styling.
            Object linkStyleValue = composerImpl.rememberedValue();
            if (linkStyleValue == empty) {
                linkStyleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(resolvedStyle.linkTextStyle, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(linkStyleValue);
            }
            SpanStyle linkStyle = (SpanStyle) ((MutableState) linkStyleValue).getValue();
            // The HTML is parsed and the annotated string rebuilt on every run of the body;
            // neither is remembered.
            AnnotatedString.Builder builder = new AnnotatedString.Builder((Object) null);
            Spanned spanned;
            // The two-argument Html.fromHtml exists from API 24. Older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = HtmlParser.fromHtml(63, html);
            } else {
                spanned = Html.fromHtml(html);
            }
            // Only URL, StyleSpan and foreground color spans are carried over, and other span
            // kinds in the Spanned are left out.
            URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
            StyleSpan[] styleSpans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
            ForegroundColorSpan[] colorSpans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
            // The plain text goes into an empty builder first, so every span offset taken from
            // spanned points at the same characters in the annotated string.
            builder.append(spanned.toString());
            for (URLSpan span : urlSpans) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                String url = span.getURL();
                // Each link records its range and URL as a string annotation under url_tag, and
                // the stored link style is laid over the same range.
                AnnotatedString.Builder.MutableRange range = new AnnotatedString.Builder.MutableRange<>("url_tag",
                        spanStart, spanEnd, new StringAnnotation(url));
                builder.annotations.add(range);
                builder.addStyle(linkStyle, spanStart, spanEnd);
            }
            for (ForegroundColorSpan span : colorSpans) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                // Each foreground color span becomes a SpanStyle with only its color set, over the
                // same range.
                builder.addStyle(new SpanStyle(ColorConversions.toColor(span.getForegroundColor()), 0L, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65534), spanStart, spanEnd);
            }
            for (StyleSpan span : styleSpans) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                int style = span.getStyle();
                // Style 1 adds bold weight, style 2 adds FontStyle(1), and style 3 adds both. Any
                // other value adds nothing.
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            builder.addStyle(new SpanStyle(0L, 0L, FontWeight.bold, new FontStyle(1), null, null, null,
                                    0L, null, null, null, 0L, null, null, 65523), spanStart, spanEnd);
                        }
                    } else {
                        builder.addStyle(new SpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L, null,
                                null, null, 0L, null, null, 65527), spanStart, spanEnd);
                    }
                } else {
                    builder.addStyle(new SpanStyle(0L, 0L, FontWeight.bold, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65531), spanStart, spanEnd);
                }
            }
            AnnotatedString annotated = builder.toAnnotatedString();
            // The label follows expanded on each run: show less while expanded, show more
            // otherwise.
            State toggleLabel = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(((Boolean) expanded.getValue()).booleanValue()
                    ? resolvedLabels.showLessText : resolvedLabels.showMoreText, composerImpl);
            // The text style carries only the resolved color, fontSize and textAlign.
            TextStyle textStyle = new TextStyle(color, fontSize, null, null, null, 0L, null, textAlign, 0L, 16744444);
            // As in ExpandableText, the outer column uses the bare Modifier, and the caller's
            // modifier goes to the text.
            Modifier columnModifier = AnimationModifiers.animateContentSize(
                    SizeModifiers.wrapContentHeight(companion, null, 3), null, null, 3);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top,
                    Alignment.Companion.start, composerImpl, 0);
            long keyHash = composerImpl.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XORing its two halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = compositeKey;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, keyHashValue, setKeyHash);
            DeactivatedNodeCheck checkAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, materialized, setModifier);
            // Inline text is uncapped only when expanded and showDialog is false. With showDialog
            // the inline text stays at maxLines while the dialog carries the full text.
            int lines = ((Boolean) expanded.getValue()).booleanValue() && !showDialog ? Integer.MAX_VALUE : maxLines;
            Modifier textModifier = AnimationModifiers.animateContentSize(resolvedModifier,
                    Factories.createSpring(0.75F, 200.0F, null, 4), null, 2);
            // invalidate is 1 when showToggle's field in dirty1 equals 4, meaning changed, or when
            // the masked field of flags equals 0x800000.
            int invalidate = ((flags & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object layoutCallback = composerImpl.rememberedValue();
            MutableState layoutState;
            // The stored layout callback is reused only if it exists and invalidate is 0.
            // Otherwise a new one is built with the current showToggle and stored.
            if (invalidate == 0 && layoutCallback != empty) {
                layoutState = layoutResult;
            } else {
                layoutCallback = new SelectionUpdateCallback(layoutState = layoutResult, showToggle);
                composerImpl.updateRememberedValue(layoutCallback);
            }
            Function1 onTextLayout = (Function1) layoutCallback;
            // The link handler is rebuilt when openLinks reads changed (its field equals 32), when
            // the newly built annotated string differs from the stored one, or when the URI
            // handler is a different instance.
            boolean linkHandlerChanged = (dirty1 & 0x70) == 32 | composerImpl.changed(annotated) | composerImpl.changedInstance(uriHandler);
            State layoutResultState = layoutState;
            Object linkHandler = composerImpl.rememberedValue();
            if (!linkHandlerChanged && linkHandler != empty) {
                resolvedOpenLinks = openLinks;
            } else {
                linkHandler = new TextLinkHandler(resolvedOpenLinks = openLinks, annotated, uriHandler);
                composerImpl.updateRememberedValue(linkHandler);
            }
            // flags << 9 & 0xe000 moves overflow's field from bits 4 to 6 up to bits 13 to 15, the
            // slot of ClickableText's fifth argument. 0xc00 marks its fourth argument, the
            // constant true, as unchanged. Example: a changed overflow (32) becomes 0x4000.
            ClickableTextComposable.ClickableText(annotated, textModifier, textStyle, true, overflow, lines,
                    onTextLayout, (Function1) linkHandler, composerImpl, flags << 9 & 0xe000 | 0xc00, 0);
            if (showToggle) {
                TextLayoutResult2 layout = (TextLayoutResult2) layoutResultState.getValue();
                // The toggle row appears once a ready layout exists, while expanded, or always
                // when showDialog is set.
                if (layout != null && layout.isReady() || (Boolean) expanded.getValue() || showDialog) {
                    composerImpl.startReplaceGroup(-129666817);
                    // Unlike in ExpandableText, the toggle is a full-width row below the text with
                    // symmetric padding of 16 and 4, and it has no gradient.
                    Modifier rowModifier = PaddingModifier.paddingSymmetric(PaddingModifier.fillMaxWidth(companion, 1.0F),
                            16.0F, 4.0F);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start,
                            Alignment.Companion.centerVertically, composerImpl, 6);
                    long rowKeyHash = composerImpl.getCompoundKeyHash();
                    int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    if (applier == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposerSetters.set(composerImpl, rowLocalMap, setLocalMap);
                    ComposerSetters.set(composerImpl, Integer.valueOf(rowKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composerImpl, rowMaterialized, setModifier);
                    String label = (String) toggleLabel.getValue();
                    TextStyle labelStyle = ((Typography) composerImpl.consume(LocalTypography.local)).bodyMedium;
                    long labelColor = ((Spacing) composerImpl.consume(ThemeKeys.localAppColors)).accentColor;
                    // The click action is remembered once with the expanded state.
                    Object toggle = composerImpl.rememberedValue();
                    if (toggle == empty) {
                        toggle = new HtmlToggleAction(expanded, 0);
                        composerImpl.updateRememberedValue(toggle);
                    }
                    TextComposable.Text(label, ClickableModifiers.clickable(companion, false, null, null,
                            (Function0) toggle, 15), labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131064);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    // Same key in both hidden cases, so they leave an identical empty group.
                    composerImpl.startReplaceGroup(-129128657);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-129128657);
                composerImpl.endReplaceGroup();
            }
            // Closes the column, so the dialog below sits outside it.
            composerImpl.endNode();
            // The dialog shows only while expanded and showDialog are both true. Its body is the
            // annotated string's plain text, so link and style spans are not shown there.
            if ((Boolean) expanded.getValue() && showDialog) {
                composerImpl.startReplaceGroup(82758015);
                String title = StringResolver.getString(composerImpl, 2132019136);
                String fullText = annotated.text;
                // The dismiss action is remembered once. It and the dialog's button content are
                // both built around the same expanded state.
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SwitchLambda3(expanded, 0);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Composers.showDialog(title, fullText, (Function0) dismiss, null,
                        ComposableLambdaKt.composableLambda(composerImpl, -118445884, true, new DialogButtonsLambda(expanded, 1)),
                        composerImpl, 24960, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(83225061);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped runs keep the passed style, labels and openLinks for the restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedStyle = htmlStyle;
            resolvedLabels = labels;
            resolvedOpenLinks = openLinks;
        }
        // overflow, color, fontSize, textAlign, maxLines and the booleans were overwritten in
        // place. When a scope is returned, the restart lambda therefore replays the resolved
        // values with the original changed, changed1 and defaults words.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ModifierHolder(resolvedModifier, overflow, html, color, fontSize, textAlign, maxLines,
                    resolvedStyle, resolvedLabels, showToggle, resolvedOpenLinks, showDialog, changed, changed1,
                    defaults);
        }
    }
}
