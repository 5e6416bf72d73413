/*
 * Lists every row of the infantry table as a catalogue showing each unit's level, attack, defense
 * and how many are owned. onCreate reads a column name, the player's level and a country from the
 * launching intent, queries the table once into parallel arrays, and wraps each row in a RowData
 * whose id is that row's index. The adapter draws rows from these RowData objects and picks each
 * picture from imgid by the same index. A click sends that index's values to Item with table code
 * 1. The database handle opened in onCreate is closed in onDestroy.
 */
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

public class  Infantry extends ListActivity {
	private String[] infantry_title;
	/**
	 * Row i of the query shows imgid[i], so the table must return its units in this order and hold
	 * at most 52 rows, or getView throws.
	 */
	private Integer[] imgid = { R.drawable.infantry1, R.drawable.infantry2,
			R.drawable.infantry3, R.drawable.infantry4, R.drawable.infantry5,
			R.drawable.infantry6, R.drawable.infantry7, R.drawable.infantry8,
			R.drawable.infantry9, R.drawable.infantry10, R.drawable.infantry11,
			R.drawable.infantry12, R.drawable.infantry13,
			R.drawable.infantry14, R.drawable.infantry15,
			R.drawable.infantry16, R.drawable.infantry17,
			R.drawable.infantry18, R.drawable.infantry19,
			R.drawable.infantry20, R.drawable.infantry21,
			R.drawable.infantry22, R.drawable.infantry23,
			R.drawable.infantry24, R.drawable.infantry25,
			R.drawable.infantry26, R.drawable.infantry27,
			R.drawable.infantry28, R.drawable.infantry29,
			R.drawable.infantry30, R.drawable.infantry31,
			R.drawable.infantry32, R.drawable.infantry33,
			R.drawable.infantry34, R.drawable.infantry35,
			R.drawable.infantry36, R.drawable.infantry37,
			R.drawable.infantry38, R.drawable.infantry39,
			R.drawable.infantry40, R.drawable.infantry41,
			R.drawable.infantry42, R.drawable.infantry43,
			R.drawable.infantry44, R.drawable.infantry45,
			R.drawable.infantry46, R.drawable.infantry47,
			R.drawable.infantry48, R.drawable.infantry49,
			R.drawable.infantry50, R.drawable.infantry51,
			R.drawable.infantry52 };
	private String name;
	private int[] price;
	private int[] upkeep;
	/**
	 * Static, so every onCreate of any instance replaces these shared arrays.
	 */
	static int[] attack;
	static int[] defense;
	/**
	 * Owned count per unit, read from the column whose name is held in name.
	 */
	private int[] number;
	private int level;
	private String country;
	private Cursor cursor;
	private SQLiteDatabase dbObject;
	private Database myDb;
	private int[] itemLevel;
	/**
	 * Reused while building data; the list keeps each new object, not the field.
	 */
	RowData rd;
	private LayoutInflater mInflater;
	private Vector<RowData> data;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);        
    	setContentView(R.layout.units);
    	
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
    	myDb = new Database(getApplicationContext(), Database.DATABASE_NAME, null,
				Database.DATABASE_VERSION);
		
			dbObject = myDb.getReadableDatabase();
		
		/* if the activity is opened from another activity the
		values will be sent through intent  */
    	Bundle extras = getIntent().getExtras(); 
		if(extras !=null){
			// This value is used as a column name in the query below, so it decides whose counts
			// fill the last column.
			name = extras.getString("name");
			level = extras.getInt("level");	
			country = extras.getString("country");
		}

		// The order here fixes the getInt indexes in the loop; the column named by name is read at
		// index 6.
		String[] columns = new String[] { "unit_name", "attack", "defense",
				"price", "level", "upkeep", name };
		

		// No filter or ordering, so rows arrive in the database's order, which is also the order
		// used for imgid and for the itemNumber sent on click.
		cursor = dbObject
				.query("infantry_table", columns, null, null, null, null,
						null, null );
		// With zero rows the arrays are empty and the loop does not run.
		cursor.moveToFirst();
		int rows = cursor.getCount();
		infantry_title = new String[rows];
		price = new int[rows];
		attack = new int[rows];
		defense = new int[rows];
		itemLevel = new int[rows];
		upkeep = new int[rows];
		number = new int[rows];
		
		// Load every infantry unit with the player's owned count
		for (int i = 0; i < rows; i++) {
				infantry_title[i] = cursor.getString(0);
				attack[i] = cursor.getInt(1);
				defense[i] = cursor.getInt(2);
				price[i] = cursor.getInt(3);
				itemLevel[i] = cursor.getInt(4);
				upkeep[i] = cursor.getInt(5);
				number[i] = cursor.getInt(6);
				// Advance only after reading, so each pass reads the next row.
				cursor.moveToNext();

		}
		// Every value has been copied into the arrays, so the cursor can be closed before the list
		// is built.
		cursor.close();
		
		//apply the table to listview
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		data = new Vector<RowData>();
		
		//populate the listview 
		for (int i = 0; i < infantry_title.length; i++) {
			
			try{
				// Price doubles as a marker: -1 labels the unit Looted, -2 Presidential, and any
				// other value shows the plain level. Example: level 3 with price -1 gives "LEVEL 3
				// - Looted", then the attack/defense line and the owned count.
				if (price[i] == -1){
					
					rd = new RowData(i, infantry_title[i], "LEVEL " +
								String.valueOf(itemLevel[i]) + " - Looted\n"+ "Attack: "+ attack[i] +
								" Defense: " + defense[i]+"\nYou Have " + number[i]);
					
				}
				else  if (price[i] == -2){
					rd = new RowData(i, infantry_title[i], "LEVEL " +
							String.valueOf(itemLevel[i]) + " - Presidential\n"+ "Attack: "+ attack[i] +
							" Defense: " + defense[i]+"\nYou Have " + number[i]);
				}
				else{
					rd = new RowData(i, infantry_title[i], "LEVEL " +
							String.valueOf(itemLevel[i]) + "\n"+ "Attack: "+ attack[i] +
								" Defense: " + defense[i]+"\nYou Have " + number[i]);
				}
			}	
				
			catch (ParseException e) {
				e.printStackTrace();
			}
			data.add(rd);
		}

		CustomAdapter adapter = new CustomAdapter(this, R.layout.list,
				R.id.title, data);

		setListAdapter(adapter);
		
		// Typing filters rows through the adapter's filter, which compares against
		// RowData.toString; the rows that remain keep their original mId.
		getListView().setTextFilterEnabled(true);
	}
	
		
	private class RowData {
		protected int mId;
		protected String mTitle;
		protected String mDetail;

		/**
		 * mId is the index into the activity's arrays and imgid, not the row's place in the shown
		 * list.
		 */
		RowData(int id, String title, String detail) {
			mId = id;
			mTitle = title;
			mDetail = detail;
		}

		@Override
		public String toString() {
			// The adapter's filter compares typed text with this string, so the id, title and
			// detail can all match.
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
			ViewHolder holder = null;
			RowData rowData = getItem(position);
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.list, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			holder = (ViewHolder) convertView.getTag();
			TextView title = holder.gettitle();
			title.setText(rowData.mTitle);
			TextView detail = holder.getdetail();
			detail.setText(rowData.mDetail);
			ImageView image = holder.getImage();
			// Uses mId rather than position, so the picture stays with its unit after filtering.
			image.setImageResource(imgid[rowData.mId]);
			return convertView;
		}

		/**
		 * Finds each child view on first request and keeps it, so each lookup runs at most once
		 * per row view.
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
    
    // on click of the list the item activity will start
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Filtering moves rows, so the row's id gives the index into the arrays.
		position = ((RowData) parent.getItemAtPosition(position)).mId;

		Intent item = new Intent(this, Item.class);
		item.putExtra("title", infantry_title[position]);
		item.putExtra("price", price[position]);
		item.putExtra("attack", attack[position]);
		item.putExtra("defense", defense[position]);
		item.putExtra("itemLevel", itemLevel[position]);
		item.putExtra("upkeep", upkeep[position]);
		// Item compares this level with itemLevel to decide whether the count can be edited.
		item.putExtra("level", level);
		// 1-based: row index 0 is sent as 1.
		item.putExtra("itemNumber", position+1);
		item.putExtra("img", imgid[position]);
		item.putExtra("name", name);
		// Table code 1 makes Item read and write infantry_table.
		item.putExtra("table", 1);
		startActivity(item);

		
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor was already closed in onCreate; only the database helper is left to close.
        myDb.close();
    }
}
