/*
 * Shows a short toast with "Ico OK C " followed by the host's selectedIndex; it changes no state.
 */
package app.zalrilor.listeners;

import android.view.View;
import android.widget.Toast;

import com.Valrolio.zalrilor.ZalriLor;

public final class IconTestListener implements View.OnClickListener {
    public final ZalriLor activity;

    public IconTestListener(ZalriLor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZalriLor host = this.activity;
        Toast.makeText(ZalriLor.instance, "Ico OK C " + String.valueOf(host.selectedIndex), Toast.LENGTH_SHORT).show();
    }
}
