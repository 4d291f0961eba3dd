/*
 * Robolectric tests of ExitActivity against a local HTTP server from AppListServer; the JVM proxy
 * settings send the app's HTTP requests to it. They cover the grid filled from the server's reply
 * and its icons, a server that is down, and the offline buttons.
 */
package shiva.gujarati.calendar.calendar2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import applist.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    HttpServer server;

    @Before
    public void startAppListStandIn() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().
        server = AppListServer.start(0);
        // HttpURLConnection honours these JVM proxy settings, so http requests reach this server
        // whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    ExitActivity open() {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @Test
    public void showsTheServersAppsAndATapOpensTheLink() throws Exception {
        ExitActivity exit = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The reply is handled through work posted from a network thread, so the looper runs until
        // the dialog is gone and the adapter set.
        Looping.until(() -> !dialog.isShowing() && exit.topGrossingGrid.getAdapter() != null);
        GridView grid = exit.topGrossingGrid;
        assertEquals(3, grid.getAdapter().getCount());
        // Icons come after the grid is filled, so this waits until cell 2 has its image.
        Looping.until(() -> ((ImageView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.iv_app_icon)).getDrawable() != null);
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Weather", ((TextView) cell.findViewById(R.id.tv_app_title)).getText().toString());
        // Position 1 is the second entry, so its link becomes the started intent's data.
        grid.performItemClick(cell, 1, 1);
        assertEquals("https://apps.example/details?id=example.weather",
                shadowOf(exit).getNextStartedActivity().getDataString());
    }

    @Test
    public void withTheServerDownTheDialogEndsAndTheGridStaysEmpty() throws Exception {
        // Stopped before the activity opens, so the list request fails and only the dialog is
        // closed.
        server.stop(0);
        ExitActivity exit = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Looping.until(() -> !dialog.isShowing());
        assertNull(exit.topGrossingGrid.getAdapter());
        assertTrue(exit.appTitles.isEmpty());
    }

    @Test
    public void offlineNoReopensTheHomeScreenYesClosesBackStays() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ExitActivity exit = open();
        // Offline no request is made, so no progress dialog shows.
        assertNull(ShadowDialog.getLatestDialog());
        exit.onBackPressed();
        // Back alone does not leave this screen.
        assertFalse(exit.isFinishing());
        exit.noButton.performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
        ExitActivity again = open();
        again.yesButton.performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
