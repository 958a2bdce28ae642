/*
 * Builds a vertical list from a JSON asset named by the "val2" intent extra and titles the action
 * bar with the "val" extra. onCreate applies the saved theme, reads the asset through
 * readJsonFromAssets, turns each data entry into a two-key map for TelnozoAdapter, then sets up
 * interstitialAd. onBackPressed checks interstitialAd before leaving. The options menu routes to
 * other screens, a share chooser or store pages. The activity must be started with extras.
 */
package tornevik.com.shayridilse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import a.b.k.r;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telnozo.list.TelnozoAdapter;

import b.b.b.a.a.d;
import b.b.b.a.a.i;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists telnozo parsed from a JSON asset whose file name comes in the "val2" intent extra. The
 * "val" extra is also read during onCreate.
 */
public class TelnozoActivity extends AppCompatActivity {
    public TelnozoActivity activity;
    public RecyclerView recyclerView;
   public SharedPreferences prefs;
   public String themeName;
    public i interstitialAd = null;
    @Override
    public void onBackPressed() {
        // Show the interstitial if it has loaded, otherwise go back right away
        boolean loaded = false;
        try {
            // loaded stays false when this field is null or the call throws, so the press falls
            // through to normal back handling.
            if (interstitialAd.a_5.e != null) {
                loaded = interstitialAd.a_5.e.T();
            }
        } catch (RemoteException e) {
            r.e("#008 Must be called on the main UI thread.", e);
        }
        if (loaded) {
            interstitialAd.a();
            // On this path the back press itself does not finish the activity; finish() runs only
            // from the callback registered here.
            interstitialAd.a(new b.b.b.a.a.b_2() {
                @Override
                public void a() {
                    finish();
                }
            });
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("Theme", MODE_PRIVATE);
        themeName = prefs.getString("ThemeName", "Default");
        // setTheme has to come before setContentView so the inflated views pick up the chosen
        // style.
        if (themeName.equalsIgnoreCase("DarkTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        setContentView(R.layout.activity_main);
        // requireNonNull throws if the activity was started without extras. A missing "val" key
        // only gives a null title.
        Objects.requireNonNull(getSupportActionBar()).setTitle(Objects.requireNonNull(getIntent().getExtras()).getString("val"));
        activity = TelnozoActivity.this;
        recyclerView = findViewById(R.id.recyclerView);
        TelnozoAdapter adapter = null;
        try {
            // A null from readJsonFromAssets makes requireNonNull throw here. That, like any JSON
            // error, lands in the catch below and leaves the list without an adapter.
            JSONObject obj = new JSONObject(Objects.requireNonNull(readJsonFromAssets()));
            // The comparison is case-sensitive, so "success" also leaves the list empty. The
            // expected shape is {"status":"Success","data":[{"telnozo_title":...,"telnozo":...}]}.
            if(obj.getString("status").equals("Success")) {
                JSONArray dataArray = obj.getJSONArray("data");
                ArrayList<HashMap<String, String>> dataList = new ArrayList<>();
                // Every entry needs both "telnozo_title" and "telnozo". One missing key throws, and
                // then no entries are shown, because the adapter is attached only after the loop.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObj = dataArray.getJSONObject(i);
                    String telnozo_title = dataObj.getString("telnozo_title");
                    String telnozo = dataObj.getString("telnozo");
                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put("telnozo_title", telnozo_title);
                    dataMap.put("telnozo", telnozo);
                    dataList.add(dataMap);
                }
                adapter = new TelnozoAdapter(TelnozoActivity.this, dataList);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the list was built, because the catch above swallows every parse
        // failure.
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.interstitial_full_screen));
        d adRequest = new d.a_2().a();
        interstitialAd.a(adRequest);
    }
    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Any
     * failure, such as a missing file or an absent "val2" extra, is printed and null is returned.
     */
    public final String readJsonFromAssets() {
        try {
            InputStream is = getApplicationContext().getAssets().open(Objects.requireNonNull(getIntent().getExtras().getString("val2")));
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returning true makes the inflated side_menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.side_menu, menu);
        return true;
    }

    /**
     * Only Home and Setting return true directly. The other handled items start their intent and
     * then fall through to super.onOptionsItemSelected, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()==R.id.Home)
        {
            // Starts a new CategoryActivity on top; this screen is not finished.
            Intent intent=new Intent(TelnozoActivity.this,CategoryActivity.class);
            startActivity(intent);
            return true;
        }
        if (item.getItemId()==R.id.ShareApp)
        {
            // Sends the store page link as plain text through a chooser titled by the shareapp
            // string.
            Intent sInt = new Intent(Intent.ACTION_SEND);
            sInt.setType("text/plain");
            sInt.putExtra(Intent.EXTRA_SUBJECT, "Telnozo Dil Se");
            sInt.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=tornevik.com.shayridilse");
            startActivity(Intent.createChooser(sInt, getResources().getString(R.string.shareapp)));
        }
        if (item.getItemId()==R.id.MoreApp)
        {
            Intent i= new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(i);

        }
        if (item.getItemId()==R.id.RateUs)
        {
            Intent i= new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=tornevik.com.shayridilse"));
            startActivity(i);

        }
        if (item.getItemId()==R.id.PrivacyPolicy)
        {
            Intent intent=new Intent(TelnozoActivity.this, PrivacyActivity.class);
            startActivity(intent);

        }
        if (item.getItemId()==R.id.AboutUs)
        {
            Intent intent=new Intent(TelnozoActivity.this, AboutUsActivity.class);
            startActivity(intent);

        }
        if (item.getItemId()==R.id.Setting)
        {
            Intent intent=new Intent(TelnozoActivity.this, Theme.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
