// Stand-in for the androidx data-binding runtime (not served here): the component type the binding
// classes pass around. This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
