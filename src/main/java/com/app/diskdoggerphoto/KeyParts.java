package com.app.diskdoggerphoto;

// The ad unit id is assembled from character fragments spread over several classes.
public class KeyParts {
    static char[] mainChars = MainActivity.alphabet;
    static char[] scanChars = photo_scan.scanChars;
    static char[] recoveryChars = recovery_finish.keyChars;
    static char[] resultScanChars = result_scan.keyChars;
    static char[] aboutChars = aboutapp.keyChars;
    static char[] separatorChars = MainActivity.separators;
    static char[] keyPrefix = new char[]{mainChars[2], mainChars[0], separatorChars[0], mainChars[0], scanChars[1], scanChars[1], separatorChars[0], scanChars[1], recoveryChars[4], mainChars[1], separatorChars[0]};
    static char[] keyMiddle = new char[]{recoveryChars[2], recoveryChars[0], recoveryChars[0], recoveryChars[2], recoveryChars[1], resultScanChars[0], aboutChars[0], mainChars[3], recoveryChars[1], resultScanChars[0], recoveryChars[0], resultScanChars[0], mainChars[3], aboutChars[3], mainChars[3], recoveryChars[1]};
    static char[] keySuffix = new char[]{separatorChars[1], aboutChars[1], aboutChars[2], recoveryChars[0], recoveryChars[2], aboutChars[1], aboutChars[3], recoveryChars[1], recoveryChars[2], recoveryChars[0], resultScanChars[1]};

    static String buildKey() {
        return new String(keyPrefix) + new String(keyMiddle) + new String(keySuffix);
    }
}
