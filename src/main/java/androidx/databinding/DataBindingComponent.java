package androidx.databinding;

/**
 * The binding component that ViewDataBinding and DataBindingUtil take. The Android build plugin
 * normally writes this interface, with a getter for each binding adapter that needs an instance;
 * the plugin is not used here and this app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
