/*
 * Lets the user pick the default or dark theme and stores the choice under "ThemeName" in the
 * "Theme" preferences that the other screens read. A change calls saveTheme, which stores the name
 * and recreates the activity so onCreate applies it.
 */
package tornevik.com.shayridilse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Theme extends AppCompatActivity {
    public RadioGroup themeGroup ;
    public RadioButton defaultThemeButton ;
    public RadioButton darkThemeButton ;
    public SharedPreferences prefs;
    public String themeName;
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Theme.this, CategoryActivity.class);
        startActivity(intent);

        getOnBackPressedDispatcher().onBackPressed();
    }

    public void saveTheme(final String name) {
        SharedPreferences.Editor editor = getSharedPreferences("Theme", MODE_PRIVATE).edit();
        editor.putString("ThemeName", name);
        editor.apply();
        // apply() updates the in-memory preferences at once, so the onCreate rerun by recreate()
        // already reads the new name.
        recreate();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("Theme", MODE_PRIVATE);
        themeName = prefs.getString("ThemeName", "Default");
        if (themeName.equalsIgnoreCase("DarkTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setTheme(R.style.DarkTheme);
        } else {
            // This screen alone switches night mode off for the default theme, so moving from dark
            // back to default takes effect after recreate.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setTheme(R.style.AppTheme);
        }


        setContentView(R.layout.theme_activity) ;
        themeGroup = findViewById(R.id.group);
        defaultThemeButton = findViewById(R.id.defaultTheme);
        darkThemeButton = findViewById(R.id.darkTheme);
        // The button is checked before the listener is attached. Checking it afterwards would fire
        // onCheckedChanged, then saveTheme and recreate, over and over.
        if (themeName.equalsIgnoreCase("DarkTheme")) {
            darkThemeButton.setChecked(true);
        } else {
            defaultThemeButton.setChecked(true);
        }
        themeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.defaultTheme:
                        saveTheme("Default");
                        break;
                    case R.id.darkTheme:
                        saveTheme("DarkTheme");
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
