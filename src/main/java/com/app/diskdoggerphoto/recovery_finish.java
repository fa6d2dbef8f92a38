package com.app.diskdoggerphoto;

public class recovery_finish {
    // Placeholder fragment of the ad unit id that KeyParts assembles.
    static char[] keyChars = new char[]{'0', '0', '0', '0', '0'};
}
