package unnamed;

public final class UpdateScheduleRequestedAtQuery extends DeleteQueryBase {
    public UpdateScheduleRequestedAtQuery(ActionSource database) {
        super(database);
    }

    @Override
    public final String sql() {
        // Placeholders bind in order: the new schedule_requested_at first, then the workspec id.
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }
}
