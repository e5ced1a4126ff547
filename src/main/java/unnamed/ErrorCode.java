/*
 * Enumerates error codes in the protobuf enum style, each carrying its wire number in value;
 * UNRECOGNIZED stands for numbers outside the known set.
 */
package unnamed;

public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_ERROR(0),
  NOT_AUTHENTICATED_YET(1),
  LINK_NOT_FOUND(2),
  USER_NOT_FOUND(3),
  INVALID_LINK(4),
  EXPIRED_LINK(5),
  USER_BANNED(6),
  UNRECOGNIZED(-1);

  public final int value;

  private ErrorCode(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no valid number, so it goes to CoroutineErrors.fail instead of returning
    // -1.
    if (this == UNRECOGNIZED) {
      CoroutineErrors.fail("Can't get the number of an unknown enum value.");
      return 0;
    }

    return this.value;
  }
}
