// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served): the per-app holder of binding adapter
// instances; this app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
