package com.mivorio.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import helpers.PermissionHelper;
import helpers.ScriptInjector;
import util.ServerStore;

import com.mivorio.app.BadgeIntentService;
import com.mivorio.app.MivorioApp;
import com.mivorio.app.network.ApiClient;
import com.mivorio.app.pojo.GetUnreadMessagesCountResponse;
import com.mivorio.app.pojo.GetUserInfoResponse;
import com.mivorio.app.pojo.Server;
import com.glenergy.thewire.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.OneSignal;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

/**
 * Main entry point of the application, shows a web view and tries to push a push notification device
 */
public class MainActivity extends AppCompatActivity {

    private static final String LOG_TAG = "MainActivity";

    BottomNavigationView bottomNavigation;
    ProgressBar progressBar;
    WebView webView;

    private ValueCallback<Uri[]> fileUploadCallback;
    private String photoPath;
    private int backPressCount = 0;
    private String deviceToken;
    private PermissionHelper permissionHelper = new PermissionHelper(this);

    private String baseUrl = "";
    private String baseDomain = "";
    WebSettings webSettings;
    private int lastResponseCode;
    private StringBuilder responseBody;
    private boolean clearHistoryOnLoad = false;
    private String initialUrl;

    /**
     * Called on registration successfully complete
     * @param response response
     */
    private void onRegisterSuccess(JSONObject response) {
        // push success
        syncAccountState();
    }

    /**
     * Called on registration error (eg. a network error)
     * @param error error
     */
    private void onRegisterError(VolleyError error) {
        // there was an error pushing to the server, clear notifications
        clearNotifications();
    }

    /**
     * Called on unregister (logout) success
     * @param urlForNewCookies url
     * @param response response
     */
    private void onUnregisterSuccess(String urlForNewCookies, JSONObject response){
        // unregister push success
        logoutCookies(urlForNewCookies);
    }

    /**
     * Called on unregister (logout) error, it is ignored
     * @param error error
     */
    private static void ignoreUnregisterError(VolleyError error) {
        // push fail, ignored
    }


    /**
     * Loads the webview, initialising cookies and the client
     */
    private void loadWebView() {

        Log.d(LOG_TAG, "loadWebView");

        // setup cookies for PHP session keeping
        CookieManager manager = new CookieManager();
        CookieHandler.setDefault(manager);

        // init push/device token - this is sent on page callbacks
        deviceToken = ServerStore.getDeviceToken(this);
        // fire it up, don't care about it
        registerDeviceInBackground();

        webSettings = webView.getSettings();
        //set settings
        configureWebSettings();

        //permission helper to allow permission for downloads
        webView.setDownloadListener(permissionHelper);

        // render with a hardware layer
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onCloseWindow(WebView window) {
                //Called when the javascript inside this window has requested the window to close
                finish();
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Log.d(LOG_TAG, "onCreateWindow");
                Message webviewHrefMessage = view.getHandler().obtainMessage();
                view.requestFocusNodeHref(webviewHrefMessage);
                String url = webviewHrefMessage.getData().getString("url");
                Log.d(LOG_TAG, "Result msg url: " + url);
                if (url != null && isInBaseDomain(url)) {
                    webView.loadUrl(url);
                } else {
                    MivorioApp app = ((MivorioApp) getApplication());
                    app.setPendingMessage(resultMsg);
                    openNewWindow(MainActivity.this, true);
                }
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Make sure there is no existing message
                if (fileUploadCallback != null) {
                    fileUploadCallback.onReceiveValue(null);
                }

                // Callback for later use
                fileUploadCallback = filePathCallback;

                // Create camera intent
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Intent cameraIntent = null;

                // Try to create the temporary file for the picture
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    File imageFile = null;
                    try {
                        imageFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", photoPath);
                    } catch (IOException ex) {
                        Log.e(LOG_TAG, "Image file creation failed", ex);
                    }

                    if (imageFile != null) {
                        photoPath = "file:" + imageFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                        cameraIntent = takePictureIntent;
                    }
                } else {
                    cameraIntent = takePictureIntent;
                }

                // Intent for files
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileIntent.setType("*/*");

                Intent[] initialIntents = cameraIntent != null ? new Intent[]{cameraIntent} : new Intent[0];

                // Make a chooser and launch
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);

