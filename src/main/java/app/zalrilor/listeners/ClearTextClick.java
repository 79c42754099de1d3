package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

public final class ClearTextClick implements View.OnClickListener {

	public final ZalriLor zalriLor;

	public ClearTextClick(ZalriLor zalriLor) {
		this.zalriLor = zalriLor;
	}

	@Override
	public void onClick(View view) {
		// Slots are blanked in place, so editsText keeps its length.
		for (int i = 0; i < zalriLor.editsText.length; i++) {
			zalriLor.editsText[i] = "";
		}
		zalriLor.currentKey = "";
		zalriLor.displayField.setText("");

		zalriLor.lastChar = " ";
		// -1 is one before the first slot of editsText.
		zalriLor.position = -1;
		zalriLor.previousEntered = false;

		zalriLor.abled = true;
	}
}
