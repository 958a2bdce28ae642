package tornevik.com.shayridilse;

import a.b.k.h;
import a.b.k.j;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends h {
    public SharedPreferences prefs;
    public String themeName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the splash layout uses it.
        prefs = getSharedPreferences("Theme", MODE_PRIVATE);
        themeName = prefs.getString("ThemeName", "Default");
        if (themeName.equalsIgnoreCase("DarkTheme")) {
            j.c(2);
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        setContentView(R.layout.activity_splash);
        h().d();
        // Open the category screen after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(SplashActivity.this, CategoryActivity.class);
                startActivity(intent);
                // Removes the splash from the back stack, so Back does not return here.
                finish();

            }
        }, 2500);
    }

}
