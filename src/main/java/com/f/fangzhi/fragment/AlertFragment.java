/*
 * Shows a title-less confirmation dialog asking whether to spend a given price in virtual coins on
 * one book or several, then closes. Callers pass "price" and "isAll" as arguments and may call
 * setDelegate to hear which button was pressed.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.f.fangzhi.R;

public class AlertFragment extends DialogFragment implements OnClickListener{

	private ClickDelegate cd;
	private TextView tips;
	private String price;
	private boolean isAll;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		// Arguments must be set before the fragment is created, or getArguments() returns null and
		// this line throws.
		price=getArguments().getString("price");
		isAll=getArguments().getBoolean("isAll");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.alert,container,false);
		view.findViewById(R.id.sure).setOnClickListener(this);
		view.findViewById(R.id.cancel).setOnClickListener(this);
		tips=(TextView) view.findViewById(R.id.usercenterabout);
		// isAll switches between the plural and the singular wording.
		if(isAll)
			tips.setText("您确定花"+price+"虚拟币购买这些书吗？");
		else
			tips.setText("您确定花"+price+"虚拟币购买这本书吗？");
		return view;
	}

	public interface ClickDelegate {
		public void cancel();

		public void sure();
	}

	public void setDelegate(ClickDelegate cd) {
		this.cd = cd;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sure:
			// With no delegate set, a button only closes the dialog.
			if (this.cd != null)
				this.cd.sure();

			break;
		case R.id.cancel:
			if (this.cd != null)
				this.cd.cancel();
			break;
		}

		// The dialog closes after any click, once the delegate callback has run.
		dismiss();	
		
	}

}
