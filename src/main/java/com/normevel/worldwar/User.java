/*
 * A form for creating a user account or editing an existing one; which mode it uses depends on
 * whether the launching Intent carries extras. In edit mode the fields are filled from those
 * extras, the name is locked, the save row is hidden, and the menu switches to one with a delete
 * item; otherwise the delete row is hidden. saveButtonClick validates the numbers, then either
 * updates the user row and returns result code 1 to the caller, or adds a new user and opens
 * MainMenu. Deletion asks for confirmation and returns result code 2.
 */
package com.normevel.worldwar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

public class User extends Activity {
	//UI elelments
	private EditText name, code, level, alliance;
	private Spinner country;
	
	//DB variables
	private Database db;
	private SQLiteDatabase dbObject;
	/**
	 * Holds the spinner's current choice as set by the listener below; saving calls toString on it
	 * for the country value.
	 */
	private Object item;//country selection
	
	//Options menu vairable
	private int options = R.menu.options;
	
	public void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.main);
	        
	        // Opened writable because the edit path updates the user table through dbObject.
	        db = new Database(getApplicationContext(),Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
			dbObject =  db.getWritableDatabase();
	        
	        name = (EditText)findViewById(R.id.editText1);
	        code = (EditText)findViewById(R.id.editText2);
	        level = (EditText)findViewById(R.id.editText3);
	        alliance = (EditText)findViewById(R.id.editText4);
	        country = (Spinner)findViewById(R.id.spinner1);
	        
	        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	                R.array.country_array, android.R.layout.simple_spinner_item);
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        country.setAdapter(adapter); //sets value into the spinner
	        
	        // Keeps item in step with the spinner so that saving does not have to read the spinner
	        // directly.
	        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
		    	   public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
		    		   item = parent.getItemAtPosition(pos);
		            }

					public void onNothingSelected(AdapterView<?> parent) {}             
		      });
	        
	        Bundle extras = getIntent().getExtras();
			if(extras != null)
			{
				// The name extra is the stored table name, and getRealName turns it back into the
				// display name; the field is disabled so the name cannot be changed while editing.
				name.setText(db.getRealName(extras.getString("name")));
				name.setEnabled(false);
				level.setText(String.valueOf(extras.getInt("level")));
				code.setText(extras.getString("code"));
				// The alliance extra arrives as an int and is shown as text so it can be edited
				// and parsed again on save.
				alliance.setText(String.valueOf(extras.getInt("alliance")));
				String countryName = extras.getString("country");
				
				// The country-to-index mapping below must match the order of
				// R.array.country_array; a country matching none of the five leaves the spinner at
				// its default position.
				LinearLayout linLaySave = (LinearLayout) findViewById(R.id.linearLayout1);
				//makes the save button not visible
				linLaySave.setVisibility(View.GONE);
				//sets spinner to its spot
				if(countryName.equals("China"))
					country.setSelection(0);
				else if(countryName.equals("Germany"))
					country.setSelection(1);
				else if(countryName.equals("Russia"))
					country.setSelection(2);
				else if(countryName.equals("UK"))
					country.setSelection(3);
				else if(countryName.equals("USA"))
					country.setSelection(4);
				
				// onCreateOptionsMenu runs after onCreate, so this swap makes the edit menu
				// appear.
				options = R.menu.options_user_edit;
			}
			else
			{
				// Creating a new account has nothing to delete, so the delete row is hidden.
				LinearLayout linLayDelete = (LinearLayout) findViewById(R.id.linearLayout2);
				//makes the delete button not visible
				linLayDelete.setVisibility(View.GONE);
			}
	    }
	    
	/*****************************************************************************
	 * Save & Back Button Click
	 *****************************************************************************/    
	public void saveButtonClick(View v)
	{
		try
		{	
			// Out-of-range values show an alert, reset the field to 1 and save nothing; for
			// example, level 301 or level 0 both end here.
			if(Integer.parseInt(this.level.getText().toString()) > 300 || Integer.parseInt(this.level.getText().toString()) < 1)
			{
				showAlert("Level Must Be Between 1 and 300");
				this.level.setText(String.valueOf(1));
				return;
			}
			if(Integer.parseInt(this.alliance.getText().toString()) > 1500 || Integer.parseInt(this.alliance.getText().toString()) < 1)
			{
				showAlert("Number of Alliance Can be Min 1 & Max 1500");
				this.alliance.setText(String.valueOf(1));
				return;
			}
		}
		catch(Exception e)
		{
			// An empty or non-numeric field makes parseInt throw, and this single generic alert
			// covers both fields.
			showAlert("Enter Correct Data! If you think there is a problem, please send an email to support@mail.example");
			return;
		}
			
		//returns edited information to main menu
		if(getIntent().getExtras() != null)
		{
			// Only country, code, level and alliance are updated; the name stays fixed in edit
			// mode.
			ContentValues cv = new ContentValues();
			cv.put("user_country", item.toString());
			cv.put("user_code", code.getText().toString());
			cv.put("user_level", level.getText().toString());
			cv.put("alliance", alliance.getText().toString());
			
			String updateName = getIntent().getExtras().getString("name");
			// The row is matched by the original name extra rather than by the text field.
			dbObject.update("user", cv, "user_table_name = ?", new String[] { updateName });
			
			Intent goMenu = new Intent(this, MainMenu.class);
			goMenu.putExtra("name", db.getTableName(this.name.getText().toString()));
			goMenu.putExtra("level", Integer.parseInt(this.level.getText().toString()));
			goMenu.putExtra("country", item.toString());
			goMenu.putExtra("code", this.code.getText().toString());
			goMenu.putExtra("alliance", Integer.parseInt(this.alliance.getText().toString()));
			// Result code 1 tells the caller that the edited values are in goMenu; no new MainMenu
			// is started on this path.
			setResult(1,goMenu);
			finish();
		}
		//creates a new user
		else if(db.addUser(name.getText().toString(), level.getText().toString(), code.getText().toString(), item.toString(), alliance.getText().toString(), null))
		{
			// Reached only when addUser accepts the name; a false return means the name is already
			// taken, and the alert below runs instead.
			Intent goMenu = new Intent(this, MainMenu.class);
			goMenu.putExtra("name", db.getTableName(this.name.getText().toString()));
			goMenu.putExtra("level", Integer.parseInt(this.level.getText().toString()));
			goMenu.putExtra("country", item.toString());
			goMenu.putExtra("code", this.code.getText().toString());
			goMenu.putExtra("alliance", Integer.parseInt(this.alliance.getText().toString()));
			
			// finish follows so that going back from MainMenu does not return to this form.
			startActivity(goMenu);
			finish();
		}
		else showAlert("There is already an account named " + name.getText().toString() + "\n" +
				"Please enter another name.");
	}
	
	public void backButtonClick(View v)
	{
		finish();
	}
	
	public void deleteButtonClick(View v)
	{
		// Converts the displayed name back to its table name before the confirmation dialog.
		deleteUser(db.getTableName(name.getText().toString()));
	}
	
	protected void showAlert(String txt)
	{
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
	    alertbox.setMessage(txt).setNeutralButton("Ok", null).show();
	}
	
	/*****************************************************************************
	 * Users Delete Functions
	 *****************************************************************************/
	public void deleteUser(final String name)
	{
		// Nothing is deleted until Yes is pressed; No or a cancel leaves the account and this
		// activity unchanged.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to delete account " + name + "?")
		    .setCancelable(true)
		    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
		    	// The positive handler builds its own Database instance and deletes through it,
		    	// rather than using the db field.
		    	Database db = new Database(getApplicationContext(),Database.DATABASE_NAME, null, Database.DATABASE_VERSION);
				db.deleteUser(name);
		    	Toast.makeText(getApplicationContext(), "Account Deleted!", Toast.LENGTH_SHORT).show();
		    	setResult(2);//returns a 2 that says an account was deleted.
		    	finish();
		    }
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
		         dialog.cancel();
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/*****************************************************************************
	 * Go To User List
	 *****************************************************************************/
	public void goUserList()
	{
		// finish removes this form, so the user list replaces it on the stack.
		Intent goUsers = new Intent(this, WorldWarActivity.class);
		startActivity(goUsers);
		finish();
	}
	
	/*****************************************************************************
	 * Menu Setup
	 *****************************************************************************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater mi = getMenuInflater();
		// Inflates whichever menu onCreate chose: the edit menu when extras were present, the
		// plain options menu otherwise.
		mi.inflate(this.options,  menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.help:
			goHelp();
	    	return true;
	    case R.id.about:
	    	about();
	    	return true;
	    case R.id.back:
	    	finish();//returns to the previous activity
	    	return true;
	    // Uses the same confirmation path as the delete button.
	    case R.id.delete:
	    	deleteUser(db.getTableName(name.getText().toString()));
	    	return true;
		default:
	    	return super.onOptionsItemSelected(item);
		}
	}
	
	/*****************************************************************************
	 * Help Button Click
	 *****************************************************************************/
	public void goHelp()
	{
		Intent goHelp = new Intent(this, Help.class);
		startActivity(goHelp);
	}
	
	/*****************************************************************************
	 * About Button Click
	 *****************************************************************************/
	protected void about()
	{
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
	     alertbox.setMessage(Calculation.ABOUT_TEXT);
	     alertbox.setNeutralButton("Ok", null);
	     alertbox.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper opened in onCreate.
		db.close();
	}
}
