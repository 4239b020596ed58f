/*
 * Text watcher that switches SearchActivity between a cancel mode and a search mode as the input
 * empties or fills, and refreshes the history list on each edit that leaves text in the field. The
 * cancelShown flag records the current mode, so the layout, icons and button label change only on
 * a transition, not on every keystroke. SearchButtonListener reads the searchMode set here to
 * choose between closing and searching.
 */
package com.pelbenex.plusadd.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.Hotword;

// SearchActivity
class SearchTextWatcher implements TextWatcher{

    final SearchActivity activity;
    /**
     * True while the cancel layout is shown. It starts true, so the first non-empty text switches
     * to search mode.
     */
    private boolean cancelShown;

    SearchTextWatcher(final SearchActivity activity) {
        this.activity = activity;
        cancelShown = true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchText = s.toString();
        // Emptying the field restores cancel mode: no delete icon, history hidden, and searchMode 0
        // so the button closes.
        if(TextUtils.isEmpty(s)){	//	输入为空时恢复为取消状态
            // The guard makes this reset run once per change to empty, not on every later empty
            // edit.
            if(cancelShown == false){
                activity.searchInput.setCompoundDrawablesWithIntrinsicBounds(activity.searchIcon, null, null, null);
                activity.historyLayout.setVisibility(View.GONE);
                activity.coverLayout.setVisibility(View.VISIBLE);
                activity.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                cancelShown = true;
                activity.searchButton.setText("取消");
                activity.searchMode = 0;
            }
        }else{	// 有输入时显示搜索状态和历史记录
            // History is requeried with the current text on every non-empty change, e.g. once
            // after typing "c" and again after "ca", even while the mode stays the same.
            activity.hotwords = Hotword.listContainName(searchText);
            activity.historyAdapter.setHotwords(activity.hotwords);
            if(cancelShown == true){
                activity.searchButton.setText("搜索");
                // searchMode 1 makes SearchButtonListener search instead of close.
                activity.searchMode = 1;
                activity.searchInput.setCompoundDrawablesWithIntrinsicBounds(activity.searchIcon, null, activity.deleteIcon, null);
                cancelShown = false;

                activity.historyLayout.setVisibility(View.VISIBLE);
                activity.coverLayout.setVisibility(View.GONE);
                activity.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }
        }
    }
}
