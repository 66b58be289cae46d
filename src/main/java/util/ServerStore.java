package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Patterns;

import com.glenergy.thewire.R;
import com.mivorio.app.pojo.Server;
import com.onesignal.OneSignal;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved servers, the current one and the current session's data, kept in SharedPreferences.
 */
public final class ServerStore {
    private static final String PREFERENCES = "server_store";
    private static final String KEY_SERVERS = "servers";
    private static final String KEY_CURRENT_URL = "current_url";
    private static final String KEY_ACTIVE_DIRECTORY = "active_directory_url";
    private static final String KEY_USER_ID = "user_id";

    private ServerStore() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isValidUrl(String url) {
        return url != null && !url.isEmpty() && Patterns.WEB_URL.matcher(url).matches();
    }

    public static List<Server> getServers(Context context) {
        List<Server> servers = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences(context).getString(KEY_SERVERS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                servers.add(new Server(item.getLong("id"), item.getString("url"),
                        new Timestamp(item.getLong("created")), item.getString("image"),
                        item.getBoolean("active_directory")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return servers;
    }

    private static void saveServers(List<Server> servers, Context context) {
        JSONArray array = new JSONArray();
        try {
            for (Server server : servers) {
                array.put(new JSONObject()
                        .put("id", server.getId())
                        .put("url", server.getUrl())
                        .put("created", server.getCreatedAt().getTime())
                        .put("image", server.getImage())
                        .put("active_directory", server.isUsingActiveDirectory()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        preferences(context).edit().putString(KEY_SERVERS, array.toString()).apply();
    }

    /** Adds the server at the end, unless one with its url is saved already. */
    public static void addServer(Server server, Context context) {
        List<Server> servers = getServers(context);
        for (Server saved : servers) {
            if (saved.getUrl().equals(server.getUrl())) {
                return;
            }
        }
        servers.add(server);
        saveServers(servers, context);
    }

    /** Removes the saved server with the url of the one given. */
    public static void removeServer(Server server, Context context) {
        List<Server> servers = getServers(context);
        for (int i = 0; i < servers.size(); i++) {
            if (servers.get(i).getUrl().equals(server.getUrl())) {
                servers.remove(i);
                saveServers(servers, context);
                return;
            }
        }
    }

    public static String getCurrentUrl(Context context) {
        return preferences(context).getString(KEY_CURRENT_URL, "");
    }

    public static void setCurrentUrl(String url, Context context) {
        preferences(context).edit().putString(KEY_CURRENT_URL, url).apply();
    }

    /** The app_url of a branded build when it is valid, else the current server's url. */
    public static String getBaseUrl(Context context) {
        String appUrl = context.getString(R.string.app_url);
        return isValidUrl(appUrl) ? appUrl : getCurrentUrl(context);
    }

    public static void setActiveDirectory(Context context, String url) {
        preferences(context).edit().putString(KEY_ACTIVE_DIRECTORY, url).apply();
    }

    /**
     * True for a URL on the active-directory server's url, or on a host of a login provider,
     * whose sign-in pages stay in the web view.
     */
    public static boolean isLoginProviderUrl(Context context, String url) {
        if (url == null) {
            return false;
        }
        String activeDirectoryUrl = preferences(context).getString(KEY_ACTIVE_DIRECTORY, "");
        if (!activeDirectoryUrl.isEmpty() && url.startsWith(activeDirectoryUrl)) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        return host != null && Arrays.asList(context.getResources()
                .getStringArray(R.array.login_providers)).contains(host.toLowerCase());
    }

    public static int getUserId(Context context) {
        return preferences(context).getInt(KEY_USER_ID, -1);
    }

    public static void setUserId(Context context, int userId) {
        preferences(context).edit().putInt(KEY_USER_ID, userId).apply();
    }

    /** Forgets what was stored for the current server's session. */
    public static void clearServerData(Context context) {
        preferences(context).edit().remove(KEY_USER_ID).apply();
    }

    /** The device's push id: its OneSignal player id. */
    public static String getDeviceToken(Context context) {
        return OneSignal.getDeviceState().getUserId();
    }
}
