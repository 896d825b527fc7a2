/*
 * Holds the question list, music list and artist name passed in; restrictedQuestions starts empty.
 */
package com.ixrovex.ixrovex;

import java.util.ArrayList;

public class SelectMusic {

    ArrayList<Question> questions = new ArrayList<Question>();
    ArrayList<Music> musics = new ArrayList<Music>();
    ArrayList<Question> restrictedQuestions = new ArrayList<Question>();
    String artist;

    public SelectMusic(ArrayList<Question> qq, ArrayList<Music> mm, String a){
        // Keeps the caller's list references, so later changes show here.
        this.questions = qq;
        this.musics = mm;
        this.artist = a;
    }
}
