package com.mivorio.app.activity;

import static com.mivorio.app.IntranetRule.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.glenergy.thewire.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivorio.app.BadgeWork;
import com.mivorio.app.IntranetRule;
import com.mivorio.app.MivorioApp;
import com.mivorio.app.pojo.Server;
import com.onesignal.OneSignal;

import java.sql.Timestamp;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import util.ServerStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BadgeWork.class)
public class MainActivityTest {
    @Rule
    public IntranetRule intranet = new IntranetRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView web;
    private String base;

    @Before
    public void setUp() {
        BadgeWork.WORK.clear();
        CookieManager.getInstance().removeAllCookies(null);
        base = intranet.url();
        ServerStore.setCurrentUrl(base, context);
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.web);
        shadowOf(activity).clearNextStartedActivities();
    }

    private void start() {
        start(new Intent(context, MainActivity.class).putExtra("base_url", base));
    }

    private WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    private WebChromeClient chrome() {
        return shadowOf(web).getWebChromeClient();
    }

    /** The web view's page loads url, as a click in the page would. */
    private void finishPage(String url) {
        shadowOf(web).pushEntryToHistory(url);
        client().onPageFinished(web, url);
    }

    private void loginAndRegister() throws Exception {
        CookieManager.getInstance().setCookie(base, "PHPSESSID=" + intranet.login("alice"));
        finishPage(base + "/main");
        await(() -> BadgeWork.lastCount() != null);
    }

    @Test
    public void browseConfiguresTheWebViewAndLoadsTheBaseUrl() {
        start();
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("Mivorio Android AppleWebKit/535.0", web.getSettings().getUserAgentString());
        assertTrue(web.getSettings().supportZoom());
        assertTrue(web.getSettings().supportMultipleWindows());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertEquals(base, shadowOf(web).getLastLoadedUrl());

        View progress = activity.findViewById(R.id.pb);
        client().onPageStarted(web, base + "/main", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        finishPage(base + "/main");
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("jquery"));
    }

    @Test
    public void webViewStateIsSavedAndRestored() {
        start();
        finishPage(base + "/news/1");
        controller.recreate();
        WebView restored = controller.get().findViewById(R.id.web);
        assertEquals(base + "/news/1", restored.getUrl());
    }

    @Test
    public void bottomNavigationFollowsThePage() {
        start();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.navigation_home).isEnabled());

        finishPage(base + "/main");
        assertFalse(nav.getMenu().findItem(R.id.navigation_home).isEnabled());
        finishPage(base + "/login");
        assertFalse(nav.getMenu().findItem(R.id.navigation_home).isEnabled());
        shadowOf(web).setCanGoBack(true);
        finishPage(base + "/news/1");
        assertTrue(nav.getMenu().findItem(R.id.navigation_back).isEnabled());
        assertTrue(nav.getMenu().findItem(R.id.navigation_home).isEnabled());
        assertTrue(nav.getMenu().findItem(R.id.navigation_search).isEnabled());

        nav.setSelectedItemId(R.id.navigation_search);
        assertEquals(base + "/search/", shadowOf(web).getLastLoadedUrl());
        finishPage(base + "/search/");
        assertFalse(nav.getMenu().findItem(R.id.navigation_search).isEnabled());
        nav.setSelectedItemId(R.id.navigation_home);
        assertEquals(base, shadowOf(web).getLastLoadedUrl());
        nav.setSelectedItemId(R.id.navigation_back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        nav.setSelectedItemId(R.id.navigation_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksInTheDomainLoadInTheWebViewOthersOpenOutside() {
        start();
        assertTrue(client().shouldOverrideUrlLoading(web, base + "/news/1"));
        assertEquals(base + "/news/1", shadowOf(web).getLastLoadedUrl());
        assertTrue(client().shouldOverrideUrlLoading(web, "https://login.microsoftonline.com/common"));
        assertEquals("https://login.microsoftonline.com/common", shadowOf(web).getLastLoadedUrl());

        assertTrue(client().shouldOverrideUrlLoading(web, "https://example.org/page"));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/page", outside.getDataString());
    }

    @Test
    public void activeDirectoryLoginPageLinksIgnoreNtlm() {
        ServerStore.addServer(new Server(1L, base, new Timestamp(0), "noimage", true), context);
        start();
        finishPage(base + "/login");
        assertTrue(client().shouldOverrideUrlLoading(web, base + "/login/sso"));
        assertEquals(base + "/login/sso?ignore_ntlm=1", shadowOf(web).getLastLoadedUrl());
        client().shouldOverrideUrlLoading(web, base + "/login?next=main");
        assertEquals(base + "/login?next=main&ignore_ntlm=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pageFinishedWithSessionRegistersPushAndSetsTheBadge() throws Exception {
        start();
        CookieManager.getInstance().setCookie(base, "PHPSESSID=");
        finishPage(base + "/login");
        assertTrue(intranet.server.players("alice").isEmpty());
        loginAndRegister();
        assertTrue(intranet.server.players("alice").contains(OneSignal.getDeviceState().getUserId()));
        assertEquals(7, ServerStore.getUserId(context));
        assertEquals(Integer.valueOf(3), BadgeWork.lastCount());
    }

    @Test
    public void registerErrorClearsNotifications() throws Exception {
        ServerStore.setUserId(context, 7);
        start();
        CookieManager.getInstance().setCookie(base, "PHPSESSID=expired");
        finishPage(base + "/main");
        await(() -> BadgeWork.lastCount() != null);
        assertEquals(Integer.valueOf(0), BadgeWork.lastCount());
        assertEquals(-1, ServerStore.getUserId(context));
    }

    @Test
    public void logoutUnregistersAndKeepsOtherServersCookies() throws Exception {
        String other = "https://other.example.com";
        ServerStore.addServer(new Server(1L, base, new Timestamp(0), "noimage", false), context);
        ServerStore.addServer(new Server(2L, other, new Timestamp(0), "noimage", false), context);
        ServerStore.addServer(new Server(3L, "https://unvisited.example.com", new Timestamp(0), "noimage", false), context);
        CookieManager.getInstance().setCookie(other, "PHPSESSID=other");
        CookieManager.getInstance().setCookie(other, "lang=en");
        start();
        loginAndRegister();
        BadgeWork.WORK.clear();

        assertTrue(client().shouldOverrideUrlLoading(web, base + "/logout"));
        await(() -> CookieManager.getInstance().getCookie(base) == null);
        assertTrue(intranet.server.players("alice").isEmpty());
        assertEquals("PHPSESSID=other; lang=en", CookieManager.getInstance().getCookie(other));
        assertEquals(base, shadowOf(web).getLastLoadedUrl());
        assertEquals(Integer.valueOf(0), BadgeWork.lastCount());
    }

    @Test
    public void startRegistersTheDevice() throws Exception {
        start();
        await(() -> intranet.server.devices().contains(OneSignal.getDeviceState().getUserId()));
    }

    @Test
    public void fileChooserHandsThePickedFileOrNullToThePage() {
        start();
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        chrome().onShowFileChooser(web, picked::set, null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent files = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, files.getAction());
        Intent[] camera = (Intent[]) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].getAction());

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://files/report.pdf")));
        assertArrayEquals(new Uri[]{Uri.parse("content://files/report.pdf")}, picked.get());

        picked.set(new Uri[0]);
        chrome().onShowFileChooser(web, picked::set, null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(picked.get());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsHandedToThePage() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        start();
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        chrome().onShowFileChooser(web, picked::set, null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent capture = ((Intent[]) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("file:" + photo.getPath(), picked.get()[0].toString());
    }

    @Test
    public void downloadWaitsForTheStoragePermission() {
        start();
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(web).getDownloadListener().onDownloadStart(base + "/files/report.pdf", "agent",
                "attachment; filename=report.pdf", "application/pdf", 10);
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertEquals(103, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(103, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse(base + "/files/report.pdf"), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/report.pdf"));

        shadowOf(web).getDownloadListener().onDownloadStart(base + "/files/b.txt", "agent", "", "text/plain", 1);
        assertEquals(2, shadowOf(downloads).getRequestCount());
    }

    /** A page's web view whose focused link is url. */
    private WebView pageWithLink(String url) {
        return new WebView(activity) {
            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }

            @Override
            public void requestFocusNodeHref(Message message) {
                message.getData().putString("url", url);
            }
        };
    }

    @Test
    public void popUpInTheDomainLoadsInPlaceOtherwiseInANewWindow() {
        start();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        assertTrue(chrome().onCreateWindow(pageWithLink(base + "/news/2"), false, true, message));
        assertEquals(base + "/news/2", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        WebView.WebViewTransport transport = web.new WebViewTransport();
        message.obj = transport;
        chrome().onCreateWindow(pageWithLink("https://example.org/popup"), false, true, message);
        Intent window = shadowOf(activity).getNextStartedActivity();
        assertTrue(window.getBooleanExtra("webViewWindowOpen", false));
        start(window);
        assertSame(web, transport.getWebView());
        assertNull(((MivorioApp) RuntimeEnvironment.getApplication()).takePendingMessage());
    }

    @Test
    public void openUrlIntentLoadsServerPagesOnly() {
        start();
        controller.newIntent(new Intent().putExtra("openURL", base + "/news/1"));
        assertEquals(base + "/news/1", shadowOf(web).getLastLoadedUrl());
        controller.newIntent(new Intent().putExtra("openURL", "https://example.org/news/1"));
        assertEquals(base + "/news/1", shadowOf(web).getLastLoadedUrl());
        assertEquals("URL is not able to open!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyGoesBackThenClosesOnTheBaseUrl() {
        start();
        shadowOf(web).setCanGoBack(true);
        finishPage(base + "/news/1");
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        finishPage(base);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
