/*
 * Shows a two-button prompt with a title and message from the caller, and reports the user's
 * choice through DialogCallback. The constructor only stores the strings and the callback.
 * onCreate runs when the dialog is first shown; it inflates the layout, binds the views and copies
 * the stored text into them. Each button calls its callback method first and then dismisses the
 * dialog.
 */
package dev.brasano.twfollower.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;

public class Base_Dialog extends Dialog {
	@BindView(R.id.tvTitle)
	public TextView tvTitle;
	@BindView(R.id.tvContent)
	public TextView tvContent;
	@BindView(R.id.btnAgree)
	public Button btnAgree;
	@BindView(R.id.btnCancel)
	public Button btnCancel;
	public DialogCallback callback;
	public String title, content;

	public Base_Dialog(Context context, String title, String content, DialogCallback callback) {
		super(context);
		this.title = title;
		this.content = content;
		this.callback = callback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_base_two_button);
		setCanceledOnTouchOutside(false);

		if(getWindow() != null){
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// Binding must follow setContentView, because ButterKnife looks the views up in the
		// dialog's window content.
		ButterKnife.bind(this);
		tvTitle.setText(title);
		tvContent.setText(content);

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// callback is called without a null check, so the constructor must be given a
				// non-null callback or either click throws NullPointerException.
				callback.onCancel();
				dismiss();
			}
		});

		btnAgree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onAgree();
				dismiss();
			}
		});
	}

	public interface DialogCallback {
		void onAgree();

		void onCancel();
	}
}
