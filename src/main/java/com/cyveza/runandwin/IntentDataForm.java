package com.cyveza.runandwin;

public class IntentDataForm {

    /**
     * Each S constant holds the same text as the d constant with the same number, so S1 equals d1,
     * and so on.
     */
    final String S1 ="Intent 1";
    final String S2 ="Intent 2";
    final String S3 ="Intent 3";
    final String S4 ="Intent 4";
    final String S5 ="Intent 5";
    final String S6 ="Intent 6";

    final String d1 ="Intent 1";
    final String d2 ="Intent 2";
    final String d3 ="Intent 3";
    final String d4 ="Intent 4";
    final String d5 ="Intent 5";
    final String d6 ="Intent 6";
}
