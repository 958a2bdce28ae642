/*
 * Shows each row of a list of string maps as a card with a title, a body and three buttons. Each
 * button's listener gets the body text. The constructor must run before any view holder is
 * created, because onCreateViewHolder uses the static inflater that the constructor sets.
 */
package app.telnozo.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import tornevik.com.shayridilse.R;

public class TelnozoAdapter extends RecyclerView.Adapter
{
	public ArrayList<HashMap<String, String>> items;
	/**
	 * Static, so it is shared by every adapter instance and replaced each time the constructor
	 * runs.
	 */
	public static LayoutInflater inflater;
	public Context context;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = inflater.inflate(R.layout.list_item, parent, false);
		return new TelnozoViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		TelnozoViewHolder vH = (TelnozoViewHolder) holder;
		// Each row map uses the keys telnozo_title and telnozo. A missing key yields null text.
		String telnozo_title = items.get(position).get("telnozo_title");
		String telnozo_src = items.get(position).get("telnozo");

		// A new animation object is loaded for each bind rather than shared among rows.
		vH.container.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation));

		Random rnd = new Random();
		// Each colour channel is 0 to 99 out of 255 with full alpha, so backgrounds stay dark. For
		// example, 40, 7 and 93 give 0xFF28075D. A new colour is picked on every bind, so a
		// rebound row can change colour.
		int color = Color.argb(255, rnd.nextInt(100), rnd.nextInt(100), rnd.nextInt(100));
		vH.body.setBackgroundColor(color);
		vH.title.setText(telnozo_title);
		vH.body.setText(telnozo_src);

		// All three listeners get the body text, not the title, so sharing and copying leave out
		// the heading.
		vH.shareButton.setOnClickListener(new ShareClickListener(this, telnozo_src));
		vH.copyButton.setOnClickListener(new CopyClickListener(this, telnozo_src));
		vH.whatsAppButton.setOnClickListener(new WhatsAppClickListener(this, telnozo_src));
	}


	public class TelnozoViewHolder extends RecyclerView.ViewHolder
	{

		public TextView title;
		public TextView body;
		public Button shareButton, copyButton, whatsAppButton;
		public LinearLayout container;

		public TelnozoViewHolder(View itemView)
		{
			super(itemView);
			title = itemView.findViewById(R.id.textViewHead);
			body = itemView.findViewById(R.id.textViewTelnozo);
			shareButton = itemView.findViewById(R.id.share);
			copyButton = itemView.findViewById(R.id.copy);
			whatsAppButton = itemView.findViewById(R.id.whatsApp);
			container = itemView.findViewById(R.id.linearLayout);
		}
	}

	public TelnozoAdapter(Context context, ArrayList<HashMap<String, String>> arrlist)
	{
		this.items = arrlist;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}
}
