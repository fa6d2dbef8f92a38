package com.app.diskdoggerphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    static char[] separators = new char[]{'-', '/'};
    static char[] alphabet = new char[]{'a', 'b', 'c', '0'};
    private AdView adView;
    private InterstitialAd interstitialAd;

    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.closeapp);
        builder.setMessage(R.string.confirm);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(KeyParts.buildKey());
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void quit(View v) {
        onBackPressed();
    }

    public void rdbtncustomscan(View v) {
        Toast.makeText(this, "Only for Pro version", Toast.LENGTH_SHORT).show();
    }

    public void refresh(View v) {
        Toast.makeText(this, getString(R.string.refresh), Toast.LENGTH_LONG).show();
    }

    public void scan(View v) {
        String choice = "";
        switch (((RadioGroup) findViewById(R.id.groupradio)).getCheckedRadioButtonId()) {
            case R.id.radioButton1:
                choice = "q";
                break;
            case R.id.radioButton2:
                choice = "d";
                break;
            case R.id.radioButton3:
                choice = "c";
                Toast.makeText(this, "Only for Pro version", Toast.LENGTH_SHORT).show();
                break;
        }
        if (choice != "c") {
            finish();
            startActivity(new Intent(this, setting_scan.class).putExtra("choix", choice));
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            }
        }
    }

    public void share(View v) {
        String FullVersionPackageName = getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String Apk_Link = "http://play.google.com/store/apps/details?id=" + FullVersionPackageName;
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Apk_Link);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Apk_Link);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with)));
    }

    public void showinfo(View v) {
        finish();
        startActivity(new Intent(this, aboutapp.class));
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
