/*
 * getWhoseMusic and getWhichMusic each pick one of three groups at random and draw a right answer
 * from that group's memory list. They add three distinct wrong options from the matching display
 * list, shuffle the four, and return a Music holding the resource id mapped to the right answer's
 * key. The two maps are filled once in the constructor, and keys with a ';n' suffix let several
 * beats share one shown name. Both methods use local Random instances and read the lists and maps
 * without changing them, so each question is drawn on its own.
 */
package com.ixrovex.ixrovex;

import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Builds music trivia questions: which artist or which song a stored beat belongs to,
 * with the right answer mixed among random wrong ones.
 */

public class Question extends AppCompatActivity {

    /**
     * Wrong-answer pool for song questions in the male English group. A title may appear twice
     * here; the contains check below keeps it from showing twice among the options.
     */
    ArrayList<String> maleEnglishMusics = new ArrayList<>(Arrays.asList("Perfect", "Believer", "All Of Me", "Love Of My Life" , "The Scientist", "Faded", "Leave A Light On", "Cold", "Shotgun", "Natural", "Mia", "New Light", "Corazon", "Perfect", "Happier", "All About Lovin You", "Firestone", "In My Place", "I See Fire", "Do You No Wrong", "Believer", "Paradise"));
    ArrayList<String> femaleEnglishMusics = new ArrayList<>(Arrays.asList("Flashlight", "Havana", "Flames", "Genius", "Fallin", "Turning Tables", "Cheap Thrills"));
    /**
     * Accented letters are written as Unicode escapes.
     */
    ArrayList<String> malePortugueseMusics = new ArrayList<>(Arrays.asList("Para Sempre", "Rainha", "Vai", "Eterno", "Dialeto", "Miuda Linda", "Serenata", "Nunca pares", "Cafe\u00edna", "Devia ir", "23 de Maio", "Voltas"));

    /**
     * Wrong-answer pool for artist questions. Entries are shown as they are, with no ';n' suffix
     * to strip.
     */
    ArrayList<String> MaleEnglishArtists = new ArrayList<>(Arrays.asList("Tom Walker", "Ed Sheeran", "Maroon 5 Ft. Future", "George Ezra", "Imagine Dragons", "Bad Bunny feat Drake", "John Mayer", "Maluma ft Nego Do Borel", "Alan Walker", "John Legend", "Queen", "Marshmello x Bastille", "Bon Jovi", "Kygo Ft. Conrad Sewell", "Coldplay", "Richie Campbell", "Gnash"));
    ArrayList<String> femaleEnglishArtists = new ArrayList<>(Arrays.asList("Camila Cabello", "David Guetta Ft. Sia", "LSD ft. Sia, Diplo, Labrinth", "Alicia Keys", "Sia Ft. Sean Paul", "Jessie J", "Adele"));
    ArrayList<String> malePortugueseArtists = new ArrayList<>(Arrays.asList("Dengaz ft Seu Jorge", "Virgul", "Calema", "Anjos", "Diogo Pi\u00e7arra", "Nelson Freitas"));

    /**
     * Right-answer candidates for song questions, looked up as keys of MappingMusicsInMemory. A
     * ';n' suffix marks another beat whose shown title equals an earlier entry's.
     */
    ArrayList<String> maleEnglishMusicsInMemory = new ArrayList<>(Arrays.asList("Feels Like Summer", "Better", "She will be loved", "Counting stars", "Different World", "Blah Blah Blah", "God's Plan", "In My Feelings", "Happier", "Bad Liar", "Believer", "Natural", "Thunder", "Rise", "Melody", "Love Someone", "Girls Like You", "Happier;1", "High Hopes", "Psycho", "Beach House", "Good Years"));
    ArrayList<String> femaleEnglishMusicsInMemory = new ArrayList<>(Arrays.asList("Imagine", "All I Want for Christmas is You", "No Tears Left To Cry", "thank u, next", "God is a woman", "I'm A Mess", "when the party's over", "Baby", "Solo", "Taki Taki", "Without Me", "Audio", "Genius", "Thunderclouds", "Let You Love Me", "Older", "Back To You"));
    /**
     * Right-answer candidates for song questions in the Portuguese group.
     */
    ArrayList<String> malePortugueseMusicsInMemory = new ArrayList<>(Arrays.asList("\u00c1gua de coco", "Teu eternamente", "Cora\u00e7\u00e3o n\u00e3o tem idade"));

