/*
 * Home screen of the app. It applies the stored theme, sets up the ad view and fills a two-column
 * grid with ten categories built from three parallel arrays; each category opens TelnozoActivity
 * through CategoryAdapter. The options menu opens the home, sharing, store, privacy, about and
 * theme screens. The back key asks for confirmation before sending the user to the launcher and
 * finishing.
 */
package tornevik.com.shayridilse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.b.a.a.d;
import b.b.b.a.e.a.nj2;

import app.telnozo.list.CategoryAdapter;
import app.telnozo.list.CategoryItem;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity
{
	public ArrayList<CategoryItem> categories;
	public RecyclerView recyclerView;
	public CategoryAdapter adapter;
	/**
	 * imageIds, titles and fileNames are parallel: index i of each forms one category. The loop in
	 * onCreate reads all three up to imageIds.length, so the other two arrays must be at least as
	 * long.
	 */
	public int[] imageIds = {
											R.drawable.all, 
											R.drawable.sad, 
											R.drawable.funny, 
											R.drawable.romantic, 
											R.drawable.attitude, 
											R.drawable.love, 
											R.drawable.joke, 
											R.drawable.two_line, 
											R.drawable.yaad, 
											R.drawable.life
										};
	/**
	 * Shown as the cell title and passed to TelnozoActivity as the extra val.
	 */
	public String[] titles = {
											"सभी प्रकार की शायरी",
											"उदास शायरी",
											"फनी शायरी",
											"रोमांटिक शायरी",
											"एटीट्यूड शायरी",
											"लव शायरी",
											"जोक शायरी",
											"दो लाइन शायरी",
											"याद शायरी",
											 "\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0936\u093e\u092f\u0930\u0940"
										};
	/**
	 * Each file name becomes CategoryItem.fileName and reaches TelnozoActivity as the extra val2.
	 */
	public String[] fileNames = {
											"Mix-telnozo.php",
											"Sad-Telnozo.php", 
											"Funny-Telnozo.php",
											"Romantic-Telnozo.php",  
											"Attitude-Telnozo.php", 
											"Love-Telnozo.php", 
											"Jokes.php",
											"Two-Line.php", 
											"Yaad-Telnozo.php",
											"life-Telnozo.php"
										};

	/**
	 * Read once in onCreate from the private preferences file named Theme.
	 */
	public SharedPreferences prefs;
	/**
	 * Defaults to Default when no ThemeName key is stored; only DarkTheme, in any letter case,
	 * selects the dark style.
	 */
	public String themeName;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.side_menu, menu);
		return true;
	}

	@Override
	public void onBackPressed()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so neither back nor an outside touch can dismiss it; only the three
		// buttons can.
		builder.setCancelable(false);
		builder.setTitle("Please confirm");
		builder.setIcon(R.drawable.smalllogo);
		builder.setMessage("क्या आप बाहर जाना चाहते हैं ?");
		builder.setNeutralButton("Rate us", new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=tornevik.com.shayridilse"));
					startActivity(browse);

				}
			});
		builder.setPositiveButton("हाँ", new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Brings up the home screen as a new task, then finishes this activity and
					// sends a back event through the dispatcher.
					Intent app = new Intent(Intent.ACTION_MAIN);
					app.addCategory(Intent.CATEGORY_HOME);
					app.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(app);
					finish();
					exitApp(CategoryActivity.this);
				}
			});
		builder.setNegativeButton("नहीं", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// The dialog closes and the activity stays open.
					Toast.makeText(getApplicationContext(), "धन्यवाद", Toast.LENGTH_LONG).show();
				}
			});
		builder.create().show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int clickId = item.getItemId();
		if (clickId == R.id.Home)
		{
			// Starts a new CategoryActivity on top of this one rather than returning to an
			// existing instance.
			Intent HomeIntent = new Intent(CategoryActivity.this, CategoryActivity.class);
			startActivity(HomeIntent);
			return true;
		}

		// This branch and the next four start their screen but don't return, so they fall through
		// to super.onOptionsItemSelected; only Home and Setting return true.
		if (clickId == R.id.ShareApp)
		{
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, "Telnozo Dil Se");
			share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=tornevik.com.shayridilse");
			startActivity(Intent.createChooser(share, getResources().getString(R.string.shareapp)));
		}

		if (clickId == R.id.MoreApp)
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
			startActivity(intent);
		}

		if (clickId == R.id.RateUs)
		{
			Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=tornevik.com.shayridilse"));
			startActivity(browse);
		}
		  if (clickId == R.id.PrivacyPolicy)
            startActivity(new Intent(CategoryActivity.this, PrivacyActivity.class));
		
		 if (clickId == R.id.AboutUs)
            startActivity(new Intent(CategoryActivity.this, AboutUsActivity.class));
		
		if (clickId == R.id.Setting)
		{
			Intent intent = new Intent(this, Theme.class);
			startActivity(intent);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	/**
	 * Called from the Yes button after finish; the activity is passed in explicitly because the
	 * method is static.
	 */
	public static void exitApp(CategoryActivity thisActivity)
	{
		thisActivity.getOnBackPressedDispatcher().onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		prefs = getSharedPreferences("Theme", MODE_PRIVATE);
		themeName = prefs.getString("ThemeName", "Default");
		// setTheme has to run before setContentView below, otherwise the layout is inflated with
		// the default theme.
		if (themeName.equalsIgnoreCase("DarkTheme"))
		{
			// switch to dark mode
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
			setTheme(R.style.DarkTheme);
		}
		else
		{
			setTheme(R.style.AppTheme);
		}

		setContentView(R.layout.cat_recycler);
		// The layout must be inflated before the ad view can be looked up; the unit id comes from
		// the bannerId string resource.
		String unitId = getString(R.string.bannerId);
		nj2.b().a(this, unitId, null);

		AdView adView = findViewById(R.id.adView);
		adView.a(new d.a_2().a());

		categories = new ArrayList<>();
		recyclerView = findViewById(R.id.recyclerView);
		// Two columns, so the ten categories fill five rows.
		recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		// For index 3 this builds the item with R.drawable.romantic, the fourth title and
		// Romantic-Telnozo.php.
		for (int i = 0; i < imageIds.length; i++)
		{
			CategoryItem item = new CategoryItem();

			item.imageRes = imageIds[i];
			item.title = titles[i];
			item.fileName = fileNames[i];

			categories.add(item);
		}
		// The adapter receives the application context, which is why TelnozoClickListener adds
		// FLAG_ACTIVITY_NEW_TASK.
		adapter = new CategoryAdapter(getApplicationContext(), categories);
		recyclerView.setAdapter(adapter);
	}

}
