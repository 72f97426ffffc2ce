package com.dalterix.chalisa.bhajan.audio;

/**
 * Class contains useful methods
 * for music player application
 * like converting milliseconds
 * time to min/sec
 * */

public class AudioUtilities {

    /**
     * Function to convert milliseconds time to
     * [Hours:]Min:Sec Format
     * */

    public String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into hours, minutes and seconds
        int hours = (int)( milliseconds / (1000*60*60));
        // Takes the remainder after whole hours, then whole minutes; the int cast holds because
        // that remainder is below 3,600,000. Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as
        // "1:2:05". Minutes are not zero-padded.
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);

        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Function to get Progress percentage
     * @param currentDuration - current duration of played song
     * @param totalDuration - total duration of song
     * */

    public int getProgressPercentage(long currentDuration, long totalDuration){
        Double percentage;

        // Both values are cut to whole seconds first: 45,500 of 180,000 ms gives 45/180, which is
        // 25. If the total is under one second, the result is 0 when current is also under a
        // second, otherwise Integer.MAX_VALUE.
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage = (((double) currentSeconds) / totalSeconds) * 100;

        // return percentage
        return percentage.intValue();
    }

    /**
     * Function to change progress to timer
     * */

    public int progressToTimer(int progress, int totalDuration){
        // The reverse of getProgressPercentage, in whole seconds. Example: progress 25 of 180,000
        // ms gives 45 s, returned as 45,000 ms.
        int currentDuration;
        totalDuration = totalDuration / 1000;
        currentDuration = (int) (((double) progress) / 100 * totalDuration);
        currentDuration = currentDuration * 1000;

        return currentDuration;
    }
}
