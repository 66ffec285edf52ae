package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates. The app declares no instance
 * binding adapters, so it has no members; the runtime only passes it through.
 */
public interface DataBindingComponent {
}
