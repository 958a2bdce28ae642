package app.telnozo.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener implements View.OnClickListener
{
	public final String text;
	public final TelnozoAdapter adapter;

	@Override
	public void onClick(View view)
	{
		// Copies the telnozo text bound to this row onto the clipboard, then confirms with a short
		// toast.
		ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("Text Label", text);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(adapter.context, "शायरी कॉपी हो गयी", Toast.LENGTH_SHORT).show();
	}

	public CopyClickListener(TelnozoAdapter adapter, String text)
	{
		this.adapter = adapter;
		this.text = text;
	}
}
