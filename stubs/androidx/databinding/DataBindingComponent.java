// Stand-in for androidx.databinding.DataBindingComponent, which the Android Gradle plugin generates
// for each app (no artifact holds it). This app has no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
