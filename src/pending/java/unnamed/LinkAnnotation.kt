/*
 * Clickable, keyed by a tag, and Url, keyed by an address, each carry an aom returned by b() and a
 * bgc returned by a(). toString shows only the tag or URL, while data class equality still
 * compares all three properties.
 */
package unnamed

public abstract class LinkAnnotation : da0.a {
    public abstract fun b(): aom?

    public abstract fun a(): bgc?

    public data class Clickable(
        public val tag: String,
        public val b: aom?,
        public val c: bgc?,
    ) : LinkAnnotation() {
        override fun a(): bgc? = c

        override fun b(): aom? = b

        override fun toString(): String = "LinkAnnotation.Clickable(tag=$tag)"
    }

    public data class Url(
        public val url: String,
        public val b: aom?,
        public val c: bgc?,
    ) : LinkAnnotation() {
        override fun a(): bgc? = c

        override fun b(): aom? = b

        override fun toString(): String = "LinkAnnotation.Url(url=$url)"
    }
}
