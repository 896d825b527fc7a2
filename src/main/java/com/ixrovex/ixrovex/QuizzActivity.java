/*
 * Runs one round of a music quiz per activity instance while the iteration count shared on the
 * application object is below 10. Each round picks either an artist question or a song question,
 * skips tracks already in the shared history, fills four answer buttons and sets up a play/pause
 * button. Tapping an answer may add a point, counts the round, frees the player and starts a fresh
 * instance for the next round. Once the count reaches 10, the history and count are reset and
 * FinalActivity is opened instead.
 */
package com.ixrovex.ixrovex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Random;

public class QuizzActivity extends AppCompatActivity implements View.OnClickListener{

    public MediaPlayer mp;
    public InterData game;
    public ImageButton playButton;
    public Question questions;
    public Music currentMusic;
    public boolean flag_change_page = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizz);

        // The application must be an InterData, or this cast throws; it keeps points, round count
        // and history across the separate activity instances.
        game = (InterData) getApplication();

        questions = new Question();

        if(game.getIterations() < 10) {

            System.out.println("Iterations: " + game.getIterations());

            int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
            Random rand = new Random();
            // nextInt(2) returns only 0 or 1, so each question type is about equally likely.
            int r = rand.nextInt(2);
            // 0: guess the artist, 1: guess the song
            if (r == 0) {
                // Keeps drawing new questions until the track resource is not in the history, so
                // no track repeats within one game.
                do {
                    currentMusic = questions.getWhoseMusic();
                }while(game.isInHistory(currentMusic.getMusicInMemory()) == true);
            } else {
                do {
                    currentMusic = questions.getWhichMusic();
                }while(game.isInHistory(currentMusic.getMusicInMemory()) == true);
            }

            // Recorded before playing, so the next instance skips this track; the history is
            // cleared only when the game ends.
            game.addToHistory(currentMusic.getMusicInMemory());

            setButtons(currentMusic, ids);
            playTrack(currentMusic.getMusicInMemory());
        }else{
            game.clearHistory();
            game.resetIterations();
            // Makes onStop skip its pause while moving to the final screen.
            flag_change_page = true;
            Intent inter = new Intent(QuizzActivity.this, FinalActivity.class);
            startActivity(inter);
        }

    }

    void setButtons(Music m, int[] ids){
        Button answerButton;
        // Expects exactly four ids and answers at indexes 0 to 3, one for each button.
        for(int i=0; i<4; i++){
            answerButton = findViewById(ids[i]);
            answerButton.setOnClickListener(this);
            answerButton.setText(m.getAnswer(i));
        }
        TextView questionText = findViewById(R.id.question);
        questionText.setText(m.getQuestion());
    }

    void playTrack(int musicId){
        System.out.println("DEBUG = " + musicId);
        playButton = findViewById(R.id.playButton);
        // Only prepares the track from the raw resource id; nothing plays until the user taps the
        // button.
        mp = MediaPlayer.create(this, musicId);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mp == null) return;
                // Each tap flips the state: the first tap starts playback and shows the pause
                // image, the next tap pauses and shows play again.
                if(mp.isPlaying()){
                    mp.pause();
                    playButton.setBackgroundResource(R.drawable.play);
                }else{
                    mp.start();
                    playButton.setBackgroundResource(R.drawable.pause);
                }
            }
        });
    }

    public void onClick(View v) {
        // Only the first answer of a round counts; later taps come before the next round opens.
        if(flag_change_page) return;
        flag_change_page = true;
        switch (v.getId()) {
            case R.id.button1:
                // getRight is 1-based, so if it returns 3, only button3 scores.
                if(currentMusic.getRight() == 1)
                    game.incrementPoints();
                break;
            case R.id.button2:
                if(currentMusic.getRight() == 2)
                    game.incrementPoints();
                break;
            case R.id.button3:
                if(currentMusic.getRight() == 3)
                    game.incrementPoints();
                break;
            case R.id.button4:
                if(currentMusic.getRight() == 4)
                    game.incrementPoints();
                break;
            default:
                break;
        }
        // Counted on every answer, right or wrong, so a game always lasts ten answers.
        game.incrementIterations();


        // Setting mp to null makes the later null checks in onStop and onDestroy skip this released
        // player.
        mp.stop(); mp.release(); mp=null;

        // Each round stacks a new instance of this activity, which is why back is blocked.
        Intent inter = new Intent(QuizzActivity.this, QuizzActivity.class);
        startActivity(inter);
    }

    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled during the quiz
    }

    @Override
    protected void onStop() {
        super.onStop();
        super.onPause();
        // Pauses the track when the screen is left mid-round while it plays, unless the game is
        // ending; pausing a player that never started would put it in its error state.
        if(flag_change_page == false) {
            if (mp != null && mp.isPlaying()) {
                mp.pause();
            }
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if(mp != null)
            mp.release();
    }
}
