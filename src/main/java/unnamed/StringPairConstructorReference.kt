/*
 * Wraps the StringPair constructor as one shared two-argument function object carrying reflection
 * metadata.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to the two-string constructor of StringPair.
class StringPairConstructorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Each argument must be a String. Anything else, including null, makes the cast throw before
     * any StringPair is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = p1 as String
        val second = p2 as String
        return StringPair(first, second)
    }

    companion object {
        /**
         * Metadata: arity 2, name "<init>", the JVM signature of a constructor taking two Strings,
         * and flags 0.
         */
        @JvmField
        val INSTANCE = StringPairConstructorReference(
            2,
            StringPair::class.java,
            "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;)V",
            0
        )
    }
}
