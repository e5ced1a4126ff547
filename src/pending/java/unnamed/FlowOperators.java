package unnamed;

public final class FlowOperators {
    /**
     * Appends a PointerHoverIconElement for the given icon type after the existing modifier chain.
     */
    public static UiModifier pointerHoverIcon(UiModifier modifier, PointerIconType pointerIconType) {
        return modifier.then(new PointerHoverIconElement(pointerIconType));
    }
}
