/*
 * Matches a host against the shared list by testing the host and then each shorter suffix after a
 * dot.
 */
package support;

import android.text.TextUtils;

import java.util.HashSet;

/**
 * Holds the ad hosts that CidKonek's web client answers with an empty body.
 */
public final class AdBlocker {
    /** Filled from the assets list by common.StartupTask. */
    public static final HashSet<String> hosts = new HashSet<>();

    /**
     * True for a listed host and for any subdomain of one, such as a.b.example.com when
     * example.com is listed.
     */
    public static boolean isAdHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        int dot = host.indexOf('.');
        // A dotless name ends the walk unmatched, even if it is listed: a.example.com, then
        // example.com, then com gives false.
        return dot >= 0 && (hosts.contains(host) || isAdHost(host.substring(dot + 1)));
    }
}
