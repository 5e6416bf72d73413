/*
 * Shows the ground units from ground_table as a list under a banner ad, and opens Item for the
 * tapped unit. onCreate copies each cursor row into parallel arrays indexed by row position, then
 * builds one RowData per row whose mId is that index. It picks the detail text by the price
 * marker. CustomAdapter draws each row from its RowData and takes the icon from imgid by mId. The
 * click handler also maps the tapped row back through mId to send that unit's values to Item. The
 * attack and defense arrays are static, unlike the others.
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

public class Ground extends ListActivity {
	private LayoutInflater mInflater;
	/**
	 * One RowData per cursor row, in cursor order; the adapter is built over this vector.
	 */
	private Vector<RowData> data;
	/**
	 * Scratch slot for the row-building loop; each pass assigns a new RowData before it is added
	 * to data.
	 */
	RowData rd;

	private Database myDb;
	private SQLiteDatabase dbObject;
	private Cursor cursor;

	private String name;
	private String country;
	private int level;

	/**
	 * Parallel arrays: index i of each describes the same unit and matches that row's mId.
	 */
	private String[] ground_title;
	private int[] itemLevel;
	private int[] price;
	/**
	 * Static, so every Ground instance shares these two arrays, and each onCreate replaces them
	 * with the current query's values.
	 */
	static int[] attack;
	static int[] defense;
	private int[] upkeep;
	private int[] number;
	

	/**
	 * Icons in list order, not file-number order: for example, the thirtieth entry is ground54 and
	 * ground30 follows it. The entry at a row's mId is shown for that row and sent to Item.
	 */
	private Integer[] imgid = new Integer[] {
			R.drawable.ground1,
			R.drawable.ground2,
			R.drawable.ground3,
			R.drawable.ground4,
			R.drawable.ground5,
			R.drawable.ground6,
			R.drawable.ground7,
			R.drawable.ground8,
			R.drawable.ground9,
			R.drawable.ground10,
			R.drawable.ground11,
			R.drawable.ground12,
			R.drawable.ground13,
			R.drawable.ground14,
			R.drawable.ground15,
			R.drawable.ground16,
			R.drawable.ground17,
			R.drawable.ground18,
			R.drawable.ground19,
			R.drawable.ground20,
			R.drawable.ground21,
			R.drawable.ground22,
			R.drawable.ground23,
			R.drawable.ground24,
			R.drawable.ground25,
			R.drawable.ground26,
			R.drawable.ground27,
			R.drawable.ground28,
			R.drawable.ground29,
			R.drawable.ground54,
			R.drawable.ground30,
			R.drawable.ground31,
			R.drawable.ground32,
			R.drawable.ground33,
			R.drawable.ground34,
			R.drawable.ground35,
			R.drawable.ground36,
			R.drawable.ground37,
			R.drawable.ground38,
			R.drawable.ground39,
			R.drawable.ground40,
			R.drawable.ground41,
			R.drawable.ground42,
			R.drawable.ground43,
			R.drawable.ground44,
			R.drawable.ground45,
			R.drawable.ground46,
			R.drawable.ground47,
			R.drawable.ground48,
			R.drawable.ground49,
			R.drawable.ground50,
			R.drawable.ground51,
			R.drawable.ground52,
			R.drawable.ground53,
			R.drawable.ground55,
			R.drawable.ground56,
			R.drawable.ground57,
			R.drawable.ground58,
			R.drawable.ground59,
			R.drawable.ground60,
			R.drawable.ground61,
			R.drawable.ground62,
			R.drawable.ground63,
			R.drawable.ground64,
			R.drawable.ground65,
			R.drawable.ground66,
			R.drawable.ground67,
			R.drawable.ground68,
			R.drawable.ground69,
			R.drawable.ground70,
			R.drawable.ground71,
			R.drawable.ground72,
			R.drawable.ground73,
			R.drawable.ground74,
			R.drawable.ground75,
			R.drawable.ground76,
	};

	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.units );

		AdView adView = ( AdView ) this.findViewById( R.id.adView );
		AdRequest adRequest = new AdRequest();
		adView.loadAd( adRequest );

		myDb = new Database( this.getApplicationContext(), Database.DATABASE_NAME, null, Database.DATABASE_VERSION );

		dbObject = myDb.getReadableDatabase();

		Bundle extras = getIntent().getExtras();
		// Without extras, name stays null and level stays 0.
		if( extras != null ){
			name = extras.getString( "name" );
			level = extras.getInt( "level" );
			country = extras.getString( "country" );
		}

		//Cursor target.
		String[] projection = new String[]{
				"unit_name",
				"attack",
				"defense",
				"price",
				"level",
				"upkeep",
				name
				};
		// The last projected column is the one named by the "name" extra; its value per row is the
		// owned count shown after "You Have".
		cursor = dbObject.query( "ground_table", projection, null, null, null, null, null, null );
		// Both loops use getCount, so an empty table gives zero-length arrays and an empty list.
		cursor.moveToFirst();

		//Import the data.
		int i = cursor.getCount();
		ground_title = new String[ i ];
		price = new int[ i ];
		attack = new int[ i ];
		defense = new int[ i ];
		itemLevel = new int[ i ];
		upkeep = new int[ i ];
		number = new int[ i ];


		// Columns are read by projection position: 0 unit_name, 1 attack, 2 defense, 3 price, 4
		// level, 5 upkeep, 6 the owned count.
		for( i = 0; i < ground_title.length; i++ ){
			ground_title[ i ] = cursor.getString( 0 );
			attack[ i ] = cursor.getInt( 1 );
			defense[ i ] = cursor.getInt( 2 );
			price[ i ] = cursor.getInt( 3 );
			itemLevel[ i ] = cursor.getInt( 4 );
			upkeep[ i ] = cursor.getInt( 5 );
			number[ i ] = cursor.getInt( 6 );

			cursor.moveToNext();
		}

		// From here on, every read uses the arrays.
		cursor.close();

		// We get the layout inflater.
		mInflater = ( LayoutInflater )getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		
		// We clear the vector and we init it.
		data = new Vector<RowData>();
		for( i = 0; i < ground_title.length; i++ ){
			try {
				//We insert the data block into the list.
				if( price[ i ] == -1 ) {
					rd = new RowData( i, ground_title[ i ],
							"LEVEL " + itemLevel[ i ] + " - Looted\nAttack: " + attack[ i ] +
							" Defense: " + defense[ i ] + "\nYou Have " + number[ i ] );
				}
				else if( price[ i ] == -2 ) {
					rd = new RowData( i, ground_title[ i ],
							"LEVEL " + itemLevel[ i ] + " - Presidential\nAttack: " + attack[ i ] +
							" Defense: " + defense[ i ] + "\nYou Have " + number[ i ] );
				}
				else {
					rd = new RowData( i, ground_title[ i ],
							"LEVEL " + itemLevel[ i ] + "\nAttack: " + attack[ i ] +
							" Defense: " + defense[ i ] + "\nYou Have " + number[ i ] );
				}
			}
			catch( ParseException e ){
				e.printStackTrace();
			}

			data.add( rd );
		}

		// Prepare the list adapter.
		CustomAdapter adapter = new CustomAdapter( this, R.layout.list, R.id.title, data );

		setListAdapter( adapter );

		ListView listView = getListView();
		// ArrayAdapter matches typed text against each RowData's toString, so filtering can
		// reorder rows.
		listView.setTextFilterEnabled( true );
	}

	/**
	 * The tapped row's id indexes the arrays. price is sent unchanged, so the -1 and -2 markers
	 * reach Item as well. itemNumber is one-based, and "table" is 2 here.
	 */
	public void onListItemClick( ListView parent, View v, int position, long id ){
		// Filtering moves rows, so the row's id gives the index into the arrays.
		position = ( ( RowData ) parent.getItemAtPosition( position ) ).mId;
		Intent intent = new Intent( this, Item.class );
		intent.putExtra( "title", ground_title[ position ] );
		intent.putExtra( "price", price[ position ] );
		intent.putExtra( "attack", attack[ position ] );
		intent.putExtra( "defense", defense[ position ] );
		intent.putExtra( "itemLevel", itemLevel[ position ] );
		intent.putExtra( "upkeep", upkeep[ position ] );
		intent.putExtra( "level", level );
		intent.putExtra( "itemNumber", position + 1 );
		intent.putExtra( "img", imgid[ position ] );
		intent.putExtra( "name", name );
		intent.putExtra( "table", 2 );
		startActivity( intent );
	}

	// We create our own list.
	private class CustomAdapter extends ArrayAdapter<RowData> {

		public CustomAdapter( Context context, int resource, int textViewResourceId, List<RowData> objects ){
			super( context, resource, textViewResourceId, objects );
		}

		/**
		 * A row is inflated only when convertView is null, and its ViewHolder is stored in the tag
		 * at once, so the tag read below always finds one. The icon is looked up by mId, not
		 * position, so it stays with its unit after filtering.
		 */
		public View getView( int position, View convertView, ViewGroup parent ){
			ViewHolder holder = null;
			RowData rowData = ( RowData ) getItem( position );

			if( convertView == null ){
				convertView = mInflater.inflate( R.layout.list, null );

				holder = new ViewHolder( convertView );
				convertView.setTag(holder);
			}

			holder = ( ViewHolder ) convertView.getTag();
			TextView title = holder.gettitle();

			title.setText( rowData.mTitle );

			TextView detail = holder.getdetail();
			detail.setText( rowData.mDetail );

			ImageView image = holder.getImage();
			image.setImageResource( imgid[ rowData.mId ] );
			
			return convertView;
		}

		/**
		 * Finds each child view on first request and caches it, so recycled rows skip repeated
		 * lookups.
		 */
		private class ViewHolder {
			private View mRow;
			private TextView title = null;
			private TextView detail = null;
			private ImageView image = null;

			public ViewHolder( View row ) {
				mRow = row;
			}

			public TextView gettitle() {
				if( title == null ) {
					title = ( TextView ) mRow.findViewById( R.id.title );
				}
				return title;
			}

			public TextView getdetail() {
				if( detail == null ) {
					detail = ( TextView ) mRow.findViewById( R.id.detail );
				}
				return( detail );
			}

			public ImageView getImage() {
				if( image == null ) {
					image = ( ImageView ) mRow.findViewById( R.id.img );
				}
				return( image );
			}
		}
	}

	// We define an internal class to handle the rows of the list view.
	private class RowData {
		protected int mId;
		protected String mTitle;
		protected String mDetail;
		
		RowData( int id, String title, String detail ){
			mId = id;
			mTitle = title;
			mDetail = detail;
		}
		
		@Override
		public String toString(){
			return mId + " " + mTitle + " " + mDetail;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper opened in onCreate, which dbObject came from.
		myDb.close();
	}
}
