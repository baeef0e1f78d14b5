package androidx.databinding;

/**
 * Supplies instance binding adapters. Every adapter of this app is static, so it has no members.
 */
public interface DataBindingComponent {
}
