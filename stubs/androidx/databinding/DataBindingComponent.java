// Stand-in for androidx.databinding.DataBindingComponent (databinding runtime, not served).
package androidx.databinding;

/**
 * Supplies binding adapter instances to the generated bindings. The app declares no instance
 * binding adapters, so the component carries nothing.
 */
public interface DataBindingComponent {
}
