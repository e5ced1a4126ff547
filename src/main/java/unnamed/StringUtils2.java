/*
 * Two string-joining helpers, one throwing IllegalArgumentException with the joined message; any
 * null part appears as "null".
 */
package unnamed;

public final class StringUtils2 {

	   public static void throwIllegalArgument(String prefix, Object part1, Object part2, Object part3, Object part4, Object part5) {
	      throw new IllegalArgumentException(prefix + part1 + part2 + part3 + part4 + part5);
	   }


	   public static String concat(String first, String second, String third, String fourth) {
		   return first + second + third + fourth;
		}
}
