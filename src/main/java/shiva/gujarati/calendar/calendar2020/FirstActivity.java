/*
 * Launch screen. It goes full-screen and creates the shared AdManager. When online, it builds a
 * native ad loader step by step for the am_native_ad_id unit: a NativeAdListener given the manager
 * and native_ad_frame, then an AdLoadListener, then the loader and one request. Offline, the frame
 * is hidden instead. Each remote call sits in its own try, so a RemoteException is logged and the
 * later steps still run. The five image buttons share onClick.
 */
package shiva.gujarati.calendar.calendar2020;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.d_2;
import c.c.b.a.a.x.b.o0;
import c.c.b.a.e.a.ao2;
import c.c.b.a.e.a.bm2;
import c.c.b.a.e.a.el2;
import c.c.b.a.e.a.i5;
import c.c.b.a.e.a.kl2;
import c.c.b.a.e.a.lk2;
import c.c.b.a.e.a.nl2;
import c.c.b.a.e.a.sa;
import c.c.b.a.e.a.tk2;
import c.c.b.a.e.a.xn2;

import app.ads.AdManager;
import app.ads.AdLoadListener;
import app.ads.NativeAdListener;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView startButton, shareButton, rateButton, moreButton, privacyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first);

        // Every other screen calls MyApp.adManager, so it is created here. It uses the
        // application context, and the first interstitial load starts at once.
        MyApp.adManager = new AdManager(getApplicationContext(), true);

        final FrameLayout frameLayout = findViewById(R.id.native_ad_frame);

        // Checked against the application context the manager holds.
        if (MyApp.isOnline(MyApp.adManager.context)) {
            Context context = MyApp.adManager.context;
            String adUnitId = context.getResources().getString(R.string.am_native_ad_id);
            o0.g(context, "context cannot be null");
            el2 clientApi = nl2.j.b;
            sa adapterCreator = new sa();
            // Stays null if building fails, and the load call below is then skipped.
            d_2 loader = null;
            bm2 loaderBuilder = (bm2) new kl2(clientApi, context, adUnitId, adapterCreator).b(context, false);

            NativeAdListener nativeAdListener = new NativeAdListener(MyApp.adManager, frameLayout);
            // A failed registration is only logged; the listener and loader steps after it still
            // run.
            try {
                loaderBuilder.c7(new i5(nativeAdListener));
            } catch (RemoteException e) {
                c.c.b.a.b.l.d_2.G1("Failed to add google native ad listener", e);
            }

            AdLoadListener adListener = new AdLoadListener(MyApp.adManager);
            try {
                loaderBuilder.m6(new lk2(adListener));
            } catch (RemoteException e) {
                c.c.b.a.b.l.d_2.G1("Failed to set AdListener.", e);
            }

            try {
                // On failure this logs and leaves loader null.
                loader = new d_2(context, loaderBuilder.m7());
            } catch (RemoteException e) {
                c.c.b.a.b.l.d_2.C1("Failed to build AdLoader.", e);
            }

            ao2 requestBuilder = new ao2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            xn2 adRequest = new xn2(requestBuilder);

            try {
                // Sends the request only when the loader was built.
                if (loader != null) loader.b.Z6(tk2.a(loader.a, adRequest));
            } catch (RemoteException e) {
                c.c.b.a.b.l.d_2.C1("Failed to load ad.", e);
            }
        } else {
            // No load is attempted offline.
            frameLayout.setVisibility(View.GONE);
        }

        startButton = findViewById(R.id.btn_start);
        shareButton = findViewById(R.id.btn_share);
        rateButton = findViewById(R.id.btn_rate);
        moreButton = findViewById(R.id.btn_more);
        privacyButton = findViewById(R.id.btn_privacy);

        startButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The exit screen replaces this one; its no button starts a fresh FirstActivity.
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Stays null on paths that return early; only start, privacy and the store fallback reach
        // the shared startActivity at the end.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_start:
                intent = new Intent(getApplicationContext(), MainActivity.class);
                break;
            case R.id.btn_privacy:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy.html"));
                break;
            case R.id.btn_share:
                // Share and rate are handled by MyApp and skip the shared startActivity.
                MyApp.shareApp(getApplicationContext());
                return;
            case R.id.btn_rate:
                MyApp.rateApp(getApplicationContext());
                return;
            case R.id.btn_more:
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack; NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task each time.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                    return;
                } catch (ActivityNotFoundException e) {
                    // With no app for the developer page, this falls back to the web details page
                    // for this package, started by the shared call.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    break;
                }
            default:
                // Any other view id starts nothing.
                return;
        }
        startActivity(intent);
    }
}
