/*
 * One Robolectric test follows the launcher path. It resolves the package's launch intent and
 * builds MainActivity from it. It then clicks start and checks both the music count stored on the
 * application and the intent to QuizzActivity. Finally it builds the quiz from that intent to
 * check the question shown.
 */
package com.ixrovex.ixrovex;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void registerBeats() {
        // Gives the shadow player a 1000 ms duration and no preparation delay for any data source,
        // so the quiz can prepare its beat under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    // J1: the launcher opens MainActivity; its start button sets a game of 10 and opens the quiz.
    @Test
    public void startButtonOpensTheQuizWithTenMusics() {
        InterData game = (InterData) RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this checks which activity is declared as
        // the launcher.
        Intent launch = game.getPackageManager().getLaunchIntentForPackage(game.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.startButton).performClick();

        // The start button is what sets the game length, read back from the shared application.
        assertEquals(10, game.getNumberOfMusics());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizzActivity.class.getName(), next.getComponent().getClassName());
        QuizzActivity quiz = Robolectric.buildActivity(QuizzActivity.class, next).setup().get();
        String question = ((TextView) quiz.findViewById(R.id.question)).getText().toString();
        System.out.println("The quiz opened: " + question);
        // Either prompt is accepted, since the round may ask for the artist or for the title.
        assertTrue(Arrays.asList("Whose beat is this?", "Which beat is this?").contains(question));
    }
}