    /**
     * Right-answer candidates for artist questions, looked up in MappingArtistsInMemory. An artist
     * with several beats appears as 'name', 'name;1', 'name;2' and so on, one key per beat.
     */
    ArrayList<String> MaleEnglishArtistsInMemory = new ArrayList<>(Arrays.asList("Childish Gambino", "Khalid", "Maroon 5", "One Republic", "Alan Walker", "Armin van Buuren", "Drake", "Drake;1", "Ed Sheeran", "Imagine Dragons", "Imagine Dragons;1", "Imagine Dragons;2", "Imagine Dragons;3", "Jonas Blue", "Lost Frequencies", "Lukas Graham", "Maroon 5 ft. Cardi B", "Marshmello ft. Bastille", "Panic! At The Disco", "Post Malone", "The Chainsmokers", "ZAYN"));
    ArrayList<String> femaleEnglishArtistsInMemory = new ArrayList<>(Arrays.asList("Ariana Grande", "Mariah Carey", "Ariana Grande;1", "Ariana Grande;2", "Ariana Grande;3", "Bebe Rexha", "Billie Eilish", "Clean Bandit", "Clean Bandit;1", "DJ Snake ft. Selena Gomez, Ozuna, Cardi B", "Halsey", "LSD ft. Sia, Diplo, Labrinth",  "LSD ft. Sia, Diplo, Labrinth;1", "LSD ft. Sia, Diplo, Labrinth;2", "Rita Ora", "Sasha Sloan", "Selena Gomez"));
    ArrayList<String> malePortugueseArtistsInMemory = new ArrayList<>(Arrays.asList("ProfJam", "Slow J", "Toy"));

    /**
     * Maps a song key to the raw resource id of its beat.
     */
    HashMap<String, Integer> MappingMusicsInMemory = new HashMap<String, Integer>();
    /**
     * Maps an artist key to a raw resource id. In the constructor, each song key and artist key
     * put together share one resource, so the same beat can be asked either way.
     */
    HashMap<String, Integer> MappingArtistsInMemory = new HashMap<String, Integer>();

