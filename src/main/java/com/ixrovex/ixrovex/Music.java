/*
 * Holds one question: the answer texts, the position of the right one, the prompt, and an int that
 * Question fills with a raw resource id.
 */
package com.ixrovex.ixrovex;

import java.util.ArrayList;

public class Music {

    ArrayList<String> answers;
    /**
     * Question sets this one-based, so the right text is getAnswer(right - 1).
     */
    int right;
    int musicInMemory;
    String question;

    public Music(ArrayList<String> ans, int r, String q, int m){
        answers = ans;
        right = r;
        musicInMemory = m;
        question = q;
    }

    public void setRight(int right) { this.right = right;}

    public void setQuestion(String question) { this.question = question;}

    public String getAnswer(int position){
        return answers.get(position);
    }
    public int getMusicInMemory(){
        return musicInMemory;
    }
    public String getQuestion(){return question;}
    public int getRight(){return right;}
}
