/*
 * BaseBuilder over a Connection that also declares Editable and adds no members.
 */
package unnamed;

public final class ViewModelAdapter extends BaseBuilder implements Editable {

    public ViewModelAdapter(Connection delegate) {
        super(delegate);
    }
}
