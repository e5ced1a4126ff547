/*
 * One-shot effect that forwards a UI event to a navigator: a NavigateEvent navigates to its
 * target, a ResultEvent finishes with its result, and any other event is ignored. A stateless
 * nested factory builds these effects.
 */
package unnamed;

public final class NavigationEventEffect implements NavigationEffect {
    public final IconProvider navigator;
    public final UiEvent navigationEvent;

    public static final class EventEffectFactory implements NavigationEffect.Factory {
        @Override
        public final NavigationEffect create(IconProvider iconProvider, UiEvent uiEvent) {
            return new NavigationEventEffect(iconProvider, uiEvent);
        }

        /**
         * All factory instances are interchangeable, so any two compare equal and share the
         * class's hash code.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj instanceof EventEffectFactory;
        }

        @Override
        public final int hashCode() {
            return EventEffectFactory.class.hashCode();
        }
    }

    public NavigationEventEffect(IconProvider iconProvider, UiEvent uiEvent) {
        this.navigator = iconProvider;
        this.navigationEvent = uiEvent;
    }

    @Override
    public final void apply() {
        UiEvent uiEvent = this.navigationEvent;
        if (uiEvent instanceof NavigateEvent) {
            this.navigator.navigate(((NavigateEvent) uiEvent).target);
        } else if (uiEvent instanceof ResultEvent) {
            this.navigator.finishWith(((ResultEvent) uiEvent).result);
        }
    }
}
