package unnamed;

/**
 * What a LayoutSpec's getModifiers gives; nothing reads a member of it.
 */
public interface SizeInfo {
}
