package tornevik.com.shayridilse;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;

public class PrivacyActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		WebView webView = findViewById(R.id.webView);
		// Loads a bundled HTML page from the app's assets, with no network needed.
		webView.loadUrl("file:///android_asset/PrivacyPolicy.html");
    }
}
