/*
 * Builds a vertical column of buttons, each calling one Entrance method, then calls Entrance.init
 * last in onCreate. Every SDK callback goes through report, which appends a fixed text to events
 * and prints it. Tests match those exact strings, for example "init onSuccess" or "pay onFail", so
 * changing a reported text breaks them. onResume and onPause forward to Entrance around the
 * activity's own lifecycle calls.
 */
package com.cw.platform.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cw.platform.core.manager.Entrance;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwRewardListener;
import com.cw.platform.open.CwUserInfo;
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
    /**
     * Assigned in onCreate, so these button fields stay null until the activity has been created.
     */
    public Button loginButton;
    public Button switchAccountButton;
    /** Opens the SDK's user center, as a game's menu does. */
    public Button userCenterButton;
    /** Asks the SDK for the user's real-name state (Entrance.verify) and prints it. */
    public Button realNameButton;

    /**
     * A single listener is shared by every Login click. Its texts are "login onSuccess <userId>
     * <username>", "login onCancel" and a bare "onLogout" with no login prefix.
     */
    private final CwLoginListener loginListener = new CwLoginListener() {
        @Override
        public void onSuccess(CwUserInfo info) {
            report("login onSuccess " + info.getUserId() + " " + info.getUsername());
        }

        @Override
        public void onCancel() {
            report("login onCancel");
        }

        @Override
        public void onLogout() {
            report("onLogout");
        }
    };
    /** The Pay button: 1 yuan for 10 gems on server 1, under a new order number. */
    public Button payButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Buttons appear top to bottom in the order of the addButton calls below.
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        loginButton = addButton(buttons, "Login", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entrance.getInstance().login(GameActivity.this, loginListener);
            }
        });
        switchAccountButton = addButton(buttons, "Switch account", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entrance.getInstance().switchAccount(GameActivity.this);
            }
        });
        userCenterButton = addButton(buttons, "User center", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entrance.getInstance().go2UserCenter(GameActivity.this);
            }
        });
        payButton = addButton(buttons, "Pay", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        realNameButton = addButton(buttons, "Real-name", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is joined into the text by string concatenation, so the event shows
                // whatever CwVerifyInfo's toString gives.
                Entrance.getInstance().verify(GameActivity.this, new SimpleCallback<CwVerifyInfo>() {
                    @Override
                    public void callback(CwVerifyInfo result) {
                        report("verify " + result);
                    }
                });
            }
        });
        addButton(buttons, "Bind reward", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both reward buttons pass the role id "role-1", the same one Report role sends,
                // plus two empty strings. rewardListener tags their results "bind" or "verify".
                Entrance.getInstance().checkBindReward(GameActivity.this, "role-1", "", "", rewardListener("bind"));
            }
        });
        addButton(buttons, "Real-name reward", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entrance.getInstance().checkVerifyReward(GameActivity.this, "role-1", "", "", rewardListener("verify"));
            }
        });
        addButton(buttons, "Report role", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scene 1, role id, role name, level, server
                Entrance.getInstance().collectData(GameActivity.this, 1, "role-1", "Hero", "12", "s1");
                // This is reported right after the call returns, without any answer from the SDK,
                // so it only shows that collectData was called.
                report("role reported");
            }
        });
        addButton(buttons, "Exit", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entrance.getInstance().exit(GameActivity.this, new CwExitListener() {
                    @Override
                    public void exitByCp() {
                        report("exit exitByCp");
                    }

                    @Override
                    public void exitBySDK() {
                        report("exit exitBySDK");
                        // Only exitBySDK finishes the activity. After exitByCp the game screen
                        // stays open.
                        finish();
                    }
                });
            }
        });
        setContentView(buttons);
        // The app id, key and packet id are the ones StandInRun registers with PlatformServer. The
        // other arguments are passed as they stand. StandInLogin passes false where true is passed
        // here.
        Entrance.getInstance().init(this, StandInRun.APP_ID, StandInRun.APP_KEY, StandInRun.PACKET_ID,
                1, "1.0", true, 3, new CwInitListener() {
                    @Override
                    public void onSuccess() {
                        report("init onSuccess");
                    }
                });
    }

    private void pay() {
        // The order number is "order-" plus the current milliseconds, so clicks in different
        // milliseconds send different numbers.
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

    /** The SDK's float window comes with the game's screen and goes with it. */
    @Override
    protected void onResume() {
        super.onResume();
        Entrance.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        // This is the reverse of onResume's order: Entrance.onPause runs before super.onPause.
        Entrance.getInstance().onPause(this);
        super.onPause();
    }

    /**
     * A new listener is made for each click. name only prefixes the reported text, for example
     * "bind reward onFail <msg>" or "verify reward onCompleted".
     */
    private CwRewardListener rewardListener(final String name) {
        return new CwRewardListener() {
            @Override
            public void onCompleted() {
                report(name + " reward onCompleted");
            }

            @Override
            public void onFail(String msg) {
                report(name + " reward onFail " + msg);
            }
        };
    }

    /**
     * Creates, labels and wires a button and appends it to parent. It returns the button so
     * onCreate can keep the ones it exposes as fields.
     */
    private Button addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }

    private void report(String event) {
        // The event is added before it is printed, so events holds every "[game]" line this
        // activity prints, in call order.
        events.add(event);
        System.out.println("[game] " + event);
    }
}
