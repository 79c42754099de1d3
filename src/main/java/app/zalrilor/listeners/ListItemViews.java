/*
 * Holds one list row's icon and label views so FileListAdapter can reuse them.
 */
package app.zalrilor.listeners;

import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViews {
    public ImageView icon;
    public TextView label;
}
