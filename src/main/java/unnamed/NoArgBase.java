/*
 * Subclass whose protected no-argument constructor passes null for all three superclass arguments.
 */
package unnamed;

public class NoArgBase extends CredentialOptionBase {

    protected NoArgBase() {
        super(null, null, null);
    }
}