    /**
     * Field initializers run before this body, so both maps already exist here. A later put with
     * an equal key would replace the earlier value.
     */
    public Question(){

        MappingMusicsInMemory.put("Imagine", R.raw.ariana);
        MappingArtistsInMemory.put("Ariana Grande", R.raw.ariana);

        MappingMusicsInMemory.put("Feels Like Summer", R.raw.gambino);
        MappingArtistsInMemory.put("Childish Gambino", R.raw.gambino);

        MappingMusicsInMemory.put("Better", R.raw.khalid);
        MappingArtistsInMemory.put("Khalid", R.raw.khalid);

        MappingMusicsInMemory.put("All I Want for Christmas is You", R.raw.mariah);
        MappingArtistsInMemory.put("Mariah Carey", R.raw.mariah);

        MappingMusicsInMemory.put("She will be loved", R.raw.maroon);
        MappingArtistsInMemory.put("Maroon 5", R.raw.maroon);

        MappingMusicsInMemory.put("Counting stars", R.raw.onerepublic);
        MappingArtistsInMemory.put("One Republic", R.raw.onerepublic);

        MappingMusicsInMemory.put("\u00c1gua de coco", R.raw.profjam);
        MappingArtistsInMemory.put("ProfJam", R.raw.profjam);

        MappingMusicsInMemory.put("Teu eternamente", R.raw.slowj);
        MappingArtistsInMemory.put("Slow J", R.raw.slowj);

        MappingMusicsInMemory.put("Different World", R.raw.alanwalkerdifferentworld);
        MappingArtistsInMemory.put("Alan Walker", R.raw.alanwalkerdifferentworld);

        MappingMusicsInMemory.put("No Tears Left To Cry", R.raw.arianagrandenotearslefttocry);
        // The suffixed key gives this beat its own entry; a second put under the plain name would
        // overwrite the first beat's resource.
        MappingArtistsInMemory.put("Ariana Grande;1", R.raw.arianagrandenotearslefttocry);

        MappingMusicsInMemory.put("thank u, next", R.raw.arianagrandethankunext);
        MappingArtistsInMemory.put("Ariana Grande;2", R.raw.arianagrandethankunext);

        MappingMusicsInMemory.put("God is a woman", R.raw.arianagrandegodisawoman);
        MappingArtistsInMemory.put("Ariana Grande;3", R.raw.arianagrandegodisawoman);

        MappingMusicsInMemory.put("Blah Blah Blah", R.raw.arminvanbuurenblahblahblah);
        MappingArtistsInMemory.put("Armin van Buuren", R.raw.arminvanbuurenblahblahblah);

        MappingMusicsInMemory.put("I'm A Mess", R.raw.beberexhaimamess);
        MappingArtistsInMemory.put("Bebe Rexha", R.raw.beberexhaimamess);

        MappingMusicsInMemory.put("when the party's over", R.raw.billieeilishwhenthepartysover);
        MappingArtistsInMemory.put("Billie Eilish", R.raw.billieeilishwhenthepartysover);

        MappingMusicsInMemory.put("Baby", R.raw.cleanbanditbaby);
        MappingArtistsInMemory.put("Clean Bandit", R.raw.cleanbanditbaby);

        MappingMusicsInMemory.put("Solo", R.raw.cleanbanditsolo);
        MappingArtistsInMemory.put("Clean Bandit;1", R.raw.cleanbanditsolo);

        MappingMusicsInMemory.put("Flames", R.raw.davidguettaflames);
        MappingArtistsInMemory.put("David Guetta Ft. Sia", R.raw.davidguettaflames);

        MappingMusicsInMemory.put("Taki Taki", R.raw.djsnaketakitaki);
        MappingArtistsInMemory.put("DJ Snake ft. Selena Gomez, Ozuna, Cardi B", R.raw.djsnaketakitaki);

        MappingMusicsInMemory.put("God's Plan", R.raw.drakegodsplan);
        MappingArtistsInMemory.put("Drake", R.raw.drakegodsplan);

        MappingMusicsInMemory.put("In My Feelings", R.raw.drakeinmyfellings);
        MappingArtistsInMemory.put("Drake;1", R.raw.drakeinmyfellings);

        MappingMusicsInMemory.put("Happier", R.raw.edsheeranhappier);
        MappingArtistsInMemory.put("Ed Sheeran", R.raw.edsheeranhappier);

        MappingMusicsInMemory.put("Without Me", R.raw.halseywithoutme);
        MappingArtistsInMemory.put("Halsey", R.raw.halseywithoutme);

        MappingMusicsInMemory.put("Bad Liar", R.raw.imaginedragonsbadliar);
        MappingArtistsInMemory.put("Imagine Dragons", R.raw.imaginedragonsbadliar);

        MappingMusicsInMemory.put("Believer", R.raw.imaginedragonsbeliever);
        MappingArtistsInMemory.put("Imagine Dragons;1", R.raw.imaginedragonsbeliever);

        MappingMusicsInMemory.put("Natural", R.raw.imaginedragonsnatural);
        MappingArtistsInMemory.put("Imagine Dragons;2", R.raw.imaginedragonsnatural);

        MappingMusicsInMemory.put("Thunder", R.raw.imaginedragonsthunder);
        MappingArtistsInMemory.put("Imagine Dragons;3", R.raw.imaginedragonsthunder);

        MappingMusicsInMemory.put("Rise", R.raw.jonasbluerise);
        MappingArtistsInMemory.put("Jonas Blue", R.raw.jonasbluerise);

        MappingMusicsInMemory.put("Melody", R.raw.lostfrequenciesmelody);
        MappingArtistsInMemory.put("Lost Frequencies", R.raw.lostfrequenciesmelody);

        MappingMusicsInMemory.put("Audio", R.raw.lsdaudio);
        MappingArtistsInMemory.put("LSD ft. Sia, Diplo, Labrinth", R.raw.lsdaudio);

        MappingMusicsInMemory.put("Genius", R.raw.lsdgenius);
        MappingArtistsInMemory.put("LSD ft. Sia, Diplo, Labrinth;1", R.raw.lsdgenius);

        MappingMusicsInMemory.put("Thunderclouds", R.raw.lsdthunderclouds);
        MappingArtistsInMemory.put("LSD ft. Sia, Diplo, Labrinth;2", R.raw.lsdthunderclouds);

        MappingMusicsInMemory.put("Love Someone", R.raw.lukasgrahamlovesomeone);
        MappingArtistsInMemory.put("Lukas Graham", R.raw.lukasgrahamlovesomeone);

        MappingMusicsInMemory.put("Girls Like You", R.raw.maroon5girlslikeyou);
        MappingArtistsInMemory.put("Maroon 5 ft. Cardi B", R.raw.maroon5girlslikeyou);

        // A second beat whose title is already a key gets ';1', so both stay in the map and both
        // show as the same title.
        MappingMusicsInMemory.put("Happier;1", R.raw.marshmellohappier);
        MappingArtistsInMemory.put("Marshmello ft. Bastille", R.raw.marshmellohappier);

        MappingMusicsInMemory.put("High Hopes", R.raw.panicatthediscohighhopes);
        MappingArtistsInMemory.put("Panic! At The Disco", R.raw.panicatthediscohighhopes);

        MappingMusicsInMemory.put("Psycho", R.raw.postmalonepyscho);
        MappingArtistsInMemory.put("Post Malone", R.raw.postmalonepyscho);

        MappingMusicsInMemory.put("Let You Love Me", R.raw.ritaoraletyouloveme);
        MappingArtistsInMemory.put("Rita Ora", R.raw.ritaoraletyouloveme);

        MappingMusicsInMemory.put("Older", R.raw.sashasloanolder);
        MappingArtistsInMemory.put("Sasha Sloan", R.raw.sashasloanolder);

        MappingMusicsInMemory.put("Back To You", R.raw.selenagomezbacktoyou);
        MappingArtistsInMemory.put("Selena Gomez", R.raw.selenagomezbacktoyou);

        MappingMusicsInMemory.put("Beach House", R.raw.thechainsmokersbeachhouse);
        MappingArtistsInMemory.put("The Chainsmokers", R.raw.thechainsmokersbeachhouse);

        MappingMusicsInMemory.put("Good Years", R.raw.zayngoodyears);
        MappingArtistsInMemory.put("ZAYN", R.raw.zayngoodyears);
    }

