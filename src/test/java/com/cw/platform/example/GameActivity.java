package com.cw.platform.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cw.platform.core.manager.Entrance;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwPayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The example game: it initialises the SDK as a game does and prints what its listener gets.
 */
public class GameActivity extends Activity {
    /** What the SDK called back, in order. */
    public final List<String> events = new ArrayList<String>();
    /** The Pay button: 1 yuan for 10 gems on server 1, under a new order number. */
    public Button payButton;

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
        payButton = new Button(this);
        payButton.setText("Pay");
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        setContentView(payButton);
    }

    private void pay() {
        Entrance.getInstance().pay(this, 1, "1", "order-" + System.currentTimeMillis(), "10 gems",
                new CwPayListener() {
                    @Override
                    public void onSuccess() {
                        report("pay onSuccess");
                    }

                    @Override
                    public void onCancel() {
                        report("pay onCancel");
                    }

                    @Override
                    public void onFail() {
                        // CwPayListener.onFail carries no message.
                        report("pay onFail");
                    }
                });
    }

    private void report(String event) {
        events.add(event);
        System.out.println("[game] " + event);
    }
}
