/*
 * Click handler for a list row's WhatsApp button, holding the row's text and the adapter whose
 * context starts the send.
 */
package app.telnozo.list;

import android.content.Intent;
import android.view.View;

public class WhatsAppClickListener implements View.OnClickListener
{
	public final String text;
	public final TelnozoAdapter adapter;

	@Override
	public void onClick(View view)
	{
		// Sends the telnozo text bound to this row straight to WhatsApp.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Setting the package sends the intent only to that app, with no chooser.
		share.setPackage("com.whatsapp");
		share.putExtra(Intent.EXTRA_TEXT, text);
		adapter.context.startActivity(share);
	}

	public WhatsAppClickListener(TelnozoAdapter adapter, String text)
	{
		this.adapter = adapter;
		this.text = text;
	}
}
