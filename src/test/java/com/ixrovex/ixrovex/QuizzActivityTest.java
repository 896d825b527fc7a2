/*
 * Robolectric tests of the quiz round screen. Before each test a fake media info is registered and
 * the application is set to a ten-music game. Tests build QuizzActivity and read its
 * package-visible currentMusic, mp and playButton. They chain rounds by passing each started
 * intent into the next build. Points, iterations and the played-beat history live on the
 * application object, so within a test they carry over from round to round.
 */
package com.ixrovex.ixrovex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizzActivityTest {

    /**
     * Button ids in on-screen order, so BUTTONS[getRight() - 1] is the button holding the right
     * answer.
     */
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
    private final InterData game = (InterData) RuntimeEnvironment.getApplication();

    @Before
    public void startGame() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        game.setNumberOfMusics(10);
    }

    private static String text(QuizzActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    // J2: one round; with every other beat in the history, the one left is the one drawn.
    @Test
    public void roundShowsFourAnswersAndPreparesABeatNotYetPlayed() throws Exception {
        // Every static field of R.raw is a raw resource id; all but one go into the history, and
        // the assertions then expect the round to draw and record the one left.
        for (Field beat : R.raw.class.getFields()) {
            if (beat.getInt(null) != R.raw.edsheeranhappier) {
                game.addToHistory(beat.getInt(null));
            }
        }
        QuizzActivity quiz = Robolectric.buildActivity(QuizzActivity.class).setup().get();

        assertTrue(Arrays.asList("Whose beat is this?", "Which beat is this?").contains(text(quiz, R.id.question)));
        HashSet<String> answers = new HashSet<>();
        for (int id : BUTTONS) {
            answers.add(text(quiz, id));
        }
        assertEquals(4, answers.size());
        // getRight() is 1-based, hence the minus one.
        String right = text(quiz, BUTTONS[quiz.currentMusic.getRight() - 1]);
        // The right text is the artist or the title of that beat, depending on which kind of round
        // was drawn.
        assertTrue(right.equals("Ed Sheeran") || right.equals("Happier"));
        // The shadow reports the resource id the player was given as its source.
        assertEquals(R.raw.edsheeranhappier, shadowOf(quiz.mp).getSourceResId());
        assertTrue(game.isInHistory(R.raw.edsheeranhappier));
    }

    // J3: play, then pause, with the image to match.
    @Test
    public void playButtonTogglesPlayAndPause() {
        QuizzActivity quiz = Robolectric.buildActivity(QuizzActivity.class).setup().get();
        quiz.playButton.performClick();
        assertTrue(quiz.mp.isPlaying());
        // The background is identified by the drawable resource it was created from.
        assertEquals(R.drawable.pause, shadowOf(quiz.playButton.getBackground()).getCreatedFromResId());
        quiz.playButton.performClick();
        assertFalse(quiz.mp.isPlaying());
        assertEquals(R.drawable.play, shadowOf(quiz.playButton.getBackground()).getCreatedFromResId());
    }

    // J4: ten answers, right and wrong in turn, then the results screen with the game reset.
    @Test
    public void tenAnswersCountPointsThenOpenResults() {
        // Only the first round uses a hand-built intent; each later round uses the intent the
        // previous round started, as the app does.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), QuizzActivity.class);
        int lastBeat = 0;
        for (int round = 0; round < 10; round++) {
            QuizzActivity quiz = Robolectric.buildActivity(QuizzActivity.class, next).setup().get();
            lastBeat = quiz.currentMusic.getMusicInMemory();
            int right = quiz.currentMusic.getRight();
            // Even rounds answer right; odd rounds pick the next button, with 4 wrapping to 1, so
            // the pick is never the right one: right 2 gives 3, right 4 gives 1.
            int answer = round % 2 == 0 ? right : right % 4 + 1;
            // A second tap, or a tap on play, before the next round opens changes nothing.
            quiz.findViewById(BUTTONS[answer - 1]).performClick();
            quiz.findViewById(BUTTONS[answer - 1]).performClick();
            quiz.playButton.performClick();
            // Points go 1, 1, 2, 2, ... because only even rounds score, giving round / 2 + 1:
            // round 0 gives 1, round 9 gives 5.
            assertEquals(round / 2 + 1, game.getPoints());
            assertEquals(round + 1, game.getIterations());
            next = shadowOf(quiz).getNextStartedActivity();
            assertEquals(QuizzActivity.class.getName(), next.getComponent().getClassName());
        }
        // The eleventh build, after ten iterations, must start FinalActivity.
        QuizzActivity last = Robolectric.buildActivity(QuizzActivity.class, next).setup().get();
        assertEquals(FinalActivity.class.getName(),
                shadowOf(last).getNextStartedActivity().getComponent().getClassName());
        // At the end, iterations are reset and the last beat has left the history, but the five
        // points are kept for the results screen.
        assertEquals(0, game.getIterations());
        assertFalse(game.isInHistory(lastBeat));
        assertEquals(5, game.getPoints());
    }

    // J7: Back stays in the round; leaving the screen pauses a playing beat, leaves one not yet
    // played able to play on return, and destroying the screen releases the player.
    @Test
    public void backStaysAndLeavingPausesTheBeat() {
        ActivityController<QuizzActivity> controller = Robolectric.buildActivity(QuizzActivity.class).setup();
        QuizzActivity quiz = controller.get();
        quiz.onBackPressed();
        assertFalse(quiz.isFinishing());
        quiz.playButton.performClick();
        // The screen leaves while the beat plays.
        controller.pause().stop();
        assertFalse(quiz.mp.isPlaying());
        // The player must be paused rather than stopped, so it can resume later.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(quiz.mp).getState());

        ActivityController<QuizzActivity> unplayed = Robolectric.buildActivity(QuizzActivity.class).setup();
        // With EMULATE, a call the player's state does not allow sends it to an error state as a
        // real player would, so the later play check catches any such call made on leaving and
        // returning.
        shadowOf(unplayed.get().mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A full leave-and-return cycle without ever pressing play.
        unplayed.pause().stop().restart().start().resume();
        unplayed.get().playButton.performClick();
        assertTrue(unplayed.get().mp.isPlaying());
        // The player is kept before destroy, so its final state can be checked afterwards.
        MediaPlayer player = unplayed.get().mp;
        unplayed.pause().stop().destroy();
        // END is the state the shadow reaches once the player has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
