/*
 * Defines fifteen constant text style token sets, each with a font token, a size, a line height, a
 * tracking value and a weight token. Sizes and tracking are built from doubles and line heights
 * from ints through TextUnitOps. Styles 1 to 9 are assigned in the static block. Styles 10 to 15
 * are field initializers placed after that block, so they run after it in declaration order and
 * can copy fonts and weights from earlier styles. Moving them above the block would make those
 * copies read unset fields.
 */
package unnamed;

public final class TextStyleTokens {

    public static final NamedValue3 style1Font;

    public static final long style1LineHeight;

    public static final long style1Size;

    public static final long style1Tracking;

    public static final IntWrapper style1Weight;

    public static final NamedValue3 style2Font;

    public static final long style2LineHeight;

    public static final long style2Size;

    public static final long style2Tracking;

    public static final IntWrapper style2Weight;

    public static final NamedValue3 style3Font;

    public static final long style3LineHeight;

    public static final long style3Size;

    public static final long style3Tracking;

    public static final IntWrapper style3Weight;

    public static final NamedValue3 style4Font;

    public static final long style4LineHeight;

    public static final long style4Size;

    public static final long style4Tracking;

    public static final IntWrapper style4Weight;

    public static final NamedValue3 style5Font;

    public static final long style5LineHeight;

    public static final long style5Size;

    public static final long style5Tracking;

    public static final IntWrapper style5Weight;

    public static final NamedValue3 style6Font;

    public static final long style6LineHeight;

    public static final long style6Size;

    public static final long style6Tracking;

    public static final IntWrapper style6Weight;

    public static final NamedValue3 style7Font;

    public static final long style7LineHeight;

    public static final long style7Size;

    public static final long style7Tracking;

    public static final IntWrapper style7Weight;

    public static final NamedValue3 style8Font;

    public static final long style8LineHeight;

    public static final long style8Size;

    public static final long style8Tracking;

    public static final IntWrapper style8Weight;

    public static final NamedValue3 style9Font;

    public static final long style9LineHeight;

    public static final long style9Size;

    public static final long style9Tracking;

    public static final IntWrapper style9Weight;

    static {
        // Styles 1 to 3 share plainFont and regularWeight and differ only in size, line height and
        // tracking.
        NamedValue3 plainFont = TypefaceTokens.plainFont;
        style1Font = plainFont;
        style1Size = TextUnitOps.fromDouble(24.0d);
        style1LineHeight = TextUnitOps.fromInt(16);
        style1Tracking = TextUnitOps.fromDouble(0.5d);
        IntWrapper regularWeight = TypefaceTokens.regularWeight;
        style1Weight = regularWeight;
        style2Font = plainFont;
        style2Size = TextUnitOps.fromDouble(20.0d);
        style2LineHeight = TextUnitOps.fromInt(14);
        style2Tracking = TextUnitOps.fromDouble(0.2d);
        style2Weight = regularWeight;
        style3Font = plainFont;
        style3Size = TextUnitOps.fromDouble(16.0d);
        style3LineHeight = TextUnitOps.fromInt(12);
        style3Tracking = TextUnitOps.fromDouble(0.2d);
        style3Weight = regularWeight;
        // Styles 4 to 9 switch to brandFont but keep regularWeight, with sizes falling from 64 to
        // 32.
        NamedValue3 brandFont = TypefaceTokens.brandFont;
        style4Font = brandFont;
        style4Size = TextUnitOps.fromDouble(64.0d);
        style4LineHeight = TextUnitOps.fromInt(57);
        // Style 4's tracking is derived from +0.2. requireSpecified checks it, then the mask
        // 1095216660480L keeps its unit-type bits and packWithType pairs them with -0.2.
        long tracking = TextUnitOps.fromDouble(0.2d);
        TextUnitOps.requireSpecified(tracking);
        // Same unit type, negated value
        style4Tracking = TextUnitOps.packWithType(tracking & 1095216660480L, -ProfileTiming.floatValue(tracking));
        style4Weight = regularWeight;
        style5Font = brandFont;
        style5Size = TextUnitOps.fromDouble(52.0d);
        style5LineHeight = TextUnitOps.fromInt(45);
        // Style 5 starts a run of zero tracking that continues through style 9 and also holds for
        // style 13.
        style5Tracking = TextUnitOps.fromDouble(0.0d);
        style5Weight = regularWeight;
        style6Font = brandFont;
        style6Size = TextUnitOps.fromDouble(44.0d);
        style6LineHeight = TextUnitOps.fromInt(36);
        style6Tracking = TextUnitOps.fromDouble(0.0d);
        style6Weight = regularWeight;
        style7Font = brandFont;
        style7Size = TextUnitOps.fromDouble(40.0d);
        style7LineHeight = TextUnitOps.fromInt(32);
        style7Tracking = TextUnitOps.fromDouble(0.0d);
        style7Weight = regularWeight;
        style8Font = brandFont;
        style8Size = TextUnitOps.fromDouble(36.0d);
        style8LineHeight = TextUnitOps.fromInt(28);
        style8Tracking = TextUnitOps.fromDouble(0.0d);
        style8Weight = regularWeight;
        style9Font = brandFont;
        style9Size = TextUnitOps.fromDouble(32.0d);
        style9LineHeight = TextUnitOps.fromInt(24);
        style9Tracking = TextUnitOps.fromDouble(0.0d);
        style9Weight = regularWeight;
    }

