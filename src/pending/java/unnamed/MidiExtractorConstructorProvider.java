/*
 * Looks up the MIDI extractor class by name when called and returns its public no-argument
 * constructor. Throws if the class is absent or not a wh8 subclass.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class MidiExtractorConstructorProvider implements gm6.a.a_2 {
    @Override
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        Constructor constructor = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(wh8.class).getConstructor(null);
        return constructor;
    }
}
