/*
 * Shows the defense buildings from the defense_building table as a list under a banner ad, and
 * opens Item for the tapped building. onCreate copies each cursor row into parallel arrays, using
 * the row's position as the index. It then builds one RowData per row whose mId is that same index
 * and hands the rows to CustomAdapter. The adapter and the click handler both use mId to reach
 * back into the arrays and into imgid, so all of them depend on the cursor's row order. The name
 * and level extras choose the owned-count column and are passed on to Item.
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

public class Defense extends ListActivity {
	private LayoutInflater mInflater;
	/**
	 * One RowData per cursor row, in cursor order; the adapter is built over this vector.
	 */
	private Vector<RowData> data;
	/**
	 * Scratch slot for the row-building loop in onCreate; each pass assigns it a new RowData
	 * before adding it to data.
	 */
	RowData rd;

	private Database myDb;
	private SQLiteDatabase dbObject;
	private Cursor cursor;

	private String name;
	private String country;
	private int level;

	/**
	 * Parallel arrays filled in onCreate: index i of every array describes the same building, and
	 * that index is also the row's mId.
	 */
	private String[] building_title;
	private int[] cost;
	private int[] defense;
	private int[] building_level;
	private int[] number;
	
	/**
	 * Icons in list order; the entry at a row's mId is drawn in that row and is also sent to Item
	 * as "img".
	 */
	private Integer[] imgid = new Integer[] {
			R.drawable.defense1,
			R.drawable.defense2,
			R.drawable.defense3,
			R.drawable.defense4,
			R.drawable.defense5,
			R.drawable.defense6,
			R.drawable.defense7,
	};

	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.units );

		AdView adView = ( AdView ) this.findViewById( R.id.adView );
		AdRequest adRequest = new AdRequest();
		adView.loadAd( adRequest );

		myDb = new Database( this.getApplicationContext(), Database.DATABASE_NAME, null, Database.DATABASE_VERSION );

		dbObject = myDb.getReadableDatabase();

		// Without extras, name stays null and level stays 0.
		Bundle extras = getIntent().getExtras();
		if( extras != null ){
			name = extras.getString( "name" );
			level = extras.getInt( "level" );
			country = extras.getString( "country" );
		}
		
		//Cursor target.
		String[] projection = new String[]{ "building_name", "defense", "price", "level", name };
		// The last projected column is the one whose name equals the "name" extra; its per-row
		// value is shown after "You Have".
		cursor = dbObject.query( "defense_building", projection, null, null, null, null, null, null );
		// Both loops below use getCount, so an empty table gives zero-length arrays and an empty
		// list.
		cursor.moveToFirst();

		//Import the data.
		int i = cursor.getCount();
		building_title = new String[ i ];
		cost = new int[ i ];
		defense = new int[ i ];
		building_level = new int[ i ];
		number = new int[ i ];
		
		// Columns are read by position in projection order: 0 building_name, 1 defense, 2 price, 3
		// level, 4 the owned count.
		for( i = 0; i < building_title.length; i++ ){
			building_title[ i ] = cursor.getString( 0 );
			defense[ i ] = cursor.getInt( 1 );
			cost[ i ] = cursor.getInt( 2 );
			building_level[ i ] = cursor.getInt( 3 );
			number[ i ] = cursor.getInt( 4 );
			
			cursor.moveToNext();
		}

		// After this point every read goes through the arrays, not the cursor.
		cursor.close();
		
		// We get the layout inflater.
		mInflater = ( LayoutInflater )getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		
		// We clear the vector and we init it.
		data = new Vector<RowData>();
		// Example: level 2, defense 15 and 3 owned gives the detail "LEVEL 2 Defense: +15" with
		// "You Have 3" on the next line.
		for( i = 0; i < defense.length; i++ ){
			try {
				//We insert the data block into the list.
				rd = new RowData( i, building_title[ i ],
						"LEVEL " + building_level[ i ] + " Defense: +" + defense[ i ] +
								"\nYou Have " + number[ i ] );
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
	 * The tapped row's id indexes the parallel arrays. itemNumber is one-based; for example, row
	 * 0 sends 1. This screen sends 6 as "table"; Ground sends 2.
	 */
	public void onListItemClick( ListView parent, View v, int position, long id ){
		// Filtering moves rows, so the row's id gives the index into the arrays.
		position = ( ( RowData ) parent.getItemAtPosition( position ) ).mId;
		Intent intent = new Intent( this, Item.class );
		intent.putExtra( "title", building_title[ position ] );
		intent.putExtra( "price", cost[ position ] );
		intent.putExtra( "defense", defense[ position ] );
		intent.putExtra( "itemNumber", position + 1 );
		intent.putExtra( "itemLevel", building_level[ position ] );
		intent.putExtra( "level", level );
		intent.putExtra( "img", imgid[ position ] );
		intent.putExtra( "name", name );
		intent.putExtra( "table", 6 );
		startActivity( intent );
	}

	// We create our own list.
	private class CustomAdapter extends ArrayAdapter<RowData> {

		public CustomAdapter( Context context, int resource, int textViewResourceId, List<RowData> objects ){
			super( context, resource, textViewResourceId, objects );
		}

		/**
		 * A new row is inflated only when convertView is null, and a ViewHolder goes into its tag
		 * at that point, so the tag read below always finds one. The icon is chosen by mId rather
		 * than position, so filtered rows keep their own image.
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
		 * Finds each child view on first request and caches it, so a recycled row skips repeated
		 * findViewById calls.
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
