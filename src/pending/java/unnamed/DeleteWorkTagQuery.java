package unnamed;

public final class DeleteWorkTagQuery extends DeleteQueryBase {
    @Override
    public final String createQuery() {
        // The single placeholder binds the work_spec_id whose tag rows are all removed.
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }

    public DeleteWorkTagQuery(AppDatabase database) {
        super(database);
    }
}
