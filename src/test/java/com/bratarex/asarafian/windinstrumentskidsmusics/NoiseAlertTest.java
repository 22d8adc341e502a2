/*
 * Robolectric tests for the wind alert on an instrument screen, with MediaRecorder replaced by a
 * shadow whose peak amplitude is a static level that each test sets. The flute screen is built
 * from the intent the real menu starts, so it receives whatever that click puts in it. blow sets
 * the level and advances the main looper one second, letting the screen's scheduled polling read
 * the meter and decide on a toast.
 */
package com.bratarex.asarafian.windinstrumentskidsmusics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoiseAlertTest.Microphone.class)
public class NoiseAlertTest {
    /** The microphone, at the level a test sets. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static and shared by every recorder instance, so each test must set it through blow
         * before the screen's next poll.
         */
        static int level;

        @Implementation
        protected int getMaxAmplitude() {
            return level;
        }
    }

    private ActivityController<flute_view> flute;

    @Before
    public void openFluteFromTheMenu() {
        ShadowMediaPlayer.setMediaInfoProvider(track -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.flute).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        flute = Robolectric.buildActivity(flute_view.class, intent).setup();
    }

    private void blow(double level) {
        // Inverts SoundMeter's scaling, so blow(6) stores 16200, which reads back as 6.0.
        Microphone.level = (int) (level * 2700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void loudWindShowsTheAlertAfterASecond() {
        assertEquals("flute", flute.get().getTitle().toString());
        blow(6);
        assertEquals("Wind detected!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void levelOfFiveShowsNothing() {
        blow(5);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void stoppedScreenStopsTheMeterAndResumedPollsOnce() {
        flute.pause().stop();
        // While stopped, even level 12 (32400) must raise no toast, and after resume one second of
        // polling must give exactly one.
        blow(12);
        assertEquals(0, ShadowToast.shownToastCount());
        flute.restart().resume();
        blow(12);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
