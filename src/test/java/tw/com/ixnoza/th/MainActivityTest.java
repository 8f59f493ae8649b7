/*
 * Drives the scan-to-login flow under Robolectric: the bridge launches the scanner, a faked scan
 * is fed back, and the WebView must load the scanned URL.
 */
package tw.com.ixnoza.th;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import me.dm7.barcodescanner.zbar.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bridgeLogsInByQrAndAsksForLocation() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(activity.mWebView).getJavascriptInterface("Android");
        bridge.loginTH();
        // Runs any work queued on the main looper, so the started scanner intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(".BarcodeScanner", scan.getComponent().getShortClassName());
        BarcodeScanner scanner = Robolectric.buildActivity(BarcodeScanner.class, scan).setup().get();
        Result result = new Result();
        result.setContents("http://localhost/login");
        scanner.handleResult(result);
        // Replaying the result against the original intent lets onActivityResult see the bridge's
        // request code, which must be 1 for the load to happen.
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("http://localhost/login", shadowOf(activity.mWebView).getLastLoadedUrl());
        // The location request is expected to carry request code 100.
        bridge.requestGeoPermission();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
