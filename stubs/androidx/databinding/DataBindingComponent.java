// Stand-in for the androidx data-binding runtime: the project declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
