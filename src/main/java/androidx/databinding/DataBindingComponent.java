package androidx.databinding;

/** The binding component the DataBinding compiler would generate; the bindings here need no adapters from it. */
public interface DataBindingComponent {
}
