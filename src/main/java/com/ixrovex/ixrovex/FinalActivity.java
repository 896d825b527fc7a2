/*
 * Shows the round's score from the shared InterData object and picks a verdict by comparing points
 * with the number of beats. It also wires the repeat button, which resets the round and opens
 * MainActivity.
 */
package com.ixrovex.ixrovex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class FinalActivity extends AppCompatActivity {

    public InterData game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        // The cast relies on InterData being the app's Application class; the values read below
        // are whatever earlier screens stored in it.
        game = ((InterData) this.getApplication());
        TextView points = findViewById(R.id.points);
        TextView description = findViewById(R.id.description);
        points.setText("You got " + game.getPoints() + "/" + game.getNumberOfMusics() + " beats!");
        description.setText("Great!");
        // The division is integer. With 7 beats the cut is 3, so 2 points asks for practice, 3 to
        // 6 is almost and 7 is perfect. 'Great!' stays only if points exceed the count, and 0 of 0
        // reads as perfect.
        if (game.getPoints() < game.getNumberOfMusics() / 2) {
            description.setText("You need practice a bit more! ");
        } else if (game.getPoints() < game.getNumberOfMusics()) {
            description.setText("You almost got all of them right!");
        } else if (game.getPoints() == game.getNumberOfMusics()) {
            description.setText("Perfect!");
        }

        // The game is reset only when the repeat button is tapped, so a recreated screen still
        // shows the score.
        beatButtonOnClick();
    }

    /**
     * An empty override swallows the back key, so back cannot return to the earlier screens.
     */
    @Override
    public void onBackPressed() {}


    /**
     * This method only attaches the listener; the reset runs on tap. numberOfMusics is left as it
     * is.
     */
    public void beatButtonOnClick() {

        Button repeatButton = findViewById(R.id.repeatButton);
        repeatButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //Reset the game
                game.clearHistory();
                game.setIterations(0);
                game.setPoints(0);

                Intent intent = new Intent(FinalActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
