/*
 * Tests the settings list of saved servers against a live local server supplied by IntranetRule.
 * BadgeWork is installed as a shadow, and the tests read its lastCount to see the badge the app
 * last set. setUp makes the rule's server current with user id 7, logs alice in, registers her
 * push session and puts cookies on both hosts, all before the activity is built. Rows exist only
 * after layout has run, so it is repeated after every change that rebinds the list.
 */
package com.mivorio.app.activity;

import static com.mivorio.app.IntranetRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.glenergy.thewire.R;
import com.mivorio.app.BadgeWork;
import com.mivorio.app.IntranetRule;
import com.mivorio.app.ServersAdapter;
import com.mivorio.app.pojo.Server;

import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.ItemTouchCallback;
import util.ServerStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BadgeWork.class)
public class SettingsActivityTest {
    /** a second saved server, on a closed local port */
    private static final String OTHER = "http://localhost:1";

    @Rule
    public IntranetRule intranet = new IntranetRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private SettingsActivity settings;
    private RecyclerView rows;

    /** The stand-in is the current server, logged in with its push registered; OTHER is saved too. */
    @Before
    public void setUp() throws Exception {
        // WORK is static, so it is cleared here; all cookies are removed too, so each test starts
        // with only the cookies set below.
        BadgeWork.WORK.clear();
        CookieManager.getInstance().removeAllCookies(null);
        ServerStore.addServer(new Server(1L, intranet.url(), new Timestamp(0), "noimage", false), context);
        ServerStore.addServer(new Server(2L, OTHER, new Timestamp(0), "noimage", false), context);
        ServerStore.setCurrentUrl(intranet.url(), context);
        // Id 7 is the value that tapping another server is expected to reset to -1.
        ServerStore.setUserId(context, 7);
        // The server identifies callers only by the PHPSESSID cookie. The app's cookie therefore
        // carries this same session, so its unregister request is made as alice, and the tap and
        // swipe tests wait on players("alice") for it.
        String session = intranet.login("alice");
        intranet.register(session);
        CookieManager.getInstance().setCookie(intranet.url(), "PHPSESSID=" + session);
        // OTHER gets two cookies so the swipe test can check that removing a different server
        // leaves both of them intact.
        CookieManager.getInstance().setCookie(OTHER, "PHPSESSID=other");
        CookieManager.getInstance().setCookie(OTHER, "lang=en");

        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        rows = settings.findViewById(R.id.activity_settings_rv);
        layout();
    }

    /**
     * Measures and lays out the list at an exact 480 by 800. This makes
     * findViewHolderForAdapterPosition return bound holders for the visible rows.
     */
    private void layout() {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
    }

    private View row(int position) {
        // Fails with a NullPointerException when the position has no bound holder, for instance if
        // layout was not rerun after the list changed.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private void swipe(int position) {
        // Calls the swipe callback directly, as if the row had been swiped left, then lays the
        // list out again so later row lookups see the new contents.
        new ItemTouchCallback((ServersAdapter) rows.getAdapter())
                .onSwiped(rows.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        layout();
    }

    private String nextStarted() {
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void serversAreListedWithTheCurrentOneMarked() {
        // Rows follow the store's saved order, so the current server, added first, is row 0. Only
        // row 0 shows the marker, and the other row hides it as INVISIBLE rather than GONE.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(intranet.url(), ((TextView) row(0).findViewById(R.id.server_url)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.server_selected).getVisibility());
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.server_selected).getVisibility());
    }

    @Test
    public void tapSwitchesTheServerAndUnregistersTheOldSession() throws Exception {
        // Tapping OTHER makes it current and resets the user id to -1 and the badge to 0 at once.
        // The unregister call to the server completes later, so await polls until alice has no
        // players left.
        row(1).performClick();
        assertEquals(OTHER, ServerStore.getCurrentUrl(context));
        assertEquals(-1, ServerStore.getUserId(context));
        assertEquals(Integer.valueOf(0), BadgeWork.lastCount());
        await(() -> intranet.server.players("alice").isEmpty());
        // The rows must be rebound before row 1's marker reflects the new current server.
        layout();
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.server_selected).getVisibility());

        // Because the current server changed, back must start MainActivity with the new base_url.
        // The last test shows that without a change, back only finishes the activity.
        settings.onBackPressed();
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(OTHER, main.getStringExtra("base_url"));

        // the session on OTHER has an empty id: switching back unregisters nothing
        CookieManager.getInstance().setCookie(OTHER, "PHPSESSID=");
        row(0).performClick();
        assertEquals(intranet.url(), ServerStore.getCurrentUrl(context));
    }

    @Test
    public void swipeRemovesTheCurrentServerAndDropsItsSession() throws Exception {
        // a server saved since the list was shown, never visited
        ServerStore.addServer(new Server(3L, "https://unvisited.example.com", new Timestamp(0), "noimage", false), context);
        // The list was shown before server 3 was saved. The adapter therefore drops from two rows
        // to one, while the store, which also holds server 3, drops from three entries to two.
        swipe(0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(2, ServerStore.getServers(context).size());
        // Removing the current server makes OTHER, the remaining listed server, current and clears
        // the badge.
        assertEquals(OTHER, ServerStore.getCurrentUrl(context));
        assertEquals(Integer.valueOf(0), BadgeWork.lastCount());
        // The removed server's cookies disappear asynchronously, so await polls until they are
        // gone. The next line then expects alice's player to have been unregistered by that point.
        await(() -> CookieManager.getInstance().getCookie(intranet.url()) == null);
        assertTrue(intranet.server.players("alice").isEmpty());
        // Cookies of the server that stays are untouched and keep their setting order.
        assertEquals("PHPSESSID=other; lang=en", CookieManager.getInstance().getCookie(OTHER));
    }

    @Test
    public void removingTheLastServerSendsBackToTheSelector() {
        // Row 1 is swiped first so that row 0 is still at position 0 for the second swipe.
        // Afterwards the store is empty and the current URL is the empty string.
        swipe(1);
        swipe(0);
        assertTrue(ServerStore.getServers(context).isEmpty());
        assertEquals("", ServerStore.getCurrentUrl(context));
        // With no server left, back must open the selector instead of MainActivity.
        settings.onBackPressed();
        assertEquals(ServerSelectorActivity.class.getName(), nextStarted());
    }

    @Test
    public void backWithoutAChangeReturnsAndPlusOpensTheSelector() {
        // The add button must open the selector with KEY_CAME_FROM_SETTINGS set to true; the
        // looper is drained before the intent is read.
        settings.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent selector = shadowOf(settings).getNextStartedActivity();
        assertTrue(selector.getBooleanExtra("KEY_CAME_FROM_SETTINGS", false));
        // Reading the selector intent above removed it from the queue. A null here therefore means
        // back started nothing and only finished settings.
        settings.onBackPressed();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(settings.isFinishing());
    }
}
