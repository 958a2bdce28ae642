// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): a banner view that shows
// nothing and keeps the request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.d;

public class AdView extends View
{
	public d request;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void a(d request)
	{
		this.request = request;
	}
}