    /**
     * Right answers equal to this key are redrawn. Nothing assigns it after it starts out empty.
     */
    String previouslyUsed = "";

    /**
     * Builds an artist question: the options are artist names, and the Music carries the beat of
     * the drawn artist key.
     */
    public Music getWhoseMusic(){
        // A new Random on each call, so repeated calls give unrelated draws.
        Random rand = new Random();
        int position;
        String rightAnswer = "";
        // Holds the right display name first, then three wrong ones; the list is shuffled before
        // return.
        ArrayList<String> listOfAnswers = new ArrayList();

        // nextInt(3) yields 0, 1 or 2 with equal odds, and the right answer and wrong options come
        // from the same group.
        switch (rand.nextInt(3)){
            case 0:
                //Getting the answers
                position = rand.nextInt(MaleEnglishArtistsInMemory.size()-1);
                rightAnswer = MaleEnglishArtistsInMemory.get(position);
                while(rightAnswer.equals(previouslyUsed)){
                    position = rand.nextInt(MaleEnglishArtistsInMemory.size()-1);
                    rightAnswer = MaleEnglishArtistsInMemory.get(position);
                }
                // Only the part before ';' is shown, so 'name;2' becomes 'name'. The full key
                // stays in rightAnswer for the map lookup.
                String[] rightAnswerSplit = rightAnswer.split(";");
                listOfAnswers.add(rightAnswerSplit[0]);
                // Three wrong options, so each question offers four.
                for(int i=0; i<3; i++){
                    position = rand.nextInt(MaleEnglishArtists.size()-1);
                    String randomMusic = MaleEnglishArtists.get(position);
                    // Redraws until the name is not yet among the options. This keeps all four
                    // options distinct even when the pool contains the right answer's name or
                    // repeats an entry.
                    while(listOfAnswers.contains(randomMusic)){
                        position = rand.nextInt(MaleEnglishArtists.size()-1);
                        randomMusic = MaleEnglishArtists.get(position);
                    }
                    listOfAnswers.add(randomMusic);
                }
                break;
            // Same steps as case 0, using the female English lists.
            case 1:
                //Getting the answers
                position = rand.nextInt(femaleEnglishArtistsInMemory.size()-1);
                rightAnswer = femaleEnglishArtistsInMemory.get(position);
                while(rightAnswer.equals(previouslyUsed)){
                    position = rand.nextInt(femaleEnglishArtistsInMemory.size()-1);
                    rightAnswer = femaleEnglishArtistsInMemory.get(position);
                }
                // rightAnswerSplit was declared in case 0. A switch body is one scope, so the
                // later cases reuse it by plain assignment.
                rightAnswerSplit = rightAnswer.split(";");
                listOfAnswers.add(rightAnswerSplit[0]);
                for(int i=0; i<3; i++){
                    position = rand.nextInt(femaleEnglishArtists.size()-1);
                    String randomMusic = femaleEnglishArtists.get(position);
                    while(listOfAnswers.contains(randomMusic)){
                        position = rand.nextInt(femaleEnglishArtists.size()-1);
                        randomMusic = femaleEnglishArtists.get(position);
                    }
                    listOfAnswers.add(randomMusic);
                }
                break;
            // Same steps, using the male Portuguese lists.
            case 2:
                //Getting the answers
                position = rand.nextInt(malePortugueseArtistsInMemory.size()-1);
                rightAnswer = malePortugueseArtistsInMemory.get(position);
                while(rightAnswer.equals(previouslyUsed)){
                    position = rand.nextInt(malePortugueseArtistsInMemory.size()-1);
                    rightAnswer = malePortugueseArtistsInMemory.get(position);
                }
                rightAnswerSplit = rightAnswer.split(";");
                listOfAnswers.add(rightAnswerSplit[0]);
                for(int i=0; i<3; i++){
                    position = rand.nextInt(malePortugueseArtists.size()-1);
                    String randomMusic = malePortugueseArtists.get(position);
                    while(listOfAnswers.contains(randomMusic)){
                        position = rand.nextInt(malePortugueseArtists.size()-1);
                        randomMusic = malePortugueseArtists.get(position);
                    }
                    listOfAnswers.add(randomMusic);
                }
                break;
        }

        //Putting everything in a music object
        Collections.shuffle(listOfAnswers);
        // indexOf finds the shown name and +1 makes it one-based: if the shuffle leaves it at
        // index 2, right is 3. Because the options are distinct, indexOf can match only one entry,
        // and it is present since it was added first.
        int rightint=listOfAnswers.indexOf(rightAnswer.split(";")[0])+1;

        // The beat is looked up with the full suffixed key, not the shown name, so 'name;1' and
        // 'name' carry different resource ids.
        Music question = new Music(listOfAnswers, rightint, "Whose beat is this?", MappingArtistsInMemory.get(rightAnswer));
        return question;
    }

