/*
 * Value object holding eight colours as longs and one int icon. equals, hashCode and toString
 * cover the same nine fields: colours are compared through Color2.sameColor, hashed through
 * ULong.a and HashCodes.mixFloat, and printed through Color2.colorToString.
 */
package unnamed;

import kotlin.ULong;

public final class EventWeeklyStyle {
    public final long backgroundDote;
    public final long backgroundDoteSelected;
    public final long contentDoteSelected;
    public final long contentDote;
    public final long backgroundContentView;
    public final long textContent;
    public final long iconColor;
    /**
     * The only non-colour field: compared with == and added to the hash as a plain int.
     */
    public final int icon;
    public final long borderColor;

    public EventWeeklyStyle(
            long backgroundDote,
            long backgroundDoteSelected,
            long contentDoteSelected,
            long contentDote,
            long backgroundContentView,
            long textContent,
            long iconColor,
            int icon,
            long borderColor) {
        this.backgroundDote = backgroundDote;
        this.backgroundDoteSelected = backgroundDoteSelected;
        this.contentDoteSelected = contentDoteSelected;
        this.contentDote = contentDote;
        this.backgroundContentView = backgroundContentView;
        this.textContent = textContent;
        this.iconColor = iconColor;
        this.icon = icon;
        this.borderColor = borderColor;
    }

    /**
     * Identity gives true at once and a non-EventWeeklyStyle gives false; otherwise all nine
     * fields must match, colours through Color2.sameColor and icon through ==.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EventWeeklyStyle) {
                EventWeeklyStyle eventWeeklyStyle = (EventWeeklyStyle) object;
                if (Color2.sameColor(this.backgroundDote, (eventWeeklyStyle.backgroundDote)) && Color2.sameColor(this.backgroundDoteSelected, (eventWeeklyStyle.backgroundDoteSelected)) && Color2.sameColor(this.contentDoteSelected, (eventWeeklyStyle.contentDoteSelected)) && Color2.sameColor(this.contentDote, (eventWeeklyStyle.contentDote)) && Color2.sameColor(this.backgroundContentView, (eventWeeklyStyle.backgroundContentView)) && Color2.sameColor(this.textContent, (eventWeeklyStyle.textContent)) && Color2.sameColor(this.iconColor, (eventWeeklyStyle.iconColor)) && this.icon == eventWeeklyStyle.icon && Color2.sameColor(this.borderColor, (eventWeeklyStyle.borderColor))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int m = Color2.defaultHash;
        // Folds the fields in constructor order with 31 as the multiplier. backgroundDote seeds
        // the hash, HashCodes.mixFloat mixes in the next six colours, icon is added, the sum is
        // multiplied by 31, and borderColor's ULong.a value is added last. Reordering the steps
        // changes every hash.
        int partial = (HashCodes.mixFloat(HashCodes.mixFloat(HashCodes.mixFloat(HashCodes.mixFloat(HashCodes.mixFloat(HashCodes.mixFloat(ULong.a(this.backgroundDote) * 31, 31, this.backgroundDoteSelected), 31, this.contentDoteSelected), 31, this.contentDote), 31, this.backgroundContentView), 31, this.textContent), 31, this.iconColor) + this.icon) * 31;
        return ULong.a(this.borderColor) + partial;
    }

    public String toString() {
        String widgetLargeTextColor = Color2.colorToString(this.backgroundDote);
        String itemMenuTextColor = Color2.colorToString(this.backgroundDoteSelected);
        String youtubeText = Color2.colorToString(this.contentDoteSelected);
        String contentDoteText = Color2.colorToString(this.contentDote);
        String backgroundContentViewText = Color2.colorToString(this.backgroundContentView);
        String buildModeTextColor = Color2.colorToString(this.textContent);
        String availableButtonTextColor = Color2.colorToString(this.iconColor);
        String buttonPressedTextColor = Color2.colorToString(this.borderColor);

        // Fields are listed in constructor order, with icon printed as a number between iconColor
        // and borderColor; StringBuilderFactory2, StringAppendKt, AppendUtils and GraphicsUtils
        // build the text in pieces, the last adding the closing ")".
        StringBuilder builder = StringBuilderFactory2.create("EventWeeklyStyle(backgroundDote=", widgetLargeTextColor, ", backgroundDoteSelected=", itemMenuTextColor, ", contentDoteSelected=");
        StringAppendKt.appendAll(builder, youtubeText, ", contentDote=", contentDoteText, ", backgroundContentView=");
        StringAppendKt.appendAll(builder, backgroundContentViewText, ", textContent=", buildModeTextColor, ", iconColor=");
        AppendUtils.appendStringAndInt(builder, availableButtonTextColor, ", icon=", this.icon, ", borderColor=");
        return GraphicsUtils.appendAndReturn(builder, buttonPressedTextColor, ")");
    }
}
