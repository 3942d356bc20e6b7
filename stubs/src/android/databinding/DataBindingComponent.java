// Stand-in for the data binding runtime: the component handed to bindings. The app declares no
// binding adapters, so it carries nothing.
package android.databinding;

public interface DataBindingComponent {
}
