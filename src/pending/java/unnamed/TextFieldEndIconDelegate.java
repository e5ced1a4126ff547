/*
 * End-icon delegate that adds nothing; it only passes its constructor argument to
 * EndIconDelegateBase.
 */
package unnamed;

public final class TextFieldEndIconDelegate extends EndIconDelegateBase {
    public TextFieldEndIconDelegate(com.google.android.material.textfield.a aVar) {
        super(aVar);
    }
}
