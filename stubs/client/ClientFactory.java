// Stand-in for the ads SDK (stubs/, not the real SDK): the maker of ad loaders, a type only.
package client;

public final class ClientFactory {
}
