/*
 * Static helpers that create FileNode and FileSystemResource objects. A bit-flag argument picks
 * which optional values are passed on as null.
 */
package unnamed;

public final class ComponentFactories
{
    public static FileNode createNode(final Path2 path2, final ConfigSourceStore configSourceStore, final String s, final Options.Key key, final int n) {
        // Bit 0x4 of n drops the name and bit 0x8 drops the key. For example, n = 12 nulls both, n
        // = 4 nulls only the name, and n = 0 keeps both.
        final String name = (n & 0x4) != 0x0 ? null : s;
        final Options.Key optionKey = (n & 0x8) != 0x0 ? null : key;
        return new FileNode(path2, configSourceStore, name, optionKey);
    }
    
    public static FileSystemResource createLayout(final BufferedSource bufferedSource, final ConfigSourceStore configSourceStore) {
        // The third constructor argument is always null here.
        return new FileSystemResource(bufferedSource, configSourceStore, null);
    }
}
