/*
 * Keeps a newest-first list of at most ten search terms per key as one comma-joined string held by
 * SPFactory. Saving reads and splits that string, drops an earlier copy of the term, puts it
 * first, trims the tail and writes it back; reading splits it again. The keyless overloads put the
 * current user id before the find-history key, so each user gets a separate list.
 */
package com.evdania.szgl.util.upflow;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SessionStore;

public class SearchHistoryUtils {
	private static final int MAX_SAVE_NUM = 10;
	/**
	 * 保存下搜索历史
	 */
	public static void saveSearchHistory(String key, String vak, Context context){
		String histoType = SPFactory.getSearchHistoryData(context,key);
		// split drops trailing empty pieces, so the comma written after every term leaves no blank
		// last element: "a,b," gives [a, b].
		String histos[] = histoType.split(",");
		ArrayList<String> historyList = new ArrayList<String>(Arrays.asList(histos));

		if(historyList.size() > 0){
			//避免重复
			for(int i=0;i < historyList.size(); i++){
				// Only the first match is removed before the loop stops; e.g. stored "b,a," with
				// term "a" becomes [b], then [a, b], saved as "a,b,".
				if(vak.equals(historyList.get(i))){
					//有相同的记录，删掉它
					historyList.remove(i);
					break;
				}
			}

			//在头部添加搜索记录
			historyList.add(0,vak);

			//大小控制
			if(historyList.size() > MAX_SAVE_NUM){
				//移除最后一个
				historyList.remove(historyList.size()-1);
			}

			//重新整合字符串保存
			StringBuilder histoBuffer = new StringBuilder();
			for(int i=0;i < historyList.size(); i++){
				histoBuffer.append(historyList.get(i)+",");
			}
			SPFactory.setSearchHistoryData(context,key, histoBuffer.toString());
		}else{
			SPFactory.setSearchHistoryData(context,key,vak+",");
		}
	}


	/**
	 * 清空搜索历史
	 */
	public static void clearALlSearchHistory(Context context, String key){
		//仅仅是清空
		SPFactory.setSearchHistoryData(context, key,"");
	}

	/**
	 * 取出搜索历史
	 */
	public static List<String>  getSearchHistory(Context context, String key){
		String histoType = SPFactory.getSearchHistoryData(context,key);
		String histos[] = histoType.split(",");
		ArrayList<String> historyList = new ArrayList<String>(Arrays.asList(histos));

		//空记录split后只剩一个空字符串，清空
		if(historyList.size() == 1){
			if(historyList.get(0).equals("")){
				historyList.clear();
			}
		}

		return historyList;
	}

	//发现搜索记录   ：   把userid放在前缀
	public static void saveSearchHistory(String vak, Context context) {
		// The key is the user id followed by the find suffix, e.g. id 7 gives
		// "7search_history_find".
		saveSearchHistory(SessionStore.getInstance().getUserId() + SPFactory.SEARCH_HISTORY_FIND, vak, context);
	}

	public static void clearALlSearchHistory(Context context) {
		clearALlSearchHistory(context, SessionStore.getInstance().getUserId() + SPFactory.SEARCH_HISTORY_FIND);
	}

	public static List<String> getSearchHistory(Context context) {
		Log.d("TAG", "getSearchHistory: " + SessionStore.getInstance().getUserId() + SPFactory.SEARCH_HISTORY_FIND);
		return getSearchHistory(context,SessionStore.getInstance().getUserId() + SPFactory.SEARCH_HISTORY_FIND);
	}

}
