package unnamed;

/**
 * Base of the binder stubs on the receiving side of an IPC interface: the same as BinderStub,
 * under the name these stubs use.
 */
public class BaseBinderStub extends BinderStub {
    public BaseBinderStub(String descriptor) {
        super(descriptor);
    }
}
