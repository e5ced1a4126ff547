/*
 * Renders an avatar for one SpeedSample inside a Compose composition, taking the sample, the
 * Composer and change flags as its three arguments. The side length comes from the sample's
 * distance and speed. The captured image value and user name then pick one of three branches, each
 * wrapped in its own replace group. The initials branch derives a background tint from the name's
 * hash and builds its text from word initials. The icon branch keeps one vector in the static
 * SharedHolder2.current, so after the first build every instance draws that cached path.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/**
 * Draws an avatar whose size is the smaller of distance and speed. It shows the image when
 * $imageUrl is non-null, else initials when $username is non-empty, else a person icon.
 */
public final class UserAvatar implements Function3 {
    /**
     * Any non-null value, whatever its type, selects the image branch and is passed unchanged to
     * MediaImageContent, and the name is then ignored.
     */
    public final Object $imageUrl;
    /**
     * May be null; null and the empty string both lead to the icon branch.
     */
    public final String $username;

    public UserAvatar(Object obj, String str) {
        this.$imageUrl = obj;
        this.$username = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The cast throws ClassCastException if the first argument is not a SpeedSample, and the
        // third argument carries the change flags read by the skip test.
        SpeedSample sample = (SpeedSample) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips the body only when the first argument's bits and bit 16 show nothing to redraw and
        // composer.getSkipping() agrees.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(sample) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Example: distance 48 and speed 32 give a 32 dp side, while equal values leave the
            // distance Dp in place.
            float distance = sample.getDistance();
            Dp dp = new Dp(distance);
            float speed = sample.getSpeed();

            Dp dp2 = new Dp(speed);
            // Keeps the smaller of the two Dp values.
            if (dp.compareTo(dp2) > 0) {
                dp = dp2;
            }
            Object obj4 = this.$imageUrl;
            DpValues.Companion companion = DpValues.Companion;
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            float size = dp.value;
            if (obj4 != null) {
                // Each branch opens a group with its own key and closes it before leaving, so
                // switching between image, initials and icon replaces the earlier content instead
                // of reusing its slots.
                composer.startReplaceGroup(1894041446);
                Modifier modifierBackground = Backgrounds.background(PaddingModifier.size(modifierCompanion, size), ThemeAccessor.colors(composer).background, companion);
                Object obj5 = this.$imageUrl;
                MediaImage.MediaImageContent(obj5, modifierBackground, null, DialogDefaults2.Companion.imageScale, null, false, composer, 199680, 20);
                composer.endReplaceGroup();
            } else {
                String str = this.$username;
                // An empty name is treated like null, so it falls through to the icon.
                if (str == null || str.length() == 0) {
                    str = null;
                }
                if (str != null) {
                    composer.startReplaceGroup(1894399651);
                    Modifier modifierSize = PaddingModifier.size(modifierCompanion, size);
                    str.getClass();
                    // Each colour channel takes one byte of the hash, reduces it mod 128 and adds
                    // 128, so every channel lies in 128..255 and the colour stays light; e.g. a
                    // low byte of 0x85 (133) gives 5 + 128 = 133, about 0.52. The inner padding is
                    // a quarter of the side, so a 40 dp avatar gets 10 dp.
                    int iHashCode = str.hashCode();

                    // Background color is derived from the hash of the name
                    Modifier initialsModifier = ModifiersKt.padAll(ShadowBuilder.border(Backgrounds.background(modifierSize, ColorInts.fromRgba((Math.abs(iHashCode & 255) % 128 + 128) / 255.0f, (Math.abs(iHashCode >> 8 & 255) % 128 + 128) / 255.0f, (Math.abs(iHashCode >> 16 & 255) % 128 + 128) / 255.0f, 1.0f, ColorSpaces.srgb), companion), 1.0f, ThemeAccessor.colors(composer).border, BorderShape.DEFAULT), size * 0.25f);
                    // Every word contributes, so "Ada Byron King" yields "ABK". A single-word
                    // name gives one letter. Empty words from repeated spaces add nothing.
                    Iterable words = CollectionUtils.drop(PolylineUtils.split(str, new String[]{" "}, 6), 0);
                    // Holds the upper-cased first letters in word order.
                    ArrayList arrayList = new ArrayList();
                    for (String word : (Iterable<String>) words) {
                        // Empty words yield null here and are dropped by the null checks that
                        // follow.
                        Character firstChar = word.length() == 0 ? null : Character.valueOf(word.charAt(0));
                        String letter = firstChar != null ? String.valueOf(firstChar.charValue()) : null;
                        // Locale.ROOT keeps upper-casing the same on every device locale.
                        String upper = letter != null ? letter.toUpperCase(Locale.ROOT) : null;
                        if (upper != null) {
                            arrayList.add(upper);
                        }
                    }

                    // Joins the letters with an empty separator, e.g. [A, B, K] becomes "ABK".
                    String initials = CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
                    long textColor = Color2.foreground;
                    TextStyle2 textStyleWithSecondaryFont = TextStylesKt.withSecondaryFont(ThemeAccessor.typography(composer).small);
                    long nineUnits = TextUnitOps.fromInt(9);
                    long defaultUnit = TextUnitConstants.DEFAULT_VALUE;
                    long quarterUnit = TextUnitOps.fromDouble(0.25d);
                    TextComposable.text(initials, initialsModifier, textColor, new TextIndentSpec(nineUnits, defaultUnit, quarterUnit), 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, textStyleWithSecondaryFont, composer, 384, 0, 130032);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1895116061);
                    Modifier modifierSize2 = PaddingModifier.size(modifierCompanion, size);

                    // Unlike the initials branch, the icon's inner padding is a fixed 8 dp
                    // whatever the avatar side.
                    Modifier iconModifier = ModifiersKt.padAll(ShadowBuilder.border(Backgrounds.background(modifierSize2, ThemeAccessor.colors(composer).background, companion), 1.0f, ThemeAccessor.colors(composer).border, BorderShape.DEFAULT), 8.0f);
                    // Built once on a 24×24 viewport and stored in SharedHolder2.current. Later
                    // compositions reuse it.
                    ImageVector icon = SharedHolder2.current;
                    if (icon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList pathNodes = EmptyListHolder.EMPTY_LIST;
                        long brushColor = Color2.foreground;
                        SolidColorBrush brush = new SolidColorBrush(brushColor);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(12.0f, 6.0f);
                        pathBuilder.relativeCubicTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.relativeQuadTo(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.relativeQuadTo(-2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.relativeQuadTo(0.9f, -2.0f, 2.0f, -2.0f);
                        // The relative move is appended straight into the builder's commands list,
                        // the same list later handed to addPath, so the path keeps it in the order
                        // it was added.
                        PathCommand.RelativeMove relativeMove = new PathCommand.RelativeMove(0.0f, 10.0f);
                        ArrayList<PathCommand> arrayList2 = pathBuilder.commands;
                        arrayList2.add(relativeMove);
                        pathBuilder.relativeCubicTo(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                        pathBuilder.lineTo(6.0f, 18.0f);
                        pathBuilder.relativeCubicTo(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                        arrayList2.add(new PathCommand.RelativeMove(0.0f, -12.0f));
                        pathBuilder.cubicTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f);
                        pathBuilder.relativeQuadTo(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.relativeQuadTo(4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.relativeQuadTo(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.close();
                        // A second subpath starts at the absolute point (12, 14) after the first
                        // outline is closed.
                        pathBuilder.moveTo(12.0f, 14.0f);
                        pathBuilder.relativeCubicTo(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.relativeHorizontalLineTo(16.0f);
                        pathBuilder.relativeVerticalLineTo(-2.0f);
                        pathBuilder.relativeCubicTo(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilder.close();
                        // All commands form one path filled with Color2.foreground, and at draw
                        // time IconImage also receives the theme content colour.
                        ImageVector.Builder.addPath(builder, arrayList2, brush);
                        icon = builder.build();
                        SharedHolder2.current = icon;
                    }
                    PainterImages.IconImage(icon, null, iconModifier, ThemeAccessor.colors(composer).content, composer, 48, 0);
                    composer.endReplaceGroup();
                }
            }
        }
        // Unit is returned on every path, including the skipped one.
        return Unit.INSTANCE;
    }
}
