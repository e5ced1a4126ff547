/*
 * Iterator over a CompactMap that yields a MapEntry view for each position index.
 */
package unnamed;

import java.util.Map;

public final class EntryIterator2 extends CompactMap<Object, Object>.BaseIterator<Map.Entry<Object, Object>>
{
    public final CompactMap map;

    public EntryIterator2(CompactMap map)
    {
        this.map = map;
        // Binds the inner base iterator to this map instance.
        map.super();
    }

    @Override
    public final Object getOutput(int i)
    {
        return this.map.new MapEntry(i);
    }
}
