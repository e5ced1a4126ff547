/*
 * Reads an XML selector resource whose item elements name shape appearances, turning each item
 * into a ShapeModel keyed by a state set. inflate opens the resource, finds the root start tag
 * and, for a selector root, hands the parser to parseItems, which feeds every item into a Builder
 * whose arrays then become this object's fields. A Builder must be reset before addState is
 * called, since only reset allocates its arrays. withTint and isStateful read the finished fields:
 * the default shape, the corner lists and the entry count.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.util.Objects;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListParser {
    public final int changingConfigurations;
    public final ShapeModel defaultColor;
    public final int[][] stateSpecs;
    public final ShapeModel[] colors;
    public final CornerStateList startStates;
    public final CornerStateList endStates;
    public final CornerStateList topStates;
    public final CornerStateList bottomStates;

    public ColorStateListParser(Builder b) {
        // Holds the builder's entry count; isStateful compares it against 1.
        this.changingConfigurations = b.size;
        this.defaultColor = b.defaultColor;
        this.stateSpecs = b.stateSpecs;
        this.colors = b.colors;
        this.startStates = b.startStates;
        this.endStates = b.endStates;
        this.topStates = b.topStates;
        this.bottomStates = b.bottomStates;
    }

    public static void parseItems(Builder builder, Context context, XmlResourceParser parser, AttributeSet attributes, Resources.Theme theme) throws XmlPullParserException, IOException {
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            // Type 1 is END_DOCUMENT and type 3 END_TAG in XmlPullParser, so parsing stops at the
            // end of input or at the tag closing the selector.
            if (type == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == 3) {
                return;
            }

            // Skips everything but start tags named item exactly one level below the selector, so
            // tags nested inside an item are ignored.
            if (type != 2 || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            Resources resources = context.getResources();
            int[] attrsAttrId = Styleables.shapeAppearanceAttrs;
            TypedArray a;
            // Without a theme, attributes are read from resources as written; with one, theme
            // attribute references are resolved.
            if (theme == null) {
                a = resources.obtainAttributes(attributes, attrsAttrId);
            } else {
                a = theme.obtainStyledAttributes(attributes, attrsAttrId, 0, 0);
            }
            ShapeModel color = ShapeModel.builder(context, a.getResourceId(0, 0), a.getResourceId(1, 0)).build();
            a.recycle();

            int anglesCount = attributes.getAttributeCount();
            int[] states = new int[anglesCount];
            int j = 0;
            for (int i = 0; i < anglesCount; ++i) {
                int stateId = attributes.getAttributeNameResource(i);
                // The two shape attributes are not states; every other attribute is.
                if (stateId != 2130970240 && stateId != 2130970251) {
                    int alphaInt = j + 1;
                    // Each remaining attribute becomes a state entry: its resource id when its
                    // boolean value is true and the negated id when false, so pressed=true and
                    // enabled=false give [pressedId, -enabledId].
                    states[j] = attributes.getAttributeBooleanValue(i, false) ? stateId : -stateId;
                    j = alphaInt;
                }
            }
            // The array was sized for all attributes; trimming keeps only the j entries actually
            // filled.
            states = StateSet.trimStateSet(states, j);

            builder.addState(states, color);
        }
    }

    public static ColorStateListParser inflate(Context context, TypedArray a, int edgeIndex) {
        int stateType = a.getResourceId(edgeIndex, 0);
        if (stateType != 0 && Objects.equals(context.getResources().getResourceTypeName(stateType), "xml")) {
            Builder builder = new Builder();
            // The no-arg Builder leaves its arrays null, so reset must run before any addState.
            builder.reset();

            try (XmlResourceParser parser = context.getResources().getXml(stateType)) {
                AttributeSet attributes = Xml.asAttributeSet(parser);

                int type;
                while ((type = parser.next()) != 2 && type != 1) {
                }

                if (type != 2) {
                    throw new XmlPullParserException("No start tag found");
                }

                String name = parser.getName();
                // A root other than selector adds nothing, so size stays 0 and inflate returns
                // null.
                if (name.equals("selector")) {
                    parseItems(builder, context, parser, attributes, context.getTheme());
                }
            } catch (XmlPullParserException | IOException | Resources.NotFoundException exception) {
                // reset does not clear size, so it is zeroed here to make any parse failure return
                // null even after some items were added.
                builder.reset();
                builder.size = 0;
            }

            return builder.size != 0 ? new ColorStateListParser(builder) : null;
        } else {
            return null;
        }
    }

    public final ShapeModel withTint() {
        ShapeModel baseColor = defaultColor;
        CornerStateList bottomStates = this.bottomStates;
        CornerStateList topStates = this.topStates;
        CornerStateList endStates = this.endStates;
        CornerStateList startStates = this.startStates;

        // With no corner lists the default shape is returned as is; otherwise a copy of it gets
        // each present list's default corner.
        if (startStates == null && endStates == null && topStates == null && bottomStates == null) {
            return baseColor;
        }

        ShapeModel.Builder builder = baseColor.toBuilder();

        if (startStates != null) {
            builder.startCorner = startStates.defaultCorner;
        }

        if (endStates != null) {
            builder.endCorner = endStates.defaultCorner;
        }

        if (topStates != null) {
            builder.topCorner = topStates.defaultCorner;
        }

        if (bottomStates != null) {
            builder.bottomCorner = bottomStates.defaultCorner;
        }

        return builder.build();
    }

    public final boolean isStateful() {
        // More than one entry, or more than one state in any corner list, counts as stateful; a
        // builder holding only the wildcard entry is not.
        return this.changingConfigurations > 1 || (startStates != null && startStates.stateCount > 1) || (endStates != null && endStates.stateCount > 1) || (topStates != null && topStates.stateCount > 1) || (bottomStates != null && bottomStates.stateCount > 1);
    }

    public static final class Builder {
        public int size;
        public ShapeModel defaultColor;
        public int[][] stateSpecs;
        public ShapeModel[] colors;
        public CornerStateList startStates;
        public CornerStateList endStates;
        public CornerStateList topStates;
        public CornerStateList bottomStates;

        public Builder(ShapeModel color) {
            // Starts with the given shape as a wildcard entry, so the builder begins with size 1
            // and that shape as default.
            this.reset();
            this.addState(StateSet.WILD_CARD, color);
        }

        public final void addState(int[] stateSet, ShapeModel color) {
            // The first entry, and any entry with an empty state set such as StateSet.WILD_CARD,
            // becomes the default shape; a later empty set replaces an earlier default.
            if (this.size == 0 || stateSet.length == 0) {
                this.defaultColor = color;
            }

            // When full, both arrays grow by 10 and keep existing entries, so adding the 11th
            // entry moves capacity from 10 to 20.
            if (this.size >= this.stateSpecs.length) {
                int n = this.size + 10;
                int[][] newStateSpecs = new int[n][];

                System.arraycopy(this.stateSpecs, 0, newStateSpecs, 0, this.size);
                this.stateSpecs = newStateSpecs;

                ShapeModel[] newColors = new ShapeModel[n];
                System.arraycopy(this.colors, 0, newColors, 0, this.size);
                this.colors = newColors;
            }

            this.stateSpecs[this.size] = stateSet;
            this.colors[this.size] = color;
            ++this.size;
        }

        public final void reset() {
            // Replaces the default and allocates arrays of capacity 10, dropping earlier entries,
            // but leaves size unchanged.
            this.defaultColor = new ShapeModel();
            this.stateSpecs = new int[10][];
            this.colors = new ShapeModel[10];
        }

        public Builder() {
        }
    }
}