    /**
     * style3Font already holds plainFont here because the static block has finished; the same
     * would not hold above the block.
     */
    public static final NamedValue3 style10Font = style3Font;

    /**
     * Style 10 repeats style 2's size and line height, 20 and 14, but with tracking 0.1 and medium
     * weight.
     */
    public static final long style10Size = TextUnitOps.fromDouble(20.0d);

    public static final long style10LineHeight = TextUnitOps.fromInt(14);

    public static final long style10Tracking = TextUnitOps.fromDouble(0.1d);

    /**
     * Styles 11, 12, 14 and 15 copy this weight through a chain, so all five of these styles use
     * mediumWeight.
     */
    public static final IntWrapper style10Weight = TypefaceTokens.mediumWeight;

    /**
     * The font chain resolves styles 11, 12, 14 and 15 to plainFont; only style 13 breaks it by
     * taking style 9's brandFont.
     */
    public static final NamedValue3 style11Font = style10Font;

    /**
     * Style 11 has style 3's size and line height, 16 and 12, with tracking 0.5 and medium weight.
     */
    public static final long style11Size = TextUnitOps.fromDouble(16.0d);

    public static final long style11LineHeight = TextUnitOps.fromInt(12);

    public static final long style11Tracking = TextUnitOps.fromDouble(0.5d);

    public static final IntWrapper style11Weight = style10Weight;

    public static final NamedValue3 style12Font = style11Font;

    public static final long style12Size = TextUnitOps.fromDouble(16.0d);

    /**
     * Style 12 differs from style 11 only in line height, 11 instead of 12.
     */
    public static final long style12LineHeight = TextUnitOps.fromInt(11);

    public static final long style12Tracking = TextUnitOps.fromDouble(0.5d);

    public static final IntWrapper style12Weight = style11Weight;

    /**
     * Style 13 copies style 9's brand font and regular weight rather than the medium chain used by
     * its neighbours.
     */
    public static final NamedValue3 style13Font = style9Font;

    public static final long style13Size = TextUnitOps.fromDouble(28.0d);

    public static final long style13LineHeight = TextUnitOps.fromInt(22);

    public static final long style13Tracking = TextUnitOps.fromDouble(0.0d);

    public static final IntWrapper style13Weight = style9Weight;

    public static final NamedValue3 style14Font = style12Font;

    /**
     * Style 14 has style 1's size and line height, 24 and 16, but tracking 0.2 instead of 0.5 and
     * medium weight.
     */
    public static final long style14Size = TextUnitOps.fromDouble(24.0d);

    public static final long style14LineHeight = TextUnitOps.fromInt(16);

    public static final long style14Tracking = TextUnitOps.fromDouble(0.2d);

    public static final IntWrapper style14Weight = style12Weight;

    public static final NamedValue3 style15Font = style14Font;

    /**
     * Style 15's values match style 10's exactly: plain font, 20, 14, 0.1 and medium weight.
     */
    public static final long style15Size = TextUnitOps.fromDouble(20.0d);

    public static final long style15LineHeight = TextUnitOps.fromInt(14);

    public static final long style15Tracking = TextUnitOps.fromDouble(0.1d);

    public static final IntWrapper style15Weight = style14Weight;
}
