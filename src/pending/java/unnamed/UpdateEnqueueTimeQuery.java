package unnamed;

public final class UpdateEnqueueTimeQuery extends DeleteQueryBase {
    @Override
    public final String getQuery() {
        // The first placeholder takes the new enqueue time and the second takes the work spec id.
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
    }

    public UpdateEnqueueTimeQuery(ActionSource actionSource) {
        super(actionSource);
    }
}
