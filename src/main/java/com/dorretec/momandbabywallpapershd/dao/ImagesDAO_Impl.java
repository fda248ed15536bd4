/*
 * Stores, looks up and removes favourite image rows in the favoriteImages table of a RoomDatabase.
 * The constructor prepares an insert adapter and a reusable delete statement once, and insert and
 * deleteSingleData run them inside a transaction. The three readers each build a fresh query per
 * call, bind the id, walk a cursor and release both in finally. Every method first asserts it is
 * not inside a suspending transaction. Lookups and deletes match on image_id, not on id.
 */
package com.dorretec.momandbabywallpapershd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorretec.momandbabywallpapershd.entity.ImagesDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImagesDAO_Impl implements ImagesDAO {
  private final RoomDatabase db;

  /**
   * Built once in the constructor; it fills the six insert placeholders from an ImagesDetails.
   */
  private final EntityInsertionAdapter<ImagesDetails> insertionAdapterOfImagesDetails;

  /**
   * Shared so one compiled delete is reused across calls; each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteSingleData;

  public ImagesDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfImagesDetails = new EntityInsertionAdapter<ImagesDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0 (id 0 binds NULL, id 7 binds 7). OR
        // IGNORE skips a row that breaks a constraint instead of raising an error.
        return "INSERT OR IGNORE INTO `favoriteImages` (`id`,`image_id`,`image_title`,`image_url`,`tittle_name`,`favourite_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImagesDetails value) {
        // Indexes 1 to 6 follow the column list in the query, and a null string field is bound as
        // SQL NULL instead of being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getImage_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage_id());
        }
        if (value.getImage_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_title());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage_url());
        }
        if (value.getTittle_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTittle_name());
        }
        stmt.bindLong(6, value.getFavourite_added());
      }
    };
    this.preparedStmtOfDeleteSingleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from favoriteImages Where image_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ImagesDetails favoriteImages) {
    // endTransaction in finally commits only when setTransactionSuccessful was reached, so a
    // failing insert is rolled back and its exception still propagates.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfImagesDetails.insert(favoriteImages);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteSingleData(final String imgId) {
    this.db.assertNotSuspendingTransaction();
    // The statement taken here is handed back in finally, so it is released even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteSingleData.acquire();
    int _argIndex = 1;
    // A null imgId binds NULL, and image_id = NULL matches no row in SQL, so nothing is deleted.
    if (imgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imgId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfDeleteSingleData.release(_stmt);
    }
  }

  @Override
  public boolean getFavoriteImage(final String imgId) {
    // Returns false when no row matches. Otherwise it returns true only if the first column of the
    // first matching row, read as an int, is non-zero (5 gives true, 0 gives false).
    final String _sql = "select * from favoriteImages where image_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imgId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both on every path, including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTittleName(final String imgId) {
    // Yields tittle_name from the first matching row, or null when no row matches or the stored
    // value is NULL. If several rows share the id, the database decides which one comes first.
    final String _sql = "select tittle_name from favoriteImages where image_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imgId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImagesDetails> getFavoriteImages() {
    // Rows come back with the largest favourite_added first, and an empty table yields an empty
    // list.
    final String _sql = "select * from favoriteImages order by favourite_added desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of a wrong field being read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfImageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfTittleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tittle_name");
      final int _cursorIndexOfFavouriteAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_added");
      final List<ImagesDetails> _result = new ArrayList<ImagesDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImagesDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImage_id;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImage_id = null;
        } else {
          _tmpImage_id = _cursor.getString(_cursorIndexOfImageId);
        }
        final String _tmpImage_title;
        if (_cursor.isNull(_cursorIndexOfImageTitle)) {
          _tmpImage_title = null;
        } else {
          _tmpImage_title = _cursor.getString(_cursorIndexOfImageTitle);
        }
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTittle_name;
        if (_cursor.isNull(_cursorIndexOfTittleName)) {
          _tmpTittle_name = null;
        } else {
          _tmpTittle_name = _cursor.getString(_cursorIndexOfTittleName);
        }
        final long _tmpFavourite_added;
        _tmpFavourite_added = _cursor.getLong(_cursorIndexOfFavouriteAdded);
        _item = new ImagesDetails(_tmpId,_tmpImage_id,_tmpImage_title,_tmpImage_url,_tmpTittle_name,_tmpFavourite_added);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are used, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
