/*
 * Non-cancelable loading dialog shown before an interstitial. On create it spins the iv_loading
 * image and starts a one-shot Timer. After loadingDialogDelay ms (default 500), the timer
 * dismisses the dialog and posts a ShowInterstitialTask to the activity's UI thread. The listener
 * must be an AdDialogCallback whose context is an Activity, or the casts in the timer throw.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import java.util.Timer;
import java.util.TimerTask;

import shiva.gujarati.calendar.calendar2020.MyApp;
import shiva.gujarati.calendar.calendar2020.R;

public class AdLoadingDialog extends Dialog {

    public DialogListener listener;
    public Timer dismissTimer;

    public AdLoadingDialog(Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_ads);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // A quarter turn counterclockwise about the image centre over 500 ms, restarted 10 more
        // times (11 runs, 5.5 s in all), then held at the end.
        RotateAnimation anim = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        anim.setRepeatCount(10);
        findViewById(R.id.iv_loading).startAnimation(anim);

        dismissTimer = new Timer();
        dismissTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                dismissTimer.cancel();
                dismiss();
                AdDialogCallback callback = (AdDialogCallback) listener;
                ((Activity) callback.context).runOnUiThread(new ShowInterstitialTask(callback));
            }
        }, MyApp.settings.prefs.getLong("loadingDialogDelay", 500));
    }

    /**
     * Empty marker type; only AdDialogCallback implements it, and the timer relies on that.
     */
    public interface DialogListener {}
}
