package unnamed;

public interface DefaultHolder {
   /**
    * Interface fields are implicitly public static final, so every user shares this one instance.
    */
   DifferenceBlendProvider instance = new DifferenceBlendProvider();
}
