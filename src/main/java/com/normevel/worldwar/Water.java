package com.normevel.worldwar;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ParseException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.List;
import java.util.Vector;

public class Water extends ListActivity {

	private String water_title[];
	private int price[];
	/**
	 * attack and defense are static, so they are shared by all instances and hold the values of
	 * the most recently created list.
	 */
	static int attack[];
	static int defense[];
	private int itemLevel[];
	private int upkeep[];
	private int number[];
	private LayoutInflater mInflater;
	private Vector<RowData> data;
	private Database myDb;
	private SQLiteDatabase dbObject;
	private Cursor cursor;
	private int level;
	private String country;
	RowData rd;

	/**
	 * Drawable for each row, indexed by the row's position in the water_table query result.
	 * Entries must stay in the same order as the rows, and there must be at least as many entries
	 * as rows. Index 50 holds no_image, so from index 51 on, entry k is drawable water k.
	 */
	private Integer[] imgid = { 

			R.drawable.water1,
			R.drawable.water2,
			R.drawable.water3,
			R.drawable.water4,
			R.drawable.water5, 
			R.drawable.water6,
			R.drawable.water7, 
			R.drawable.water8,
			R.drawable.water9, 
			R.drawable.water10, 
			R.drawable.water11, 
			R.drawable.water12, 
			R.drawable.water13,
			R.drawable.water14, 
			R.drawable.water15, 
			R.drawable.water16,
			R.drawable.water17,
			R.drawable.water18, 
			R.drawable.water19, 
			R.drawable.water20, 
			R.drawable.water21,
			R.drawable.water22,
			R.drawable.water23,
			R.drawable.water24,
			R.drawable.water25,
			R.drawable.water26,
			R.drawable.water27,
			R.drawable.water28,
			R.drawable.water29,
			R.drawable.water30,
			R.drawable.water31,
			R.drawable.water32,
			R.drawable.water33,
			R.drawable.water34, 
			R.drawable.water35,
			R.drawable.water36,
			R.drawable.water37,
			R.drawable.water38,
			R.drawable.water39, 
			R.drawable.water40,
			R.drawable.water41,
			R.drawable.water42,
			R.drawable.water43,
			R.drawable.water44,
			R.drawable.water45, 
			R.drawable.water46,
			R.drawable.water47,
			R.drawable.water48,
			R.drawable.water49, 
			R.drawable.water50,
			R.drawable.no_image, 
			R.drawable.water51, 
			R.drawable.water52,
			R.drawable.water53,
			R.drawable.water54, 
			R.drawable.water55, 
			R.drawable.water56,
			R.drawable.water57,
			R.drawable.water58,
			R.drawable.water59,
			R.drawable.water60,
			R.drawable.water61,
			R.drawable.water62,
			R.drawable.water63,
			R.drawable.water64,
			R.drawable.water65,
			R.drawable.water66
	
	};

