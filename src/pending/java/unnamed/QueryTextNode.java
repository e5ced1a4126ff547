package unnamed;

public final class QueryTextNode extends BaseBuilder2 implements Editable2
{
    public QueryTextNode() {
        super(rejectConstruction());
    }

    public final String getText() {
        // Throws ClassCastException unless instance is a SettingsMessage.
        return ((SettingsMessage)this.instance).getName();
    }

    public QueryTextNode(final BaseMessage message) {
        super(message);
    }

    // The no-argument constructor always fails before the base constructor runs.
    private static BaseMessage rejectConstruction() {
        throw null;
    }
}
