/*
 * Lays out the 26 letter images from imageIds in a GridView through ImageGridAdapter and passes
 * item clicks to AlphabetSelectItemListener, which is given this activity.
 */
package com.gb.englishalp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

public class AlphabetSelectActivity extends Activity{

	
	/**
	 * Letter images in A-to-Z order, the same order as the letter tables in AlphabetActivty.
	 */
	int[] imageIds={
							R.drawable.char_a,
							R.drawable.char_b,
							R.drawable.char_c,
							R.drawable.char_d,
							R.drawable.char_e,
							
							R.drawable.char_f,
							R.drawable.char_g,
							R.drawable.char_h,
							R.drawable.char_i,
							R.drawable.char_j,
							
							R.drawable.char_k,
							R.drawable.char_l,
							R.drawable.char_m,
							R.drawable.char_n,
							R.drawable.char_o,
							
							R.drawable.char_p,
							R.drawable.char_q,
							R.drawable.char_r,
							R.drawable.char_s,
							R.drawable.char_t,
							
							R.drawable.char_u,
							R.drawable.char_v,
							R.drawable.char_w,
							R.drawable.char_x,
							R.drawable.char_y,
							
							R.drawable.char_z
					};
	
	GridView gridView;

    final String appPackage="com.geniusgames.allinone";
    final String appName="Sample Studio";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alphabet_sel_activity);
		
		// The adapter gets this activity as context plus the array; the grid lookup must follow
		// setContentView, since the grid comes from that layout.
		ImageGridAdapter adapter=new ImageGridAdapter(this, imageIds);
		gridView=(GridView)findViewById(R.id.gridView1);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AlphabetSelectItemListener(this));
	}
}
