/*
 * Holds one entry of a file listing: its name, path, display label and directory and hidden flags.
 * Entries sort by name ignoring case, so "a.txt" comes before "B.txt"; comparing from an entry
 * whose name is null throws IllegalArgumentException.
 */
package app.zalrilor.listeners;

public final class FileEntry implements Comparable {
    public final String path;
    public final String label;
    public final String name;
    public final boolean directory;
    public final boolean hidden;

    public FileEntry(String name, String path, String label, boolean directory, boolean hidden) {
        this.name = name;
        this.path = path;
        this.label = label;
        this.directory = directory;
        this.hidden = hidden;
    }

    @Override
    public final int compareTo(Object obj) {
        FileEntry otherEntry = (FileEntry) obj;
        if (name == null) {
            throw new IllegalArgumentException();
        }
        return name.toLowerCase().compareTo(otherEntry.name.toLowerCase());
    }
}
