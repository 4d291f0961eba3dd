/*
 * Exit screen, shown full-screen with the display kept on. When online, it shows a non-cancelable
 * progress dialog and POSTs to the app-list endpoint through its own Volley queue, handing the
 * activity and the dialog to AppListSuccessListener and AppListErrorListener. The no button
 * relaunches FirstActivity, yes just finishes, and back is ignored; onDestroy stops the queue.
 */
package shiva.gujarati.calendar.calendar2020;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import app.AppListSuccessListener;
import app.AppListErrorListener;

import java.io.File;
import java.util.ArrayList;

public class ExitActivity extends AppCompatActivity {

    public ImageView yesButton, noButton;
    public GridView topGrossingGrid;
    public ArrayList<String> appTitles;
    public ArrayList<String> appIconUrls;
    public ArrayList<String> appLinks;
    public RequestQueue mRequestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);

        noButton = findViewById(R.id.iv_no);
        yesButton = findViewById(R.id.iv_yes);
        topGrossingGrid = findViewById(R.id.gv_top_grossing);
        // The three lists start empty on every create.
        appTitles = new ArrayList<>();
        appIconUrls = new ArrayList<>();
        appLinks = new ArrayList<>();

        // Offline, no dialog or queue is made and mRequestQueue stays null, which onDestroy
        // checks.
        boolean isConnected = MyApp.isOnline(this);
        if (isConnected) {
            // Cancelable is false, so back cannot dismiss it; both listeners are given the
            // reference.
            final ProgressDialog progressDialog = ProgressDialog.show(this, "Please wait...", "Fetching data...", false, false);
            String url = "http://applist.example/api/app_list.php";

            AppListSuccessListener successListener = new AppListSuccessListener(this, progressDialog);

            AppListErrorListener errorListener = new AppListErrorListener(this, progressDialog);

            // A null JSON body means the POST carries no payload.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, successListener, errorListener);

            HurlStack hurlStack = new HurlStack();
            BasicNetwork network = new BasicNetwork(hurlStack);
            // The queue is built by hand: a HurlStack network plus a disk cache in
            // cacheDir/volley, capped at 5 * 1024 * 1024 = 5242880 bytes. start must run before
            // requests are dispatched.
            File cacheDir = new File(getCacheDir(), "volley");
            int DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5 MB
            DiskBasedCache diskBasedCache = new DiskBasedCache(cacheDir, DISK_CACHE_SIZE);
            mRequestQueue = new RequestQueue(diskBasedCache, network);
            mRequestQueue.start();
            mRequestQueue.add(request);
        }

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new FirstActivity builds a new MyApp.adManager in its onCreate.
                Intent intFirst = new Intent(ExitActivity.this, FirstActivity.class);
                startActivity(intFirst);
                finish();
                MyApp.isOnline(getApplicationContext());
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FirstActivity finishes itself before opening this screen, so this does not
                // return to it.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the screen was opened offline.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
    }

    @Override
    public void onBackPressed() {

    }
}
