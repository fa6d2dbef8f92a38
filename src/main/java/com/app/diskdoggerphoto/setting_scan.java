/*
 * Acts as the middle step of a scan. It reads the scan choice from the "choix" extra and hands it
 * on unchanged to directory when showdirectory runs. Back starts a new MainActivity.
 */
package com.app.diskdoggerphoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class setting_scan extends AppCompatActivity {
    /**
     * Set in onCreate. It is null when the intent had no "choix" extra, and is then forwarded as
     * null.
     */
    String choice;

    public void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        this.choice = getIntent().getStringExtra("choix");
    }

    /**
     * Finishes this screen before starting directory, so it is not on the back stack afterwards.
     */
    public void showdirectory(View v) {
        finish();
        startActivity(new Intent(this, directory.class).putExtra("choix", this.choice));
    }
}
