/*
 * Extends BaseProvider with access to a BuilderSpec.Builder.
 */
package unnamed;

public interface BuilderProvider extends BaseProvider {
    BuilderSpec.Builder getBuilder();
}
