/*
 * Function1 whose behaviour is chosen by the kind given at construction. Kind 0 only null-checks a
 * CommentsObject. Kind 1 and any unlisted kind rethrow the argument as a
 * RemoteRepositoryException. Kind 2 dispatches an ActionEvent with 0. Kind 3 iterates the
 * navigation hierarchy of the argument's destination and returns null; kinds 0 and 2 return Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;
import com.jalrilia.comment.CommentsObject;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskAction implements Function1 {
    public final int kind;

    public TaskAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(java.lang.Object o) {
        switch (kind) {
            case 0:
                ((CommentsObject)o).getClass();
                return Unit.INSTANCE;
            case 1:
                // The argument must be a RemoteRepositoryException, or the cast throws
                // ClassCastException instead.
                throw (RemoteRepositoryException)o;
            case 2:
                ActionDispatcher5.dispatch(((ActionEvent)o), 0);
                return Unit.INSTANCE;
            case 3:
                // The argument's c() result must hold a state that is a Routes.Destination, or a
                // cast throws ClassCastException; a null state throws NullPointerException at the
                // getClass check.
                NavigationState parent = ((NavEntryArgs)((o70)o).c()).state;
                parent.getClass();
                Routes.Destination destination = (Routes.Destination)parent;
                int flags = NavigationState.flags;
                for (Iterator iterator = NavigationState.Companion.hierarchy(destination).iterator(); iterator.hasNext();) {
                    NavigationState navigationState = (NavigationState)iterator.next();
                }
                return null;
            default:
                throw (RemoteRepositoryException)o;
        }
    }
}
