package unnamed;

/**
 * A comment metadata entry: a description and its text.
 */
public final class CommentFrame extends NamedStreamSource {
    public final String description;
    public final String value;

    public CommentFrame(String description, String value) {
        super("COMM");
        this.description = description;
        this.value = value;
    }
}
