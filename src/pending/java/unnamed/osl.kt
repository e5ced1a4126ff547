/*
 * Encodes values as JSON text through a shared writer. Primitives go straight to the writer, or as
 * strings while keyPending is set for map keys. J works out a class discriminator and stores it,
 * and the next beginStructure writes it as the first property and clears it. beginStructure picks
 * a mode for each nested structure and reuses the encoder cached per mode in modeEncoders, or
 * creates one that shares the writer. g0 writes the separators each mode needs before an element.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class osl(
    val writer: um4,
    val json: ehb,
    val mode: d1p,
    val modeEncoders: Array<xhb?>?
) : bg2(0), xhb {

    override val serializersModule: fak = json.b
    val configuration: ihb = json.a
    var discriminator: String? = null
    var discriminatorName: String? = null
    var keyPending = false

    /**
     * Stores this encoder in modeEncoders at its mode's ordinal, so beginStructure can return it
     * for nested structures of the same mode.
     */
    init {
        val idx = mode.ordinal
        if (modeEncoders != null) {
            val existing = modeEncoders[idx]
            if (existing != null || existing != this) modeEncoders[idx] = this
        }
    }

    override fun A() = writer.a.c("null")

    /**
     * A pending key is turned into text, so an int key 5 goes out through encodeString("5") rather
     * than as a number.
     */
    override fun encodeInt(value: Int) { if (keyPending) encodeString(value.toString()) else writer.d(value) }

    override fun encodeString(value: String) = writer.g(value)

    override fun encodeBoolean(value: Boolean) { if (keyPending) encodeString(value.toString()) else writer.a.c(value.toString()) }

    override fun encodeChar(value: Char) = encodeString(value.toString())

    /**
     * NaN and both infinities fail the comparison, because abs(NaN) <= MAX is false, so they throw
     * after the text has been written.
     */
    override fun encodeDouble(value: Double) { if (keyPending) encodeString(value.toString()) else writer.a.c(value.toString()); if (!(Math.abs(value) <= Double.MAX_VALUE)) throw fd4.a(null, value) }

    override fun encodeFloat(value: Float) { if (keyPending) encodeString(value.toString()) else writer.a.c(value.toString()); if (!(Math.abs(value) <= Float.MAX_VALUE)) throw fd4.a(null, value) }

    override fun encodeEnum(descriptor: SerialDescriptor, index: Int) = encodeString(descriptor.getElementName(index))

    override fun <T> v(descriptor: SerialDescriptor, index: Int, serializer: s9k<T>, value: T?) {
        // A null element is only passed on to super.v when configuration.d is set; otherwise the
        // call returns without delegating.
        if (value != null || configuration.d) super.v(descriptor, index, serializer, value)
    }

    /**
     * A polymorphic serializer gets a discriminator unless the policy is NONE. Otherwise policy
     * ordinal 1 adds one only for the two listed kinds, and ordinals 0 and 2 add none. When a
     * discriminator is chosen, its name and the resolved serializer's serial name are kept for
     * beginStructure.
     */
    override fun <T> J(serializer: s9k<T>, value: T) {
        val jf = json
        val policy = jf.a.i
        val isPoly = serializer is p3
        val disc: String?
        if (isPoly) {
            disc = if (policy == s83.NONE) null else olh.c(jf, serializer.descriptor)
        } else {
            disc = when (policy.ordinal) {
                1 -> { val kind = serializer.descriptor.kind; if (kind == qul.a.a || kind == qul.d.a) olh.c(jf, serializer.descriptor) else null }
                0 -> null
                2 -> null
                else -> { x.b(); return }
            }
        }
        var actual = serializer
        if (isPoly) {
            if (value == null) { lte.a(serializer.descriptor, " should always be non-null. Please report issue to the kotlinx.serialization tracker.", "Value for serializer "); return }
            actual = zj4.c(serializer as p3, this, value) as s9k<T>
        }
        if (disc != null) {
            olh.a(jf, serializer, actual, disc)
            olh.b(actual.descriptor.kind)
            discriminator = disc
            discriminatorName = actual.descriptor.serialName
        }
        actual.serialize(this, value)
    }

    override fun encodeShort(value: Short) { if (keyPending) encodeString(value.toString()) else writer.f(value) }

    override fun S(element: JsonElement) {
        if (discriminator != null && element !is JsonObject) olh.d(discriminatorName, element)
        J(vhb.a, element)
    }

    override fun encodeByte(value: Byte) { if (keyPending) encodeString(value.toString()) else writer.b(value) }

    override fun encodeLong(value: Long) { if (keyPending) encodeString(value.toString()) else writer.e(value) }

    override fun x(descriptor: SerialDescriptor) = configuration.a

    override fun e(): ehb = json

    /**
     * Two descriptor cases get a fresh encoder with a wrapped writer that carries keyPending and
     * has no cache. Any other case keeps this encoder and lets the inline descriptor's serial name
     * replace a pending discriminator name.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        if (psl.a(descriptor)) {
            val w = if (writer is xm4) writer else xm4(writer.a, keyPending)
            return osl(w, json, mode, null)
        } else if (descriptor.isInline && descriptor == rhb.a) {
            val w = if (writer is wm4) writer else wm4(writer.a, keyPending)
            return osl(w, json, mode, null)
        }
        if (discriminator != null) discriminatorName = descriptor.serialName
        return this
    }

    override fun beginStructure(descriptor: SerialDescriptor): bn4 {
        val newMode = e1p.b(json, descriptor)
        writer.c(newMode.b)
        writer.b = true
        discriminator?.let {
            val label = discriminatorName ?: descriptor.serialName
            writer.a()
            writer.g(it)
            writer.c(':')
            encodeString(label)
            discriminator = null
            discriminatorName = null
        }
        // The same mode reuses this encoder. A new mode takes the cached encoder for that ordinal,
        // or builds one whose init caches it.
        if (mode == newMode) return this
        val encs = modeEncoders
        if (encs != null) { val existing = encs[newMode.ordinal]; if (existing != null) return existing }
        return osl(writer, json, newMode, encs)
    }

    override fun d(descriptor: SerialDescriptor) {
        writer.b = false
        writer.c(mode.c)
    }

    /**
     * Mode ordinal 1 writes only a comma before each element except while writer.b is set. Ordinal
     * 2 alternates: an even index writes a comma and marks a key, and an odd index writes ':'.
     * Ordinal 3 treats index 0 as the key and writes ',' before index 1. Every other mode writes
     * the element's JSON name and a colon.
     */
    override fun g0(descriptor: SerialDescriptor, index: Int): Boolean {
        if (mode.ordinal != 1) {
            var isKey = false
            if (mode.ordinal != 2) {
                if (mode.ordinal == 3) { if (index == 0) keyPending = true; if (index == 1) { writer.c(','); writer.h(); keyPending = false }; return true }
                if (!writer.b) writer.c(',')
                writer.a()
                encodeString(fib.d(json, descriptor)?.serialNameForJson(descriptor, index, descriptor.getElementName(index)) ?: descriptor.getElementName(index))
                writer.c(':')
                writer.h()
                return true
            }
            if (!writer.b) { if (index % 2 == 0) { writer.c(','); writer.a(); isKey = true } else { writer.c(':'); writer.h() }; keyPending = isKey }
            else { keyPending = true; writer.a() }
        } else {
            if (!writer.b) writer.c(',')
            writer.a()
        }
        return true
    }
}
