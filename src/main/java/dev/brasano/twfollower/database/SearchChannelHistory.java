package dev.brasano.twfollower.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A channel the user picked from a search, kept as search history. searchId is given by the
 * database on insert.
 */
@Entity
public class SearchChannelHistory {
    @PrimaryKey(autoGenerate = true)
    public int searchId;
    @ColumnInfo(name = "_id")
    public String id;
    @ColumnInfo(name = "display_name")
    public String displayName;
    public String url;
    public String logo;
    public String followers;
    public String views;
}
