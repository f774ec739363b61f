package androidx.databinding;

/**
 * The app's binding component: the data binding compiler writes it with one getter per class of
 * instance binding adapters. The layouts here use static adapters only, so it has none.
 */
public interface DataBindingComponent {
}
