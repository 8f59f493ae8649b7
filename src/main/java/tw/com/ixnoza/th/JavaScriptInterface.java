/*
 * Lets page scripts in a WebView start barcode scanning and request fine location access. loginTH
 * launches BarcodeScanner from the UI thread with request code 1, so the result returns to the
 * host activity's onActivityResult. requestGeoPermission asks only when permission is missing, and
 * the answer arrives under code 100.
 */
package tw.com.ixnoza.th;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JavaScriptInterface {

    protected WebView mWebView;
    protected Activity mActivity;

    public JavaScriptInterface(Activity _activity, WebView _webView) {
        mWebView = _webView;
        mActivity = _activity;
    }

    @JavascriptInterface
    public void loginTH() {
        // Methods called from JavaScript run off the main thread, so posting to the WebView moves
        // the activity launch onto the UI thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(mActivity,BarcodeScanner.class);
                mActivity.startActivityForResult(i, 1);
            }
        });
    }

    @JavascriptInterface
    public void requestGeoPermission() {
        int permissionCheck = ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // An already granted permission skips the dialog and triggers no callback.
        if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    mActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    100
            );

        }
    }
}
