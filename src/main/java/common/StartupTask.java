/*
 * Runs in the background, reading the asset host list line by line into the shared AdBlocker set;
 * each line is trimmed and blank ones skipped, so " example.com " is stored as "example.com" and
 * repeats collapse in the set.
 */
package common;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import support.AdBlocker;

/**
 * Reads the ad-host list shipped in assets, one host a line, into AdBlocker.hosts.
 */
public final class StartupTask extends AsyncTask<Void, Void, Void> {
    private static final String AD_HOSTS_FILE = "ad_hosts.txt";

    private final Context context;

    public StartupTask(Context context) {
        // Keeps the application context, so the running task holds no activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Read as UTF-8; try-with-resources closes the reader on every path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(AD_HOSTS_FILE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    AdBlocker.hosts.add(line);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable file only logs a warning; hosts read before the failure stay
            // in the set.
            Log.w("StartupTask", "Could not read " + AD_HOSTS_FILE, e);
        }
        return null;
    }
}
