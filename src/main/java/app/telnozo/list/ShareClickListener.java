/*
 * Click handler for a list row's share button. It holds the row's text and the adapter, and a
 * click opens a system chooser so the user picks which app receives the text.
 */
package app.telnozo.list;

import android.content.Intent;
import android.view.View;

import tornevik.com.shayridilse.R;

public class ShareClickListener implements View.OnClickListener
{
	public final String text;
	public final TelnozoAdapter adapter;

	@Override
	public void onClick(View view)
	{
		// Sends the telnozo text bound to this row as plain text, letting the user pick the app.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, text);
		// The adapter's context starts the chooser, titled with the shareapp string.
		adapter.context.startActivity(Intent.createChooser(share, adapter.context.getString(R.string.shareapp)));
	}

	public ShareClickListener(TelnozoAdapter adapter, String text)
	{
		this.adapter = adapter;
		this.text = text;
	}
}
