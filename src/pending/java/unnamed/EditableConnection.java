package unnamed;

/**
 * Adds only the Editable2 type to BaseBuilder2 and declares no members of its own.
 */
public final class EditableConnection extends BaseBuilder2 implements Editable2 {
    public EditableConnection(Connection2 connection) {
        super(connection);
    }
}