                startActivityForResult(chooserIntent, 1);
                return true;
            }

        });

        // when opened for a new window, attach the web view to the pending window message

        boolean isOpenedPendingMessage = getIntent().getBooleanExtra("webViewWindowOpen", false);

        if(isOpenedPendingMessage) {
            MivorioApp app = ((MivorioApp) getApplication());
            Message msg = app.takePendingMessage();
            if(msg != null){
                WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
                if(transport != null) {
                    transport.setWebView(webView);
                    msg.sendToTarget();
                }
            }
        } else {
            webView.loadUrl(baseUrl);
        }
    }

    private void logErrorResponse(HttpURLConnection connection) throws IOException {
        if (connection != null && connection.getErrorStream() != null) {
            // error stream
            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            responseBody = new StringBuilder("");
            String output;
            while ((output = br.readLine()) != null) {
                responseBody.append(output);
            }

            Log.d("Response String ", lastResponseCode + " " + responseBody.toString());
            br.close();
        } else {
            Log.d("printResponse", "connection is null!");
        }
    }

    private void registerDeviceInBackground() {
        // helper to register in a background thread and as soon
        // as possible
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute( () -> registerDevice());
        executor.shutdown();
    }

    /**
     * Registers the new OneSignal session
     * @param sessionId php session id
     */
    private void registerOneSignalSession(final String sessionId) {

        // get player id for the session
        final String playerId = OneSignal.getDeviceState().getUserId();

        // create request queue
        RequestQueue queue = Volley.newRequestQueue(this);

        // clear cookie state
        CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);

        // create request
        String url = baseUrl + "/api/onesignal/register";

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("player-id", playerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonBody,
                this::onRegisterSuccess,
                this::onRegisterError) {

            @Override
            public Map<String,String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json");
                map.put("Cookie", "PHPSESSID=" + sessionId);
                return map;
            }
        };

        // add to queue
        queue.add(request);

    }

    /**
     * Writes the app cookies
     * @param manager the cookie manager
     * @param cookies a map from  {@code <url, cookies>} to retrieve when required
     */
    private void setCookiesFromMap(android.webkit.CookieManager manager, Map<String,String> cookies) {
        for(Map.Entry<String, String> entry : cookies.entrySet()){
            String url = entry.getKey();
            String value = entry.getValue();
            if (value != null) {
                for (String cookie : value.split(";")) {
                    manager.setCookie(url, cookie);
                }
            }
        }
        manager.flush();
    }

    private boolean handleUrlOverride(String url){
        if(url == null) {
            url = ""; // prevent NullPointerException if null url passed
        }

        // urls outside the base domain that are not of a login provider open externally
        if (!isInBaseDomain(url) &&
                !ServerStore.isLoginProviderUrl(this, url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            if ( getIntent().getBooleanExtra("webViewWindowOpen", false)){
                finish();
            }
            return true;
        }

        List<Server> servers = ServerStore.getServers(getApplicationContext());
        Server server = null;
        for (Server item : servers) {
            if (item != null && item.getUrl() != null && item.getUrl().equals(baseUrl))
            {
                server = item;
                break;
            }
            }

        // clear out notifications, we must be logged out!
        // dont sync them here, thats only on actual logout links and app open
        if(isLoginPage(webView.getUrl())) {
            clearHistoryOnLoad = true;
            clearNotifications();
        }

        //handle active directory servers
        if (server != null && server.isUsingActiveDirectory() && isLoginPage(webView.getUrl())
                && !url.contains("ignore_ntlm")) {

            if (!url.contains("?"))
                webView.loadUrl(url + "?ignore_ntlm=1");
            else webView.loadUrl(url + "&ignore_ntlm=1");

            return true;
        } else if(!url.contains("logout")){
            webView.loadUrl(url);
        }
        else {
            clearNotifications();
            if(isNetworkAvailable()){
                syncSessionCookie(url, false);
            }
        }
        return true;
    }

    public static void openNewWindow(Context context, boolean isOpenedPendingMessage){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("webViewWindowOpen", isOpenedPendingMessage);
        context.startActivity(intent);
    }

    /**
     * Syncs cookies on log out
     * @param urlForNewCookies url
     * @param sessionId session id
     */
    private void unregisterOneSignalSession(final String urlForNewCookies, final String sessionId) {
        // get player id for the session
        final String playerId = OneSignal.getDeviceState().getUserId();

        // create request queue
        RequestQueue queue = Volley.newRequestQueue(this);

        // clear cookie state
        CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);

        // create request
        String url = baseUrl + "/api/onesignal/unregister";

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("player-id", playerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonBody,
                        response -> onUnregisterSuccess(urlForNewCookies, response),
                MainActivity::ignoreUnregisterError) {

            @Override
            public Map<String,String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json");
                map.put("Cookie", "PHPSESSID=" + sessionId);
                return map;
            }
        };

        // add to queue
        queue.add(request);
    }

    /**
     * Update state of navigation items taking current webView url in consideration
     */
    private void updateNavigationState() {

        bottomNavigation.getMenu().getItem(0).setEnabled(webView != null && webView.canGoBack());
        bottomNavigation.getMenu().getItem(1).setEnabled(webView != null && !isMainPage(webView.getUrl()) && !isLoginPage(webView.getUrl()));

        String searchUrl = baseUrl + "/search/";
        searchUrl = searchUrl.replace("//search/", "/search/");

        bottomNavigation.getMenu().getItem(2).setEnabled(webView != null && !webView.getUrl().contains(searchUrl));


    }

    /**
     * Sync session cookie between web view and our OneSignal service
     * @param url url
     * @param add if true -  add new session, if false - delete
     */
    private void syncSessionCookie(String url, boolean add) {

        android.webkit.CookieManager.getInstance().flush();

        // setup cookies for PHP session keeping
        android.webkit.CookieManager instance = android.webkit.CookieManager.getInstance();
        instance.setAcceptCookie(true);

        android.webkit.CookieManager.getInstance().flush();

        if( instance.getCookie(url) != null){

            final String sessionId = getCookieValue(url, "PHPSESSID");

            if(sessionId != null && sessionId.length() > 0){
                if(add){
                    registerOneSignalSession(sessionId);
                }
                else {
                    unregisterOneSignalSession(url, sessionId);
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    private File createImageFile() throws IOException {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timestamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    // clear notifications both in OneSignal info store and NotificationManager service
    private void clearNotifications() {

        // clear stored OneSignal data
        ServerStore.clearServerData(getApplicationContext());

        // clear all notifications from the status bar
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        // clear out home screen badge
        BadgeIntentService.enqueueWork(this, new Intent(this, BadgeIntentService.class)
                .putExtra("ARGS_BADGE_COUNT", 0));

    }

    // base url is in intent data, or from intent
    private void readBaseUrl() {

        Intent intent = getIntent();
        if (intent != null) {
            if ( intent.getData() != null) {
                baseUrl = intent.getData().toString();
                Log.d(LOG_TAG, "baseUrl from intent data: " + baseUrl);
            }
            if(intent.hasExtra("openURL")) {
                baseUrl = intent.getStringExtra("openURL");
                Log.d(LOG_TAG, "baseUrl from openURL: " + baseUrl);
            }
            if(intent.hasExtra("base_url")){
                baseUrl = intent.getStringExtra("base_url");
                Log.d(LOG_TAG, "baseUrl from intent base_url: " + baseUrl);
            }
        }
        if (!ServerStore.isValidUrl(baseUrl)) {
            // got a weird url, try to load saved
            baseUrl = ServerStore.getBaseUrl(getApplicationContext());

            Log.d(LOG_TAG, "baseUrl from helper: " + baseUrl);
        }

        baseDomain = getDomainSuffix(baseUrl);

        Log.d(LOG_TAG, "baseUrl: " + baseUrl);
        Log.d(LOG_TAG, "baseUrlLastTwoSegments: " + baseDomain);
    }

    private String getDomainSuffix(String url) {
        String[] parts = url.split("\\.");
        return parts.length > 1 ? parts[parts.length - 2].replace("https://", "") + "." + parts[parts.length - 1] : "";
    }

    private boolean isInBaseDomain(String url) {
        String domain = baseDomain;
        int schemeEnd = domain.indexOf("://");
        if (schemeEnd >= 0) {
            domain = domain.substring(schemeEnd + 3);
        }
        for (char c : new char[]{'/', ':', '?', '#'}) {
            int index = domain.indexOf(c);
            if (index >= 0) {
                domain = domain.substring(0, index);
            }
        }
        if (domain.isEmpty()) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        domain = domain.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }

    private void updateUnreadBadge(int userId) {
        ApiClient.getUnreadMessagesCount(ServerStore.getBaseUrl(getApplicationContext())
                        + "/intranet/communication/im_ajax_handler.php", userId,
                new Callback<GetUnreadMessagesCountResponse>() {
                    @Override
                    public void onFailure(Call<GetUnreadMessagesCountResponse> call, Throwable t) {
                        // fail silently
                    }

                    @Override
                    public void onResponse(Call<GetUnreadMessagesCountResponse> call,
                                  Response<GetUnreadMessagesCountResponse> response) {
                        if (response.body() != null) {
                            Intent badgeIntent =
                                    new Intent(MainActivity.this, BadgeIntentService.class)
                                            .putExtra("ARGS_BADGE_COUNT", response.body()
                                                    .getUnread());
                            BadgeIntentService.enqueueWork(MainActivity.this, badgeIntent);
                        }
                    }
                });
    }

    /**
     * Helper to ensure that notifications are in sync With current
     * user. If they are not logged in, or they have logged out,
     * we should clear all the notifications integration.
     * Multiple points to check this randomly.
     */
    private void syncAccountState() {

        int userId = ServerStore.getUserId(getApplicationContext());

        if( userId == -1){
            fetchUserInfoAndRegister();
        }
        else {
            updateUnreadBadge(userId);
        }

     }

    private void fetchUserInfoAndRegister() {
        ApiClient.getUserInfo(ServerStore.getBaseUrl(getApplicationContext()) +
                        "/intranet/rest/core/login",
                "PHPSESSID=" + getCookieValue(ServerStore.getBaseUrl(getApplicationContext()), "PHPSESSID"),
                new Callback<GetUserInfoResponse>() {
                    @Override
                    public void onFailure(Call<GetUserInfoResponse> call, Throwable t) {
                        clearNotifications();
                    }

                    @Override
                    public void onResponse(Call<GetUserInfoResponse> call,
                                  Response<GetUserInfoResponse> response) {
                        if (response
                                .body() != null && response.isSuccessful()) {
                            ServerStore.setUserId(getApplicationContext(),
                                    response.body().getId());
                            updateUnreadBadge(response.body().getId());
                        } else {
                            // not logged in, so clear any notifications
                            clearNotifications();
                        }
                    }
                });

    }

    /**
     * Sync cookies when we log out
     * @param urlForNewCookies url for new cookies
     */
    private void logoutCookies(String urlForNewCookies){

        final android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();

        // get current cookie map
        Map<String,String> map = new HashMap<>();
        List<Server> servers = ServerStore.getServers(getApplicationContext());
        for(Server server: servers){
            String serverUrl = server.getUrl();
            if (!urlForNewCookies.contains(serverUrl)) {
                String cookie = cookieManager.getCookie(serverUrl);
                map.put(serverUrl, cookie);
            }
        }

        // clear current
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
                // write new
                setCookiesFromMap(cookieManager, map);

                // redirecting to landing url for new active cookies
                webView.loadUrl(baseUrl);
            }
        });
    }

    private boolean isLoginPage(String url) {
        return(url != null && !url.isEmpty() && url.contains(baseDomain + "/login"));
    }

    private boolean onNavigationItemSelected(@NonNull MenuItem item) {

            if (item.getItemId() == R.id.navigation_home) {
                webView.loadUrl(baseUrl);
            } else if (item.getItemId() == R.id.navigation_back) {
                if (webView != null) {
                    webView.goBack();
                }
            } else if (item.getItemId() == R.id.navigation_search) {
                String searchUrl = baseUrl + "/search/";
                searchUrl = searchUrl.replace("//search/", "/search/");

                webView.loadUrl(searchUrl);

            } else if (item.getItemId() == R.id.navigation_settings) {
                startActivity(new Intent(this, SettingsActivity.class));
            }
            return true;

    }

    /**
     * Push device call
     */
    private void registerDevice() {

        try {
            // now try to push the token
            String pushTokenUrl = baseUrl + "/api/onesignal/register";

            URL url = new URL(pushTokenUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Accept-Charset", StandardCharsets.UTF_8.name());
            conn.setRequestProperty("Content-Type", "application/json; charset=" + StandardCharsets.UTF_8.name());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("device_type", "android");
            jsonObject.put("device_token", deviceToken);

            BufferedOutputStream stream = new BufferedOutputStream(conn.getOutputStream());
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, StandardCharsets.UTF_8));
            writer.write(jsonObject.toString());
            writer.flush();

            writer.close();

            lastResponseCode = conn.getResponseCode();

            if (lastResponseCode == HttpURLConnection.HTTP_OK) {
                Log.d(LOG_TAG, "push device response success");
            } else if (lastResponseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Log.d(LOG_TAG, "push device response failed");
            }
            logErrorResponse(conn);

        } catch (IOException | JSONException e) {
            // nothing to do here, its a fire and forget operation
            e.printStackTrace();
        }
    }

    public String getCookieValue(String incomeUrl,String targetCookie)
    {
        String cookieValue = null;
        String cookies = android.webkit.CookieManager.getInstance().getCookie(incomeUrl);
        if(cookies!=null)
        {
            String[] pairs=cookies.split(";");
            for (String pair : pairs )
            {
                if(pair.contains(targetCookie))
                {
                    String[] nameAndValue = pair.split("=", 2);
                    cookieValue = nameAndValue.length > 1 ? nameAndValue[1] : "";
                }
            }
        }
        return cookieValue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri[] results = null;
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (fileUploadCallback == null)
                return;
            if (data == null) {
                // If there is not data, then we may have taken a photo
                if (photoPath != null) {
                    results = new Uri[] { Uri.parse(photoPath) };
                }
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[] { Uri.parse(dataString) };
                }
            }
        }
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(results);
        }

        // Clear the callback
        fileUploadCallback = null;
    }

    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {
            if(!webView.getUrl().equals(baseUrl)) {
                webView.goBack();
                backPressCount = 0;
                return;
            }else if(backPressCount == 1){
                finish();
            }
            backPressCount = 1;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Sets up the navigation and the web view.
     * @param savedInstanceState Bundle
     */
    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        bottomNavigation = findViewById(R.id.nav_view);
        progressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.web);

        //start with no item selected and the first items disabled

        bottomNavigation.getMenu().getItem(0).setChecked(false);
        bottomNavigation.getMenu().getItem(0).setCheckable(false);
        bottomNavigation.setSelected(false);

        bottomNavigation.getMenu().getItem(0).setEnabled(false);
        bottomNavigation.getMenu().getItem(1).setEnabled(false);
        bottomNavigation.getMenu().getItem(2).setEnabled(false);

        //set click listener
        bottomNavigation.setOnItemSelectedListener(item -> MainActivity.this.onNavigationItemSelected(item));

        //hide the navigation when a valid app url is configured

        bottomNavigation.setVisibility(
                ServerStore.isValidUrl(getString(R.string.app_url))
                        ? View.GONE : View.VISIBLE);

        //set web page client
        webView.setWebViewClient(new WebPageClient());
        //get settings for loading full window URLs
        webView.getSettings().setLoadWithOverviewMode(true);
        //enable javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //turn on the plugins
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //display scrollbar as an overlay at the edge of the web view
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        //set user agent
        webView.getSettings().setUserAgentString("Mivorio Android AppleWebKit/535.0");
        //show Zoom controls
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAllowFileAccess(true);
        //enable user to zoom in
        webView.getSettings().setSupportZoom(true);

        int hasWriteExtPerm;
        int hasCamPerm;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasWriteExtPerm = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            hasCamPerm = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

            if (hasWriteExtPerm != PackageManager.PERMISSION_GRANTED || hasCamPerm != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                }
        }

        readBaseUrl();
        loadWebView();

    }

    /**
     * Call when the activity is about to be destroyed.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // detach the web view before destroying it
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(LOG_TAG, "onNewIntent");
        if (intent.hasExtra("openURL")) {
            String openURL = intent.getStringExtra("openURL");
            Log.d(LOG_TAG, "onNewIntent openURL: " + openURL);
            boolean isUrlOfALoginProvider = ServerStore.isLoginProviderUrl(this, openURL) || openURL.contains(baseUrl);

            Log.d(LOG_TAG, "onNewIntent isUrlOfALoginProvider: " + isUrlOfALoginProvider);

            if ( isUrlOfALoginProvider) {
                webView.loadUrl(openURL);
            } else {
                Toast.makeText(this, "URL is not able to open!", Toast.LENGTH_LONG).show();
            }
        } else if ( intent.hasExtra("webViewWindowOpen")) {
            Log.d(LOG_TAG, "webViewWindowOpen");

            Message pendingMessage;

            MivorioApp app = ((MivorioApp) getApplication());
            if ((pendingMessage = app.takePendingMessage()) != null) {
                WebView newWebView = new WebView(this);
                WebSettings settings = newWebView.getSettings();
                settings.setJavaScriptEnabled(true);

                WebView.WebViewTransport transport = (WebView.WebViewTransport) pendingMessage.obj;
                transport.setWebView(newWebView);
                pendingMessage.sendToTarget();

                app.setPendingMessage(null);
            }
        }
    }

    @Override
    protected void onPause() {
        syncAccountState();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        switch (requestCode) {
            case 103:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.setPermissionGranted(true);
                }
                break;
            default:
                // let super handle it
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore the state of the WebView
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Save the state of the WebView
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    public void requestStoragePermission() {
        // ask permission if needed
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // asked once (before user has seen the result)
            // show explanation to the user
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.request_permission_explanation_storage, Toast.LENGTH_LONG).show();
            }

            // request the permission, the result arrives in onRequestPermissionsResult
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    103);
        } else {
            permissionHelper.setPermissionGranted(true);
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public boolean isMainPage(String url) {
        return (url != null && !url.isEmpty() && (
                url.contains(baseDomain + "/main")));
    }

    private class WebPageClient extends WebViewClient {

        /**
         * Notify the host application that a page has finished loading.
         * @param view current WebView
         * @param url currently loaded URL
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (initialUrl == null) {
                initialUrl = url;
            }

           if(clearHistoryOnLoad) {
                clearHistoryOnLoad = false;
                // show our login page without back
                webView.clearHistory();
                // set initial url, so user can't navigate back if
                // there are
                initialUrl = url;
            }

           updateNavigationState();

           progressBar.setVisibility(View.GONE);
            // Add JQuery to landing page
            String JQ_URL = "//ajax.googleapis.com/ajax/libs/jquery/2.1.0/jquery.min.js",
                    js = String.format("if (!window.jQuery) {\n" +
                    "  gonativejq = document.createElement('script');\n" +
                    "  gonativejq.type = 'text/javascript';\n" +
                    "  gonativejq.src = '%s';\n" +
                    "  document.body.appendChild(gonativejq);\n" +
                    "}", JQ_URL);
            ScriptInjector.inject(view, js);

            if(isNetworkAvailable()){
                syncSessionCookie(url, true);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.d(LOG_TAG, "shouldOverrideUrlLoading " + request.getUrl().toString());
            return handleUrlOverride(request.getUrl().toString());
        }

        /**
         * Give the host application a chance to take over the control when a new url is about to be loaded in the current WebView.
         * @param view current WebView
         * @param url new url to load
         * @return true if the host application wants to leave the current WebView and handle the url itself, otherwise return false.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrlOverride(url);
        }
    }
}
