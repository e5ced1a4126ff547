/*
 * Runs one of two actions chosen by type and casts the three untyped params to what that action
 * needs. Type 0 navigates to the show-all screen for a content type and passes the author id when
 * an author is given. Any other type sets a visible flag from an async state and may run a
 * callback.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.common.Author;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Multi-purpose Function0 used in different contexts.
 *
 * Depending on [type]:
 * - 0: Navigate to the ShowAllScreen route
 * - other: Update a mutable state depending on an async state
 */
public final class DeferredAction16 implements Function0 {

    /**
     * Selects the branch in invoke: 0 means navigation, and every other value means the state
     * update.
     */
    public final int type;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    public DeferredAction16(Object param1, Object param2, Object param3, int type) {
        this.type = type;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                // Navigate to ShowAllScreen with built route
                Navigator navigator = (Navigator) param1;
                // Only the content type's id goes into the route, and a null author leaves the
                // author slot null.
                ContentType3 contentType = (ContentType3) param2;
                Author author = (Author) param3;

                ShowAllScreenDestination destination = ShowAllScreenDestination.INSTANCE;
                Navigator.Defaults.navigate(
                    navigator,
                    ShowAllScreenDestination.buildRoute(
                        contentType.id,
                        null,
                        null,
                        null,
                        null,
                        author != null ? Integer.valueOf(author.getId()) : null,
                        false,
                        null,
                        null,
                        926
                    ),
                    null,
                    6
                );
                return Unit.INSTANCE;
            }

            default: {
                // Update the state depending on the async state and run the callback
                AsyncState state = (AsyncState) param1;
                MutableState visibleState = (MutableState) param2;
                Function0 callback = (Function0) param3;

                // A null state changes nothing: the flag keeps its previous value and the callback
                // is not run.
                if (state != null) {
                    // When the state is paged out, the flag is set to true before the callback
                    // runs. Otherwise the flag becomes false and the callback is skipped.
                    if (state.isPagedOut()) {
                        visibleState.setValue(Boolean.TRUE);
                        callback.invoke();
                    } else {
                        visibleState.setValue(Boolean.FALSE);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
