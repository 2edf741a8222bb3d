// Stand-in for kotlinx.coroutines' internal DispatchedTask as R8 named it: n() takes the state,
// g(state) gives its exception, l(state) its successful value.
package unnamed;

public interface Uv<T> {
    Object n();

    Throwable g(Object state);

    T l(Object state);
}
