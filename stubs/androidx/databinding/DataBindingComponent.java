// Stand-in for data binding's component interface (androidx.databinding's runtime, databinding-runtime, is
// served by no registry here; databinding-common holds only its annotations and observables). The app's
// bindings take one; it carries no binding adapters here.
package androidx.databinding;

public interface DataBindingComponent {
}
