/*
 * Records the offset of the personal challenge section. On each invoke it passes 0L to localToRoot
 * on the given NodeCoordinates and reads a Float from the low half of the result. It stores that
 * value under ScrollSectionChallenge.PERSONAL_CHALLENGE.
 */
package com.jalrilia.challenge;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.NodeCoordinates;

public final class PersonalChallengeHandler implements Function1 {
    /**
     * The caller owns this map, and each invoke replaces this section's entry.
     */
    public final Map sectionOffsets;

    public PersonalChallengeHandler(Map sectionOffsets) {
        this.sectionOffsets = sectionOffsets;
    }

    @Override
    public final Object invoke(Object o) {
        NodeCoordinates coordinates = (NodeCoordinates) o;
        ScrollSectionChallenge challenge = ScrollSectionChallenge.PERSONAL_CHALLENGE;
        // The lower 32 bits of the packed result hold the stored float
        Float position = Float.intBitsToFloat((int) (coordinates.localToRoot(0L) & 0xffffffffL));
        sectionOffsets.put(challenge, position);
        return Unit.INSTANCE;
    }
}
