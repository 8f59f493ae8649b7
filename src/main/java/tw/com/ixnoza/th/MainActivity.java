/*
 * Shows a JavaScript-enabled WebView on the local start page and exposes a bridge object to its
 * scripts under the name Android.
 */
package tw.com.ixnoza.th;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JavaScriptInterface(this, mWebView), "Android");
        mWebView.loadUrl("http://localhost/");
        setContentView(mWebView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK navigates, so a cancelled scan leaves the current
        // page in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mWebView.loadUrl(data.getStringExtra("result"));
        }
    }
}
