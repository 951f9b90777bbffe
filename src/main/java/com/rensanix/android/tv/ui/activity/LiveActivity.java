/*
 * Shows one TextView holding the current live's name. While LiveManager still reports its default
 * live, the screen first reloads the newest saved source. It then writes either the live's name or
 * the error message into the view.
 */
package com.rensanix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.rensanix.android.tv.bean.Config;
import com.rensanix.android.tv.impl.Callback;

import unnamed.LiveManager;

/**
 * The launcher: loads the saved live source unless one is loaded, then shows the chosen live's
 * name, or the error of the load.
 */
public class LiveActivity extends Activity {

    private TextView text;

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start this screen.
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(text = new TextView(this));
        // On the reload branch nothing is shown until a callback runs, so the text stays empty
        // while the load is in progress.
        if (!LiveManager.isCurrentLiveDefault()) showLive();
        else LiveManager.reloadSite(Config.getDefault(), new Callback() {
            @Override
            public void success() {
                showLive();
            }

            @Override
            public void error(String msg) {
                text.setText(msg);
            }
        });
    }

    private void showLive() {
        text.setText(LiveManager.getInstance().getCurrentLive().getName());
    }
}
