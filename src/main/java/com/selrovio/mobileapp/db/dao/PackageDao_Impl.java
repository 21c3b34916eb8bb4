/*
 * Stores purchased-package rows in the user_purchased_package table and reads them back, using the
 * Room database passed to the constructor. The constructor builds two reusable parts: an
 * insert-or-replace adapter that maps each object field to one statement parameter, and a shared
 * delete-all statement. Writes and deletes run inside a database transaction, so a batch is kept
 * whole or not at all. Each read runs one fixed query and copies every row, column by column, into
 * a new object. The two read filters split the table into active packages and all the rest.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PackageDao_Impl implements PackageDao {
  // Database that every query and transaction in this class runs against; it is set once here and
  // never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every save; it holds both the insert SQL and the
  // field-to-parameter mapping.
  private final EntityInsertionAdapter<UsersPurchasedPackage> __insertionAdapterOfUsersPurchasedPackage;

  // One compiled DELETE shared across calls; deleteAllPurchasedPackages borrows it with acquire
  // and must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPurchasedPackages;

  public PackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsersPurchasedPackage = new EntityInsertionAdapter<UsersPurchasedPackage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key overwrite that row
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so 0 is never written as
        // the id value, while any other id, such as 42, is written as given.
        return "INSERT OR REPLACE INTO `user_purchased_package` (`id`,`name`,`mobileName`,`processedBy`,`purchasedAt`,`lessonType`,`type`,`sessionCount`,`sessionsRemaining`,`startDate`,`expirationDate`,`expired`,`paymentStatus`,`departmentName`,`userPackageStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersPurchasedPackage value) {
        // Parameter indexes follow the column list in the INSERT above, starting at 1; adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked first and bound as SQL NULL when missing, otherwise
        // as text; the same pattern repeats for every String column below.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMobileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobileName());
        }
        // Primitive int fields are bound directly, so these columns never receive NULL from this
        // adapter.
        stmt.bindLong(4, value.getProcessedBy());
        if (value.getPurchasedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchasedAt());
        }
        stmt.bindLong(6, value.getLessonType());
        stmt.bindLong(7, value.getType());
        // Session counts are doubles and are bound as floating-point values, so a fractional count
        // such as 2.5 keeps its fraction.
        stmt.bindDouble(8, value.getSessionCount());
        stmt.bindDouble(9, value.getSessionsRemaining());
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpirationDate());
        }
        final int _tmp;
        // SQLite has no boolean type, so expired is stored as 1 for true and 0 for false; the read
        // methods turn any non-zero value back into true.
        _tmp = value.isExpired() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentStatus());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDepartmentName());
        }
        // userPackageStatus is always bound as a number, never NULL, which keeps every row written
        // here inside exactly one of the two read results.
        stmt.bindLong(15, value.getUserPackageStatus());
      }
    };
    this.__preparedStmtOfDeleteAllPurchasedPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_purchased_package";
        return _query;
      }
    };
  }

  @Override
  public void saveAllUserPurchasedPackages(final List<UsersPurchasedPackage> usersPurchasedPackages) {
    // Throws before any work starts if this blocking call is made from inside a coroutine-based
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty list commits an
    // empty transaction and changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsersPurchasedPackage.insert(usersPurchasedPackages);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, and commits only if the transaction was marked successful above; otherwise it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllActivePackages() {
    // Active means not expired and a status of exactly 1. A row with expired 0 and status 2 is
    // left out here and is returned by getAllUsedOrExpiredPackages instead.
    final String _sql = "SELECT * FROM user_purchased_package WHERE expired = 0 AND userPackageStatus = 1";
    // Pooled query object with zero bound arguments; it must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed and the result is not copied, so the cursor stays open
    // until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws here
      // instead of letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      // Sized to the row count up front. When nothing matches, the loop never runs and an empty
      // list, not null, is returned.
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        // Each row gets a fresh object, filled through its setters one column at a time.
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        // Any non-zero stored value counts as expired, which agrees with the expired = 0 test in
        // the query.
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllUsedOrExpiredPackages() {
    // Exact logical opposite of the active filter: a row is returned when it is expired or when
    // its status is anything but 1. For example, expired 1 with status 1 lands here. Because this
    // class always binds both columns as numbers, every row it wrote appears in exactly one of the
    // two lists.
    final String _sql = "SELECT * FROM user_purchased_package WHERE expired != 0 OR userPackageStatus != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      // Same row-to-object copy as in getAllActivePackages; only the WHERE clause differs, so a
      // mapping change must be made in both methods.
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllPurchasedPackages() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It is handed back in finally after the transaction
    // ends, so a failure cannot leave it held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPurchasedPackages.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The affected-row count is not used, and on an already empty table the
      // transaction simply commits with nothing deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPurchasedPackages.release(_stmt);
    }
  }
}
