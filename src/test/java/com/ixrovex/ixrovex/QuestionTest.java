/*
 * Tests the Question generator through the Music objects it returns: the prompt, four distinct
 * answers, and the answer at the 1-based getRight() naming the beat that plays. A second test puts
 * suffixed keys in all the pools, to check that the shown answer drops the ";" suffix while the
 * beat still follows the full key.
 */
package com.ixrovex.ixrovex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /** Four distinct answers, and the one at getRight() names the beat that plays. */
    private static void checkRound(Music m, String prompt, HashMap<String, Integer> mapping) {
        assertEquals(prompt, m.getQuestion());
        // The second check, on a set, fails if any two of the four answers are equal.
        assertEquals(4, m.answers.size());
        assertEquals(4, new HashSet<>(m.answers).size());
        // getRight() counts from 1, so one is subtracted to index the answers.
        String right = m.getAnswer(m.getRight() - 1);
        boolean names = false;
        // Mapping keys may carry a ";" suffix, so only the part before it is compared with the
        // shown answer; the key's value must also be the resource the Music plays, and one
        // matching entry is enough.
        for (Map.Entry<String, Integer> key : mapping.entrySet()) {
            names |= key.getKey().split(";")[0].equals(right) && key.getValue() == m.getMusicInMemory();
        }
        assertTrue(right + " does not name its beat", names);
    }

    @Test
    public void bothKindsGiveFourDistinctAnswersWithTheRightOneAtGetRight() {
        Question q = new Question();
        // The check is repeated 300 times so that, if the picks vary between calls, many of them
        // are covered.
        for (int i = 0; i < 300; i++) {
            checkRound(q.getWhoseMusic(), "Whose beat is this?", q.MappingArtistsInMemory);
            checkRound(q.getWhichMusic(), "Which beat is this?", q.MappingMusicsInMemory);
        }
    }

    @Test
    public void suffixedKeyShowsBareNameButPlaysItsOwnBeat() {
        Question q = new Question();
        // Chained assignment puts one list in all three artist pools, holding only "Drake;1", so
        // whichever pool is drawn yields that key; the music pools are handled the same way below.
        q.MaleEnglishArtistsInMemory = q.femaleEnglishArtistsInMemory = q.malePortugueseArtistsInMemory =
                new ArrayList<>(Arrays.asList("Drake;1", "Drake;1"));
        q.maleEnglishMusicsInMemory = q.femaleEnglishMusicsInMemory = q.malePortugueseMusicsInMemory =
                new ArrayList<>(Arrays.asList("Happier;1", "Happier;1"));

        Music whose = q.getWhoseMusic();
        // The button text is the bare name, while the beat is the one mapped to the suffixed key.
        assertEquals("Drake", whose.getAnswer(whose.getRight() - 1));
        assertEquals(R.raw.drakeinmyfellings, whose.getMusicInMemory());
        Music which = q.getWhichMusic();
        assertEquals("Happier", which.getAnswer(which.getRight() - 1));
        assertEquals(R.raw.marshmellohappier, which.getMusicInMemory());
    }
}
