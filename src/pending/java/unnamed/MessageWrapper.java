/*
 * Wraps a message and also keeps the zzl() result taken at construction. Equality, hashing and
 * printing all go through unwrap, which returns the current message field. Two wrappers are equal
 * early when both cached values are set, share the registry and are equal; otherwise their
 * unwrapped messages decide. A null message is rejected in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class MessageWrapper {
    public volatile deq message;
    public final deq wrappedMessage;
    public final s8q extensionRegistry;
    public volatile b7q cachedValue;

    public MessageWrapper(deq message) {
        if (message == null) {
            a92.a("message cannot be null");
            throw null;
        }
        this.message = message;
        this.wrappedMessage = message.zzl();
        s8q emptyRegistry = s8q.b;
        int registryFlag = g6q.a;
        this.extensionRegistry = s8q.b;
        cachedValue = null;
    }

    public final deq unwrap() {
        try {
            // Never taken; keeps the parse exception reachable for the handler below
            if (false) {
                throw (zzhb) null;
            }
            return message;
        } catch (zzhb e) {
            s8q emptyRegistry = s8q.b;
            // Falls back to the zzl() result stored at construction.
            return wrappedMessage;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof MessageWrapper) {
            MessageWrapper other = (MessageWrapper) o;
            // cachedValue starts null, and while either side's is null this shortcut is passed
            // over for the unwrap comparison.
            if (cachedValue != null && other.cachedValue != null && extensionRegistry == other.extensionRegistry
                    && cachedValue.equals(other.cachedValue)) {
                return true;
            }
            return unwrap().equals(other.unwrap());
        }
        // A non-wrapper argument is compared directly with the unwrapped message.
        return unwrap().equals(o);
    }

    @Override
    public final int hashCode() {
        return unwrap().hashCode();
    }

    @Override
    public final String toString() {
        return unwrap().toString();
    }
}
