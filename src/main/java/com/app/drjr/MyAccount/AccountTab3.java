/*
 * Lets a signed-in user change their password from an account tab. The click handler on the done
 * image checks the three password fields and, when they pass, starts CreateReset with the old
 * password, the new one and the user id read from shared preferences. CreateReset shows a progress
 * dialog and calls webservice.createReset off the main thread. It then shows the server's reply as
 * a toast, adding a success toast when the reply contains "Success".
 */
package com.app.drjr.MyAccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;

public class AccountTab3 extends Fragment{
	EditText  editPass,editNewPass,editCurrentPos,editMedNo,editEmail,editCPass,editPhn;
 	CustomFont objCustom;
 	ImageView imageDone;

 	String strPass,strOPass,strCPass;
 	String userid;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.account_tab_3, container, false);

		// The stored user id is under "USERID" in the private "Preference" file; an empty string
		// is used when none has been saved, and that value is still sent with the reset request.
		userid = getActivity().getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("USERID", "");

		objCustom=new CustomFont();

		editCurrentPos =(EditText)v.findViewById(R.id.editCurrentPos);
		editMedNo =(EditText)v.findViewById(R.id.editMedNo);
		editEmail =(EditText)v.findViewById(R.id.editEmail);
		editPass =(EditText)v.findViewById(R.id.editPass);
		editNewPass =(EditText)v.findViewById(R.id.editNewPass);
		editCPass =(EditText)v.findViewById(R.id.editCPass);
		editPhn =(EditText)v.findViewById(R.id.editPhn);
		imageDone =(ImageView)v.findViewById(R.id.imageNext);

		objCustom.setCustomFont(getActivity(), editCurrentPos);
		objCustom.setCustomFont(getActivity(), editMedNo);
		objCustom.setCustomFont(getActivity(), editEmail);
		objCustom.setCustomFont(getActivity(), editPass);
		objCustom.setCustomFont(getActivity(), editPass);
		objCustom.setCustomFont(getActivity(), editNewPass);
		objCustom.setCustomFont(getActivity(), editPhn);
		
		imageDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				strPass = editNewPass.getText().toString();
				strCPass		 	= editCPass.getText().toString();
				strOPass = editPass.getText().toString();

				// All three fields must be non-empty; a single blank one shows the
				// mandatory-fields toast and no request is sent.
				if (!strPass.equalsIgnoreCase("") && !strCPass.equalsIgnoreCase("") && !strOPass.equalsIgnoreCase("")) {
					// New and confirm passwords are compared case-sensitively with equals, so
					// "Abc" and "abc" count as different here.
					if(!strPass.equals(strCPass)){
						Toast.makeText(getActivity(),"Password and Confirm Password should be same", Toast.LENGTH_LONG).show();
					}else{
						new CreateReset(strOPass, strPass,userid).execute();
					}
				}else{
					Toast.makeText(getActivity(),"Please enter all mandatory fields", Toast.LENGTH_LONG).show();
				} 
			}
		});
		return v;
	}
	
	/**
	 * Runs the password change off the UI thread; the constructor takes its inputs, so execute()
	 * is called with no arguments and doInBackground ignores args.
	 */
	class CreateReset extends AsyncTask<String, String, String>{

		String OldPass;
		String strPass,strCPass;
		String result,userid;
		ProgressDialog pDialog;
		public CreateReset(String oldPass,String strPass, String strUserid ) {
			this.OldPass = oldPass;
			this.strPass = strPass;
			this.userid = strUserid;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(getActivity());
			pDialog.setMessage("Loading Please wait..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			webservice ws = new webservice();
			result = ws.createReset(OldPass, strPass,userid);
			System.out.println("********************** Success Register ******************"+result);
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed first, so it closes whether or not the reply reports
			// success; the raw reply is always toasted, and the success toast follows only when
			// the reply text contains "Success".
			pDialog.dismiss();
			Toast.makeText(getActivity(),result,Toast.LENGTH_LONG).show();
			if(result.contains("Success")){
				Toast.makeText(getActivity(),"Password changed successfully", Toast.LENGTH_LONG).show();
			}
		}
	}
}
