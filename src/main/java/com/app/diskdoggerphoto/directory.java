package com.app.diskdoggerphoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class directory extends AppCompatActivity {
    private AdView adView;
    String choice;
    private InterstitialAd interstitialAd;

    public void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        this.choice = getIntent().getStringExtra("choix");
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(KeyParts.buildKey());
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showphotoscan(View v) {
        finish();
        startActivity(new Intent(this, photo_scan.class).putExtra("choix", this.choice));
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
