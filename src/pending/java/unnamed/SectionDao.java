package unnamed;

import java.util.List;

/**
 * Every operation runs through Transactions.perform on database. getForSession is the only one
 * passing true as the first flag.
 */
public final class SectionDao implements SectionRepository {
    public final ActionSource database;
    public final SectionInsertAdapter insertAdapter;
    public final SectionUpdateAdapter updateAdapter;

    public SectionDao(ActionSource database) {
        this.database = database;
        this.insertAdapter = new SectionInsertAdapter();
        new SectionDeleteAdapter();
        this.updateAdapter = new SectionUpdateAdapter();
    }

    @Override
    public final long insert(SectionData section) {
        // The action's result is returned as the new row's id, as a long.
        DispatchAction action = new DispatchAction(0, this, section);
        return ((Number) Transactions.perform(this.database, false, true, action)).longValue();
    }

    @Override
    public final void save(SectionData section) {
        // A null section throws before any transaction starts.
        section.getClass();
        InsertSectionAction action = new InsertSectionAction(this, section);
        Transactions.perform(this.database, false, true, action);
    }

    @Override
    public final List<SectionData> getForSession(long j) {
        GetSectionsAction action = new GetSectionsAction(j);
        return (List) Transactions.perform(this.database, true, false, action);
    }

    @Override
    public final void deleteForSession(long j) {
        // Deletes by session id, not by section id.
        SessionSectionDeleter deleter = new SessionSectionDeleter(j);
        Transactions.perform(this.database, false, true, deleter);
    }
}
