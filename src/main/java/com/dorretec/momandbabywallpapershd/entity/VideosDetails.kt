/*
 * Room row for a favorite video in FavoriteVideos, carrying thumbnail, title, type and URL strings
 * plus tittle_name and a Long favourite_added. It has hand-written Parcelable support.
 */
package com.dorretec.momandbabywallpapershd.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavoriteVideos")
data class VideosDetails(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val video_id: String?,
    val video_thumb_img_url: String?,
    val video_title: String?,
    val video_type: String?,
    val video_url: String?,
    val tittle_name: String?,
    val favourite_added: Long
) : Parcelable {
    /**
     * These six readString calls match the six writeString calls in writeToParcel, between the
     * leading Int and the trailing Long. The order must stay identical.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id);
        dest.writeString(video_id);
        dest.writeString(video_thumb_img_url);
        dest.writeString(video_title);
        dest.writeString(video_type);
        dest.writeString(video_url);
        dest.writeString(tittle_name);
        dest.writeLong(favourite_added);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<VideosDetails> {
        override fun createFromParcel(parcel: Parcel): VideosDetails {
            return VideosDetails(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<VideosDetails?> {
            return arrayOfNulls(size)
        }
    }
}
