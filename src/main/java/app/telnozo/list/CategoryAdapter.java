/*
 * Binds a list of category items to grid cells that each show an icon and a title.
 * onCreateViewHolder inflates a cell and caches its views. onBindViewHolder fills them by position
 * and attaches a click listener that reads the same list back through this adapter.
 */
package app.telnozo.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tornevik.com.shayridilse.R;

/**
 * Grid adapter for the categories. Each cell opens TelnozoActivity with the category's title and
 * its file name.
 */
public class CategoryAdapter extends RecyclerView.Adapter
{
	/**
	 * Read by TelnozoClickListener to start TelnozoActivity, so it must be a context that can
	 * launch activities.
	 */
	public Context context;
	public ArrayList<CategoryItem> items;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		CategoryViewHolder vH = (CategoryViewHolder) holder;
		vH.icon.setImageResource(items.get(position).imageRes);
		vH.title.setText(items.get(position).title);
		// The listener keeps the position from bind time and looks the item up only on click, so
		// the list must not change without a rebind.
		vH.container.setOnClickListener(new TelnozoClickListener(this, position));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(context).inflate(R.layout.category, parent, false);
		return new CategoryViewHolder(v);
	}

	public CategoryAdapter(Context ctx, ArrayList<CategoryItem> data)
	{
		this.context = ctx;
		this.items = data;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public static class CategoryViewHolder extends RecyclerView.ViewHolder
	{
		public ImageView icon;
		public TextView title;
		public RelativeLayout container;

		public CategoryViewHolder(View itemView)
		{
			super(itemView);
			icon = itemView.findViewById(R.id.CatImage);
			title = itemView.findViewById(R.id.category);
			container = itemView.findViewById(R.id.categoryLayout);
		}
	}
}
