package dev.brasano.twfollower.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video the user picked from a search, kept as search history. searchId is given by the
 * database on insert.
 */
@Entity
public class SearchVideoHistory {
    @PrimaryKey(autoGenerate = true)
    public int searchId;
    @ColumnInfo(name = "_id")
    public String id;
    public String title;
    public String url;
    public String thumbnails;
}
