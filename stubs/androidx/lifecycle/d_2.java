// Stand-in for androidx.lifecycle (stubs/, not the real library): the type of a generated
// <Class>_LifecycleAdapter, which calls its observer's annotated methods for an event.
package androidx.lifecycle;

public interface d_2 {
    void a(Lifecycle.Event event, boolean onAny, n_2 logger);
}
