package unnamed;

public final class SectionDeleteAdapter extends BinaryWriter {
    @Override
    public final void encodeInto(DatabaseCursor cursor, Object obj) {
        SectionData section = (SectionData) obj;
        cursor.getClass();
        section.getClass();
        Long id = section.id;
        // A null id binds NULL, and `id = NULL` matches no row in SQL, so nothing is deleted.
        if (id == null) {
            cursor.bindNull(1);
        } else {
            cursor.bindLong(1, id);
        }
    }

    @Override
    public final String getTypeName() {
        return "DELETE FROM `JalriliaSessionSections` WHERE `id` = ?";
    }
}
