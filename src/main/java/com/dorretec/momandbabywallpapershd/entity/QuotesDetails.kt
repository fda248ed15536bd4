/*
 * Room row for a favorite quote, Parcelable by hand with the same Int, four strings, Long layout
 * as the image row. Room treats an id of 0 as unset on insert and lets SQLite assign one.
 */
package com.dorretec.momandbabywallpapershd.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavoriteQuotes")
data class QuotesDetails(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val quote_id: String?,
    val author: String?,
    val quote_title: String?,
    val tittle_name: String?,
    val favorite_added: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(quote_id)
        parcel.writeString(author)
        parcel.writeString(quote_title)
        parcel.writeString(tittle_name)
        parcel.writeLong(favorite_added)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<QuotesDetails> {
        override fun createFromParcel(parcel: Parcel): QuotesDetails {
            return QuotesDetails(parcel)
        }

        override fun newArray(size: Int): Array<QuotesDetails?> {
            return arrayOfNulls(size)
        }
    }
}
