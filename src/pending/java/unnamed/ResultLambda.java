/*
 * A Function1 that does one of two jobs depending on kind. When kind is 0, it adds to a content
 * builder's list a the result of LabelListProvider for a loaded conversation, then a
 * ConversationUpdated event when the conversation is present. Any other kind treats its argument
 * as a redirect string from the login screen. It pulls a code out of that string and passes it to
 * loginApi.a.
 */
package unnamed;

import com.jalrilia.login.AuthenticationProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ResultLambda implements Function1 {
    public final int kind;
    public final Object message;

    public ResultLambda(Object message, int kind) {

        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:

                ConnectionEvent.ConversationLoaded message = (ConnectionEvent.ConversationLoaded) this.message;

                ContentBuilderScope contentBuilderScope = (ContentBuilderScope) p1;
                contentBuilderScope.getClass();

                ArrayList arrayList = contentBuilderScope.a;

                Result2 result = message.d;
                List listResult;

                // A Success supplies its value as the list and a Failure supplies an empty list.
                // Any other Result2 reaches Unreachable.b() and the call returns null without
                // adding anything.
                if (result instanceof Result2.Success) {
                    listResult = (List) ((Result2.Success) result).value;

                } else if ((result instanceof Result2.Failure)) {
                    listResult = EmptyList.b;
                } else {
                    Unreachable.b();
                    return null;
                }
                arrayList.add(new LabelListProvider(listResult, message).invoke());

                Conversation conversation = message.b;
                // The update event is added only when field b is non-null, after the label list
                // entry, so the order in list a is fixed.
                if (conversation != null) {
                    arrayList.add(new ChatEvent2.ConversationUpdated(conversation));
                }
                return Unit.a;
            default:
                String toShort = (String) p1;

                toShort.getClass();

                TechnogymLoginScreen technogymLoginScreen = (TechnogymLoginScreen) this.message;
                // Only strings that PolylineUtils.w matches against clientIdLabel go on to the
                // login call; all others return Unit and do nothing.
                if (PolylineUtils.w(toShort, technogymLoginScreen.clientIdLabel, false)) {
                    String string = "";
                    if (toShort.length() > 0) {
                        // string stays empty unless P yields at least two parts around "code=" and
                        // the second part yields at least one part around "&state=". In that case
                        // the first of those parts is used.
                        List p = PolylineUtils.P(toShort, new String[]{"code="}, 6);
                        if (p.size() > 1) {
                            List p2 = PolylineUtils.P((CharSequence) p.get(1), new String[]{"&state="}, 6);
                            if (!p2.isEmpty()) {
                                string = (String) p2.get(0);
                            }
                        }
                    }
                    // The login call is made even when no code was found, with an empty string.
                    technogymLoginScreen.loginApi.a(AuthenticationProvider.TECHNOGYM, string);
                }
                return Unit.a;
        }
    }
}
