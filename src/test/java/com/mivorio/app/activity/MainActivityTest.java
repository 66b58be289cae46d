package com.mivorio.app.activity;

import static com.mivorio.app.IntranetRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;


import com.glenergy.thewire.R;
import com.mivorio.app.BadgeWork;
import com.mivorio.app.IntranetRule;
import com.onesignal.x2_2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import util.ServerStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BadgeWork.class)
public class MainActivityTest {
    @Rule
    public IntranetRule intranet = new IntranetRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private WebView web;

    @Before
    public void setUp() {
        BadgeWork.WORK.clear();
        CookieManager.getInstance().removeAllCookies(null);
        ServerStore.setCurrentUrl(intranet.url(), context);
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("base_url", intranet.url())).setup();
        web = controller.get().findViewById(R.id.web);
        return controller.get();
    }

    @Test
    public void pageFinishedWithSessionRegistersPushAndSetsTheBadge() throws Exception {
        String session = intranet.login("alice");
        start();
        CookieManager.getInstance().setCookie(intranet.url(), "PHPSESSID=" + session);
        shadowOf(web).getWebViewClient().onPageFinished(web, intranet.url() + "/main");

        await(() -> BadgeWork.lastCount() != null);
        assertTrue(intranet.server.players("alice").contains(x2_2.X().a()));
        assertEquals(7, ServerStore.getUserId(context));
        assertEquals(Integer.valueOf(3), BadgeWork.lastCount());
    }

    @Test
    public void startRegistersTheDevice() throws Exception {
        start();
        await(() -> intranet.server.devices().contains(x2_2.X().a()));
    }
}
