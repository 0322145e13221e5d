/*
 * Shows a transparent loading dialog while the group-news WebView loads a page, and closes it when
 * the page finishes or fails. A failed load also stops and blanks the view, then sends a message
 * with what 404 to the activity's handler.
 */
package com.nortevex.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortevex.R;

final class GroupNewsWebViewClient extends WebViewClient {

	private GroupNewsActivity activity;
	private Dialog dialog;
	
	GroupNewsWebViewClient(GroupNewsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		dialog.dismiss();
		super.onPageFinished(view, url);
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Closes any dialog left from an earlier start, so a page that starts before the last one
		// finished still shows only one loading dialog.
		if (dialog != null) dialog.dismiss();
		dialog = new Dialog(activity, R.style.alertdialog);
		dialog.setContentView(R.layout.custom_loading);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		view.stopLoading();
		view.clearView();
		Message message = activity.handler.obtainMessage();
		message.what = 404;
		activity.handler.sendMessage(message);
		dialog.dismiss();
	}

}
