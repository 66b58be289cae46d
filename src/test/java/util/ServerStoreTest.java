/*
 * Calls the static ServerStore helpers directly with the Robolectric application context. The
 * tests assume the store starts empty, as the first assertions of the base-URL and login-provider
 * tests show.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mivorio.app.pojo.Server;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every server built here has id 1, so the tests show that the store tells servers apart by
     * URL rather than by id.
     */
    private static Server server(String url) {
        return new Server(1L, url, new Timestamp(0), "noimage", false);
    }

    @Test
    public void serversAreKeptOncePerUrlInOrderAndRemovedByUrl() {
        ServerStore.addServer(server("https://a.example.com"), context);
        ServerStore.addServer(server("https://b.example.com"), context);
        // Re-adding a.example.com still leaves two entries with a first. A duplicate URL is
        // therefore neither stored twice nor moved to the end.
        ServerStore.addServer(server("https://a.example.com"), context);
        List<Server> servers = ServerStore.getServers(context);
        assertEquals(2, servers.size());
        assertEquals("https://a.example.com", servers.get(0).getUrl());

        // A new Server object with the same URL is enough to remove the stored one.
        ServerStore.removeServer(server("https://a.example.com"), context);
        servers = ServerStore.getServers(context);
        assertEquals(1, servers.size());
        assertEquals("https://b.example.com", servers.get(0).getUrl());
    }

    @Test
    public void baseUrlFallsBackOnTheCurrentServerWithoutAppUrl() {
        // getBaseUrl gives "" before any server is current and the current URL afterwards.
        assertEquals("", ServerStore.getBaseUrl(context));
        ServerStore.setCurrentUrl("https://a.example.com", context);
        assertEquals("https://a.example.com", ServerStore.getBaseUrl(context));
    }

    @Test
    public void loginProvidersAreTheActiveDirectoryServerAndTheSignInHosts() {
        // The server's own URLs count as login providers only after it is set as the
        // active-directory server. After that, the external sign-in host checked next also counts,
        // while an unrelated host does not.
        assertFalse(ServerStore.isLoginProviderUrl(context, "https://a.example.com/login"));
        ServerStore.setActiveDirectory(context, "https://a.example.com");
        assertTrue(ServerStore.isLoginProviderUrl(context, "https://a.example.com/login"));
        assertTrue(ServerStore.isLoginProviderUrl(context, "https://login.microsoftonline.com/common/oauth2"));
        assertFalse(ServerStore.isLoginProviderUrl(context, "https://example.org/"));
    }

    @Test
    public void validUrlsAreNonEmptyWebUrls() {
        assertTrue(ServerStore.isValidUrl("https://a.example.com"));
        assertFalse(ServerStore.isValidUrl(""));
        // A scheme with no host is rejected, as is the empty string.
        assertFalse(ServerStore.isValidUrl("https://"));
    }

    @Test
    public void clearingServerDataForgetsTheUserId() {
        ServerStore.setUserId(context, 7);
        // After clearServerData, getUserId reads -1.
        ServerStore.clearServerData(context);
        assertEquals(-1, ServerStore.getUserId(context));
    }
}
