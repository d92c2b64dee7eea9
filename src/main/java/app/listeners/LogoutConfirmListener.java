/*
 * Logs the user out after confirmation: it clears six named preference files one at a time, then
 * clears every file found in the app's shared_prefs directory, and starts LoginActivity in a fresh
 * task. finish() only marks MenuActivity for closing, so the steps after each call still run.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;

import java.io.File;

public class LogoutConfirmListener implements SweetAlertDialog.OnSweetClickListener{

	/**
	 * Kept to reach MenuActivity through owner.activity.
	 */
	public final LogoutClickListener owner;

	public LogoutConfirmListener(LogoutClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(SweetAlertDialog sDialog) {

		// delete all login information
		SharedPreferences preferences = owner.activity.getSharedPreferences
			("Login_Respond", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear(); //clear All Data in User login respond
		editor.apply();
		owner.activity.finish();

		preferences = owner.activity.getSharedPreferences("ablepassword", Context
			.MODE_PRIVATE);
		editor = preferences.edit();
		editor.clear();
		editor.apply();
		owner.activity.finish();

		preferences = owner.activity.getSharedPreferences("ablefingerprint", Context
			.MODE_PRIVATE);
		editor = preferences.edit();
		editor.clear();
		editor.apply();
		owner.activity.finish();

		preferences = owner.activity.getSharedPreferences("loginviapassword", Context
			.MODE_PRIVATE);
		editor = preferences.edit();
		editor.clear();
		editor.apply();
		owner.activity.finish();

		preferences = owner.activity.getSharedPreferences("nameMenu", Context.MODE_PRIVATE);
		editor = preferences.edit();
		editor.clear();
		editor.apply();
		owner.activity.finish();

		preferences = owner.activity.getSharedPreferences("Validation_Respond", Context
			.MODE_PRIVATE);
		SharedPreferences.Editor respond = preferences.edit();
		respond.clear(); //clear All Data in ValidationRespond
		respond.apply();
		owner.activity.finish();

		// clear all shared preferences files of the app

		File dir = owner.activity.getFilesDir();
		File parentFile = dir.getParentFile();
		// The parent of getFilesDir is the app's data directory; shared_prefs beside it holds one
		// XML file per preferences name.
		File prefsDir = new File(parentFile, "shared_prefs");
		String[] list = prefsDir.list();
		for (String name : list) {
			// Stripping .xml turns a file name such as Login_Respond.xml into the name
			// getSharedPreferences expects; commit() writes each clear before the login screen
			// starts.
			owner.activity.getSharedPreferences(
				name.replace(".xml", ""), Context.MODE_PRIVATE).edit()
				.clear().commit();
		}
		// return to Login
		Intent i = new Intent(owner.activity, LoginActivity.class);
		// NEW_TASK with CLEAR_TASK removes the existing task, so Back cannot return to the menu.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
			Intent.FLAG_ACTIVITY_CLEAR_TASK);
		owner.activity.startActivity(i);
		owner.activity.finish();
	}
}
