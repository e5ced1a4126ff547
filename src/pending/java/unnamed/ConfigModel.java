/*
 * Abstract read-only model made of three nested abstract value types. An item has a count, id,
 * status, title, subtitle and image URL. A flag has an enabled state, a hint and a label. Stats
 * have three ints, two long values, a name, a code, a finished state and a description.
 */
package unnamed;

public abstract class ConfigModel {
  public static abstract class Item {
    public abstract int count();
    public abstract String id();
    public abstract ItemStatus status();
    public abstract String subtitle();
    public abstract String title();
    public abstract String imageUrl();
  }

  public static abstract class Flag {
    public abstract boolean enabled();
    public abstract String hint();
    public abstract String label();
  }

  public static abstract class Stats {
    public abstract int first();
    public abstract int second();
    public abstract int third();
    public abstract long totalMillis();
    public abstract String name();
    public abstract String code();
    public abstract long elapsedMillis();
    public abstract boolean finished();
    public abstract String description();
  }

  public abstract Item item();
  public abstract Flag flag();
  public abstract Stats stats();
}
