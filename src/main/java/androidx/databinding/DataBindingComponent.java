package androidx.databinding;

/**
 * The component that bindings hand to their binding adapters. Every binding adapter here is
 * static, so the component has no getters.
 */
public interface DataBindingComponent {
}
