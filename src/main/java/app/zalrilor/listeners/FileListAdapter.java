/*
 * Supplies rows for the explorer lists from a list of FileEntry objects. It inflates
 * R.layout.mylist and keeps each row's icon and label in a ListItemViews holder stored as the
 * row's tag, so recycled rows skip the lookups. Each row shows the entry's name and an icon chosen
 * from its path marker or file ending.
 */
package app.zalrilor.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Valrolio.zalrilor.R;

import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends ArrayAdapter {
    public final Context context;
    /**
     * The same list object is passed to the superclass, and getItem and getView index into it
     * directly.
     */
    public final List items;
    public final int layoutId;

    public FileListAdapter(Context context, ArrayList objects) {
        super(context, R.layout.mylist, objects);
        this.context = context;
        this.layoutId = R.layout.mylist;
        this.items = objects;
    }

    @Override
    public Object getItem(int position) {
        // The cast to FileEntry means a list holding any other type throws ClassCastException
        // here.
        return (FileEntry) this.items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ListItemViews viewHolder;
        // A row is inflated only when no recycled view is offered; otherwise the holder kept in
        // its tag supplies the icon and label without findViewById.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(this.layoutId, null);
            viewHolder = new ListItemViews();
            viewHolder.icon = (ImageView) view.findViewById(android.R.id.icon);
            viewHolder.label = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ListItemViews) view.getTag();
        }
        FileEntry currentItem = (FileEntry) this.items.get(position);
        // A null entry leaves a recycled row showing whatever it displayed before.
        if (currentItem != null) {
            String path = currentItem.path;
            String name = currentItem.name;

            int iconRes;
            // path is compared, ignoring case, against "Folder" and "ParentDirectory" before the
            // name is checked. Only otherwise does a name ending in .tfngh in any case get the db
            // icon, and every other entry gets the other icon.
            if (path.equalsIgnoreCase("Folder")) {
                iconRes = R.drawable.folder;
                viewHolder.icon.setImageResource(iconRes);
            } else if (path.equalsIgnoreCase("ParentDirectory")) {
                iconRes = R.drawable._back;
                viewHolder.icon.setImageResource(iconRes);
            } else if (name.toLowerCase().endsWith(".tfngh")) {
                iconRes = R.drawable.db;
                viewHolder.icon.setImageResource(iconRes);
            } else {
                iconRes = R.drawable.other;
                viewHolder.icon.setImageResource(iconRes);
            }
            viewHolder.label.setText(name);
        }
        return view;
    }
}
