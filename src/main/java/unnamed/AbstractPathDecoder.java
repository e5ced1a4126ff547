/*
 * Reads values by tag from a subclass-defined source. Each element reader turns the descriptor's
 * element name into a tag and passes it straight to the matching abstract converter. Nested values
 * instead go through the path stack: the element name is pushed, the abstract
 * decodeSerializableValue runs, and the name is popped unless a no-argument reader already popped
 * it. keyConsumed carries that fact from popTag back to the caller, so every push must be matched
 * by exactly one pop. currentPath renders the stack as a position string.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.IgnorableReturnValue;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Tagged decoder. decodeSerializableElement and decodeNullableSerializableElement push an element
 * name onto path before decoding a nested value, and each no-argument reader pops the last name as
 * its tag.
 */
public abstract class AbstractPathDecoder implements Decoder, CompositeDecoder {
    /**
     * Stack of element names for the nested values now being decoded. The last entry is the tag
     * that the next no-argument reader will consume.
     */
    public final ArrayList<String> path = new ArrayList<String>();
    /**
     * Set by every popTag. The serializable-element methods read it to tell whether the nested
     * decode already removed their pushed name, and reset it to false afterwards.
     */
    public boolean keyConsumed;

    /**
     * Tags come from getElementName, so a subclass that overrides that method renames every key.
     * The path stack is not touched here.
     */
    public final String getTag(SerialDescriptor serialDescriptor, int n) {
        String string = this.getElementName(serialDescriptor, n);
        String parentTag = CollectionUtils.lastOrNull(this.path);
        return string;
    }

    public abstract boolean toBoolean(Object tag);

    public abstract byte toByte(Object tag);

    public abstract char toChar(Object tag);

    public abstract double toDouble(Object tag);

    public abstract int toEnumIndex(Object tag, SerialDescriptor descriptor);

    public abstract float toFloat(Object tag);

    public abstract Decoder toChildDecoder(Object tag, SerialDescriptor descriptor);

    public abstract int toInt(Object tag);

    public abstract long toLong(Object tag);

    public abstract short toShort(Object tag);

    public abstract String toText(Object tag);

    @IgnorableReturnValue
    public final Object popTag() {
        Object object = this.path.remove(ListFactory.lastIndex(this.path));
        this.keyConsumed = true;
        return object;
    }

    /**
     * An empty stack gives "$". Otherwise the names are joined with "." after a "$." prefix, so a
     * stack ["user", "name"] reads "$.user.name".
     */
    public final String currentPath() {
        String string;
        String path;
        ArrayList<String> arrayList = this.path;
        if (arrayList.isEmpty()) {
            string = "$";
        } else {
            int n = 60;
            path = CollectionUtils.joinToString(arrayList, ".", "$.", null, null, n);
            string = path;
        }
        return string;
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        double d2 = this.toDouble(string);
        return d2;
    }

    @Override
    public final byte decodeByte() {
        Object object = this.popTag();
        byte by = this.toByte(object);
        return by;
    }

    @Override
    public final Decoder decodeInlineElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        SerialDescriptor childDescriptor = serialDescriptor.getElementDescriptor(n);
        Decoder decoder = this.toChildDecoder(string, childDescriptor);
        return decoder;
    }

    @Override
    public final short decodeShort() {
        Object object = this.popTag();
        short s = this.toShort(object);
        return s;
    }

    @Override
    public final float decodeFloat() {
        Object object = this.popTag();
        float f2 = this.toFloat(object);
        return f2;
    }

    @Override
    public final float decodeFloatElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        float f2 = this.toFloat(string);
        return f2;
    }

    @Override
    public final double decodeDouble() {
        Object object = this.popTag();
        double d2 = this.toDouble(object);
        return d2;
    }

    @Override
    public final boolean decodeBoolean() {
        Object object = this.popTag();
        boolean bl = this.toBoolean(object);
        return bl;
    }

    @Override
    public final char decodeChar() {
        Object object = this.popTag();
        char c = this.toChar(object);
        return c;
    }

    @Override
    public final <T> T decodeSerializableElement(SerialDescriptor serialDescriptor, int n, DeserializationStrategy<? extends T> valueSerializer, T t) {
        String string = this.getTag(serialDescriptor, n);
        ArrayList<String> arrayList = this.path;
        // The pushed name becomes the tag for a primitive read inside decodeSerializableValue.
        arrayList.add(string);
        T t2 = this.decodeSerializableValue(valueSerializer);
        // Example: with path ["a"], decoding int element "b" pushes "b". If decodeInt pops it,
        // keyConsumed is true and path is back to ["a"]. If nothing pops it, it is removed here
        // instead, so path returns to ["a"] either way.
        boolean bl = this.keyConsumed;
        if (!bl) {
            this.popTag();
        }
        this.keyConsumed = false;
        return t2;
    }

    @Override
    public final String decodeString() {
        Object object = this.popTag();
        String string = this.toText(object);
        return string;
    }

    @Override
    public final int decodeEnum(SerialDescriptor serialDescriptor) {
        Object object = this.popTag();
        int n = this.toEnumIndex(object, serialDescriptor);
        return n;
    }

    @Override
    public final long decodeLongElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        long l = this.toLong(string);
        return l;
    }

    @Override
    public final <T> T decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int n, DeserializationStrategy<? extends T> valueSerializer, T t) {
        Object object;
        String string = this.getTag(serialDescriptor, n);
        ArrayList<String> arrayList = this.path;
        arrayList.add(string);
        // only decode when the value may be null or a non-null mark is present
        boolean bl = valueSerializer.getDescriptor().isNullable() || this.decodeNotNullMark();
        if (bl) {
            object = this.decodeSerializableValue((DeserializationStrategy<? extends T>)valueSerializer);
        } else {
            object = null;
        }
        // When the value is null nothing has consumed the pushed name, so it is popped here.
        boolean bl2 = this.keyConsumed;
        if (!bl2) {
            this.popTag();
        }
        this.keyConsumed = false;
        return (T)object;
    }

    @Override
    public final int decodeInt() {
        Object object = this.popTag();
        int n = this.toInt(object);
        return n;
    }

    @Override
    public final char decodeCharElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        char c = this.toChar(string);
        return c;
    }

    @Override
    public final int decodeIntElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        int n2 = this.toInt(string);
        return n2;
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        byte by = this.toByte(string);
        return by;
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        boolean cond = this.toBoolean(string);
        return cond;
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
    }

    @Override
    public final long decodeLong() {
        Object object = this.popTag();
        long l = this.toLong(object);
        return l;
    }

    @Override
    public final String decodeStringElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        String string2 = this.toText(string);
        return string2;
    }

    @Override
    public final short decodeShortElement(SerialDescriptor serialDescriptor, int n) {
        String string = this.getTag(serialDescriptor, n);
        short s = this.toShort(string);
        return s;
    }

    @Override
    public abstract <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer);

    /**
     * Default tag source is the descriptor's own element name. Override it to map element names to
     * other keys.
     */
    public String getElementName(SerialDescriptor serialDescriptor, int n) {
        String string = serialDescriptor.getElementName(n);
        return string;
    }
}
