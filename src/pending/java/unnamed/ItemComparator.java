/*
 * Treats two ActionResult2 values as the same item when the second has the first's id; invoke only
 * calls getClass on the event.
 */
package unnamed;

public final class ItemComparator implements Observable2.Matcher, EventConsumer {

    @Override
    public boolean isSameItem(ActionResult2 first, ActionResult2 second) {
        return second.hasId(first.getId());
    }

    @Override
    public void invoke(Object obj) {
        ((Event2) obj).getClass();
    }
}
