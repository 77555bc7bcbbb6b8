// Stand-in for the ads SDK (stubs/, not the real SDK): the mediation adapters' maker, a type only.
package internal;

public final class AdapterFactory {
}
