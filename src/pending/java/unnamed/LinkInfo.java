/*
 * An immutable link range holding a link kind and begin and end indices, exposed through the
 * LinkRange getters and rendered by toString.
 */
package unnamed;

public final class LinkInfo implements LinkRange {
    public final LinkKind type;
    public final int beginIndex;
    public final int endIndex;

    public LinkInfo(LinkKind type, int beginIndex, int endIndex) {
        this.type = type;
        this.beginIndex = beginIndex;
        this.endIndex = endIndex;
    }

    @Override
    public int getBeginIndex() {
        return beginIndex;
    }

    @Override
    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public LinkKind getType() {
        return type;
    }

    @Override
    public String toString() {
        LinkKind type = this.type;
        int i = this.beginIndex;
        // String.valueOf renders a null type as "null"; TextBuilders.startFields assembles the
        // text, and the last step appends endIndex and a closing brace.
        return HealthConnectHelper.appendIntAndText(this.endIndex, "}", TextBuilders.startFields("Link{type=", i, String.valueOf(type), ", beginIndex=", ", endIndex="));
    }
}
