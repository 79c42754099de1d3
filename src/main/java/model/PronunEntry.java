/*
 * Plain holder with public fields and no logic; the fields stay 0 and null until set.
 */
package model;

/**
 * One row of a letter table: its ID, its Name (the letter's key) and its Value (the typed text).
 */
public final class PronunEntry {
    public int id;
    public String name;
    public String value;
}
