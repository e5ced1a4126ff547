package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Concrete, non-final AbstractFuture with no behaviour of its own.
 */
public class SimpleHandler extends AbstractFuture {}
