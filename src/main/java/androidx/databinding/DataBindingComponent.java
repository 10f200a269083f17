package androidx.databinding;

/**
 * The app's binding component, which data binding generates per app. Its one binding adapter
 * (kino.utils.BindingAdapters.setAdapter) is static, so the component has no getters.
 */
public interface DataBindingComponent {
}
