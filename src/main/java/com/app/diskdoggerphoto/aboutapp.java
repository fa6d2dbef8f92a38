/*
 * Shows the about layout and has no other logic. Back finishes this screen and starts a new
 * MainActivity, because MainActivity finishes itself when it opens this screen, as the Info test
 * checks.
 */
package com.app.diskdoggerphoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class aboutapp extends AppCompatActivity {
    // Placeholder fragment of the ad unit id that KeyParts assembles.
    static char[] keyChars = new char[]{'0', '0', '0', '0'};

    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Without this start, nothing would remain to go back to once this screen finishes.
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
