/*
 * Holds one round's state for the whole app process: the score, a question counter, the number of
 * beats, and a list of integers already used. Callers check that list with isInHistory and clear
 * it between rounds.
 */
package com.ixrovex.ixrovex;

import android.app.Application;

import java.util.ArrayList;

public class InterData extends Application {

    private int points = 0;
    private int iterations = 0;
    private int numberOfMusics = 0;
    /**
     * Duplicates are allowed, and contains scans the whole list.
     */
    private ArrayList<Integer> history = new ArrayList<>();

    public int getPoints(){
        return this.points;
    }

    public void incrementIterations(){
        iterations++;
    }

    public void resetIterations(){
        iterations = 0;
    }

    public void addToHistory(int i){
        history.add(i);
    }

    public void clearHistory(){
        history.clear();
    }

    public boolean isInHistory(int i){
        return history.contains(i);
    }

    public void setPoints(int p) { this.points = p; }

    public void incrementPoints(){
        points++;
    }

    public int getIterations() { return iterations; }

    public void setIterations(int i){
        iterations = i;
    }

    public int getNumberOfMusics(){
        return numberOfMusics;
    }

    public void setNumberOfMusics(int i) { numberOfMusics = i; }
}
