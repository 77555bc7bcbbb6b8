// Stand-in for the ads SDK (stubs/, not the real SDK): where the SDK keeps its loader maker.
package client;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientFactory clientFactory = new ClientFactory();
}
