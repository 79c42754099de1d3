/*
 * Handles long presses on the letter keys. Each index sets a fixed currentKey on the activity,
 * calls ZalriLor.showDbEditDialog, and then sets dbImportButton's background to that key's
 * drawable. Indexes 0 to 28 have their own arm, and any other index takes the default. Every arm
 * returns true, consuming the long press so no click is delivered after it.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

public final class ZalrilorLetterLongClick implements View.OnLongClickListener {

	/**
	 * Set in the constructor; out-of-range values are not rejected and fall to the default arm.
	 */
	public final int index;
	public final ZalriLor zalriLor;

	public ZalrilorLetterLongClick(ZalriLor zalriLor, int index) {
		this.index = index;
		this.zalriLor = zalriLor;
	}

	@Override
	public final boolean onLongClick(View view) {
		// Each arm writes currentKey before the dialog call and sets the button background after
		// it, so the field already holds the new key when showDbEditDialog runs.
		switch (this.index) {
			case 0:
				zalriLor.currentKey = "ltra";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.ya);
				// Each arm returns straight away, so no arm falls through into the next.
				return true;
			case 1:
				zalriLor.currentKey = "ltrz";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yaz);
				return true;
			case 2:
				zalriLor.currentKey = "ltrZz";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yazz);
				return true;
			case 3:
				zalriLor.currentKey = "ltre";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.aaey);
				return true;
			case 4:
				// This key is exactly ltr, and case 7's is ltT, both three letters long. Keys here
				// vary in length and case, so copy them exactly.
				zalriLor.currentKey = "ltr";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yar);
				return true;
			case 5:
				// Capitals matter: ltRr, ltrZz, ltrSs and the other mixed-case keys are separate
				// values from their lower-case neighbours.
				zalriLor.currentKey = "ltRr";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yarr);
				return true;
			case 6:
				zalriLor.currentKey = "ltrt";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yat);
				return true;
			case 7:
				zalriLor.currentKey = "ltT";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yatt);
				return true;
			case 8:
				zalriLor.currentKey = "ltry";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yay);
				return true;
			case 9:
				zalriLor.currentKey = "ltru";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yeu);
				return true;
			case 10:
				zalriLor.currentKey = "ltri";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yii);
				return true;
			// The key and drawable name need not share a stem; here the drawable is bb, so both
			// must be set together when editing an arm.
			case 11:
				zalriLor.currentKey = "ltrain";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.bb);
				return true;
			case 12:
				zalriLor.currentKey = "ltrhaa";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yahh);
				return true;
			case 13:
				zalriLor.currentKey = "ltrqaf";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yakk);
				return true;
			case 14:
				zalriLor.currentKey = "ltrs";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yas);
				return true;
			case 15:
				zalriLor.currentKey = "ltrSs";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yasss);
				return true;
			case 16:
				zalriLor.currentKey = "ltrd";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yad);
				return true;
			case 17:
				zalriLor.currentKey = "ltrDd";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yadd);
				return true;
			case 18:
				zalriLor.currentKey = "ltrf";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yaf);
				return true;
			case 19:
				zalriLor.currentKey = "ltrg";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yag);
				return true;
			case 20:
				zalriLor.currentKey = "ltrGg";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yage);
				return true;
			case 21:
				zalriLor.currentKey = "ltrh";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yah);
				return true;
			case 22:
				zalriLor.currentKey = "ltrj";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yajj);
				return true;
			case 23:
				zalriLor.currentKey = "ltrJj";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yajjj);
				return true;
			case 24:
				zalriLor.currentKey = "ltrk";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yak);
				return true;
			case 25:
				zalriLor.currentKey = "ltrKk";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yake);
				return true;
			case 26:
				zalriLor.currentKey = "ltrl";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yal);
				return true;
			case 27:
				zalriLor.currentKey = "ltrm";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yam);
				return true;
			case 28:
				zalriLor.currentKey = "ltrgh";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yagh);
				return true;
			// Any index outside 0 to 28, including a negative one, ends here with the ltrw key.
			// ClearTextClick resets currentKey to an empty string, which clears any key chosen
			// here.
			default:
				zalriLor.currentKey = "ltrw";
				ZalriLor.showDbEditDialog(zalriLor);
				zalriLor.dbImportButton.setBackgroundResource(R.drawable.yaw);
				return true;
		}
	}
}
