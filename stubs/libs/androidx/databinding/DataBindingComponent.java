// Stand-in for androidx.databinding.DataBindingComponent, the interface the DataBinding compiler generates per app
// (no library holds it). This app's binding adapters are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
