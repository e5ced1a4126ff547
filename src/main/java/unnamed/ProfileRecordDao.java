package unnamed;

/**
 * The database's getProfileDao type: the DAO of the downloaded videos (table JalriliaVideo). No
 * built code calls a member of it yet.
 */
public interface ProfileRecordDao {
}
