package com.cw.platform.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cw.platform.core.manager.Entrance;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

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
        addRealNameButton();
    }

    /** Real-name: asks the SDK for the user's real-name state (Entrance.verify) and prints it. */
    private void addRealNameButton() {
        Button realName = new Button(this);
        realName.setText("Real-name");
        realName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entrance.getInstance().verify(GameActivity.this, new SimpleCallback<CwVerifyInfo>() {
                    @Override
                    public void callback(CwVerifyInfo result) {
                        report("verify " + result);
                    }
                });
            }
        });
        addContentView(realName, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void report(String event) {
        events.add(event);
        System.out.println("[game] " + event);
    }
}
