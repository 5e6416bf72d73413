/*
 * Lists every row of air_table as a filterable list and opens an Item screen for the row the user
 * taps. onCreate reads six stat columns, plus the count column named by the account name, into
 * parallel arrays indexed by row. It wraps each row in a RowData keyed by that index.
 * CustomAdapter draws each row from its RowData and picks its picture from imgid by the same
 * index. onListItemClick sends the arrays' entries at that index on in the Intent. The database
 * helper opened in onCreate stays open until onDestroy.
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

public class Air extends ListActivity {
	private String[] air_title;
	private int[] price;
	/**
	 * Static, unlike the other stat arrays, so the values loaded by the most recently created Air
	 * screen stay reachable through the class after that screen closes.
	 */
	static int[] attack;
	static int[] defense;
	private int[] itemLevel;
	private int[] upkeep;
	private int level, requestCode;
	private String name;
	private Database myDb;
	private SQLiteDatabase dbObject;
	private Cursor cursor;
	private Vector<RowData> data;
	RowData rd;
	private CustomAdapter adapter;
	private LayoutInflater mInflater;
	private int position, number[];
	/**
	 * One picture per row, indexed by the row's place in the query result, so it needs at least as
	 * many entries as air_table has rows, in the same order.
	 */
	private Integer[] imgid = { R.drawable.air1, R.drawable.air2,
			R.drawable.air3, R.drawable.air4, R.drawable.air5, R.drawable.air6,
			R.drawable.air7, R.drawable.air8, R.drawable.air9, R.drawable.air10,
			R.drawable.air11, R.drawable.air12, R.drawable.air13,
			R.drawable.air14, R.drawable.air15, R.drawable.air16,
			R.drawable.air17, R.drawable.air18, R.drawable.air19,
			R.drawable.air20, R.drawable.air21, R.drawable.air22,
			R.drawable.air23, R.drawable.air24, R.drawable.air25,
			R.drawable.air26, R.drawable.air27, R.drawable.air28,
			R.drawable.air29, R.drawable.air30, R.drawable.air31,
			R.drawable.air32, R.drawable.air33, R.drawable.air34,
			R.drawable.air35, R.drawable.air36, R.drawable.air37,
			R.drawable.air38, R.drawable.air39, R.drawable.air40,
			R.drawable.air41, R.drawable.air42, R.drawable.air43,
			R.drawable.air44, R.drawable.air45, R.drawable.air46,
			R.drawable.air47, R.drawable.air48, R.drawable.air49,
			R.drawable.air50, R.drawable.air51, R.drawable.air52,
			R.drawable.air53, R.drawable.air54, R.drawable.air55,
			R.drawable.air77, R.drawable.air56, R.drawable.air57,
			R.drawable.air58, R.drawable.air59, R.drawable.air60,
			R.drawable.air61, R.drawable.air62, R.drawable.air63,
			R.drawable.air64, R.drawable.air65, R.drawable.air66,
			R.drawable.air67, R.drawable.air68, R.drawable.air69,
			R.drawable.air70, R.drawable.air71, R.drawable.air72,
			R.drawable.air73, R.drawable.air74, R.drawable.air75,
			R.drawable.air76 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.units);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		// Kept in a field so onDestroy can close it.
		myDb = new Database(this.getApplicationContext(), Database.DATABASE_NAME, null,
				Database.DATABASE_VERSION);
		dbObject = myDb.getReadableDatabase();

		// Without extras, name stays null and level stays 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			name = extras.getString("name");
			level = extras.getInt("level");
		}

		// The last projected column is the one whose name equals the account name; its values are
		// read into number and shown as "You Have".
		String[] values = { "unit_name", "attack", "defense", "price", "level",
				"upkeep", name };
		cursor = dbObject.query("air_table", values, null, null, null, null,
				null, null);
		// The cursor starts on row 0 and each pass reads one row and then advances; with zero rows
		// every array is empty and neither loop runs.
		cursor.moveToFirst();
		int rowCount = cursor.getCount();

		air_title = new String[rowCount];
		price = new int[rowCount];
		attack = new int[rowCount];
		defense = new int[rowCount];
		itemLevel = new int[rowCount];
		upkeep = new int[rowCount];
		number = new int[rowCount];

		for (int i = 0; i < rowCount; i++) {
			air_title[i] = cursor.getString(0);
			attack[i] = cursor.getInt(1);
			defense[i] = cursor.getInt(2);
			price[i] = cursor.getInt(3);
			itemLevel[i] = cursor.getInt(4);
			upkeep[i] = cursor.getInt(5);
			number[i] = cursor.getInt(6);
			cursor.moveToNext();
		}
		cursor.close();

		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = new Vector<RowData>();
		for (int i = 0; i < air_title.length; i++) {
			try {
				// A price of -1 or -2 adds a "Looted" or "Presidential" tag after the level, e.g.
				// level 3 with price -1 reads "LEVEL 3 - Looted"; any other price adds no tag, and
				// the list never shows the price itself.
				if (price[i] == -1)
					rd = new RowData(i, air_title[i], "LEVEL " + itemLevel[i]
							+ " - " + "Looted" + "\nAttack: " + attack[i]
							+ " Defense: " + defense[i] + "\nYou Have "
							+ number[i]);
				else if (price[i] == -2)
					rd = new RowData(i, air_title[i], "LEVEL " + itemLevel[i]
							+ " - " + "Presidential" + "\nAttack: " + attack[i]
							+ " Defense: " + defense[i] + "\nYou Have "
							+ number[i]);
				else
					rd = new RowData(i, air_title[i], "LEVEL " + itemLevel[i]
							+ "\nAttack: " + attack[i] + " Defense: "
							+ defense[i] + "\nYou Have " + number[i]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			data.add(rd);
		}
		// The layout and title view are handed to ArrayAdapter, but getView below inflates and
		// fills each row itself.
		adapter = new CustomAdapter(this, R.layout.list, R.id.title, data);
		setListAdapter(adapter);

		// Typing filters rows with ArrayAdapter's default filter on RowData.toString; filtering
		// changes positions, which is why clicks and pictures use mId.
		getListView().setTextFilterEnabled(true);

	}

	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Filtering moves rows, so the row's id gives the index into the arrays.
		position = ((RowData) parent.getItemAtPosition(position)).mId;
		Intent i = new Intent(this, Item.class);
		i.putExtra("title", air_title[position]);
		i.putExtra("price", price[position]);
		i.putExtra("attack", attack[position]);
		i.putExtra("defense", defense[position]);
		i.putExtra("itemLevel", itemLevel[position]);
		i.putExtra("upkeep", upkeep[position]);
		i.putExtra("level", level);
		// itemNumber is the 1-based row number, while the position extra keeps the 0-based index.
		i.putExtra("itemNumber", position + 1);
		i.putExtra("img", imgid[position]);
		i.putExtra("name", name);
		i.putExtra("table", 4);
		i.putExtra("position", position);
		startActivity(i);
	}

	/**
	 * mId is the row's index into the arrays and imgid, and it stays fixed when filtering changes
	 * a row's position.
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

		/**
		 * ArrayAdapter's filter matches against this text, which begins with the index, then the
		 * title and detail.
		 */
		@Override
		public String toString() {
			return mId + " " + mTitle + " " + mDetail;
		}
	}

	public class CustomAdapter extends ArrayAdapter<RowData> {

		public CustomAdapter(Context context, int resource,
				int textViewResourceId, List<RowData> objects) {
			super(context, resource, textViewResourceId, objects);
		}

		/**
		 * Row views are reused: one is inflated only when convertView is null, and its ViewHolder
		 * is stored as the tag so that reuse skips the lookups.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			RowData rowData = getItem(position);

			ViewHolder holder = null;
			if (convertView == null) {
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
			// Uses mId rather than position, so each picture stays with its unit after filtering.
			image.setImageResource(imgid[rowData.mId]);

			return convertView;
		}

		/**
		 * Looks up each child view on first request and caches it for as long as the row view
		 * lives.
		 */
		public class ViewHolder {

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
		// Closes the helper opened in onCreate; the cursor was already closed after loading.
		myDb.close();
	}
}
