/*
 * Shows a full-screen ZBar camera view and returns the first decoded barcode's text to the caller
 * as the "result" extra with RESULT_OK, then closes.
 */
package tw.com.ixnoza.th;

import android.app.Activity;
import android.content.Intent;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class BarcodeScanner extends Activity implements ZBarScannerView.ResultHandler {

    protected ZBarScannerView mScannerView;

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh view is built on every resume, so camera start and stop pair with the
        // resume/pause cycle.
        mScannerView = new ZBarScannerView(this);
        mScannerView.setResultHandler(this);
        setContentView(mScannerView);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        setResult(RESULT_OK, new Intent().putExtra("result", result.getContents()));
        finish();
    }
}
