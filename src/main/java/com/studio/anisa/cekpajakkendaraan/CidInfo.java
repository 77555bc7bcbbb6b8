/*
 * Info screen that loads a banner into its layout and closes when the root layout is tapped. The
 * back key never closes it and instead shows a centred hint toast. The toast is cancelled when the
 * activity is destroyed.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import activity.BaseActivity;

import ads.AdLoadRequest;

public class CidInfo extends BaseActivity {
    public Toast toast;

    @Override
    public final void onBackPressed() {
        // Back does not call super, so it never leaves the screen. Any earlier hint is cancelled
        // first, so repeated presses replace the toast rather than stack it.
        if (toast != null) {
            toast.cancel();
            this.toast = null;
        }
        if (this.toast == null) {
            // The hint asks the user to touch the screen to leave.
            this.toast = Toast.makeText(getApplicationContext(), "Silahkan sentuh di mana saja pada layar untuk keluar.", Toast.LENGTH_LONG);
            this.toast.setGravity(Gravity.CENTER, 0, 0);
            this.toast.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cid_info);
        ((AdView) findViewById(R.id.adCidView)).loadAd(new AdLoadRequest(new AdLoadRequest.Builder()));
        ((RelativeLayout) findViewById(R.id.relatifMain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CidInfo.this.finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
            this.toast = null;
        }
    }
}
