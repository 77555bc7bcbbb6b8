/*
 * Splash screen that shows its layout and starts MainActivity from a worker thread after half a
 * second. It finishes itself on pause, so once the main screen covers it, it is gone from the back
 * stack.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.content.Intent;
import android.os.Bundle;

import activity.BaseActivity;

public class CidSplash extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cid_splash);
        // Opens the main screen after a short delay.
        new Thread() {
            @Override
            public final void run() {
                Intent intent;
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    intent = new Intent(CidSplash.this, MainActivity.class);
                    CidSplash.this.startActivity(intent);
                    return;
                } catch (Throwable t) {
                    // Any other throwable also launches MainActivity first and is then rethrown.
                    CidSplash.this.startActivity(new Intent(CidSplash.this, MainActivity.class));
                    throw t;
                }
                intent = new Intent(CidSplash.this, MainActivity.class);
                CidSplash.this.startActivity(intent);
            }
        }.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        finish();
    }
}
