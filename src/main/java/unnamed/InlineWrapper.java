/*
 * Declares an empty final class carrying Kotlin's JvmInline annotation.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class InlineWrapper
{
}
