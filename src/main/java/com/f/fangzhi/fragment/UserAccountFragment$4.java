/*
 * Runs after a payment succeeds. The paid price plus a tiered bonus is added to the current user's
 * balance, a record of the top-up is appended to the list, and the label shows the new balance.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.PayUtil;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class UserAccountFragment$4 implements PayUtil.OnPaySuccessListener {
    public final UserAccountFragment this$0;
    public final String val$price;

    public UserAccountFragment$4(UserAccountFragment fragment, String price) {
        this.this$0 = fragment;
        this.val$price = price;
    }

    public void OnPaySuccess() {
    	double c=Double.valueOf(UserManager.currentUserInfo.getBalance());
    	// The pattern "#.00" keeps two decimals and drops a leading zero, so 0.5 prints as .50.
    	DecimalFormat df = new DecimalFormat( "#.00");
    	// Bonus tiers: 10 adds 1, 30 adds 5, 50 adds 10, 100 adds 30 and 200 adds 100. For
    	// example, a balance of 20 plus a price of 30 gives 20+30+5, stored as 55.00.
    	String total;
		// larger top-ups are credited with a bonus
		if("10".equals(val$price)){
			double d=Double.valueOf(val$price);
			total=df.format(c+d+1);
		}else if("30".equals(val$price)){
			double d=Double.valueOf(val$price);
			total=df.format(c+d+5);
		}else if("50".equals(val$price)){
			double d=Double.valueOf(val$price);
			total=df.format(c+d+10);
		}else if("100".equals(val$price)){
			double d=Double.valueOf(val$price);
			total=df.format(c+d+30);
		}else if("200".equals(val$price)){
			double d=Double.valueOf(val$price);
			total=df.format(c+d+100);
		}else{
			// Any other price, such as 5, is credited with no bonus.
			double d=Double.valueOf(val$price);
			total=df.format(c+d);
		}
		Map<String,String> map=new HashMap<String, String>();
		map.put("time",Util.timeFormat(System.currentTimeMillis()));
		// The record stores only the price paid and leaves out the bonus.
		map.put("money", df.format(Double.valueOf(val$price)));
		UserAccountFragment.getRecords(this$0).add(map);
		// When no adapter is set, the list refresh is skipped, but the balance below still
		// updates.
		if(UserAccountFragment.getAdapter(this$0)!=null){
    		UserAccountFragment.getAdapter(this$0).notifyDataSetChanged();
    	}
		UserManager.currentUserInfo.setBalance(total);
		UserAccountFragment.getBalance(this$0).setText(UserManager.currentUserInfo.getBalance()+"开元");
    }
}
