package androidx.databinding;

/**
 * The component data binding passes to every binding (normally generated). The app's binding
 * adapters are all static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
