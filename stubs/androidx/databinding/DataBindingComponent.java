/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime, not served by any
 * registry here). The app declares no binding adapters, so the interface is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
