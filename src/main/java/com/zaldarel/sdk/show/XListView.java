/*
 * ListView with a "更多" button footer added at construction; hideMoreDataButton removes it.
 */
package com.zaldarel.sdk.show;

import android.content.Context;
import android.widget.Button;
import android.widget.ListView;

/**
 * 列表，底部带"更多"按钮
 */
public class XListView extends ListView {

	private Button moreButton;

	public XListView(Context context) {
		super(context);
		moreButton = new Button(context);
		moreButton.setText("更多");
		addFooterView(moreButton);
	}

	/** 去掉底部"更多"按钮 */
	public void hideMoreDataButton() {
		// Later calls find no footer and change nothing.
		removeFooterView(moreButton);
	}
}
