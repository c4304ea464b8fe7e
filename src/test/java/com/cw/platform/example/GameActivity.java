package com.cw.platform.example;

import android.app.Activity;
import android.os.Bundle;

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
    }

    private void report(String event) {
        events.add(event);
        System.out.println("[game] " + event);
    }
}
