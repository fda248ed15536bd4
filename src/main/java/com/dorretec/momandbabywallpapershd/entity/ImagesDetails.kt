/*
 * Room row for a favorite image, stored in "favoriteImages", which SQLite matches
 * case-insensitively to the DAO's FavoriteImages queries. It is made Parcelable by hand so a row
 * can be written to and rebuilt from a Parcel.
 */
package com.dorretec.momandbabywallpapershd.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favoriteImages")
data class ImagesDetails(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val image_id: String?,
    val image_title: String?,
    val image_url: String?,
    val tittle_name: String?,
    val favourite_added: Long
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: id, four strings, then
     * favourite_added. Changing one side alone shifts every later field.
     */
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
        parcel.writeString(image_id)
        parcel.writeString(image_title)
        parcel.writeString(image_url)
        parcel.writeString(tittle_name)
        parcel.writeLong(favourite_added)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagesDetails> {
        override fun createFromParcel(parcel: Parcel): ImagesDetails {
            return ImagesDetails(parcel)
        }

        override fun newArray(size: Int): Array<ImagesDetails?> {
            return arrayOfNulls(size)
        }
    }
}
