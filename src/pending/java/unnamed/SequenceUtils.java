package unnamed;

import kotlin.sequences.SequencesKt__SequencesKt;

// Empty subclass of the Kotlin sequence helpers part.
public class SequenceUtils extends SequencesKt__SequencesKt {}
