/*
 * Abstract HandlerContract base that adds no members, leaving every contract method to its
 * subclasses.
 */
package unnamed;

public abstract class BaseHandler3 implements HandlerContract {
}
