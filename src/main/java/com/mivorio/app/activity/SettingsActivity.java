/*
 * Lists the saved servers and reacts to ServersAdapter events for switching, adding and removing
 * them. Switching, or removing the current server, clears stored server data and notifications,
 * resets the launcher badge to zero, and signs the device out of the old server. To do that,
 * handleSessionCookie reads the PHPSESSID cookie and unregisterFromServer POSTs the device's
 * OneSignal id with that session through Volley. After a removal succeeds, the removed server's
 * WebView cookies are dropped. The servers list is shared with the adapter, and currentUrl,
 * captured in onCreate, lets onBackPressed decide whether MainActivity must restart with a new
 * url.
 */
package com.mivorio.app.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ItemTouchCallback;
import util.ServerStore;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mivorio.app.BadgeIntentService;
import com.mivorio.app.ServersAdapter;
import com.mivorio.app.pojo.Server;
import com.glenergy.thewire.R;
import com.onesignal.OneSignal;

import java.net.CookieHandler;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity implements ServersAdapter.ServerActionListener {
    @BindView(R.id.activity_settings_rv)
    RecyclerView recyclerView;
    private ServersAdapter adapter;
    private List<Server> servers;
    /**
     * This holds the url that was current when the screen opened; onBackPressed compares the
     * stored current url against it.
     */
    private String currentUrl = "";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public SettingsActivity() {
        // The list is created here so the same instance can be handed to the adapter in onCreate
        // and filled afterwards.
        this.servers = new ArrayList<>();
    }

    /**
     * Nothing is sent unless baseUrl has cookies and a non-empty PHPSESSID among them. clearForAll
     * is passed on and decides whether cookies are dropped after a successful unregister.
     */
    private void handleSessionCookie(String baseUrl, boolean clearForAll) {
        CookieManager.getInstance().flush();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.getInstance().flush();
        String cookie = cookieManager.getCookie(baseUrl);
        if (cookie != null) {
            String sessionId = this.getCookieValue(baseUrl, "PHPSESSID");
            if (sessionId != null && sessionId.length() > 0) {
                unregisterFromServer(baseUrl, sessionId, clearForAll);
            }
        }
    }

    // Removes all WebView cookies, then puts back those of the saved servers whose url is not part of baseUrl.
    private void clearCookiesExcept(String baseUrl) {
        final CookieManager cookieManager = CookieManager.getInstance();
        final Map<String, String> cookies = new HashMap<>();
        for (Server server : ServerStore.getServers(getApplicationContext())) {
            String url = server.getUrl();
            // A saved url is skipped whenever it appears anywhere inside baseUrl, which includes
            // an exact match.
            if (!baseUrl.contains(url)) {
                cookies.put(url, cookieManager.getCookie(url));
            }
        }
        // The wipe is asynchronous, so the restore waits for its callback.
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
                restoreCookies(cookieManager, cookies);
            }
        });
    }

    /**
     * Each saved cookie string, such as "a=1; b=2", is split on ";" and set back part by part.
     * flush then persists the restored cookies.
     */
    private void restoreCookies(CookieManager cookieManager, Map<String, String> cookies) {
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            if (entry.getValue() != null) {
                for (String cookie : entry.getValue().split(";")) {
                    cookieManager.setCookie(entry.getKey(), cookie);
                }
            }
        }
        CookieManager.getInstance().flush();
    }

    private void unregisterFromServer(final String baseUrl, final String sessionId, final boolean clearForAll) {
        String onesignalId = OneSignal.getDeviceState().getUserId();
        // A new queue is made for each call and stopped in both callbacks, so its threads end
        // after its only request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // This replaces the process-wide default CookieHandler, which HttpURLConnection consults,
        // with an in-memory one that accepts every cookie.
        java.net.CookieManager cookieHandler = new java.net.CookieManager(null, CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieHandler);
        String url = baseUrl + "/api/onesignal/unregister";
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"player-id": <device id>}; a JSONException is only printed, and the
            // request is still sent.
            jsonObject.put("player-id", onesignalId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        JsonObjectRequest signalRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                requestQueue.stop();
                // Cookies are cleared only after a successful response and only when clearForAll
                // is set; on error they stay.
                if (clearForAll) {
                    clearCookiesExcept(baseUrl);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Cookie", "PHPSESSID=" + sessionId);
                return params;
            }
        };
        requestQueue.add(signalRequest);
    }

    /**
     * The cookie string is split on ";", and the value after the first "=" of the last part
     * containing name is returned. For "a=1; PHPSESSID=xyz" the result is "xyz"; a matching part
     * with no "=" gives "", and no cookies or no match gives null.
     */
    public String getCookieValue(String url, String name) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieString = cookieManager.getCookie(url);
        String cookieValue = null;
        if (cookieString != null) {
            String[] cookies = cookieString.split(";");
            for (String cookie : cookies) {
                if (cookie.contains(name)) {
                    String[] pair = cookie.split("=", 2);
                    cookieValue = pair.length > 1 ? pair[1] : "";
                }
            }
        }
        return cookieValue;
    }

    @Override
    public void onServerSwitched(Server server) {
        // The previous current url is read before it is overwritten, so the old server's session
        // is the one unregistered.
        String baseUrl = ServerStore.getCurrentUrl(this.getApplicationContext());
        // Selecting the server that is already current does nothing.
        if (!server.getUrl().equals(baseUrl)) {
            ServerStore.setCurrentUrl(server.getUrl(), this.getApplicationContext());
            this.adapter.setSelectedUrl(server.getUrl());
            this.adapter.notifyDataSetChanged();
            ServerStore.clearServerData(this.getApplicationContext());
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            Intent badgeIntentService = new Intent(this, BadgeIntentService.class);
            BadgeIntentService.enqueueWork(this, badgeIntentService.putExtra("ARGS_BADGE_COUNT", 0));
            // On a switch, clearForAll is false, so the old server's cookies remain after
            // unregistering.
            this.handleSessionCookie(baseUrl, false);
        }
    }

    @Override
    public void onServerAdded(Server server) {
        ServerStore.addServer(server, this.getApplicationContext());
        // Only the first server ever added becomes current automatically; later additions leave
        // the selection unchanged.
        int servers = ServerStore.getServers(this.getApplicationContext()).size();
        if (servers == 1) {
            ServerStore.setCurrentUrl(server.getUrl(), this.getApplicationContext());
            this.adapter.setSelectedUrl(server.getUrl());
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onServerRemoved(Server server) {
        String baseUrl = ServerStore.getCurrentUrl(this.getApplicationContext());
        // Stored data, notifications and the badge are reset only when the removed server was the
        // current one.
        if (server.getUrl().equals(baseUrl)) {
            ServerStore.clearServerData(this.getApplicationContext());
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            Intent badgeIntentService = new Intent(this, BadgeIntentService.class);
            BadgeIntentService.enqueueWork(this, badgeIntentService.putExtra("ARGS_BADGE_COUNT", 0));
        }
        ServerStore.removeServer(server, this.getApplicationContext());
        this.servers.remove(server);
        // The first remaining server always becomes current, even when another was selected: with
        // [A, B, C], current C, removing B makes A current.
        if (this.servers != null && this.servers.size() > 0) {
            ServerStore.setCurrentUrl(this.servers.get(0).getUrl(), this.getApplicationContext());
            this.adapter.setSelectedUrl(this.servers.get(0).getUrl());
        } else {
            // An empty string marks that no server is current; onBackPressed and SplashActivity
            // test for it.
            ServerStore.setCurrentUrl("", this.getApplicationContext());
            this.adapter.setSelectedUrl("");
        }
        this.adapter.notifyDataSetChanged();
        // clearForAll is true, so after a successful unregister the removed server's cookies are
        // wiped while the other saved servers keep theirs.
        this.handleSessionCookie(server.getUrl(), true);
    }

    @Override
    public void onBackPressed() {
        // There are three cases: with no current server, the selector opens in a fresh task; if
        // the current url changed since onCreate, MainActivity restarts with it; otherwise back
        // behaves normally.
        String baseUrl = ServerStore.getCurrentUrl(this.getApplicationContext());
        if (baseUrl != null && !baseUrl.equals("")) {
            if (!this.currentUrl.equals(baseUrl)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("base_url", ServerStore.getCurrentUrl(this.getApplicationContext()));
                this.startActivity(intent);
                this.finishAffinity();
            } else {
                super.onBackPressed();
            }
        } else {
            Intent serverSelector = new Intent(this, ServerSelectorActivity.class);
            // Clearing the task keeps back on the selector from returning to settings.
            serverSelector.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(serverSelector);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's up arrow goes through the same decision as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsActivity.this.onBackPressed();
            }
        });
        // currentUrl is read before the adapter is built, so the adapter starts with that url
        // selected.
        this.currentUrl = ServerStore.getCurrentUrl(this.getApplicationContext());
        this.adapter = new ServersAdapter(this.getApplicationContext(), this, this.servers, this.currentUrl, com.bumptech.glide.Glide.with(this));
        this.adapter.setActionListener(this);
        this.recyclerView.setAdapter(this.adapter);
        // Row touch gestures are handled by ItemTouchCallback, which is given the adapter.
        new ItemTouchHelper(new ItemTouchCallback(this.adapter)).attachToRecyclerView(this.recyclerView);
        // The adapter holds this same list, so filling it and notifying updates the rows.
        this.servers.addAll(ServerStore.getServers(this.getApplicationContext()));
        this.adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        Intent serverIntent = new Intent(this, ServerSelectorActivity.class);
        // ServerSelectorActivity reads this flag in its onCreate.
        serverIntent.putExtra("KEY_CAME_FROM_SETTINGS", true);
        startActivity(serverIntent);
    }
}
