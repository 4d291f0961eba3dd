/*
 * Carries the manager, the caller's context and the close listener from showInterstitial to the
 * loading dialog's timer, which casts back to this type.
 */
package app.ads;

import android.content.Context;

public class AdDialogCallback implements AdLoadingDialog.DialogListener{

    public final AdManager manager;
    public final Context context;
    public final AdManager.AdClosedListener listener;

    public AdDialogCallback(AdManager manager, Context context, AdManager.AdClosedListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }
}
