/*
 * Holds a StyleSpec in the composition local LocalStyle and lets content override it.
 * StyleProvider merges a given spec over the inherited one: it uses each provided field when
 * non-null and the inherited field otherwise, merges rich text span styles piece by piece, and
 * provides the result to its content. resolveStyle reads the current spec. withDefaults turns a
 * spec with null fields into one where every nullable field and nested style has a concrete value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

public final class ProvidedStyleKt {
    /**
     * Composition local carrying the current StyleSpec; StyleProvider reads and re-provides it.
     */
    public static final CompositionLocal LocalStyle;
    /**
     * Eight converted by TextUnitOps.fromInt, used by withDefaults as the font size when a spec
     * has none.
     */
    public static final long DefaultSpacing;

    static {
        StateFactory stateFactory = new StateFactory(1);
        LocalStyle = new CompositionLocal<>(stateFactory);
        DefaultSpacing = TextUnitOps.fromInt(8);
    }

    /**
     * content is called with contentModel, the composer and flags; styleSpec may be null, in which
     * case nothing new is provided.
     */
    public static final void StyleProvider(ContentModel contentModel, StyleSpec styleSpec, ComposableLambda content, Composer composer, int i) {
        contentModel.getClass();
        Composer startRestartGroup = composer.startRestartGroup(103423270);
        // contentModel's flag field is 4 when changed and 2 when not, and styleSpec's is 32 or 16;
        // both are ORed onto the caller's i.
        int changed = i | (startRestartGroup.changed(contentModel) ? 4 : 2) | (startRestartGroup.changed(styleSpec) ? 32 : 16);
        // The body is skipped only when changed & 147 equals 146, which needs bits 2, 16 and 128
        // set and bit 1 clear, and only while the composer is skipping.
        if ((changed & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else if (styleSpec == null) {
            startRestartGroup.startReplaceGroup(315748953);
            content.invoke(contentModel, startRestartGroup, Integer.valueOf(changed & 14 | 48));
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.startReplaceGroup(315779147);
            CompositionLocal localStyle = LocalStyle;
            // The inherited spec must exist: getClass throws a NullPointerException if LocalStyle
            // holds null.
            StyleSpec styleSpec2 = (StyleSpec) startRestartGroup.consume(localStyle);
            styleSpec2.getClass();
            // Scalar fields follow one rule: the provided value if non-null, else the inherited
            // one. For example, a provided fontSize of null and an inherited 16.sp yield 16.sp.
            TextUnit textUnit = styleSpec.fontSize;
            if (textUnit == null) {
                textUnit = styleSpec2.fontSize;
            }
            Function2<Integer, TextStyle, TextStyle> function2 = styleSpec.fontFactory;
            if (function2 == null) {
                function2 = styleSpec2.fontFactory;
            }
            ListStyle listStyle = styleSpec.listStyle;
            if (listStyle == null) {
                listStyle = styleSpec2.listStyle;
            }
            BarGutterStyle barGutterStyle = styleSpec.gutterStyle;
            if (barGutterStyle == null) {
                barGutterStyle = styleSpec2.gutterStyle;
            }
            ContainerStyle containerStyle = styleSpec.blockStyle;
            if (containerStyle == null) {
                containerStyle = styleSpec2.blockStyle;
            }
            TableStyle tableStyle = styleSpec.tableStyle;
            if (tableStyle == null) {
                tableStyle = styleSpec2.tableStyle;
            }
            BoxStyle boxStyle = styleSpec.boxStyle;
            if (boxStyle == null) {
                boxStyle = styleSpec2.boxStyle;
            }
            // With no inherited rich text style the provided one is used as is, with no provided
            // style the inherited one is used, and with both the two are merged.
            RichTextStringStyle richTextStringStyle = styleSpec2.richText;
            RichTextStringStyle richTextStringStyle2 = styleSpec.richText;
            if (richTextStringStyle != null) {
                if (richTextStringStyle2 != null) {
                    // Merge each span style of the provided style onto the inherited one
                    SpanStyle bold = richTextStringStyle.boldStyle;
                    SpanStyle bold2 = richTextStringStyle2.boldStyle;
                    // SpanStyle.merge lets the non-null values of its argument override the
                    // receiver, so the provided style wins per attribute; a null inherited span
                    // yields the provided span unchanged.
                    SpanStyle mergedBold = bold != null ? bold.merge(bold2) : bold2;
                    SpanStyle italic = richTextStringStyle.italicStyle;
                    SpanStyle italic2 = richTextStringStyle2.italicStyle;
                    SpanStyle mergedItalic = italic != null ? italic.merge(italic2) : italic2;
                    SpanStyle underline = richTextStringStyle.underlineStyle;
                    SpanStyle underline2 = richTextStringStyle2.underlineStyle;
                    SpanStyle mergedUnderline = underline != null ? underline.merge(underline2) : underline2;
                    SpanStyle strikethrough = richTextStringStyle.strikethroughStyle;
                    SpanStyle strikethrough2 = richTextStringStyle2.strikethroughStyle;
                    SpanStyle mergedStrikethrough = strikethrough != null ? strikethrough.merge(strikethrough2) : strikethrough2;
                    SpanStyle subscript = richTextStringStyle.subscriptStyle;
                    SpanStyle subscript2 = richTextStringStyle2.subscriptStyle;
                    SpanStyle mergedSubscript = subscript != null ? subscript.merge(subscript2) : subscript2;
                    SpanStyle superscript = richTextStringStyle.superscriptStyle;
                    SpanStyle superscript2 = richTextStringStyle2.superscriptStyle;
                    SpanStyle mergedSuperscript = superscript != null ? superscript.merge(superscript2) : superscript2;
                    SpanStyle code = richTextStringStyle.codeStyle;
                    SpanStyle code2 = richTextStringStyle2.codeStyle;
                    SpanStyle mergedCode = code != null ? code.merge(code2) : code2;
                    TextLinkStyles linkStyle = richTextStringStyle.linkStyle;
                    TextLinkStyles linkStyle2 = richTextStringStyle2.linkStyle;
                    // A null inherited link style keeps the provided one, and a null provided one
                    // takes the inherited one. With both, each of the provided base, focused,
                    // hovered and pressed styles is merged onto the inherited base style only.
                    if (linkStyle != null) {
                        if (linkStyle2 == null) {
                            linkStyle2 = linkStyle;
                        } else {
                            SpanStyle pressed = linkStyle2.pressedStyle;
                            SpanStyle hovered = linkStyle2.hoveredStyle;
                            SpanStyle focused = linkStyle2.focusedStyle;
                            SpanStyle style = linkStyle2.style;
                            SpanStyle parentStyle = linkStyle.style;
                            SpanStyle mergedStyle = parentStyle != null ? parentStyle.merge(style) : style;
                            SpanStyle mergedFocused = parentStyle != null ? parentStyle.merge(focused) : focused;
                            SpanStyle mergedHovered = parentStyle != null ? parentStyle.merge(hovered) : hovered;
                            SpanStyle mergedPressed = parentStyle != null ? parentStyle.merge(pressed) : pressed;
                            linkStyle2 = new TextLinkStyles(mergedStyle, mergedFocused, mergedHovered, mergedPressed);
                        }
                    }
                    richTextStringStyle = new RichTextStringStyle(mergedBold, mergedItalic, mergedUnderline, mergedStrikethrough, mergedSubscript, mergedSuperscript, mergedCode, linkStyle2);
                }
                // Reached both when the inherited style stood alone and after merging, so
                // richTextStringStyle2 ends as the combined value.
                richTextStringStyle2 = richTextStringStyle;
            }
            // The merged spec is provided to LocalStyle and content is wrapped in a StyleContent
            // composable lambda with a fixed key, so children reading LocalStyle see the merged
            // values.
            LocalProviders.provide(localStyle.provides(new StyleSpec(textUnit, function2, listStyle, barGutterStyle, containerStyle, tableStyle, boxStyle, richTextStringStyle2)), ComposableLambdaKt.composableLambda(startRestartGroup, 229549706, true, new StyleContent(content, contentModel)), startRestartGroup, 56);
            startRestartGroup.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When a restart scope exists, it stores a StyleProviderUpdate with the same arguments and
        // the original i for later recomposition.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StyleProviderUpdate(contentModel, styleSpec, content, i, 0));
        }
    }

    public static final StyleSpec resolveStyle(ContentModel contentModel, Composer composer) {
        // contentModel is only null-checked; the result is whatever LocalStyle currently holds,
        // read inside a replace group.
        contentModel.getClass();
        composer.startReplaceGroup(1277159346);
        StyleSpec styleSpec = (StyleSpec) composer.consume(LocalStyle);
        composer.endReplaceGroup();
        return styleSpec;
    }

    /**
     * Builds a new spec in which each null field read here is replaced by a default, including
     * fields of the nested list, container, table and box styles.
     */
    public static final StyleSpec withDefaults(StyleSpec styleSpec) {
        styleSpec.getClass();
        TextUnit fontSize = styleSpec.fontSize;
        // A TextUnit is rebuilt from its packed value, so a missing fontSize becomes
        // DefaultSpacing; the same pattern applies to the indents, item spacing, padding and cell
        // padding.
        long l = fontSize != null ? fontSize.packedValue : DefaultSpacing;
        TextUnit textUnit = new TextUnit(l);
        Function2<Integer, TextStyle, TextStyle> fontFactory = styleSpec.fontFactory;
        // Missing function fields fall back to shared defaults. The list style is resolved after
        // falling back to ListStyle.DEFAULT, so its own null fields are filled as well.
        Function2 function2 = fontFactory == null ? FontFactories.DEFAULT : fontFactory;
        ListStyle listStyle = styleSpec.listStyle;
        if (listStyle == null) {
            listStyle = ListStyle.DEFAULT;
        }
        OrderedMarkerFactory defaultOrderedMarkers = StyleDefaults.orderedMarkers;
        TextUnit markerIndent = listStyle.markerIndent;
        long l1 = markerIndent != null ? markerIndent.packedValue : StyleDefaults.markerIndent;
        TextUnit textUnit2 = new TextUnit(l1);
        TextUnit contentsIndent = listStyle.contentsIndent;
        long l2 = contentsIndent != null ? contentsIndent.packedValue : StyleDefaults.contentsIndent;
        TextUnit textUnit3 = new TextUnit(l2);
        TextUnit itemSpacing = listStyle.itemSpacing;
        long l3 = itemSpacing != null ? itemSpacing.packedValue : StyleDefaults.itemSpacing;
        TextUnit textUnit4 = new TextUnit(l3);
        Function1<ContentModel, OrderedMarkers> orderedMarkers = listStyle.orderedMarkers;
        Function1 function1 = orderedMarkers == null ? StyleDefaults.orderedMarkers : orderedMarkers;
        Function1<ContentModel, UnorderedMarkers> unorderedMarkers = listStyle.unorderedMarkers;
        Function1 function12 = unorderedMarkers == null ? StyleDefaults.unorderedMarkers : unorderedMarkers;
        ListStyle listStyle2 = new ListStyle(textUnit2, textUnit3, textUnit4, function1, function12);
        BarGutterStyle gutterStyle = styleSpec.gutterStyle;
        BarGutterStyle barGutterStyle = gutterStyle == null ? BarGutters.DEFAULT : gutterStyle;
        ContainerStyle blockStyle = styleSpec.blockStyle;
        ContainerStyle containerStyle = blockStyle == null ? ContainerStyle.DEFAULT : blockStyle;
        TextStyle defaultBlockTextStyle = ContainerStyleDefaults.textStyle;
        TextStyle blockTextStyle = containerStyle.textStyle;
        TextStyle textStyle = blockTextStyle == null ? ContainerStyleDefaults.textStyle : blockTextStyle;
        Modifier blockModifier = containerStyle.modifier;
        Modifier modifier = blockModifier == null ? ContainerStyleDefaults.modifier : blockModifier;
        TextUnit padding = containerStyle.padding;
        long l4 = padding != null ? padding.packedValue : ContainerStyleDefaults.padding;
        TextUnit textUnit5 = new TextUnit(l4);
        Boolean wordWrap = containerStyle.wordWrap;
        // wordWrap defaults to true when the container style leaves it null.
        Boolean wrap = wordWrap != null ? wordWrap.booleanValue() : true;
        ContainerStyle containerStyle2 = new ContainerStyle(textStyle, modifier, textUnit5, wrap);
        TableStyle tableStyle = styleSpec.tableStyle;
        TableStyle tableStyle2 = tableStyle == null ? TableStyle.DEFAULT : tableStyle;
        TextStyle defaultHeaderTextStyle = TableStyleDefaults.headerTextStyle;
        TextStyle headerTextStyle = tableStyle2.headerTextStyle;
        TextStyle textStyle2 = headerTextStyle == null ? TableStyleDefaults.headerTextStyle : headerTextStyle;
        TextUnit cellPadding = tableStyle2.cellPadding;
        long l5 = cellPadding != null ? cellPadding.packedValue : TableStyleDefaults.cellPadding;
        TextUnit textUnit6 = new TextUnit(l5);
        Color borderColor = tableStyle2.borderColor;
        // The border color falls back to TableStyleDefaults.borderColor, and the stroke width to
        // 1.0 when unset.
        long l6 = borderColor != null ? borderColor.value : TableStyleDefaults.borderColor;
        Color color = new Color(l6);
        Float borderStrokeWidth = tableStyle2.borderStrokeWidth;
        Float strokeWidth = borderStrokeWidth != null ? borderStrokeWidth.floatValue() : 1.0F;
        TableStyle tableStyle3 = new TableStyle(textStyle2, textUnit6, color, strokeWidth);
        BoxStyle boxStyle = styleSpec.boxStyle;
        BoxStyle boxStyle2 = boxStyle == null ? BoxStyle.DEFAULT : boxStyle;
        Shape defaultShape = BoxStyleDefaults.shape;
        Shape boxShape = boxStyle2.shape;
        Shape shape = boxShape == null ? BoxStyleDefaults.shape : boxShape;
        Function3<BoxContext, Composer, Integer, Modifier> modifierFactory = boxStyle2.modifierFactory;
        Function3 function3 = modifierFactory == null ? BoxStyleDefaults.modifierFactory : modifierFactory;
        Function3<BoxContext, Composer, Integer, TextStyle> textStyleFactory = boxStyle2.textStyleFactory;
        Function3 function32 = textStyleFactory == null ? BoxStyleDefaults.textStyleFactory : textStyleFactory;
        // The box shape, modifier factory and text-style factory each fall back to
        // BoxStyleDefaults.
        BoxStyle boxStyle3 = new BoxStyle(shape, function3, function32);
        RichTextStringStyle richText = styleSpec.richText;
        // Rich text falls back to RichTextStringStyle.DEFAULT and then goes through
        // resolveDefaults, so it is resolved even when provided.
        RichTextStringStyle richTextStringStyle = (richText == null ? RichTextStringStyle.DEFAULT : richText).resolveDefaults();
        return new StyleSpec(textUnit, function2, listStyle2, barGutterStyle, containerStyle2, tableStyle3, boxStyle3, richTextStringStyle);
    }
}
