/*
 * Chooses the first real screen. The activity posts itself to a Handler, and run opens
 * ServerSelectorActivity when the bundled app_url is not valid and no current server is stored,
 * otherwise MainActivity, then finishes itself.
 */
package com.mivorio.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import util.ServerStore;

import com.glenergy.thewire.R;

public class SplashActivity extends AppCompatActivity implements Runnable {
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create a new handler
        handler = new Handler();
        // Posting with a 1 ms delay lets onCreate return before the next screen is started.
        handler.postDelayed(this, 1L);
    }

    @Override
    public void run() {
        // Start a new activity
        boolean isAppUrl = ServerStore.isValidUrl(getString(R.string.app_url));
        // For example, an invalid app_url with a stored current url still goes to MainActivity.
        Intent intent = (!isAppUrl && ServerStore.getCurrentUrl(getApplicationContext()).equals("")) ? new Intent(this, ServerSelectorActivity.class) : new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
