package unnamed;

import libcore.io.Memory;

public final class MemoryUtils {
  /**
   * Always 0. Initializing this class references libcore's Memory, so that class must be
   * resolvable at that point.
   */
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
    // refers to libcore's Memory class; the local is not used
    Class<Memory> clazz = Memory.class;
  }
}
