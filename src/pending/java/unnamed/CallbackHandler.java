/*
 * A one-argument callback whose behavior is picked by kind. With kind 0 it forwards a
 * PassportCountry to a stored callback. With any other kind it writes a combined playlist
 * description onto an ActionEvent.
 */
package unnamed;

import com.jalrilia.passport.PassportCountry;
import com.jalrilia.playlist.PlaylistState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Function1 onSelected = (Function1) first;
                List countries = (List) second;
                ((PassportCountry) p0).getClass();
                // The cast and getClass above throw before the callback runs if p0 is null or is
                // not a PassportCountry.
                onSelected.invoke(p0);
                return Unit.INSTANCE;
            }
            default: {
                PlaylistState state = (PlaylistState) first;
                String suffix = (String) second;
                ActionEvent event = (ActionEvent) p0;
                event.getClass();
                suffix.getClass();
                // For example, title Run, subtitle Intro and suffix 5 min give "Run Intro 5 min",
                // joined by single spaces.
                ActionEvents.setDescription(event, state.getTitle() + " " + state.subtitle + " " + suffix);
                return Unit.INSTANCE;
            }
        }
    }
}
