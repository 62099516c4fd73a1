/*
 * Reads and writes search-history strings in one private SharedPreferences file; the first call
 * from any Context opens it and caches it statically for both methods.
 */
package com.evdania.szgl.util.upflow;

import android.content.Context;
import android.content.SharedPreferences;

public class SPFactory {
	
	private final static String PDACLIENT = "PDACLIENT"; 
	private static SharedPreferences mShare;
	private static  SharedPreferences.Editor mEdit;


	
	/************************ 通讯录搜索记录***************************************************/
	/*通讯录搜索记录key*/
	public final static String SEARCH_HISTORY_ADDRESS_BOOK = "search_history_address_book";

	/*发现搜索记录key*/
	public final static String SEARCH_HISTORY_FIND = "search_history_find";
	/*获取搜索记录*/
	public static String getSearchHistoryData(Context context, String key) {
		if (mShare == null) {
			mShare = context.getSharedPreferences(PDACLIENT, Context.MODE_PRIVATE);
		}
		// An absent key yields an empty string, never null.
		return mShare.getString(key,"");
	}
	
	/*设置搜索记录*/
	public static void setSearchHistoryData(Context context, String key,String value) {
		if (mShare == null) {
			mShare = context.getSharedPreferences(PDACLIENT, Context.MODE_PRIVATE);
		}
		// apply updates the in-memory values at once and writes to disk in the background.
		mEdit = mShare.edit();
		mEdit.putString(key, value);
		mEdit.apply();
	}
}
