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

/**
 * Lists the mission loot with each one's bonus and whether this account owns it. A tap opens that
 * loot in Item.
 */
public class Loot extends ListActivity {
	private int[] number;
	private int level;
	private String name;
	private int[] building_level;
	private String country;
	private String[] bonus;
	private String[] building_title;
	private Database myDb;
	private SQLiteDatabase dbObject;
	private Cursor cursor;
	private Vector<RowData> data;
	RowData rd;
	private LayoutInflater mInflater;
	/**
	 * Row i of the query shows imgid[i], so the table's row order must match this array.
	 */
	private Integer [] imgid = {
			R.drawable.loot1,
			R.drawable.loot2,
			R.drawable.loot3,
			R.drawable.loot4,
			R.drawable.loot5,
			R.drawable.loot6,
			R.drawable.loot7,
			R.drawable.loot8,
			R.drawable.loot9,
			R.drawable.loot10
	};
	//List, row data and custom adapter
	private class RowData{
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

			// A new row is inflated only when no recycled view is offered. A recycled view already
			// carries its holder in its tag.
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
			image.setImageResource(imgid[rowData.mId]);
			return convertView;
		}

		/**
		 * Each view is looked up once per recycled row and then reused from these cached fields.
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
		dbObject = myDb.getReadableDatabase();

		Bundle extras = getIntent().getExtras();
		if (extras !=null)
		{
			name = extras.getString("name");
			level = extras.getInt("level");
			country = extras.getString("country");
		}

		// The bonus text is kept in the income column and level is the mission tab, 1 to 10.
		// Column 3 is this account's own column; 1 there means the loot is owned.
		String [] columns = {"building_name", "income", "level", name};
		cursor = dbObject.query("mission_loot", columns, null, null, null, null, null, null);

		cursor.moveToFirst();
		int rowCount = cursor.getCount();
		building_title = new String[rowCount];//The names of the buildings
		bonus = new String[rowCount];
		building_level = new int[rowCount];
		number = new int[rowCount];

		for (int i=0;i<rowCount;i++) {
			building_title[i] = cursor.getString(0);
			bonus[i] = cursor.getString(1);
			building_level[i] = cursor.getInt(2);
			number[i] = cursor.getInt(3);
			cursor.moveToNext();
		}
		cursor.close();

		mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = new Vector<RowData>();

		for (int i=0; i < bonus.length; i++)
		{

			try {
				rd = new RowData (i, building_title[i], bonus[i]
						+ (number[i] == 1 ? "\nOwned" : "\nNot Owned"));

			} catch (ParseException e) {
				
				e.printStackTrace();
			}
			
			data.add(rd);
		}

		CustomAdapter adapter = new CustomAdapter(this, R.layout.list, R.id.title, data);
		setListAdapter(adapter);

		getListView().setTextFilterEnabled(true);

	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Filtering moves rows, so the row's id gives the index into the arrays.
		position = ((RowData) parent.getItemAtPosition(position)).mId;
		Intent intent = new Intent(this, Item.class);
		intent.putExtra("title", building_title[position]);
		intent.putExtra("energy", bonus[position]);
		intent.putExtra("country", country);
		intent.putExtra("itemLevel", building_level[position]);
		intent.putExtra("level", level);
		intent.putExtra("img", imgid[position]);
		intent.putExtra("name", name);
		intent.putExtra("table", 7);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		myDb.close();
	}
}
