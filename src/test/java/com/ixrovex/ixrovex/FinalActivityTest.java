package com.ixrovex.ixrovex;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {

    private final InterData game = (InterData) RuntimeEnvironment.getApplication();

    private FinalActivity finish(int points) {
        game.setNumberOfMusics(10);
        game.setPoints(points);
        game.setIterations(10);
        return Robolectric.buildActivity(FinalActivity.class).setup().get();
    }

    private static String text(FinalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // J5: the score, the verdict for each range, the reset, and Back staying.
    @Test
    public void showsScoreAndVerdictThenResets() {
        String[][] verdicts = {
                {"4", "You need practice a bit more! "},
                {"5", "You almost got all of them right!"},
                {"10", "Perfect!"}};
        for (String[] verdict : verdicts) {
            FinalActivity activity = finish(Integer.parseInt(verdict[0]));
            assertEquals("You got " + verdict[0] + "/10 beats!", text(activity, R.id.points));
            assertEquals(verdict[1], text(activity, R.id.description));
            assertEquals(0, game.getPoints());
            assertEquals(0, game.getIterations());
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
        }
    }

    // J6: the repeat button goes back to MainActivity, where a new game starts.
    @Test
    public void repeatButtonStartsANewGame() {
        FinalActivity activity = finish(7);
        activity.findViewById(R.id.repeatButton).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity start = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        start.findViewById(R.id.startButton).performClick();
        assertEquals(QuizzActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
