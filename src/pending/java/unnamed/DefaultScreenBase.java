/*
 * A final ScreenBase subtype that declares no members of its own.
 */
package unnamed;

public final class DefaultScreenBase extends ScreenBase
{
}
