/*
 * Shows a splash layout using the theme stored in the "Theme" preferences, which the Theme screen
 * writes. After 2500 ms it opens CategoryActivity and closes itself.
 */
package tornevik.com.shayridilse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    public String themeName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("Theme", MODE_PRIVATE);
        themeName = prefs.getString("ThemeName", "Default");
        // Any value other than DarkTheme gets AppTheme, including the "Default" fallback used when
        // the key is missing. Night mode is only ever switched on here.
        if (themeName.equalsIgnoreCase("DarkTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        // Open the category screen after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(SplashActivity.this, CategoryActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing back on the
                // category screen does not return here.
                finish();

            }
        }, 2500);
    }

}
