/*
 * Consumer that calls shutdown on an ExecutorService, plus two static helpers. One maps the local
 * name of attribute n through AttributeLookup.table to an ordinal, and the other always throws
 * IllegalArgumentException with a String.format message.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

import org.xml.sax.Attributes;

public final class ExecutorShutdownConsumer implements ObjectConsumer
{
    
    public static int attributeKind(final Attributes attributes, final int n) {
        return AttributeLookup.table.lookup(attributes.getLocalName(n)).ordinal();
    }
    
    public static void throwFormatted(final String s, final Object[] args) {
    	String formatted = String.format(s, args);
        throw new IllegalArgumentException(formatted);
    }

    @Override
    public void accept(final Object o) {
        ((ExecutorService)o).shutdown();
    }
}
