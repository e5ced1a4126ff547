package unnamed;

public final class DeleteWorkProgressQuery extends DeleteQueryBase {
    public DeleteWorkProgressQuery(ActionSource actionSource) {
        super(actionSource);
    }

    @Override
    public final String getSql() {
        // No WHERE clause, so every row is deleted.
        return "DELETE FROM WorkProgress";
    }
}
