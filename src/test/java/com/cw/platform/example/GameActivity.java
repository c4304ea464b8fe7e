package com.cw.platform.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cw.platform.core.manager.Entrance;
import com.cw.platform.open.CwInitListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The example game: it initialises the SDK as a game does and prints what its listener gets.
 */
public class GameActivity extends Activity {
    /** What the SDK called back, in order. */
    public final List<String> events = new ArrayList<String>();
    /** Opens the SDK's user center, as a game's menu does. */
    public Button userCenterButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Entrance.getInstance().init(this, StandInRun.APP_ID, StandInRun.APP_KEY, StandInRun.PACKET_ID,
                1, "1.0", true, 3, new CwInitListener() {
                    @Override
                    public void onSuccess() {
                        report("init onSuccess");
                    }
                });
        userCenterButton = new Button(this);
        userCenterButton.setText("User center");
        userCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entrance.getInstance().go2UserCenter(GameActivity.this);
            }
        });
        addContentView(userCenterButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The SDK's float window comes with the game's screen and goes with it. */
    @Override
    protected void onResume() {
        super.onResume();
        Entrance.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        Entrance.getInstance().onPause(this);
        super.onPause();
    }

    private void report(String event) {
        events.add(event);
        System.out.println("[game] " + event);
    }
}
