/*
 * A one-argument function with three behaviours chosen by kind. Kind 0 rebuilds a settings holder
 * whose settings are a new extension state, marked true and built from a value read from the
 * stored view. Kind 1 adds items to a list builder for a user section, but only when the section's
 * result is a success. Any other kind passes a gender to the stored callback.
 */
package unnamed;

import com.jalrilia.UserGender;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;

public final class UiMapper implements Function1 {

    public final Object target;
    public final int kind;

    public UiMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConversationExtensionView view = (ConversationExtensionView) this.target;
                SettingsHolder2 holder = (SettingsHolder2) obj;
                int i = ConversationExtensionView.l;
                holder.getClass();
                SettingsHolder2.Builder builder = new SettingsHolder2.Builder();
                builder.settings = holder.settings;
                // The existing settings are only null-checked and are then replaced outright.
                builder.settings.getClass();

                builder.settings = new ExtensionState(true, view.b_4.i.g);
                return new SettingsHolder2(builder);
            case 1:
                SectionModels.UserGender2 section = (SectionModels.UserGender2) this.target;
                ItemListBuilder listBuilder = (ItemListBuilder) obj;
                listBuilder.getClass();
                ArrayList arrayList = listBuilder.items;
                // A result that is not a success leaves the item list unchanged.
                if (section.result instanceof Result2.Success) {
                    // The extra item needs both showExtra and a non-null extra. When present it is
                    // added before the item from ResetOrMapFunction0, so it comes first.
                    if (section.showExtra && section.extra != null) {
                        arrayList.add(new ItemFactory(section, 1).invoke());
                    }

                    arrayList.add(new ResetOrMapFunction0(section,0).invoke());
                }
                return Unit.a;
            default:
                Function1 callback = (Function1) this.target;
                UserGender gender = (UserGender) obj;
                // The gender is passed on without a null check.
                callback.invoke(gender);
                return Unit.a;
        }
    }
}
