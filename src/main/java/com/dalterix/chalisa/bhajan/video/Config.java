/*
 * Holds a fixed set of public static final string constants: one key string and many short
 * identifier strings, each set from a literal and read elsewhere as Config.NAME. The class has no
 * methods and no state that changes at run time.
 */
package com.dalterix.chalisa.bhajan.video;

public class Config {

    /**
     * A static final String set from a literal is a compile-time constant, so the compiler copies
     * its value into each class that reads it; after changing it, rebuild those classes too.
     */
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Each constant is read by its exact name, so renaming one means updating every reference to
     * it.
     */
    public static final String YOUTUBE_VIDEO_CODE = "1X61eVB_RY4";

    /**
     * The suffixes here are not contiguous: 00010 is followed by 00012 with no 00011, so names
     * cannot be built by counting.
     */
    public static final String YOUTUBE_VIDEO_CODE0001 = "l-cOm105rWc";
    public static final String YOUTUBE_VIDEO_CODE0002 = "QuvvKFWIAC4";
    public static final String YOUTUBE_VIDEO_CODE0003 = "izvBCC-S-OY";
    public static final String YOUTUBE_VIDEO_CODE0004 = "QYvEXLP8kzE";
    public static final String YOUTUBE_VIDEO_CODE0005 = "lULk9wFvm0s";
    public static final String YOUTUBE_VIDEO_CODE0006 = "rmQvZF84Zr4";
    public static final String YOUTUBE_VIDEO_CODE0007 = "YKde_6HfBP0";
    public static final String YOUTUBE_VIDEO_CODE0008 = "I7_HnjG06-I";
    public static final String YOUTUBE_VIDEO_CODE0009 = "aIOrFVAXuO8";
    public static final String YOUTUBE_VIDEO_CODE00010 = "3E43Xs3e5Ls";
    public static final String YOUTUBE_VIDEO_CODE00012 = "wsGbHXsj0gg";

    /**
     * Zero padding makes distinct names: CODE001, CODE01, CODE1 and CODE0001 are four separate
     * constants with four different values.
     */
    public static final String YOUTUBE_VIDEO_CODE001 = "xKC9OqBxEGw";
    public static final String YOUTUBE_VIDEO_CODE002 = "Fqomoeq3AJA";
    public static final String YOUTUBE_VIDEO_CODE003 = "RdmaoF3O2rw";
    public static final String YOUTUBE_VIDEO_CODE004 = "zeunGBRjB-Q";
    public static final String YOUTUBE_VIDEO_CODE005 = "PqIJFAfC8xE";

    public static final String YOUTUBE_VIDEO_CODE01 = "-fg8ftx_Oy4";
    public static final String YOUTUBE_VIDEO_CODE02 = "xx-YGlOOZns";
    public static final String YOUTUBE_VIDEO_CODE03 = "wjJP_DABK7g";
    public static final String YOUTUBE_VIDEO_CODE04 = "j9VOjdNT2Rg";
    public static final String YOUTUBE_VIDEO_CODE05 = "aqrgPdK6wJQ";

    /**
     * This series runs from 1 to 10 and continues at CODE11 after the five-digit group below.
     */
    public static final String YOUTUBE_VIDEO_CODE1 = "wxlqmsYtvws";
    public static final String YOUTUBE_VIDEO_CODE2 = "c-c3KhDmMHw";
    public static final String YOUTUBE_VIDEO_CODE3 = "-uBRq-H_wDk";
    public static final String YOUTUBE_VIDEO_CODE4 = "tuOxXPKgIRQ";
    public static final String YOUTUBE_VIDEO_CODE5 = "HubyXELGB_I";
    public static final String YOUTUBE_VIDEO_CODE6 = "CEYF7P7W240";
    public static final String YOUTUBE_VIDEO_CODE7 = "0bPMq6NAw74";
    public static final String YOUTUBE_VIDEO_CODE8 = "WKRsTL92VSw";
    public static final String YOUTUBE_VIDEO_CODE9 = "zCWv3x1pclI";
    public static final String YOUTUBE_VIDEO_CODE10 = "ehmVrE5L8qE";

    public static final String YOUTUBE_VIDEO_CODE00001 = "x5ZDRwOV91o";
    public static final String YOUTUBE_VIDEO_CODE00002 = "v8uKMGaUQNo";
    public static final String YOUTUBE_VIDEO_CODE00003 = "5PpNawQHUJM";
    public static final String YOUTUBE_VIDEO_CODE00004 = "eZCDTnUGD8E";
    public static final String YOUTUBE_VIDEO_CODE00005 = "xXtAXMFjNzU";
    public static final String YOUTUBE_VIDEO_CODE00006 = "ipkXpW79FK4";
    public static final String YOUTUBE_VIDEO_CODE00007 = "yjwelL3XhBc";
    public static final String YOUTUBE_VIDEO_CODE00008 = "UcAQDRFwf40";

        /**
         * Continues the plain numeric series from CODE11 through CODE26; the deeper indentation
         * has no effect on the fields.
         */
        public static final String YOUTUBE_VIDEO_CODE11= "712WjOpZOLM";
        public static final String YOUTUBE_VIDEO_CODE12 = "4VN47IN1rRE";
        public static final String YOUTUBE_VIDEO_CODE13 = "HuLgzi6BRsQ";
        public static final String YOUTUBE_VIDEO_CODE14 = "8lBcxs11Tqk";
        public static final String YOUTUBE_VIDEO_CODE15 = "xiZRvgL2GKs";
        public static final String YOUTUBE_VIDEO_CODE16 = "ELyNSs2e5lU";
        public static final String YOUTUBE_VIDEO_CODE17 = "-BnS_WeijQ0";
        public static final String YOUTUBE_VIDEO_CODE18 = "QBCc5pj6-jw";
        public static final String YOUTUBE_VIDEO_CODE19 = "5kulw5wkQbc";
        public static final String YOUTUBE_VIDEO_CODE20 = "FRopKXMNwxg";
        public static final String YOUTUBE_VIDEO_CODE21 = "GrIcxtv8DFA";
        public static final String YOUTUBE_VIDEO_CODE22 = "cZGMuSU-gKk";
        public static final String YOUTUBE_VIDEO_CODE23 = "FnhRuLD1uMI";
        public static final String YOUTUBE_VIDEO_CODE24 = "oa4CXnbkfu4";
        public static final String YOUTUBE_VIDEO_CODE25 = "gHCoGj8a0W8";
        public static final String YOUTUBE_VIDEO_CODE26 = "HCBLzrb0_aU";
}
