/*
 * Subclass of tqq that also implements euq; it adds no members and only passes source to the tqq
 * constructor.
 */
package unnamed;

public final class RetainedStateBinding extends tqq implements euq {
    public RetainedStateBinding(orq source) {
        super(source);
    }
}
