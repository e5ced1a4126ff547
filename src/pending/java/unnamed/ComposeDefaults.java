/*
 * Builds one shared lx3 around a DefaultContentLambda when the class loads.
 */
package unnamed;

public final class ComposeDefaults {
    public static final lx3 defaultSpec;

    static {
        DefaultContentLambda content = new DefaultContentLambda();
        defaultSpec = new lx3(content, false, 380715037);
    }
}
