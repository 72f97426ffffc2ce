/*
 * Checks AudioUtilities' time formatting and its progress and seek conversions on plain numbers,
 * with no Android runtime.
 */
package com.dalterix.chalisa.bhajan.audio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AudioUtilitiesTest {

    AudioUtilities utils = new AudioUtilities();

    @Test
    public void timerShowsHoursOnlyWhenThereAreAnyAndPadsSeconds() {
        assertEquals("1:2:05", utils.milliSecondsToTimer(3725000));
        assertEquals("12:34", utils.milliSecondsToTimer(754000));
        assertEquals("0:09", utils.milliSecondsToTimer(9999));
    }

    @Test
    public void progressAndItsInverseWorkInWholeSeconds() {
        // 45500 ms counts as 45 whole seconds of 180, which is 25 percent; 25 percent of 180000 ms
        // maps back to 45000.
        assertEquals(25, utils.getProgressPercentage(45500, 180000));
        assertEquals(0, utils.getProgressPercentage(500, 999));
        assertEquals(45000, utils.progressToTimer(25, 180000));
    }
}
