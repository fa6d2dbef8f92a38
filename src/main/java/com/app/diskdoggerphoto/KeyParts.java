package com.app.diskdoggerphoto;

// The ad unit id is assembled from character fragments spread over several classes.
public class KeyParts {
    static char[] mainChars = MainActivity.alphabet;
    static char[] scanChars = photo_scan.scanChars;
    static char[] resultChars = recovery_finish.keyChars;
    static char[] scanModeChars = result_scan.keyChars;
    static char[] aboutChars = aboutapp.keyChars;
    static char[] dialogChars = MainActivity.separators;
    static char[] keyPrefix = new char[]{mainChars[2], mainChars[0], dialogChars[0], mainChars[0], scanChars[1], scanChars[1], dialogChars[0], scanChars[1], resultChars[4], mainChars[1], dialogChars[0]};
    static char[] keyMiddle = new char[]{resultChars[2], resultChars[0], resultChars[0], resultChars[2], resultChars[1], scanModeChars[0], aboutChars[0], mainChars[3], resultChars[1], scanModeChars[0], resultChars[0], scanModeChars[0], mainChars[3], aboutChars[3], mainChars[3], resultChars[1]};
    static char[] keySuffix = new char[]{dialogChars[1], aboutChars[1], aboutChars[2], resultChars[0], resultChars[2], aboutChars[1], aboutChars[3], resultChars[1], resultChars[2], resultChars[0], scanModeChars[1]};

    static String buildKey() {
        return new String(keyPrefix) + new String(keyMiddle) + new String(keySuffix);
    }
}
