package unnamed;

public enum UserRole implements com.google.protobuf.Internal.EnumLite {
  UNDEFINED(0),
  ADMIN(1),
  UNRECOGNIZED(-1),
  ;

  public final int number;

  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire value, so it logs and returns 0, which is also the number of
    // UNDEFINED.
    if (this == UNRECOGNIZED) {
      DeepLinkErrorLogger.logError("Can't get the number of an unknown enum value.");
      return 0;
    }
    return number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value, or null if there is none.
   */
  public static UserRole forNumber(int value) {
    switch (value) {
      case 0: return UNDEFINED;
      case 1: return ADMIN;
      // Unknown values, including -1, yield null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  private UserRole(int value) {
    this.number = value;
  }
}
