// Stands in for androidx.databinding.DataBindingComponent of the androidx data binding runtime
// (androidx.databinding:databinding-runtime), which the registry does not serve.
package androidx.databinding;

/**
 * Holder of the instance binding adapters that generated bindings may use. The app declares no
 * instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
