/*
 * Lists the income buildings for one account. onCreate reads the account name and level from the
 * intent extras and queries income_building for each building's name, income, price, required
 * level and the count the account owns. It copies these values into parallel arrays indexed by
 * row, and each index becomes a RowData whose id is that index. CustomAdapter draws the rows with
 * icons taken from imgid. A click maps back to the index through the row's id and passes that
 * building's values to the Item screen. The database helper opened in onCreate is closed in
 * onDestroy.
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

public class Income extends ListActivity {
	/**
	 * number, building_level, cost, income and building_title are parallel arrays filled from the
	 * same cursor row, so index i in each of them describes one building.
	 */
	private int[] number;
	private int level;
	private String name;
	private int[] building_level;
	private String country;
	private int[] cost;
	private int[] income;
	private String[] building_title;
	/**
	 * myDb is the database helper and dbObject its read handle; both live as long as the activity.
	 */
	private Database myDb;
	private SQLiteDatabase dbObject;
	private Cursor cursor;
	private Vector<RowData> data;
	RowData rd;
	private LayoutInflater mInflater;
	/**
	 * Icons are matched to rows by index: row i uses imgid[i]. The table must therefore return no
	 * more rows than there are icons, or getView and onListItemClick index past this array.
	 */
	private Integer [] imgid = {
			R.drawable.income1,
			R.drawable.income2,
			R.drawable.income3,
			R.drawable.income4,
			R.drawable.income5,
			R.drawable.income6,
			R.drawable.income7,
			R.drawable.income8,
			R.drawable.income9
	};
	//List, row data and custom adapter
	private class RowData{
		/**
		 * mId is the row's index into the parallel arrays and into imgid. It stays with the row
		 * when filtering reorders the list.
		 */
		protected int mId;
		protected String mTitle;
		protected String mDetail;

		RowData(int id,String title, String detail){
			mId = id;
			mTitle = title;
			mDetail = detail;
		}
		@Override
		public String toString() {
			// The adapter's text filter matches against this string.
			return mId +" " + mTitle + " " + mDetail;
		}
	};

	private class CustomAdapter extends ArrayAdapter<RowData>{
		public CustomAdapter(Context context, int resource,
				int textViewResourceId, List<RowData> objects) {
			super(context, resource, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			ViewHolder holder;
			RowData rowData= getItem(position);

			// Rows are recycled. A view is inflated and given a holder only when none is passed
			// in; otherwise the holder stored in its tag is reused.
			if (null == convertView){
				convertView = mInflater.inflate(R.layout.list, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			holder = (ViewHolder)convertView.getTag();
			TextView title = holder.gettitle();
			title.setText(rowData.mTitle);
			TextView detail = holder.getdetail();
			detail.setText(rowData.mDetail);
			ImageView image = holder.getImage();
			// The icon is chosen by the row's id, not its position, so each row keeps its own icon
			// after filtering.
			image.setImageResource(imgid[rowData.mId]);
			return convertView;
		}

		/**
		 * Caches the three child views of one row, looking each one up only on its first request.
		 */
		private class ViewHolder{
			private View mRow;
			private TextView title = null;
			private TextView detail = null;
			private ImageView image = null;

			public ViewHolder(View row) {
				mRow = row;
			}

			public TextView gettitle() {
				if(null == title){
					title = (TextView)mRow.findViewById(R.id.title);
				}
				return title;
			}
			public TextView getdetail(){
				if(null == detail){
					detail = (TextView)mRow.findViewById(R.id.detail);
				}
				return detail;
			}
			public ImageView getImage(){
				if(null == image){
					image = (ImageView)mRow.findViewById(R.id.img);
				}
				return image;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.units);

		//Admob
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		myDb = new Database(getApplicationContext(), Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
		// A read-only handle is enough, since this screen only queries the database.
		dbObject = myDb.getReadableDatabase();

		Bundle extras = getIntent().getExtras();
		if (extras !=null)
		{
			name = extras.getString("name");
			level = extras.getInt("level");
			country = extras.getString("country");
		}

		// The fifth column is named after the account, so each account's owned counts sit in a
		// column of their own. For example, for account bob the query reads building_name, income,
		// price, level and bob.
		String [] columns = {"building_name", "income", "price", "level", name};
		cursor = dbObject.query("income_building", columns, null, null, null, null, null, null);

		// With zero rows, the arrays are empty and the loops do not run.
		cursor.moveToFirst();
		int rowCount = cursor.getCount();
		building_title = new String[rowCount];//The names of the buildings
		cost = new int[rowCount];
		income = new int[rowCount];
		building_level = new int[rowCount];
		number = new int[rowCount];

		for (int i=0;i<rowCount;i++) {
			building_title[i] = cursor.getString(0);
			income[i] = cursor.getInt(1);
			cost[i] = cursor.getInt(2);
			building_level[i] = cursor.getInt(3);
			number[i] = cursor.getInt(4);
			cursor.moveToNext();
		}
		// All values are copied out first, so the cursor can be closed before the list is built.
		cursor.close();

		mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = new Vector<RowData>();

		for (int i=0; i < income.length; i++)
		{

			try {
				// For example, a building at level 4 with 12 owned gets "LEVEL 4 Income: $"
				// followed by its formatted income, then a newline and "You Have 12".
				rd = new RowData (i, building_title[i], "LEVEL " + building_level[i] + " Income: $"
						+ Calculation.getCurrencyFormat(income[i]) + "\nYou Have " + number[i]);

			} catch (ParseException e) {
				
				e.printStackTrace();
			}
			
			data.add(rd);
		}

		CustomAdapter adapter = new CustomAdapter(this, R.layout.list, R.id.title, data);
		setListAdapter(adapter);

		// Typed text on the list filters the rows through the adapter.
		getListView().setTextFilterEnabled(true);

	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Filtering moves rows, so the row's id gives the index into the arrays.
		position = ((RowData) parent.getItemAtPosition(position)).mId;
		Intent intent = new Intent(this, Item.class);
		intent.putExtra("title", building_title[position]);
		intent.putExtra("price", cost[position]);
		intent.putExtra("income", income[position]);
		// itemNumber is one-based, so the row at index 0 is sent as 1.
		intent.putExtra("itemNumber", position+1);
		intent.putExtra("itemLevel", building_level[position]);
		intent.putExtra("level", level);
		intent.putExtra("img", imgid[position]);
		intent.putExtra("name", name);
		intent.putExtra("table", 5);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper opened in onCreate, which also closes dbObject.
		myDb.close();
	}
}
