/*
 * Launches GameActivity under Robolectric and passes once its events list holds "init onSuccess".
 * JUnit builds a new instance for each test, so the StandInRun field resets the SDK singletons and
 * starts PlatformServer before setupActivity runs onCreate.
 */
package com.cw.platform.example;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * Starts the example game under Robolectric against the stand-in server and prints its callbacks
 * (README: "Run the example").
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameRun {
    private final StandInRun run = new StandInRun();

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void gameStartsTheSdk() throws Exception {
        System.out.println("[game] stand-in server at " + run.server.getBaseUrl());
        final GameActivity game = Robolectric.setupActivity(GameActivity.class);
        // await idles the main looper for at most 10 s, so an init that never answers fails the
        // assertion instead of hanging the run.
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.events.contains("init onSuccess");
            }
        }));
    }
}
