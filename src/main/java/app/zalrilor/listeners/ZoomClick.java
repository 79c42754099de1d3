/*
 * Steps the main screen's button text size through 16, 20, 24 and 28 on each click, moving up
 * while zoomedIn is true and down while it is false.
 */
package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.R;
import com.Valrolio.zalrilor.ZalriLor;

public final class ZoomClick implements View.OnClickListener {
    public final ZalriLor app;

    public ZoomClick(ZalriLor t) {
        this.app = t;
    }

    @Override
    public void onClick(View arg0) {
        // At level 4 the direction flips to shrinking and the button shows zommx; at level 1 it
        // flips back to growing with zompx. For example, from level 3 a click gives 28 and the
        // next click gives 24.
        if (this.app.zoomedIn) {
            this.app.zoomLevel += 1;
            // In either branch a level outside 1 to 4 matches no case, so neither the size nor the
            // direction changes.
            switch (this.app.zoomLevel) {
                case 1:
                    ZalriLor.setButtonsTextSize(this.app, 16);
                    break;
                case 2:
                    ZalriLor.setButtonsTextSize(this.app, 20);
                    break;
                case 3:
                    ZalriLor.setButtonsTextSize(this.app, 24);
                    break;
                case 4:
                    ZalriLor.setButtonsTextSize(this.app, 28);
                    this.app.zoomButton.setBackgroundResource(R.drawable.zommx);
                    this.app.zoomedIn = Boolean.FALSE;
                    break;
            }
        } else {
            this.app.zoomLevel -= 1;
            switch (this.app.zoomLevel) {
                case 1:
                    ZalriLor.setButtonsTextSize(this.app, 16);
                    this.app.zoomButton.setBackgroundResource(R.drawable.zompx);
                    this.app.zoomedIn = Boolean.TRUE;
                    break;
                case 2:
                    ZalriLor.setButtonsTextSize(this.app, 20);
                    break;
                case 3:
                    ZalriLor.setButtonsTextSize(this.app, 24);
                    break;
                case 4:
                    ZalriLor.setButtonsTextSize(this.app, 28);
                    break;
            }
        }
    }
}
