/*
 * Delegated properties that keep a value as a JSON string in a SavedStateStore. The
 * messaging-screen variant reads the MESSAGING_SCREEN entry and falls back to the default
 * destination when the entry is absent or cannot be decoded. It writes by encoding the new value
 * under the same key.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class SerializableProperty<T> implements ReadWriteProperty<SavedStateStore, T> {

    public static final class MessagingScreenProperty extends SerializableProperty {
        public final MessagingScreen.Destination defaultValue;

        public MessagingScreenProperty(MessagingScreen.Destination destination) {
            this.defaultValue = destination;
        }

        public final MessagingScreen getValue(SavedStateStore savedStateStore, KProperty<?> kProperty) {
            savedStateStore.getClass();
            kProperty.getClass();
            JsonFormat jsonFormat = JsonFormat.DEFAULT;
            ValueEncoder serializer = (ValueEncoder) MessagingScreen.Companion.serializer();
            MessagingScreen.Destination destination = this.defaultValue;
            // The default is encoded first so there is always a string to decode, even when the
            // store holds no entry.
            String b = jsonFormat.encodeToString(serializer, destination);
            String str = (String) savedStateStore.getStateFlow("MESSAGING_SCREEN", null, false).getValue();
            if (str != null) {
                b = str;
            }
            // Any exception while decoding, for example malformed JSON, returns the default
            // destination instead of propagating.
            try {
                return (MessagingScreen) jsonFormat.decodeFromString((ValueSerializer) MessagingScreen.Companion.serializer(), b);
            } catch (Exception unused) {
                return destination;
            }
        }

        @Override
        public final Object getValue(Object obj, KProperty kProperty) {
            // Bridges the untyped interface call to the typed getter above.
            return getValue((SavedStateStore) obj, kProperty);
        }

        @Override
        public final void setValue(Object obj, KProperty kProperty, Object value) {
            SavedStateStore savedStateStore = (SavedStateStore) obj;
            MessagingScreen messagingScreen = (MessagingScreen) value;
            kProperty.getClass();
            messagingScreen.getClass();
            // Stores the encoded string under the same key that getValue reads, so a later read
            // decodes this value.
            savedStateStore.set(JsonFormat.DEFAULT.encodeToString((ValueEncoder) MessagingScreen.Companion.serializer(), messagingScreen), "MESSAGING_SCREEN");
        }
    }
}
