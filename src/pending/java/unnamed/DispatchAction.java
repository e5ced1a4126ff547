/*
 * One-argument callback whose kind decides what the two stored objects mean. Kind 0 treats first
 * as a SectionDao and second as the SectionEntry to insert, takes the argument as the
 * DbConnection, and returns the insert adapter's result. Any other kind writes the argument into a
 * ComposerInterface, then notifies an optional ValueObserver, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int opKind = this.kind;
        Object favoritesDao = this.second;
        Object id = this.first;
        switch (opKind) {
            case 0: {
                SectionDao favoritesDaoObj = (SectionDao) id;
                SectionEntry id2 = (SectionEntry) favoritesDao;
                DbConnection db5 = (DbConnection) obj;
                db5.getClass();
                return favoritesDaoObj.insertAdapter.insert(db5, id2);
            }
            default: {
                ComposerInterface state = (ComposerInterface) id;
                ValueObserver favoritesDaoObj = (ValueObserver) favoritesDao;
                state.updateValue(obj);
                // The observer may be null. The value is written to the ComposerInterface before
                // the observer is called.
                if (favoritesDaoObj != null) {
                    favoritesDaoObj.onValue(obj);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
