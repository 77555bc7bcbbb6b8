// Stand-in for the ads SDK (stubs/, not the real SDK): its built-in switches.
package internal;

public final class Switches {
    public static final Switch backgroundLoad = new Switch(Boolean.TRUE);

    public static final class Switch {
        private final Object value;

        Switch(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
