/*
 * Runs under native graphics so that drawing produces real pixels. launchFrom turns an intent's
 * component class name into an Activity type and sets it up. print walks the laid-out view tree
 * depth first and echoes only the visible text.
 */
package tornevik.com.shayridilse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start (the README's start command, not a test): launches the activity that
 * the manifest marks MAIN/LAUNCHER, lets the splash's delay pass, then starts the screen it asked
 * for and prints what that screen shows, saving a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		// getLaunchIntentForPackage gives null when the manifest has no MAIN/LAUNCHER entry for
		// this package, and launchFrom then cannot resolve a component.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tornevik.com.shayridilse");
		Activity splash = launchFrom(launch);
		// 2500 ms covers the splash delay, after which the splash's next started intent names the
		// screen it opened.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		Activity screen = launchFrom(shadowOf(splash).getNextStartedActivity());
		View root = screen.getWindow().getDecorView();
		// Forces the decor view to the same 720 by 1280 px as the bitmap before it is printed and
		// drawn.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		System.out.println("Reached " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
		print(root);
		Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// FileOutputStream throws if the target directory does not exist under the working
		// directory.
		try (FileOutputStream out = new FileOutputStream("target/start.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static Activity launchFrom(Intent intent) throws Exception
	{
		// Needs an explicit intent whose component class is an Activity, or asSubclass throws
		// ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view)
	{
		// Buttons extend TextView, so their labels print as well; the recursion follows child
		// order.
		if (view instanceof TextView && view.isShown()) System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
	}
}
