/*
 * Handles a failed app-list request from Volley by dismissing the progress dialog and nothing
 * more, so no adapter is set on the activity's grid and its app lists keep whatever they held.
 */
package app;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import shiva.gujarati.calendar.calendar2020.ExitActivity;

/**
 * Ends the progress dialog when the app list can't be had; the grid stays empty.
 */
public class AppListErrorListener implements Response.ErrorListener {

    public final ProgressDialog progressDialog;

    public AppListErrorListener(ExitActivity activity, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
    }
}
