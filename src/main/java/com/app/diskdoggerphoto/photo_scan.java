package com.app.diskdoggerphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class photo_scan extends AppCompatActivity {
    static char[] scanChars = new char[]{'a', 'p', 'e', 'd'};
    private AdView adView;
    private InterstitialAd interstitialAd;
    private ProgressBar progressBar;
    private TextView loadingText;
    private TextView resultText;
    private TextView headerText;
    private TextView warningText;
    private Button actionButton;

    private String scanMode = "d";
    private int progress = 0;
    private Handler handler = new Handler();
    private int delayMillis = 100;
    String resultMessage = "";
    String currentPath = "./storage";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoscan);
        this.adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(KeyParts.buildKey());
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        this.scanMode = getIntent().getStringExtra("choix");

        if (this.scanMode.equals("q")) {
            this.delayMillis = 300;
        } else {
            this.delayMillis = 1000;
        }

        this.progressBar = findViewById(R.id.progress1);
        this.loadingText = findViewById(R.id.value);
        this.resultText = findViewById(R.id.value1);
        this.headerText = findViewById(R.id.resulthead);
        this.warningText = findViewById(R.id.txtwarning);
        this.actionButton = findViewById(R.id.button3);
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (photo_scan.this.scanMode.equals("d")) {
                    photo_scan.this.finish();
                    photo_scan.this.startActivity(new Intent(photo_scan.this, result_scan.class));
                    if (photo_scan.this.interstitialAd.isLoaded()) {
                        photo_scan.this.interstitialAd.show();
                    }
                } else {
                    photo_scan.this.finish();
                    photo_scan.this.startActivity(new Intent(photo_scan.this, MainActivity.class));
                    Toast.makeText(photo_scan.this, R.string.recomend, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Simulated scan: advances the progress by one step per delay and updates the texts on the UI thread, until the screen finishes.
        new Thread(new Runnable() {
            public void run() {
                while (photo_scan.this.progress < 100 && !photo_scan.this.isFinishing()) {
                    photo_scan.this.progress = photo_scan.this.progress + 1;
                    photo_scan.this.handler.post(new Runnable() {
                        public void run() {
                            photo_scan.this.progressBar.setProgress(photo_scan.this.progress);
                            if (photo_scan.this.delayMillis == 300) {
                                photo_scan.this.updateQuickScanStatus();
                            } else {
                                photo_scan.this.updateScanStatus();
                            }
                            photo_scan.this.loadingText.setText("Loading " + photo_scan.this.progress + "/" + photo_scan.this.progressBar.getMax());
                        }
                    });
                    try {
                        Thread.sleep(photo_scan.this.delayMillis);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }

    public void updatePath() {
        switch (this.progress) {
            case 5:
                this.currentPath = "./storage/Alarms/0 : com";
                break;
            case 10:
                this.currentPath = "./storage/Android/data/com.andro";
                break;
            case 15:
                this.currentPath = "./storage/Android/DCIM";
                break;
            case 20:
                this.currentPath = "./storage/DCIM/ :thumbnails";
                break;
            case 25:
                this.currentPath = "./storage/DCIM/ :thumbnails/vid";
                break;
            case 35:
                this.currentPath = "./storage/Movies/..:";
                break;
            case 40:
                this.currentPath = "./storage/Notifications/..:cache";
                break;
            case 55:
                this.currentPath = "./storage/Pictures.Hide/..";
                break;
            case 70:
                this.currentPath = "./storage/Podcasts/../";
                break;
            case 75:
                this.currentPath = "./storage/Ringtones/../";
                break;
            case 80:
                this.currentPath = "./storage/DCIM/..";
                break;
            case 85:
                this.currentPath = "./storage/Videos/..";
                break;
            case 90:
                this.currentPath = "./storage/pictures/..";
                break;
            case 100:
                this.currentPath = "./storage/image/..";
                break;
        }
        this.headerText.setText("Scanning :  " + this.currentPath);
    }

    public void updateScanStatus() {
        updatePath();
        switch (this.progress) {
            case 5:
                this.resultMessage = "  23 files found (10 ignored)";
                break;
            case 10:
                this.resultMessage = "  42 files found (15 ignored)";
                break;
            case 20:
                this.resultMessage = "  60 files found (23 ignored)";
                break;
            case 25:
                this.resultMessage = "  76 files found (29 ignored)";
                break;
            case 30:
                this.resultMessage = "  86 files found (30 ignored)";
                break;
            case 40:
                this.resultMessage = "  99 files found (36 ignored)";
                break;
            case 50:
                this.resultMessage = "  120 files found (40 ignored)";
                break;
            case 59:
                this.resultMessage = "  136 files found (42 ignored)";
                break;
            case 65:
                this.resultMessage = "  176 files found (45 ignored)";
                break;
            case 74:
                this.resultMessage = "  189 files found (48 ignored)";
                break;
            case 88:
                this.resultMessage = "  201 files found (50 ignored)";
                break;
            case 90:
                this.resultMessage = "  240 files found (56 ignored)";
                break;
            case 95:
                this.resultMessage = "  396 files found (59 ignored)";
                break;
            case 100:
                this.resultMessage = "    ../storage/   314 files found (58 ignored)";
                this.warningText.setText("Done : full photo_scan is completed");
                this.warningText.setTextColor(getResources().getColor(R.color.colordone));
                this.actionButton.setEnabled(true);
                break;
        }
        this.resultText.setText("Scanning : \n      " + this.resultMessage);
    }

    public void updateQuickScanStatus() {
        updatePath();
        switch (this.progress) {
            case 15:
                this.resultMessage = "  2 files found (10 ignored)";
                break;
            case 20:
                this.resultMessage = "  15 files found (15 ignored)";
                break;
            case 23:
                this.resultMessage = "  40 files found (18 ignored)";
                break;
            case 50:
                this.resultMessage = "  3 files found (29 ignored)";
                break;
            case 100:
                this.resultMessage = " Scan Completed :    DCMI thumbnails  \n 1 files  found  Etat : endommagé";
                this.warningText.setText("Warning : Full scaning is requered");
                this.actionButton.setEnabled(true);
                break;
        }
        this.resultText.setText("Result : " + this.resultMessage);
    }

    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.closeapp);
        builder.setMessage(R.string.confirmscan);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                photo_scan.this.finish();
                photo_scan.this.startActivity(new Intent(photo_scan.this, MainActivity.class));
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
