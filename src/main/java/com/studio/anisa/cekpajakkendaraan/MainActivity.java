/*
 * Drives the main menu screen. On creation it starts a StartupTask, loads a banner through the
 * application object, greets the user with a centred toast and wires every button and image in
 * activity_main. Most buttons open CidKonek with a pair of string resources under the extras "key"
 * and "url" and then ask the application object for an interstitial. The help button shows an
 * instruction dialog, and button4 hands a URL to an outside app. The share, rate and exit images
 * send text, show a toast or open the exit dialog. The back key and the exit image both go through
 * showExitDialog, and its Yes choice is the only shown path that finishes the activity. The
 * adManager field is set once in onCreate and read by every click handler that requests an
 * interstitial, so those handlers depend on onCreate having completed.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import common.DialogOkListener;
import common.StartupTask;

import activity.BaseActivity;

public class MainActivity extends BaseActivity {

    /**
     * One field per wired button. siteButtonN holds the view with id buttonN, while ids button2
     * and button4 go to helpButton and linkButton4, which is why 2 and 4 are missing from the
     * siteButton series. All are assigned in onCreate and read again there when their text
     * transformation is cleared.
     */
    public Button siteButton1, siteButton3, siteButton5, siteButton6, siteButton7, siteButton8, siteButton9, siteButton10,
            siteButton11, siteButton12, siteButton13, siteButton14, siteButton15, siteButton16, siteButton17, siteButton18,
            siteButton19, siteButton20, siteButton21, siteButton22, siteButton23, siteButton24, siteButton25, siteButton26,
            siteButton27, siteButton28, siteButton29, helpButton, linkButton4;
    /**
     * Holds the toast most recently created by showToast; each call replaces the reference without
     * cancelling the earlier toast.
     */
    public Toast toast;
    /**
     * The Application object, cast in onCreate and shared by the banner load and by every
     * interstitial request from the click handlers.
     */
    public CidGoJihanAdmob adManager;

    /**
     * setContentView must come first, because every findViewById call below searches
     * R.layout.activity_main and would get null before it. After that, onCreate starts the startup
     * work, requests the banner, shows the greeting and installs all click listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The task gets this activity and is executed at once; onCreate reads nothing back from it
        // and carries straight on with the ad and view setup.
        new StartupTask(this).execute();

        // The cast requires the running Application to be a CidGoJihanAdmob or a subclass of it;
        // with any other type this line throws ClassCastException and no listener below is ever
        // set.
        adManager = (CidGoJihanAdmob) this.getApplication();
        // The banner is requested on every onCreate, so a recreated activity, for example after a
        // rotation, asks for it again.
        adManager.loadBanner(this);

        // Runs on every onCreate, so the greeting also reappears whenever the activity is
        // recreated, not only on first launch.
        showToast("Selamat Datang di Aplikasi Cek Pajak Kendaraan.\n\nSemoga aplikasi ini bermanfaat.\n\nTerima kasih.");

        ImageView imgBottom = (ImageView)findViewById(R.id.imageView);

        // Tapping the bottom image opens CidInfo with no extras, then requests an interstitial.
        // startActivity returns before CidInfo appears, so the request is made while the screen
        // switch is still pending.
        imgBottom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidInfo.class);
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton1 = (Button) findViewById(R.id.button1);
        // Template for the site buttons. The "key" extra carries the site label string and "url"
        // carries the address string, both looked up at click time rather than when the listener
        // is built, so the current resource values are always sent.
        siteButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The application context only names the package for the explicit CidKonek
                // component. The launch itself goes through this activity's startActivity, so no
                // new-task flag is needed.
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site1));
                i.putExtra("url", getString(R.string.url1));
                startActivity(i);
                // Comes after startActivity, so navigation to CidKonek has already been requested
                // even if this call throws. MainActivity.this is passed because a plain this
                // inside the listener would be the anonymous OnClickListener.
                adManager.showInterstitial(MainActivity.this);
            }
        });

        // Cara menggunakan
        helpButton = (Button) findViewById(R.id.button2);
        // Each tap builds a new AlertDialog from the activity context, which a dialog window
        // needs.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Petunjuk");
                builder.setMessage("Silahkan pilih Provinsi kendaraan anda lalu masukan Nomor kendaraan dan data pendukung sesuai STNK wilayah anda.\n\nReferensi dari sites samsat atau dispenda wilayah setempat.\n\nTerima kasih telah memberikan rating yang baik.\n\nSemoga bermanfaat.");

                // Ok is handled by DialogOkListener and no other button is set, so apart from Ok
                // the dialog closes only by back or an outside tap, since the builder's default is
                // cancelable.
                builder.setPositiveButton("Ok", new DialogOkListener());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Same flow as button1, with the site3 and url3 pair.
        siteButton3 = (Button) findViewById(R.id.button3);
        siteButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site3));
                i.putExtra("url", getString(R.string.url3));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        linkButton4 = (Button) findViewById(R.id.button4);
        // Unlike the site buttons, button4 leaves the app: an ACTION_VIEW intent for the url4
        // string lets the system pick a handler such as a browser. No interstitial is requested
        // afterwards.
        linkButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url = getString(R.string.url4);
                // Uri.parse does not validate the string, so any url4 value yields an intent;
                // which app opens depends on the scheme it contains.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

        siteButton5 = (Button) findViewById(R.id.button5);
        // Button5 sends site5 and url5. Each pairing is fixed in its own listener by resource id,
        // not by where the button sits in the layout.
        siteButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site5));
                i.putExtra("url", getString(R.string.url5));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton6 = (Button) findViewById(R.id.button6);
        // Moving button6 elsewhere on screen still has it send site6 and url6, because the pairing
        // follows the id.
        siteButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site6));
                i.putExtra("url", getString(R.string.url6));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton7 = (Button) findViewById(R.id.button7);
        // All site handlers repeat the same four steps. A change to the extras CidKonek receives
        // has to be made in each of them, button1 through button29 except 2 and 4.
        siteButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site7));
                i.putExtra("url", getString(R.string.url7));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton8 = (Button) findViewById(R.id.button8);
        siteButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site8));
                i.putExtra("url", getString(R.string.url8));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton9 = (Button) findViewById(R.id.button9);
        siteButton9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site9));
                i.putExtra("url", getString(R.string.url9));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton10 = (Button) findViewById(R.id.button10);
        // Worked example: tapping button10 puts key=getString(R.string.site10) and
        // url=getString(R.string.url10) into the intent, starts CidKonek, then calls
        // adManager.showInterstitial with this activity.
        siteButton10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site10));
                i.putExtra("url", getString(R.string.url10));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton11 = (Button) findViewById(R.id.button11);
        siteButton11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site11));
                i.putExtra("url", getString(R.string.url11));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton12 = (Button) findViewById(R.id.button12);
        siteButton12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site12));
                i.putExtra("url", getString(R.string.url12));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton13 = (Button) findViewById(R.id.button13);
        // The (Button) cast throws ClassCastException if the id names a view that is not a Button
        // in activity_main.
        siteButton13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site13));
                i.putExtra("url", getString(R.string.url13));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton14 = (Button) findViewById(R.id.button14);
        siteButton14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site14));
                i.putExtra("url", getString(R.string.url14));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton15 = (Button) findViewById(R.id.button15);
        siteButton15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site15));
                i.putExtra("url", getString(R.string.url15));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton16 = (Button) findViewById(R.id.button16);
        siteButton16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site16));
                i.putExtra("url", getString(R.string.url16));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });
        siteButton17 = (Button) findViewById(R.id.button17);
        // Each string lookup throws Resources.NotFoundException at tap time if its resource id has
        // no value.
        siteButton17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site17));
                i.putExtra("url", getString(R.string.url17));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton18 = (Button) findViewById(R.id.button18);
        siteButton18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site18));
                i.putExtra("url", getString(R.string.url18));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton19 = (Button) findViewById(R.id.button19);
        siteButton19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site19));
                i.putExtra("url", getString(R.string.url19));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton20 = (Button) findViewById(R.id.button20);
        // If the layout lacks button20, findViewById returns null and this setOnClickListener
        // throws NullPointerException, aborting onCreate before the remaining listeners are set.
        siteButton20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site20));
                i.putExtra("url", getString(R.string.url20));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton21 = (Button) findViewById(R.id.button21);
        siteButton21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site21));
                i.putExtra("url", getString(R.string.url21));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton22 = (Button) findViewById(R.id.button22);
        siteButton22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site22));
                i.putExtra("url", getString(R.string.url22));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton23 = (Button) findViewById(R.id.button23);
        // Same four steps with the site23 and url23 pair; the interstitial follows the launch as
        // in every site handler.
        siteButton23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site23));
                i.putExtra("url", getString(R.string.url23));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton24 = (Button) findViewById(R.id.button24);
        siteButton24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site24));
                i.putExtra("url", getString(R.string.url24));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton25 = (Button) findViewById(R.id.button25);
        siteButton25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site25));
                i.putExtra("url", getString(R.string.url25));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton26 = (Button) findViewById(R.id.button26);
        siteButton26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site26));
                i.putExtra("url", getString(R.string.url26));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton27 = (Button) findViewById(R.id.button27);
        siteButton27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site27));
                i.putExtra("url", getString(R.string.url27));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton28 = (Button) findViewById(R.id.button28);
        siteButton28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site28));
                i.putExtra("url", getString(R.string.url28));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        siteButton29 = (Button) findViewById(R.id.button29);
        // Last site button. Its handler works like the others, sending site29 and url29 before the
        // interstitial request.
        siteButton29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CidKonek.class);
                i.putExtra("key", getString(R.string.site29));
                i.putExtra("url", getString(R.string.url29));
                startActivity(i);
                adManager.showInterstitial(MainActivity.this);
            }
        });

        // Passing null clears each button's text transformation, such as the all-caps one that
        // AppCompat and Material button styles apply, so labels show exactly as written in the
        // string resources. This has to run after every button above has been looked up.
        siteButton1.setTransformationMethod(null);
        helpButton.setTransformationMethod(null);
        siteButton3.setTransformationMethod(null);
        linkButton4.setTransformationMethod(null);
        siteButton5.setTransformationMethod(null);
        siteButton6.setTransformationMethod(null);
        siteButton7.setTransformationMethod(null);
        siteButton8.setTransformationMethod(null);
        siteButton9.setTransformationMethod(null);
        siteButton10.setTransformationMethod(null);
        siteButton11.setTransformationMethod(null);
        siteButton12.setTransformationMethod(null);
        siteButton13.setTransformationMethod(null);
        siteButton14.setTransformationMethod(null);
        siteButton15.setTransformationMethod(null);
        siteButton16.setTransformationMethod(null);
        siteButton17.setTransformationMethod(null);
        siteButton18.setTransformationMethod(null);
        siteButton19.setTransformationMethod(null);
        siteButton20.setTransformationMethod(null);
        siteButton21.setTransformationMethod(null);
        siteButton22.setTransformationMethod(null);
        siteButton23.setTransformationMethod(null);
        siteButton24.setTransformationMethod(null);
        siteButton25.setTransformationMethod(null);
        siteButton26.setTransformationMethod(null);
        siteButton27.setTransformationMethod(null);
        siteButton28.setTransformationMethod(null);
        siteButton29.setTransformationMethod(null);

        // Share
        ImageView imgShare = (ImageView)findViewById(R.id.imageView1);

        // Shares a plain-text message with ACTION_SEND and EXTRA_TEXT. Without
        // Intent.createChooser the system resolves the target itself and may use a default app the
        // user has chosen.
        imgShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The sentence ends in a newline so the store link that follows sits on its own
                // line, prefixed by the app_name string.
                String s = "Please check out "+getString(R.string.app_name)+" on Google Play !\n";
                String link = s + "https://play.google.com/store/apps/details?id=com.example.cekpajakkendaraan&hl=en";

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // Rating
        ImageView imgRate = (ImageView)findViewById(R.id.imgStar);

        // This handler only shows a thank-you toast through showToast; it opens no other screen.
        imgRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showToast("Terima kasih telah memberikan rating yang baik.");
            }
        });

        // AlertDialog Keluar Aplikasi
        ImageView imgExit = (ImageView)findViewById(R.id.imgExit);

        // Uses the same dialog as the back key, so both exit paths share one confirmation flow.
        imgExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }

    /**
     * Inflates cid_keluar2, creates the dialog, wires three promotion pairs plus Yes and No, then
     * attaches the layout and shows it. Each call builds a new layout and a new dialog.
     */
    public final void showExitDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        // Inflated with a null parent, so any layout params on the root of cid_keluar2 are dropped
        // and the dialog window sizes the view.
        View myLayout = inflater.inflate(R.layout.cid_keluar2, null);

        // Must be set before create(), because the builder copies its settings into the dialog at
        // that point. With true, back or an outside tap closes the dialog without finishing the
        // activity.
        builder.setCancelable(true);

        View img1 = myLayout.findViewById(R.id.imgCoba1);
        View txt1 = myLayout.findViewById(R.id.txtDownload1);
        // Created before the views are wired and declared final so the Yes and No listeners can
        // capture it. The layout is attached later through dialog.setView, not through the
        // builder.
        final AlertDialog dialog = builder.create();

        View img2 = myLayout.findViewById(R.id.imgCoba2);
        View txt2 = myLayout.findViewById(R.id.txtDownload2);

        View img3 = myLayout.findViewById(R.id.imgCoba3);
        View txt3 = myLayout.findViewById(R.id.txtDownload3);

        // The text and the image of each pair open the same store page, so either one works as a
        // tap target; the three pairs differ only in their link.
        txt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.catatankeuangan"));
                // Nothing here dismisses the dialog, so it is still showing when the user returns
                // from the store page.
                startActivity(i);
            }
        });
        img1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.catatankeuangan"));
                startActivity(i);
            }
        });

        // The second pair; txt2 and img2 share one link.
        txt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.jomblobird"));
                startActivity(i);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.jomblobird"));
                startActivity(i);
            }
        });

        // The third pair; txt3 and img3 share one link.
        txt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.kamus"));
                startActivity(i);
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.kamus"));
                startActivity(i);
            }
        });

        // Yes cancels the dialog before calling finish(), so its window is closed while the
        // activity still exists and is not left attached when the activity is destroyed.
        myLayout.findViewById(R.id.txtYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The only shown path that finishes MainActivity, because onBackPressed no longer
                // does so directly.
                finish();
            }
        });
        // No only cancels the dialog through DialogDismissListener and leaves the activity
        // running.
        myLayout.findViewById(R.id.txtNo).setOnClickListener(new DialogDismissListener(dialog));

        // setView has to precede show(), because AlertDialog installs its content view when it is
        // first shown.
        dialog.setView(myLayout);
        dialog.show();
    }

    /**
     * Replaces the default back behaviour, so back opens the exit dialog instead of finishing. A
     * second back press while the dialog is showing cancels it, since it is cancelable.
     */
    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    // Method untuk menampilkan show toast
    public final void showToast(String msg) {
        // The application context means the toast holds no reference to this activity. LENGTH_LONG
        // gives multi-line messages such as the greeting more time on screen.
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        // Centres the toast with zero x and y offsets.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
