package unnamed;

/**
 * Builds a RequestMapper for the given RequestContext.
 */
public interface ComponentFactory {
    RequestMapper create(RequestContext context);
}
