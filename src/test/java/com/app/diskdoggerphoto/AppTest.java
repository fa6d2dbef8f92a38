/*
 * Robolectric tests drive the app the way a user would: launch the package's launcher activity,
 * click views by their visible text, answer confirm dialogs, and open each started intent as a
 * new, fully set-up activity. After every click or dialog answer the main looper is idled so that
 * posted work runs before asserting. The scan tests walk main, setting_scan, directory and then
 * photo_scan, checking the "choix" extra at each hop. They then poll, because the scan advances by
 * real sleeps. Other tests cover ad requests, toasts, the share chooser and back navigation to
 * MainActivity.
 */
package com.app.diskdoggerphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Needs an explicit component: the class named there is loaded and set up through create,
     * start and resume. The intent is passed along so extras such as "choix" reach onCreate.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Starts from whatever the manifest declares as launcher; the cast fails if that is not
     * MainActivity.
     */
    private static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return (MainActivity) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Each call consumes one recorded startActivity intent; null means none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // Clicks the view that shows exactly this text, as a person would.
    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This matches case-insensitively on contained text. "Scan" would also hit "Quick scan"
        // and "Full scan", so the exact comparison below picks the right view.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no view shows the text exactly.
        throw new AssertionError("no view shows " + text);
    }

    // Answers the dialog that is showing after checking its message.
    private static void answer(int message, int button) {
        // Checks that the newest dialog is open, that its message equals the string resource, that
        // the chosen button is pressed, and that the dialog has closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    // Scan with the given choice checked, then through setting_scan and directory, each handing its choix on.
    private static photo_scan scan(String mode, String choice) throws Exception {
        // screen is replaced on each pass, so the three clicks land on main, setting_scan and
        // directory in turn.
        Activity screen = launch();
        // Checks the mode radio button before "Scan" reads it.
        click(screen, mode);
        for (String button : new String[]{"Scan", "Next", "Start scan"}) {
            click(screen, button);
            Intent intent = next(screen);
            // For example, "Quick scan" must carry "q" through all three hops.
            assertEquals(choice, intent.getStringExtra("choix"));
            screen = open(intent);
        }
        // The last opened intent must name photo_scan, or this cast fails.
        return (photo_scan) screen;
    }

    private static void assertOpenedMain(Activity screen) {
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    private static void assertBackToMain(Activity screen) {
        screen.onBackPressed();
        assertOpenedMain(screen);
    }

    // The scan is paced by real sleeps: wait for the button that its end enables.
    private static Button awaitEnd(photo_scan scan) throws InterruptedException {
        Button button = scan.findViewById(R.id.button3);
        // Polls at most 3000 times 50 ms, about 150 seconds. Idling each pass lets the progress
        // updates posted by the scan run on the main thread.
        for (int i = 0; i < 3000 && !button.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(button.isEnabled());
        // At the end the bar and the label must both read 100.
        assertEquals(100, ((ProgressBar) scan.findViewById(R.id.progress1)).getProgress());
        assertEquals("Loading 100/100", text(scan, R.id.value));
        return button;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsScanChoicesAndRequestsAds() throws Exception {
        MainActivity main = launch();
        // The group is expected to hold exactly three scan choices.
        assertEquals(3, ((RadioGroup) main.findViewById(R.id.groupradio)).getChildCount());
        // In this build AdView.loadAd keeps its request in a public field, so non-null means a
        // request was made.
        assertNotNull(((AdView) main.findViewById(R.id.adView)).request);
        // Reads a private field by name through reflection; renaming that field breaks this test.
        InterstitialAd interstitial = ReflectionHelpers.getField(main, "interstitialAd");
        assertNotNull(interstitial.adUnitId);
        assertNotNull(interstitial.request);
    }

    @Test
    public void quitAndBackAskBeforeClosing() throws Exception {
        MainActivity main = launch();
        click(main, "Quit");
        // Answering no must leave MainActivity running; back then raises the same dialog, and yes
        // finishes it.
        answer(R.string.confirm, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        answer(R.string.confirm, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void customScanIsForProOnly() throws Exception {
        MainActivity main = launch();
        click(main, "Custom scan");
        click(main, "Scan");
        // The two clicks must show two toasts in total, the last one refusing, and start no
        // screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Only for Pro version", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void refreshSaysSo() throws Exception {
        MainActivity main = launch();
        click(main, "Refresh");
        assertEquals(main.getString(R.string.refresh), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheStoreLink() throws Exception {
        MainActivity main = launch();
        click(main, "Share");
        Intent chooser = next(main);
        // The share action wraps an ACTION_SEND plain-text intent in a chooser titled with
        // share_with.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.share_with), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.app.diskdoggerphoto", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoOpensAboutAndBackReturns() throws Exception {
        MainActivity main = launch();
        click(main, "Info");
        // Opening about finishes MainActivity, which is why aboutapp's back must start it again.
        assertTrue(main.isFinishing());
        Activity about = open(next(main));
        assertTrue(about instanceof aboutapp);
        assertBackToMain(about);
    }

    @Test
    public void backFromSettingAndDirectoryReturnsToMain() throws Exception {
        // Both screens are opened without a "choix" extra; back must still reach MainActivity.
        assertBackToMain(open(new Intent(RuntimeEnvironment.getApplication(), setting_scan.class)));
        assertBackToMain(open(new Intent(RuntimeEnvironment.getApplication(), directory.class)));
    }

    @Test
    public void quickScanEndsWithWarningAndRecommendsFullScan() throws Exception {
        photo_scan scan = scan("Quick scan", "q");
        // The end button starts disabled and is enabled only when the scan finishes.
        assertFalse(((Button) scan.findViewById(R.id.button3)).isEnabled());
        Button button = awaitEnd(scan);
        assertEquals("Warning : Full scaning is requered", text(scan, R.id.txtwarning));
        // Compared character for character, including spaces and the newline.
        assertEquals("Result :  Scan Completed :    DCMI thumbnails  \n 1 files  found  Etat : endommagé", text(scan, R.id.value1));
        button.performClick();
        assertOpenedMain(scan);
        assertEquals(scan.getString(R.string.recomend), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScanEndsDoneAndOpensResult() throws Exception {
        photo_scan scan = scan("Full scan", "d");
        Button button = awaitEnd(scan);
        TextView warning = scan.findViewById(R.id.txtwarning);
        assertEquals("Done : full photo_scan is completed", warning.getText().toString());
        // A full scan also recolours the warning text with the colordone resource.
        assertEquals(scan.getResources().getColor(R.color.colordone), warning.getCurrentTextColor());
        assertEquals("Scanning : \n          ../storage/   314 files found (58 ignored)", text(scan, R.id.value1));
        button.performClick();
        // The end button of a full scan starts result_scan, whose back returns to MainActivity.
        Activity result = open(next(scan));
        assertTrue(result instanceof result_scan);
        assertBackToMain(result);
    }

    @Test
    public void backDuringScanAsksBeforeStopping() throws Exception {
        photo_scan scan = scan("Quick scan", "q");
        scan.onBackPressed();
        // No keeps the scan running; a second back and yes finishes it and starts MainActivity.
        answer(R.string.confirmscan, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(scan.isFinishing());
        scan.onBackPressed();
        answer(R.string.confirmscan, DialogInterface.BUTTON_POSITIVE);
        assertTrue(scan.isFinishing());
        assertOpenedMain(scan);
        ProgressBar bar = scan.findViewById(R.id.progress1);
        int stopped = bar.getProgress();
        // After one real second, progress may be at most one step past the value seen at stop,
        // allowing for a single update already in flight.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.getProgress() <= stopped + 1);
    }
}
