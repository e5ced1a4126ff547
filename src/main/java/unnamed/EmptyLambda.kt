/*
 * Declares a class with no members and only a protected constructor.
 */
package unnamed

class EmptyLambda protected constructor() {

}
