/*
 * Robolectric tests for the menu activity, where each test builds a fully set-up MainActivity,
 * clicks its buttons and checks the menu's MediaPlayer, the on/off icon and which activity is
 * started. openMenu runs before every test so each starts from a fresh menu with music playing.
 * icon reads the drawable resource behind the on/off ImageButton. open clicks a button and returns
 * the class name of the next started intent.
 */
package com.bratarex.asarafian.windinstrumentskidsmusics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageButton;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity menu;

    @Before
    public void openMenu() {
        // The shadow MediaPlayer needs media info for the raw tracks, and a 3000 ms duration with
        // 0 ms preparation delay lets the menu's track start at once.
        ShadowMediaPlayer.setMediaInfoProvider(track -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        menu = controller.get();
    }

    private int icon() {
        ImageButton onOff = menu.findViewById(R.id.btn_on_off);
        return shadowOf(onOff.getDrawable()).getCreatedFromResId();
    }

    private String open(int button) {
        menu.findViewById(button).performClick();
        // getNextStartedActivity pops one intent, and if none was started this throws a
        // NullPointerException rather than returning.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuPlaysOneOfTheTracksLooping() {
        assertTrue(menu.music_Sound.isPlaying());
        assertTrue(menu.music_Sound.isLooping());
        assertTrue(Arrays.asList(R.raw.music1, R.raw.music2, R.raw.music3)
                .contains(shadowOf(menu.music_Sound).getSourceResId()));
        assertEquals(R.drawable.music_on, icon());
    }

    @Test
    public void onOffButtonPausesAndResumesTheMusic() {
        menu.findViewById(R.id.btn_on_off).performClick();
        assertFalse(menu.music_Sound.isPlaying());
        assertEquals(R.drawable.music_off, icon());

        menu.findViewById(R.id.btn_on_off).performClick();
        assertTrue(menu.music_Sound.isPlaying());
        assertEquals(R.drawable.music_on, icon());
    }

    @Test
    public void instrumentButtonsOpenTheirScreensAndPauseTheMusic() {
        // A button whose text matches no instrument must start nothing and leave the music
        // playing.
        Button drums = new Button(menu);
        drums.setText("drums");
        menu.SelectActivity(drums);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(menu.music_Sound.isPlaying());

        int[] buttons = {R.id.flute, R.id.ocarini, R.id.oboe, R.id.pan_flute, R.id.harmonica, R.id.saxo};
        Class<?>[] screens = {flute_view.class, ocarini_view.class, oboe_view.class,
                pan_flute_view.class, harmonica_view.class, saxo_view.class};
        // The arrays are paired by index, so button i must open screens[i], and each pass consumes
        // the intent its own click started.
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), open(buttons[i]));
            assertFalse(menu.music_Sound.isPlaying());
            assertEquals(R.drawable.music_off, icon());
        }
    }

    @Test
    public void preferencesOpensItsScreenAndLeavesTheMusicPlaying() {
        assertEquals(preferences_view.class.getName(), open(R.id.preferences));
        assertTrue(menu.music_Sound.isPlaying());
        assertEquals(R.drawable.music_on, icon());
    }

    @Test
    public void leavingTheMenuPausesTheMusicAndClosingReleasesIt() {
        controller.pause().stop();
        assertFalse(menu.music_Sound.isPlaying());
        // END is the shadow state after release, so destroying the menu must release its player.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(menu.music_Sound).getState());
    }
}
