/*
 * Robolectric tests of the results screen. A helper writes a finished ten-round game into the
 * shared application object and builds FinalActivity. The tests then read its text views, press
 * Back and follow the intents it starts. The application is the same InterData instance the
 * activities read, so whatever the helper sets is what the screen shows on creation.
 */
package com.ixrovex.ixrovex;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {

    /**
     * The application object itself holds the game counters that both this test and the activities
     * read and write.
     */
    private final InterData game = (InterData) RuntimeEnvironment.getApplication();

    /**
     * The counters must be set before building, since the activity reads them when created;
     * setup() runs create, start and resume.
     */
    private ActivityController<FinalActivity> finish(int points) {
        game.setNumberOfMusics(10);
        game.setPoints(points);
        game.setIterations(10);
        return Robolectric.buildActivity(FinalActivity.class).setup();
    }

    private static String text(FinalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // J5: the score and the verdict for each range, still shown when the screen is recreated;
    // Back stays.
    @Test
    public void showsScoreAndVerdictAcrossRecreation() {
        // Each pair is a score out of 10 and the verdict text expected for it, so 4, 5 and 10
        // sample three ranges.
        String[][] verdicts = {
                {"4", "You need practice a bit more! "},
                {"5", "You almost got all of them right!"},
                {"10", "Perfect!"}};
        for (String[] verdict : verdicts) {
            // recreate() destroys and rebuilds the activity with the same application state, so
            // the texts are checked on the rebuilt screen.
            FinalActivity activity = finish(Integer.parseInt(verdict[0])).recreate().get();
            assertEquals("You got " + verdict[0] + "/10 beats!", text(activity, R.id.points));
            assertEquals(verdict[1], text(activity, R.id.description));
            activity.onBackPressed();
            // Back must leave the activity in place rather than finishing it.
            assertFalse(activity.isFinishing());
        }
    }

    // J6: the repeat button resets the game and goes back to MainActivity, where a new game starts.
    @Test
    public void repeatButtonStartsANewGame() {
        FinalActivity activity = finish(7).get();
        activity.findViewById(R.id.repeatButton).performClick();
        // The click must zero points and iterations, so the next game starts from a clean count.
        assertEquals(0, game.getPoints());
        assertEquals(0, game.getIterations());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The intent the repeat button started is fed back in, to check that a game can begin
        // again from it.
        MainActivity start = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        start.findViewById(R.id.startButton).performClick();
        assertEquals(QuizzActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
