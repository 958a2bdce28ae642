/*
 * Opens TelnozoActivity for the category at a fixed position, passing its title as the extra val
 * and its file name as val2.
 */
package app.telnozo.list;

import android.content.Intent;
import android.view.View;

import tornevik.com.shayridilse.TelnozoActivity;

public class TelnozoClickListener implements View.OnClickListener
{
	public final int position;
	public final CategoryAdapter adapter;

	@Override
	public void onClick(View view)
	{
		// toString on a String returns the same string, but a null title or file name throws a
		// NullPointerException here.
		String title = adapter.items.get(position).title.toString();
		String fileName = adapter.items.get(position).fileName.toString();
		Intent showTelnozo = new Intent(adapter.context, TelnozoActivity.class);
		showTelnozo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		showTelnozo.putExtra("val", title);
		showTelnozo.putExtra("val2", fileName);
		adapter.context.startActivity(showTelnozo);
	}

	public TelnozoClickListener(CategoryAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
}
