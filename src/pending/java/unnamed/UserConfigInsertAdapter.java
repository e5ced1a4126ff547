package unnamed;

public final class UserConfigInsertAdapter extends AbstractEncoder {
    @Override
    public final void bind(DatabaseCursor databaseCursor, Object object) {
        UserConfigEntity userConfigEntity = (UserConfigEntity) object;
        databaseCursor.getClass();
        userConfigEntity.getClass();
        // Indexes start at 1 and follow the column order in createQuery.
        databaseCursor.bindLong(1, userConfigEntity.id);
        // The boolean is stored as 1 or 0.
        databaseCursor.bindLong(2, (long) (userConfigEntity.canAccessCommunity ? 1 : 0));
        String accessDeniedMessage = userConfigEntity.accessDeniedMessage;
        // A null message is written as SQL NULL.
        if (accessDeniedMessage == null) {
            databaseCursor.bindNull(3);
        } else {
            databaseCursor.bindText(3, accessDeniedMessage);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO `user_configs` (`id`,`canAccessCommunity`,`accessDeniedMessage`) VALUES (?,?,?)";
    }
}
