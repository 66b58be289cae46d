package com.mivorio.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ServerStore;

import com.mivorio.app.pojo.Server;
import com.glenergy.thewire.R;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ServerSelectorActivity extends AppCompatActivity {
    private static final String logTag = "ServerSelectorActivity";
    @BindView(R.id.button_continue)
    Button btnContinue;
    @BindView(R.id.edittext)
    EditText editText;
    @BindView(R.id.checkbox)
    CheckBox activeDirectoryCheckBox;
    private boolean cameFromSettings = false;

    // Removes all WebView cookies, then puts back the ones of the saved servers.
    private void saveAndClearCookies() {
        final CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are read into this map before the wipe because removeAllCookies is asynchronous
        // and they cannot be read afterwards.
        final Map<String, String> cookies = new HashMap<>();
        for (Server server : ServerStore.getServers(getApplicationContext())) {
            String url = server.getUrl();
            // getCookie yields null for a url with no cookies, and restoreCookies skips those
            // entries; a repeated url simply overwrites its own entry.
            cookies.put(url, cookieManager.getCookie(url));
        }
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
                restoreCookies(cookieManager, cookies);
            }
        });
    }

    /**
     * getCookie returns a header-style string such as "a=1; b=2", so it is split on ";" and each
     * part, " b=2" with its leading space included, is set back on the same url. flush then writes
     * the restored cookies to persistent storage.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.button_continue)
    public void onContinue() {
        String userUrl = editText.getText().toString().trim().toLowerCase();
        userUrl = "https://" + userUrl;
        boolean validURL = Patterns.WEB_URL.matcher(userUrl).matches();
        boolean shouldLogIn = this.activeDirectoryCheckBox.isChecked();
        if (validURL) {
            String baseUrl = userUrl.charAt(userUrl.length() - 1) == '/' ? userUrl.substring(0, userUrl.length() - 1) : userUrl;
            if (shouldLogIn) {
                // A ticked checkbox also records this url through ServerStore.setActiveDirectory
                // before the server is saved.
                ServerStore.setActiveDirectory(this, baseUrl);
            }
            // The server gets a constant id, the current time as its timestamp, "noimage", and the
            // checkbox state.
            Server server = new Server(444L, baseUrl, new Timestamp(Calendar.getInstance().getTimeInMillis()), "noimage", shouldLogIn);
            ServerStore.addServer(server, getApplicationContext());
            // The stored current url and the "base_url" extra both use getAdjustedUrl rather than
            // baseUrl, so MainActivity and ServerStore agree on the same string.
            ServerStore.setCurrentUrl(server.getAdjustedUrl(), getApplicationContext());
            Intent intent = new Intent(this, MainActivity.class);
            Log.d(logTag, "generated base url " + server.getAdjustedUrl());
            intent.putExtra("base_url", server.getAdjustedUrl());
            startActivity(intent);
            // finishAffinity closes this activity and the ones below it in the task, so pressing
            // back in MainActivity does not return here.
            finishAffinity();
        } else {
            // On invalid input the user stays on this screen, and nothing is saved.
            Toast.makeText(ServerSelectorActivity.this, "Invalid URL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_selector);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The flag defaults to false when the extra is absent, for example when this screen is
            // launched from SplashActivity.
            this.cameFromSettings = getIntent().getExtras().getBoolean("KEY_CAME_FROM_SETTINGS", false);
        }
        // Cookie pruning runs on every creation, including when settings opens this screen to add
        // a server.
        saveAndClearCookies();
    }
}
