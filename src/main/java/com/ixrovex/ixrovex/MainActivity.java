package com.ixrovex.ixrovex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher: its start button sets up a game of ten musics, the rounds QuizzActivity plays,
 * and opens the first round.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((InterData) getApplication()).setNumberOfMusics(10);
                Intent intent = new Intent(MainActivity.this, QuizzActivity.class);
                startActivity(intent);
            }
        });
    }
}
