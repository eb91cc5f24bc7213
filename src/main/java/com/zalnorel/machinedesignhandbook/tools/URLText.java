/*
 * Holds one base server address as a static string that any class can read or reassign.
 */
package com.zalnorel.machinedesignhandbook.tools;

public class URLText {
    public static String url = "https://server.example/sjbook/";
}