	private String name;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.units);
		
		//AdMob
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());
	    
		// Get the database from Database class
		myDb = new Database(this.getApplicationContext(), Database.DATABASE_NAME, null,
				Database.DATABASE_VERSION);
		dbObject = myDb.getReadableDatabase();
				
		// Get object from intent
		Bundle extras = this.getIntent().getExtras();
		// check if extras no null
		if (extras != null) {
			name = extras.getString("name");
			level = extras.getInt("level");
			country = extras.getString("country");
		}

		// Define columns array
		String[] columns = new String[] { "unit_name", "attack", "defense",
				"price", "level", "upkeep", name };

		// Move database to new cursor
		cursor = dbObject.query("water_table", columns, null, null, null, null,
				null, null);
		// Move to the first row of the select
		cursor.moveToFirst();
		
		// get total of data
		int size = cursor.getCount();
		
		// All arrays are sized from the row count and filled in cursor order. Index i therefore
		// means the same row in each array, in imgid and in RowData.mId.
		water_title = new String[size];
		price = new int[size];
		attack = new int[size];
		defense = new int[size];
		itemLevel = new int[size];
		upkeep = new int[size];
		number = new int[size];
		

		// move data to array
		for (int i = 0; i < size; i++) {
			water_title[i] = cursor.getString(0);
			attack[i] = cursor.getInt(1);
			defense[i] = cursor.getInt(2);
			price[i] = cursor.getInt(3);
			itemLevel[i] = cursor.getInt(4);
			upkeep[i] = cursor.getInt(5);
			// Column 6 is the column named by the name extra. Its integer value for each row is
			// shown as the number the account has.
			number[i] = cursor.getInt(6);
			cursor.moveToNext();
		}
		// Close cursor
		cursor.close();

		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = new Vector<RowData>();

		for (int i = 0; i < water_title.length; i++) {
			try {
				
				// Mark looted (-1) and presidential (-2) items
				if (price[i] == -1) {
					rd = new RowData(i, water_title[i], "LEVEL " + itemLevel[i]
							+ " - Looted" + "\nAttack: " + attack[i]
							+ " Defense: " + defense[i] + "\nYou Have "+ number[i] );

				} else if (price[i] == -2) {
					rd = new RowData(i, water_title[i], "LEVEL " + itemLevel[i]
							+ " - Presidential" + "\nAttack: " + attack[i]
							+ " Defense: " + defense[i] + "\nYou Have "+ number[i] );

				} else {
					rd = new RowData(i, water_title[i], "LEVEL "
							+ itemLevel[i] + "\nAttack: " + attack[i]
							+ " Defense: " + defense[i] + "\nYou Have "+ number[i]);

				}
				

			} catch (ParseException e) {
				e.printStackTrace();
			}

			data.add(rd);
		}
		
		CustomAdapter adapter = new CustomAdapter(this,
				R.layout.list, R.id.title, data) ;

		setListAdapter(adapter);

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
	}

	@Override
	public void onListItemClick(ListView list, View view, int position,
			long id) {
		// go choose unit option, passing all data
			Intent chooseUnit = new Intent(this, Item.class);
			// Filtering moves rows, so the row's id gives the index into the arrays.
			position = ((RowData) list.getItemAtPosition(position)).mId;
			chooseUnit.putExtra("title", water_title[position]);
			chooseUnit.putExtra("price", price[position]);
			chooseUnit.putExtra("attack", attack[position]);
			chooseUnit.putExtra("defense", defense[position]);
			chooseUnit.putExtra("itemLevel", itemLevel[position]);
			chooseUnit.putExtra("upkeep", upkeep[position]);
			chooseUnit.putExtra("level", level);
			// itemNumber is 1-based, so the first row is sent as 1.
			chooseUnit.putExtra("itemNumber", position + 1);
			chooseUnit.putExtra("img", imgid[position]);
			chooseUnit.putExtra("name", name);
			// Every item opened from this screen sends table 3.
			chooseUnit.putExtra("table", 3);
			startActivity(chooseUnit);
		
	}

	/**
	 * One list row. mId is the row's index into the arrays and into imgid.
	 */
	private class RowData {
		protected int mId;
		protected String mTitle;
		protected String mDetail;

		RowData(int id, String title, String detail) {
			mId = id;
			mTitle = title;
			mDetail = detail;
		}

		@Override
		public String toString() {
			// The text filter enabled in onCreate matches typed text against this string, so id,
			// title and detail are all searchable.
			return mId + " " + mTitle + " " + mDetail;
		}
	}

	private class CustomAdapter extends ArrayAdapter<RowData> {

		public CustomAdapter(Context context, int resource,
				int textViewResourceId, List<RowData> objects) {
			super(context, resource, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RowData rowData = getItem(position);
			ViewHolder holder = null;

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.list, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}

			// The holder is read after the null check so new and recycled views go through the
			// same path.
			holder = (ViewHolder) convertView.getTag();
			TextView title = holder.gettitle();
			title.setText(rowData.mTitle);
			TextView detail = holder.getdetail();
			detail.setText(rowData.mDetail);
			ImageView image = holder.getImage();
			// mId is the source row index set in onCreate, so the image is picked from imgid by
			// row rather than by adapter position.
			image.setImageResource(imgid[rowData.mId]);
			return convertView;
		}

		/**
		 * Caches the three child views of a row, so each findViewById runs at most once per
		 * inflated row.
		 */
		private class ViewHolder {
			private View mRow;
			private TextView title = null;
			private TextView detail = null;

			private ImageView image = null;

			public ViewHolder(View row) {
				mRow = row;
			}

			public TextView gettitle() {
				if (null == title) {
					title = (TextView) mRow.findViewById(R.id.title);
				}
				return title;
			}

			public TextView getdetail() {
				if (null == detail) {
					detail = (TextView) mRow.findViewById(R.id.detail);
				}
				return detail;
			}

			public ImageView getImage() {
				if (null == image) {
					image = (ImageView) mRow.findViewById(R.id.img);
				}
				return image;
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		myDb.close();
	}
}
