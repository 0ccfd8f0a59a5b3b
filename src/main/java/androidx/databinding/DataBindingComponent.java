package androidx.databinding;

// What the databinding annotation processor generates for the app: empty, as every @BindingAdapter of the app is static.
public interface DataBindingComponent {
}
