/*
 * Syntax tree node for an unordered list. Equality and hashing depend only on the bullet
 * character.
 */
package unnamed;

public final class UnorderedListNode extends AstNode {
  public final char bulletMarker;

  public UnorderedListNode(char bulletMarker) {
    this.bulletMarker = bulletMarker;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof UnorderedListNode)) {
        return false;
      } else {
        return this.bulletMarker == ((UnorderedListNode)other).bulletMarker;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The char's code is the hash, so a '-' marker hashes to 45.
    return this.bulletMarker;
  }

  @Override
  public String toString() {
    return "AstUnorderedList(bulletMarker=" + this.bulletMarker + ")";
  }
}
