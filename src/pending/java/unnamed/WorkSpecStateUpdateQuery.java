package unnamed;

public final class WorkSpecStateUpdateQuery extends DeleteQueryBase {
  @Override
  public final String createQuery() {
    // Two placeholders are bound in order: the new state first, then the work spec id.
    return "UPDATE workspec SET state=? WHERE id=?";
  }

  public WorkSpecStateUpdateQuery(WorkDatabase database) {
    super(database);
  }
}
