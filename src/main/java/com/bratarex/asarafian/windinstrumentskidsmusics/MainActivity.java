/*
 * Plays one of three looping background tracks, picked at random, and lets an image button pause
 * or resume it. The click handler, SelectActivity and the lifecycle callbacks share the
 * music_OnOff flag, where true means paused and false means playing. Opening an instrument screen
 * pauses music that is playing. onStop and onRestart pause and resume only while the flag says
 * playing, and onDestroy frees the player.
 */
package com.bratarex.asarafian.windinstrumentskidsmusics;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class MainActivity extends AppCompatActivity {

    // Declare a image button.
    ImageButton btnSwitch;
    // Declare a variable to store MediaPlayer.
    MediaPlayer music_Sound;
    // Declare a boolean variable to store "ON/OFF" status of music.
    private boolean music_OnOff;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnSwitch = findViewById(R.id.btn_on_off);
        // Pick one of the three background tracks at random.
        double choice = Math.random();
        // Math.random() returns a value in [0,1), so music1 and music2 each get about 33% and
        // music3 the remaining 34%; for example, 0.5 fails the first test and passes the second,
        // so music2 plays.
        if (choice < 0.33) {
            music_Sound = MediaPlayer.create(this, R.raw.music1);
        } else if (choice < 0.66) {
            music_Sound = MediaPlayer.create(this, R.raw.music2);
        } else {
            music_Sound = MediaPlayer.create(this, R.raw.music3);
        }
        // music_OnOff starts false, meaning playing, so playback begins at once and loops until it
        // is paused or released.
        music_Sound.start();
        music_Sound.setLooping(true);

        btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (music_OnOff) {
                    // Order matters: the image must change before the flag flips, because
                    // toggleButtonImage reads the old value to choose the image for the new state.
                    toggleButtonImage();
                    music_Sound.start();
                    music_OnOff = false;
                }
                else {
                    toggleButtonImage();
                    music_Sound.pause();
                    music_OnOff = true;
                }
            }
        });
    }

    public void SelectActivity(View v) {
        // The cast expects the clicked view to be a Button. Its label text, not its id, picks the
        // screen, so changing a label changes where the button leads.
        String button_text = ((Button) v).getText().toString();

        if(button_text.equals("flute"))
        {
            Intent intent = new Intent(this,flute_view.class);
            startActivityForResult(intent, 0);

            // This runs only while music plays, so music the user has already paused keeps both
            // its image and its flag.
            if (!music_OnOff) {
                toggleButtonImage();
                music_Sound.pause();
                music_OnOff = true;
            }
        }

        if(button_text.equals("ocarini"))
        {
            Intent intent = new Intent(this,ocarini_view.class);
            startActivityForResult(intent, 0);

            if (!music_OnOff) {
                toggleButtonImage();
                music_Sound.pause();
                music_OnOff = true;
            }
        }

        if(button_text.equals("oboe"))
        {
            Intent intent = new Intent(this,oboe_view.class);
            startActivityForResult(intent, 0);

            if (!music_OnOff) {
                toggleButtonImage();
                music_Sound.pause();
                music_OnOff = true;
            }
        }

        if(button_text.equals("pan_flute"))
        {
            Intent intent = new Intent(this,pan_flute_view.class);
            startActivityForResult(intent, 0);

            if (!music_OnOff) {
                toggleButtonImage();
                music_Sound.pause();
                music_OnOff = true;
            }
        }

        if(button_text.equals("harmonica"))
        {
            Intent intent = new Intent(this,harmonica_view.class);
            startActivityForResult(intent, 0);

            if (!music_OnOff) {
                toggleButtonImage();
                music_Sound.pause();
                music_OnOff = true;
            }
        }

        if(button_text.equals("saxo"))
        {
            Intent intent = new Intent(this,saxo_view.class);
            startActivityForResult(intent, 0);

            if (!music_OnOff) {
                toggleButtonImage();
                music_Sound.pause();
                music_OnOff = true;
            }
        }
        else if(button_text.equals("preferences"))
        {
            // This branch does not pause here. Playing music is instead paused by onStop when this
            // activity stops, and onRestart resumes it later.
            Intent intent = new Intent(this,preferences_view.class);
            startActivityForResult(intent, 0);
        }

    }

    /**
     * Callers run this before flipping music_OnOff, so true (paused, about to resume) shows
     * music_on and false (playing, about to pause) shows music_off.
     */
    private void toggleButtonImage(){
        if(music_OnOff){
            btnSwitch.setImageResource(R.drawable.music_on);
        }else{
            btnSwitch.setImageResource(R.drawable.music_off);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pausing only when music was playing leaves the user's own pause alone. onRestart makes
        // the same test, so it resumes only music that this method paused.
        if (!music_OnOff) {
            music_Sound.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (!music_OnOff) {
            music_Sound.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here and music_Sound must not be used after this call.
        music_Sound.release();
    }
}
