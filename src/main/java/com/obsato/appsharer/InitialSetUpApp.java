/*
 * Lock screen that builds a digit entry from button callbacks and shows only asterisks in the
 * field. Each digit handler calls setPassValues, which appends to the hidden and masked strings
 * and then calls watchText. onDelete trims one character from both strings and checks again. When
 * the hidden digits equal a fixed code, watchText finishes the activity with a slide animation.
 * onClearAll empties both strings without calling watchText.
 */
package com.obsato.appsharer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

public class InitialSetUpApp extends Activity
{
	String launchLockForApp;
	EditText  passField;
	PersistentDataManager  persisData;
	String passHiddenVal="";
	String maskedVal="";
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_layout);
		getActionBar().hide();
		passField=(EditText)findViewById(R.id.passTextId);
		// TYPE_NULL blocks keyboard editing of the field, so digits reach passHiddenVal only
		// through the digit handlers.
		passField.setInputType(InputType.TYPE_NULL);
		persisData=new PersistentDataManager(getApplicationContext());
	}

	private void loadInitialSetup1()
	{

	}

	public void onOne(View v)
	{
		setPassValues(1);
	}
	public void onTwo(View v)
	{
		setPassValues(2);
	}
	public void onThree(View v)
	{
		setPassValues(3);
	}
	public void onFour(View v)
	{
		setPassValues(4);
	}
	public void onFive(View v)
	{
		setPassValues(5);
	}
	public void onSix(View v)
	{
		setPassValues(6);
	}
	public void onSeven(View v)
	{
		setPassValues(7);
	}
	public void onEight(View v)
	{
		setPassValues(8);
	}
	public void onNine(View v)
	{
		setPassValues(9);
	}
	public void onZero(View v)
	{
		setPassValues(0);
	}
	public void onDelete(View v)
	{
		String passValue=passField.getText().toString();
		Log.v("LockScreen", "passValue "+passValue+" length "+passValue.length());
		if(passHiddenVal.length()>0)
		{
			// Example: hidden 123 and mask *** become 12 and **. A single digit resets both to
			// empty, and an empty entry is left as it is.
			if(passHiddenVal.length()>1)
			{
				passHiddenVal=passHiddenVal.substring(0, passHiddenVal.length()-1);
				maskedVal=maskedVal.substring(0, maskedVal.length()-1);
			}
			else
			{
				passHiddenVal="";
				maskedVal="";
			}
		}
		passField.setText(maskedVal);
		watchText();
	}
	public void onClearAll(View v)
	{
		maskedVal="";
		passHiddenVal="";
		passField.setText(maskedVal);
	}

	/**
	 * passHiddenVal holds the typed digits and maskedVal holds one asterisk per digit, so both keep
	 * equal length.
	 */
	private void setPassValues(int value)
	{
		maskedVal=maskedVal+"*";
		passHiddenVal=passHiddenVal+value;
		passField.setText(maskedVal);
		watchText();
	}
	private void watchText()
	{
		if(passHiddenVal.equals("1234"))
		{
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
		}
		else
		{
			if(passHiddenVal.length()>0)
			{

			}
		}

	}


}
