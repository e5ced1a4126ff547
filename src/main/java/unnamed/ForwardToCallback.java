/*
 * Function1 that, given an SQLiteConnection, deletes the stored profile through the DAO's delete
 * adapter on that connection and returns Unit; the cast fails for any other argument type.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardToCallback implements Function1 {
    public final ProfileDao dao;
    public final JalriliaProfile $value;

    public ForwardToCallback(ProfileDao profiledao, JalriliaProfile storedProfile) {
        dao = profiledao;
        $value = storedProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection $this$withEntityConnection = (SQLiteConnection) obj;
        dao.deleteAdapter.handle($this$withEntityConnection, this.$value);
        return Unit.INSTANCE;
    }
}