    /**
     * Same steps as getWhoseMusic above, but with song titles. It uses the same ";n"
     * convention: "Happier;1" shows as "Happier" but plays a different beat than "Happier".
     */
    public Music getWhichMusic(){
        // One Random serves the group choice and every draw in this call.
        Random rand = new Random();
        int position;
        String rightAnswer = "";
        ArrayList<String> listOfAnswers = new ArrayList();

        // Same three groups with equal odds, drawn from the title lists.
        switch (rand.nextInt(3)){
            case 0:
                //Getting the answers
                position = rand.nextInt(maleEnglishMusicsInMemory.size()-1);
                rightAnswer = maleEnglishMusicsInMemory.get(position);
                while(rightAnswer.equals(previouslyUsed)){
                    position = rand.nextInt(maleEnglishMusicsInMemory.size()-1);
                    rightAnswer = maleEnglishMusicsInMemory.get(position);
                }
                // The split gives the title to show; the suffix only tells beats apart in
                // MappingMusicsInMemory.
                String[] rightAnswerSplit = rightAnswer.split(";");
                listOfAnswers.add(rightAnswerSplit[0]);
                for(int i=0; i<3; i++){
                    position = rand.nextInt(maleEnglishMusics.size()-1);
                    String randomMusic = maleEnglishMusics.get(position);
                    // A title that is both a right-answer candidate and in this pool would
                    // otherwise show twice. The loop rejects it, just as it rejects repeats within
                    // the pool.
                    while(listOfAnswers.contains(randomMusic)){
                        position = rand.nextInt(maleEnglishMusics.size()-1);
                        randomMusic = maleEnglishMusics.get(position);
                    }
                    listOfAnswers.add(randomMusic);
                }
                break;
            case 1:
                //Getting the answers
                position = rand.nextInt(femaleEnglishMusicsInMemory.size()-1);
                rightAnswer = femaleEnglishMusicsInMemory.get(position);
                while(rightAnswer.equals(previouslyUsed)){
                    position = rand.nextInt(femaleEnglishMusicsInMemory.size()-1);
                    rightAnswer = femaleEnglishMusicsInMemory.get(position);
                }
                rightAnswerSplit = rightAnswer.split(";");
                // The display title goes first, exactly as in case 0.
                listOfAnswers.add(rightAnswerSplit[0]);
                for(int i=0; i<3; i++){
                    position = rand.nextInt(femaleEnglishMusics.size()-1);
                    String randomMusic = femaleEnglishMusics.get(position);
                    while(listOfAnswers.contains(randomMusic)){
                        position = rand.nextInt(femaleEnglishMusics.size()-1);
                        randomMusic = femaleEnglishMusics.get(position);
                    }
                    listOfAnswers.add(randomMusic);
                }
                break;
            case 2:
                //Getting the answers
                position = rand.nextInt(malePortugueseMusicsInMemory.size()-1);
                rightAnswer = malePortugueseMusicsInMemory.get(position);
                while(rightAnswer.equals(previouslyUsed)){
                    position = rand.nextInt(malePortugueseMusicsInMemory.size()-1);
                    rightAnswer = malePortugueseMusicsInMemory.get(position);
                }
                rightAnswerSplit = rightAnswer.split(";");
                listOfAnswers.add(rightAnswerSplit[0]);
                for(int i=0; i<3; i++){
                    position = rand.nextInt(malePortugueseMusics.size()-1);
                    String randomMusic = malePortugueseMusics.get(position);
                    while(listOfAnswers.contains(randomMusic)){
                        position = rand.nextInt(malePortugueseMusics.size()-1);
                        randomMusic = malePortugueseMusics.get(position);
                    }
                    listOfAnswers.add(randomMusic);
                }
                break;
        }

        //Putting everything in a music object
        Collections.shuffle(listOfAnswers);
        // Example: if the shuffled options are [B, A, C, D] and the right title is A, indexOf
        // gives 1 and right is 2.
        int rightint=listOfAnswers.indexOf(rightAnswer.split(";")[0])+1;

        // The prompt differs from the artist question; the resource id again comes from the full
        // key.
        Music question = new Music(listOfAnswers, rightint, "Which beat is this?", MappingMusicsInMemory.get(rightAnswer));
        return question;
    }
}
