/*
 * Function that, given a database connection, writes the held profile through the DAO's store and
 * returns the write's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingAction2 implements Function1 {
    public final ProfileDao argument;
    public final JalriliaProfile owner;

    public ForwardingAction2(ProfileDao profileDao, JalriliaProfile jalriliaProfile) {
        this.argument = profileDao;
        this.owner = jalriliaProfile;
    }

    @Override
    public final Object invoke(Object connection) {
        return this.argument.store.writeProfile((DbConnection) connection, this.owner);
    }
}
