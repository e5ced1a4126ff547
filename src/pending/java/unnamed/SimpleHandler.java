package unnamed;

/**
 * Concrete, non-final BaseHandler2 with no behaviour of its own.
 */
public class SimpleHandler extends BaseHandler2 {}
