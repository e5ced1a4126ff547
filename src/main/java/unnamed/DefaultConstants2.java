/*
 * Holds one int constant, zero; the static block fetches the class loader and discards it.
 */
package unnamed;

public final class DefaultConstants2 {    
      
	public static final int DEFAULT_VALUE = 0;
            
    static {
        DefaultConstants2.class.getClassLoader();
    }    
}
