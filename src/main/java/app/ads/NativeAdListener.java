/*
 * When a native ad arrives, inflates native_ad as a TextView showing the ad's headline, passes an
 * AdCompletionCallback for the manager to the ad's videoController, and puts the view in the
 * frame.
 */
package app.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.c.b.a.a.x.j;

import shiva.gujarati.calendar.calendar2020.R;

/**
 * Shows a loaded native ad in the home screen's frame, in place of what was there.
 */
public class NativeAdListener implements j.a {

    public final AdManager manager;
    public final FrameLayout frameLayout;

    public NativeAdListener(AdManager manager, FrameLayout frameLayout) {
        this.manager = manager;
        this.frameLayout = frameLayout;
    }

    @Override
    public void a(j nativeAd) {
        TextView adView = (TextView) LayoutInflater.from(frameLayout.getContext())
                .inflate(R.layout.native_ad, frameLayout, false);
        adView.setText(nativeAd.headline);
        nativeAd.videoController.a(new AdCompletionCallback(manager));
        // Clearing first leaves the ad view as the frame's only child.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
