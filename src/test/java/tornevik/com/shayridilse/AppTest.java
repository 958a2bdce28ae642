/*
 * Robolectric tests of the app's screens: splash, category grid, verse list, privacy and about
 * pages, and theme picker, together with their menus and back handling. Every screen is started
 * through start(), which records its controller so that destroyScreens can tear it down and reset
 * the night mode after each test. The ad classes used here keep the unit ids and requests they are
 * given. The interstitial's loaded check is set by hand through a_5.e. Delayed posts and dialog
 * clicks take effect only once the test idles the main looper.
 */
package tornevik.com.shayridilse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;

import app.telnozo.list.CategoryAdapter;
import app.telnozo.list.TelnozoAdapter;

import b.b.b.a.e.a.nj2;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Store page of this package; both the exit dialog's neutral button and a menu item open it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=tornevik.com.shayridilse";

	/**
	 * Controllers in start order; the theme test reads entry 0 again after a recreate to reach the
	 * new Theme instance.
	 */
	private final List<ActivityController<?>> started = new ArrayList<>();

	/**
	 * Destroys what a test started, so that a theme change in a later test meets none of its screens.
	 */
	@After
	public void destroyScreens()
	{
		for (ActivityController<?> controller : started) controller.destroy();
		// The default night mode is process-wide static state in AppCompatDelegate, so a dark
		// theme chosen in one test would otherwise carry into the next.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
	}

	private <T extends Activity> T start(Class<T> type, Intent intent)
	{
		// setup() runs create, start, post-create, resume and visible, so views and adapters exist
		// by the time the test looks at them.
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		started.add(controller);
		return controller.get();
	}

	private static void saveTheme(String name)
	{
		// commit writes synchronously, so the next screen started already reads the saved name.
		RuntimeEnvironment.getApplication().getSharedPreferences("Theme", Context.MODE_PRIVATE).edit().putString("ThemeName", name).commit();
	}

	private TelnozoActivity list(String file)
	{
		// val carries the title shown in the action bar, and val2 names the asset file whose
		// entries fill the list, as the category grid sends them.
		return start(TelnozoActivity.class, new Intent(RuntimeEnvironment.getApplication(), TelnozoActivity.class).putExtra("val", "Title").putExtra("val2", file));
	}

	private static TelnozoAdapter.TelnozoViewHolder firstRow(TelnozoActivity activity)
	{
		// Gives null if the RecyclerView has not laid out row 0.
		return (TelnozoAdapter.TelnozoViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
	}

	private static void idle()
	{
		// Runs everything already due on the main looper without moving its clock forward.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void splashHidesTheBarAndOpensCategoriesAfterTheDelay()
	{
		SplashActivity splash = start(SplashActivity.class, null);
		assertFalse(splash.getSupportActionBar().isShowing());
		// Nothing has started at 2400 ms, but 100 ms more starts the categories, so the splash
		// delay is more than 2400 ms and at most 2500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(CategoryActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void categoryGridShowsTenCategoriesInTwoColumnsAndLoadsTheBanner()
	{
		CategoryActivity activity = start(CategoryActivity.class, null);
		assertEquals(10, activity.recyclerView.getAdapter().getItemCount());
		assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
		CategoryAdapter.CategoryViewHolder cell = (CategoryAdapter.CategoryViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
		assertEquals(activity.titles[1], cell.title.getText().toString());
		assertEquals(R.drawable.sad, shadowOf(cell.icon.getDrawable()).getCreatedFromResId());
		// nj2 keeps the last unit id the SDK was started with, here the banner id from this
		// screen.
		assertEquals(activity.getString(R.string.bannerId), nj2.b().unitId);
		// The banner view only keeps the request, so a non-null one shows that the screen asked
		// for a banner.
		assertTrue(((AdView) activity.findViewById(R.id.adView)).request != null);
	}

	@Test
	public void tappingACellOpensItsListWithTitleAndFile()
	{
		CategoryActivity activity = start(CategoryActivity.class, null);
		// Cell 1 maps to Sad-Telnozo.php; the resulting intent is then really started to check the
		// title it carries.
		activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TelnozoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Sad-Telnozo.php", next.getStringExtra("val2"));
		TelnozoActivity list = start(TelnozoActivity.class, next);
		assertEquals(activity.titles[1], list.getSupportActionBar().getTitle().toString());
	}

	@Test
	public void listShowsEveryEntryOfTheAssetOnADarkBackground()
	{
		TelnozoActivity activity = list("Sad-Telnozo.php");
		// This asset holds two entries, and row 0's title and body come from the first one.
		assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
		TelnozoAdapter.TelnozoViewHolder row = firstRow(activity);
		assertEquals("शाम", row.title.getText().toString());
		assertTrue(row.body.getText().toString().startsWith("आज फिर शाम चुप है"));
		int color = ((ColorDrawable) row.body.getBackground()).getColor();
		// Only checks that each colour channel is below 100, not an exact colour.
		assertTrue(Color.red(color) < 100 && Color.green(color) < 100 && Color.blue(color) < 100);
	}

	@Test
	public void missingAssetLeavesTheListEmptyAndMissingExtrasEndTheScreen()
	{
		TelnozoActivity activity = list("No-Such-File.php");
		// An unreadable asset leaves the adapter unset rather than empty, while the interstitial
		// still receives its unit id.
		assertNull(activity.recyclerView.getAdapter());
		assertEquals(activity.getString(R.string.interstitial_full_screen), activity.interstitialAd.unitId);
		// Without the val and val2 extras, setup ends in NullPointerException.
		assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(TelnozoActivity.class).setup());
	}

	@Test
	public void copyPutsTheRowTextOnTheClipboardWithAToast()
	{
		TelnozoActivity activity = list("Love-Telnozo.php");
		TelnozoAdapter.TelnozoViewHolder row = firstRow(activity);
		row.copyButton.performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text must match the row body exactly, and the toast confirms the copy.
		assertEquals(row.body.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("शायरी कॉपी हो गयी", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheRowTextThroughAChooser()
	{
		TelnozoActivity activity = list("Love-Telnozo.php");
		TelnozoAdapter.TelnozoViewHolder row = firstRow(activity);
		row.shareButton.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT, so the type and text are checked
		// there.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(row.body.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void whatsAppSendsTheRowTextToWhatsApp()
	{
		TelnozoActivity activity = list("Love-Telnozo.php");
		TelnozoAdapter.TelnozoViewHolder row = firstRow(activity);
		row.whatsAppButton.performClick();
		Intent send = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// A package-bound intent goes straight out with no chooser in between.
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals(row.body.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void menuItemsStartWhatTheCodeStartsOnBothScreens()
	{
		// Prefixes for the seven menu items, in menu order; each is compared with the started
		// component's class, else its data URI, else its action.
		String[] expected = {CategoryActivity.class.getName(), Intent.ACTION_CHOOSER, "https://play.google.com/store/apps/developer?id=", STORE,
				PrivacyActivity.class.getName(), AboutUsActivity.class.getName(), Theme.class.getName()};
		for (AppCompatActivity activity : new AppCompatActivity[] {start(CategoryActivity.class, null), list("Sad-Telnozo.php")})
		{
			Menu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals(7, menu.size());
			for (int i = 0; i < 7; i++)
			{
				activity.onOptionsItemSelected(menu.getItem(i));
				Intent started = shadowOf(activity).getNextStartedActivity();
				// Explicit intents are told apart by component, web links by data, and the share
				// chooser by its action.
				String seen = started.getComponent() != null ? started.getComponent().getClassName() : started.getData() != null ? started.getDataString() : started.getAction();
				assertTrue(seen, seen.startsWith(expected[i]));
			}
		}
	}

	@Test
	public void privacyScreenLoadsItsBundledPage() throws Exception
	{
		PrivacyActivity activity = start(PrivacyActivity.class, null);
		assertEquals("file:///android_asset/PrivacyPolicy.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
		// open throws IOException if the asset is missing, so this also checks that the loaded
		// page is bundled.
		activity.getAssets().open("PrivacyPolicy.html").close();
	}

	@Test
	public void aboutScreenLoadsItsBundledPage() throws Exception
	{
		AboutUsActivity activity = start(AboutUsActivity.class, null);
		assertEquals("file:///android_asset/aboutus.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
		// Like the privacy check, opening the asset proves aboutus.html is bundled.
		activity.getAssets().open("aboutus.html").close();
	}

	@Test
	public void choosingAThemeSavesItAndRecreatesTheScreen()
	{
		Theme activity = start(Theme.class, null);
		// With nothing saved, the default option is checked.
		assertTrue(activity.defaultThemeButton.isChecked());
		activity.darkThemeButton.performClick();
		// The click saves the choice and recreates the screen; the old instance is destroyed only
		// after the looper runs.
		idle();
		assertEquals("DarkTheme", activity.getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("ThemeName", null));
		assertTrue(activity.isDestroyed());
		// The controller now holds the recreated Theme, which reads DarkTheme back and checks the
		// dark option.
		Theme dark = (Theme) started.get(0).get();
		assertTrue(dark.darkThemeButton.isChecked());
		dark.defaultThemeButton.performClick();
		idle();
		assertEquals("Default", dark.getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("ThemeName", null));
		// Choosing Default also turns night mode off, which shows in the recreated screen's
		// configuration.
		Configuration configuration = started.get(0).get().getResources().getConfiguration();
		assertEquals(Configuration.UI_MODE_NIGHT_NO, configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
	}

	@Test
	public void everyScreenAppliesTheSavedThemeInAnyLetterCase()
	{
		// AppTheme applies while nothing is saved; after saving darktheme in lower case every
		// screen picks DarkTheme, so the stored name is compared ignoring case.
		assertEquals(R.style.AppTheme, start(CategoryActivity.class, null).getThemeResId());
		saveTheme("darktheme");
		Theme theme = start(Theme.class, null);
		assertTrue(theme.darkThemeButton.isChecked());
		assertEquals(R.style.DarkTheme, theme.getThemeResId());
		assertEquals(R.style.DarkTheme, start(SplashActivity.class, null).getThemeResId());
		assertEquals(R.style.DarkTheme, start(CategoryActivity.class, null).getThemeResId());
		assertEquals(R.style.DarkTheme, list("Sad-Telnozo.php").getThemeResId());
		// Starting these screens with the dark name saved leaves the default night mode set to
		// yes.
		assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
	}

	@Test
	public void backOnCategoriesAsksToConfirm()
	{
		CategoryActivity activity = start(CategoryActivity.class, null);
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The exit dialog's neutral button opens the store page and keeps the dialog's screen
		// running.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("धन्यवाद", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOnListShowsALoadedInterstitialFirst()
	{
		TelnozoActivity notLoaded = list("Sad-Telnozo.php");
		// With a_5.e left null the ad counts as not loaded, so back finishes at once without
		// showing it.
		notLoaded.onBackPressed();
		assertTrue(notLoaded.isFinishing());
		assertFalse(notLoaded.interstitialAd.shown);

		TelnozoActivity failing = list("Sad-Telnozo.php");
		// A RemoteException from the loaded check also just finishes the screen.
		failing.interstitialAd.a_5.e = () -> { throw new RemoteException(); };
		failing.onBackPressed();
		assertTrue(failing.isFinishing());

		TelnozoActivity loaded = list("Sad-Telnozo.php");
		// Once the ad reports loaded, back shows it and does not finish yet.
		loaded.interstitialAd.a_5.e = () -> true;
		loaded.onBackPressed();
		assertTrue(loaded.interstitialAd.shown);
		assertFalse(loaded.isFinishing());
		// listener.a() is the close callback that the screen registered, and it finishes the
		// screen.
		loaded.interstitialAd.listener.a();
		assertTrue(loaded.isFinishing());
	}

	@Test
	public void backOnThemeOpensCategories()
	{
		Theme activity = start(Theme.class, null);
		// Back on the theme screen opens the categories and finishes itself.
		activity.onBackPressed();
		assertEquals(CategoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
