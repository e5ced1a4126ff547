/*
 * Interface giving a boxed Boolean flag and a CharSequence text.
 */
package unnamed;

public interface LabelProvider {
    Boolean getFlag();
 
    CharSequence getText();
 }
