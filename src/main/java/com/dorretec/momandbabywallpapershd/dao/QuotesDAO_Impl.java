/*
 * Stores, looks up and removes favourite quote rows in the FavoriteQuotes table of a RoomDatabase.
 * An insert adapter and a shared delete statement are set up once in the constructor, and insert
 * and deleteSingleData run them inside a transaction. Each reader builds a new query per call,
 * binds quoteId, reads the cursor and releases the cursor and query in finally. Every method first
 * asserts it is not inside a suspending transaction. Quotes are matched by quote_id, not by id.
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

import com.dorretec.momandbabywallpapershd.entity.QuotesDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuotesDAO_Impl implements QuotesDAO {
  private final RoomDatabase db;

  /**
   * Created once; it copies a QuotesDetails into the six insert placeholders.
   */
  private final EntityInsertionAdapter<QuotesDetails> insertionAdapterOfQuotesDetails;

  /**
   * One compiled delete reused across calls; every acquire is matched by a release.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteSingleData;

  public QuotesDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfQuotesDetails = new EntityInsertionAdapter<QuotesDetails>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is turned into NULL by nullif while any other id is kept as is. OR IGNORE
        // drops a row that violates a constraint without throwing.
        return "INSERT OR IGNORE INTO `FavoriteQuotes` (`id`,`quote_id`,`author`,`quote_title`,`tittle_name`,`favorite_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuotesDetails value) {
        // Positions 1 to 6 match the column list in the query, and null string fields go in as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getQuote_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuote_id());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getQuote_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuote_title());
        }
        if (value.getTittle_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTittle_name());
        }
        stmt.bindLong(6, value.getFavorite_added());
      }
    };
    this.preparedStmtOfDeleteSingleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteQuotes Where quote_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuotesDetails favoriteQuotes) {
    // If insert throws, setTransactionSuccessful is never reached, so endTransaction rolls back
    // and the exception reaches the caller.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfQuotesDetails.insert(favoriteQuotes);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteSingleData(final String quoteId) {
    this.db.assertNotSuspendingTransaction();
    // The statement is returned to the shared slot in finally, even when executeUpdateDelete
    // fails.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteSingleData.acquire();
    int _argIndex = 1;
    // Binding NULL for a null quoteId leaves quote_id = NULL, which SQL treats as matching
    // nothing, so no row is removed.
    if (quoteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quoteId);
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

  /**
   * False when nothing matches. Otherwise true only if the first column of the first matching row,
   * read as an int, is non-zero (for example 3 gives true, 0 gives false).
   */
  @Override
  public boolean getFavoriteQuote(final String quoteId) {
    final String _sql = "select * from FavoriteQuotes where quote_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quoteId);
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
      // Both the cursor and the pooled query are freed here on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTittleName(final String quoteId) {
    // Returns the first matching row's tittle_name, or null when there is no match or the value is
    // NULL. With duplicate quote_id rows, the database picks which row is first.
    final String _sql = "select tittle_name from FavoriteQuotes where quote_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quoteId);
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
  public List<QuotesDetails> getFavoriteQuotes() {
    // The newest favorite_added comes first, and an empty table gives an empty list.
    final String _sql = "select * from FavoriteQuotes order by favorite_added desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Indexes are resolved by column name before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfQuoteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_title");
      final int _cursorIndexOfTittleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tittle_name");
      final int _cursorIndexOfFavoriteAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_added");
      // The list starts at the cursor's row count, so it does not resize while filling.
      final List<QuotesDetails> _result = new ArrayList<QuotesDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuotesDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuote_id;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _tmpQuote_id = null;
        } else {
          _tmpQuote_id = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpQuote_title;
        if (_cursor.isNull(_cursorIndexOfQuoteTitle)) {
          _tmpQuote_title = null;
        } else {
          _tmpQuote_title = _cursor.getString(_cursorIndexOfQuoteTitle);
        }
        final String _tmpTittle_name;
        if (_cursor.isNull(_cursorIndexOfTittleName)) {
          _tmpTittle_name = null;
        } else {
          _tmpTittle_name = _cursor.getString(_cursorIndexOfTittleName);
        }
        final long _tmpFavorite_added;
        _tmpFavorite_added = _cursor.getLong(_cursorIndexOfFavoriteAdded);
        _item = new QuotesDetails(_tmpId,_tmpQuote_id,_tmpAuthor,_tmpQuote_title,_tmpTittle_name,_tmpFavorite_added);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
