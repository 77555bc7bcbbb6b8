/*
 * Declares a single isEnabled query plus seven empty final classes. All seven extend the empty
 * abstract BaseLinkSpan, and none of them holds any state or behaviour.
 */
package app.accessibility;

public interface SpanActionCallback {
    boolean isEnabled();

    abstract class BaseLinkSpan {
    }

    final class CallSpan extends BaseLinkSpan {
    }

    final class DeepLinkSpan extends BaseLinkSpan {
    }

    final class EmailSpan extends BaseLinkSpan {
    }

    final class MapSpan extends BaseLinkSpan {
    }

    final class PhoneSpan extends BaseLinkSpan {
    }

    final class ShareSpan extends BaseLinkSpan {
    }

    final class UrlSpan extends BaseLinkSpan {
    }
}
