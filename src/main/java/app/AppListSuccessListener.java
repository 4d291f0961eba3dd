/*
 * Turns the app-list JSON reply into the activity's grid. onResponse first dismisses the dialog,
 * then appends each entry's title, icon URL and link to three lists on the activity that position
 * indexes together. It then sets a BaseAdapter over them and a click listener that opens the
 * tapped link. Icons arrive later, one Volley ImageRequest per URL; each bitmap goes into the
 * icons map and notifies the adapter so the cell redraws.
 */
package app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import shiva.gujarati.calendar.calendar2020.ExitActivity;
import shiva.gujarati.calendar.calendar2020.R;

/**
 * Takes the app-list server's answer, {"apps":[{"title", "icon", "link"}, ...]}: ends the progress
 * dialog, fills the activity's lists and shows the apps in its grid, each icon loaded with Volley.
 * A tap on a cell opens that app's link.
 */
public class AppListSuccessListener implements Response.Listener<JSONObject> {

    public final ExitActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * Keyed by icon URL and filled as requests finish; a URL not yet loaded gives null.
     */
    public final HashMap<String, Bitmap> icons = new HashMap<>();

    public AppListSuccessListener(ExitActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Dismissed before parsing, so a reply that fails to parse still ends the dialog.
        progressDialog.dismiss();
        try {
            JSONArray apps = response.getJSONArray("apps");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                activity.appTitles.add(app.getString("title"));
                activity.appIconUrls.add(app.getString("icon"));
                activity.appLinks.add(app.getString("link"));
            }
        } catch (JSONException e) {
            // Keeps the apps read before the fault.
            e.printStackTrace();
        }

        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return activity.appTitles.size();
            }

            @Override
            public Object getItem(int position) {
                return activity.appTitles.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled cell when the grid gives one; the icon comes from the icons
                // map, so it is blank until that URL's request has finished.
                View cell = convertView != null ? convertView
                        : LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false);
                ((TextView) cell.findViewById(R.id.tv_app_title)).setText(activity.appTitles.get(position));
                ((ImageView) cell.findViewById(R.id.iv_app_icon)).setImageBitmap(icons.get(activity.appIconUrls.get(position)));
                return cell;
            }
        };
        activity.topGrossingGrid.setAdapter(adapter);
        activity.topGrossingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes appLinks, so tapping cell 1 opens the second entry's
                // link.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appLinks.get(position))));
            }
        });

        // The icons go through the activity's queue, which fetched the list.
        for (final String url : activity.appIconUrls) {
            // Width and height 0 set no maximum, so Volley decodes at full size as ARGB_8888; with
            // a null error listener a failed icon just leaves its cell without an image.
            activity.mRequestQueue.add(new ImageRequest(url, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    // Volley delivers on the main thread, so this map write and
                    // notifyDataSetChanged need no locking; the notify makes getView run again and
                    // pick up the bitmap.
                    icons.put(url, bitmap);
                    adapter.notifyDataSetChanged();
                }
            }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null));
        }
    }
}
