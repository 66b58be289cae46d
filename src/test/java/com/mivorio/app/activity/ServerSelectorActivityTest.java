/*
 * Tests the server selector under Robolectric. The enter helper builds the activity, fills the
 * address field and the check box, presses Continue and drains the main looper. The tests then
 * read the result back through ServerStore, the intent the selector started, the latest toast and
 * the cookie store. Each test assumes it begins with no saved servers.
 */
package com.mivorio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.glenergy.thewire.R;
import com.mivorio.app.pojo.Server;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.ServerStore;

@RunWith(RobolectricTestRunner.class)
public class ServerSelectorActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fully set-up selector, types the address, sets the active-directory box and clicks
     * Continue. It returns the activity so the caller can inspect the intent it started, its toast
     * and whether it is finishing.
     */
    private ServerSelectorActivity enter(String address, boolean activeDirectory) {
        ServerSelectorActivity selector = Robolectric.buildActivity(ServerSelectorActivity.class).setup().get();
        ((EditText) selector.findViewById(R.id.edittext)).setText(address);
        ((CheckBox) selector.findViewById(R.id.checkbox)).setChecked(activeDirectory);
        selector.findViewById(R.id.button_continue).performClick();
        // lets the click debouncer take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        return selector;
    }

    @Test
    public void continueStoresTheServerAndOpensItsMainScreen() {
        ServerSelectorActivity selector = enter(" Intranet.Example.com/ ", true);

        List<Server> servers = ServerStore.getServers(context);
        assertEquals(1, servers.size());
        assertEquals("https://intranet.example.com", servers.get(0).getUrl());
        assertTrue(servers.get(0).isUsingActiveDirectory());
        assertEquals("https://intranet.example.com", ServerStore.getCurrentUrl(context));
        // Because the box was checked, a path under the stored address is expected to count as a
        // login-provider URL.
        assertTrue(ServerStore.isLoginProviderUrl(context, "https://intranet.example.com/login"));
        // Continue must start MainActivity with the normalized address in the base_url extra and
        // finish the selector.
        Intent main = shadowOf(selector).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("https://intranet.example.com", main.getStringExtra("base_url"));
        assertTrue(selector.isFinishing());
    }

    @Test
    public void anInvalidAddressStoresNothing() {
        // An empty address must produce an "Invalid URL" toast and save nothing. A null next
        // intent proves that no activity was started.
        ServerSelectorActivity selector = enter("", false);
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
        assertTrue(ServerStore.getServers(context).isEmpty());
        assertNull(shadowOf(selector).getNextStartedActivity());
    }

    @Test
    public void openingKeepsOnlyTheSavedServersCookies() {
        // Two servers are saved but only the first gets cookies, and a third host that is not
        // saved gets a cookie too. Merely opening the selector must delete the unsaved host's
        // cookie and keep every cookie of the saved one.
        ServerStore.addServer(new Server(1L, "https://intranet.example.com", new Timestamp(0), "noimage", false), context);
        ServerStore.addServer(new Server(2L, "https://unvisited.example.com", new Timestamp(0), "noimage", false), context);
        CookieManager.getInstance().setCookie("https://intranet.example.com", "PHPSESSID=kept");
        CookieManager.getInstance().setCookie("https://intranet.example.com", "lang=en");
        CookieManager.getInstance().setCookie("https://example.org", "tracker=gone");
        Robolectric.buildActivity(ServerSelectorActivity.class).setup();
        // Drains the main looper so any clean-up posted during setup has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The kept cookies read back in the order they were set, joined by "; ". The saved server
        // that never had cookies still reads null, so keeping cookies creates none.
        assertEquals("PHPSESSID=kept; lang=en", CookieManager.getInstance().getCookie("https://intranet.example.com"));
        assertNull(CookieManager.getInstance().getCookie("https://example.org"));
        assertNull(CookieManager.getInstance().getCookie("https://unvisited.example.com"));
    }
}
