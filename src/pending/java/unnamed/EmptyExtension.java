/*
 * A request base whose three constructor values are all passed as null.
 */
package unnamed;

public final class EmptyExtension extends CredentialRequestBase {

    protected EmptyExtension() {
        super(null, null, null);
    }
}
