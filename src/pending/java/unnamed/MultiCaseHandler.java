/*
 * One Function1 class serves three callbacks picked by caseIndex, and target and argument types
 * depend on the case. Case 0 forwards a string into a ConversationExtensionView callback, case 1
 * adds an item to a builder's list, and any other index turns a UserGender into its label text.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.UserGender;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;

public final class MultiCaseHandler implements Function1 {
    public final int caseIndex;
    public final Object target;

    public MultiCaseHandler(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        // target must match the type the chosen case expects, or the cast below throws
        // ClassCastException.
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                {
                    ConversationExtensionView view = (ConversationExtensionView) target;
                    String s = (String) o;
                    view.b_4.d.invoke(s);
                    return Unit.a;
                }
            case 1:
                {
                    mg7.u source = (mg7.u) target;
                    l88 builder = (l88) o;
                    u45 value = source.c;
                    ArrayList items = builder.a;
                    // A null source.c leaves the list unchanged.
                    if (value != null) {
                        items.add(new z75.g(value));
                    }
                    return Unit.a;
                }
            default:
                {
                    Context context = (Context) target;
                    UserGender gender = (UserGender) o;
                    // A null gender and a null lookup result both yield the empty string, so this
                    // case never returns null.
                    if (gender != null) {
                        String string = context.getString(gender.labelRes);
                        if (string != null) {
                            return string;
                        }
                    }
                    return "";
                }
        }
    }
}
