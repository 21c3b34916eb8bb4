/*
 * Reads and writes the classes table through Room. Each row holds an int id, a name, and category
 * and location id lists that Converters stores as strings. saveClasses inserts a whole list in one
 * transaction. The five synchronous getters run their query on the calling thread, while
 * getClassesWithCategory and findClassesByIds return LiveData that re-queries whenever classes
 * changes. The location and category filters strip the brackets from the stored list text, wrap it
 * in commas and match a comma-bounded id with LIKE. Every read path repeats the same four-column
 * mapping, so a change to the columns has to be made in each copy.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassesDao_Impl implements ClassesDao {
  // Database used for transactions, for the synchronous queries and for the invalidation tracker
  // behind the two LiveData methods.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds each Class into it. Only saveClasses uses it.
  private final EntityInsertionAdapter<Class> __insertionAdapterOfClass;

  public ClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClass = new EntityInsertionAdapter<Class>(__db) {
      @Override
      public String createQuery() {
        // The four column names must stay in the same order as bind indexes 1 to 4. A row that
        // clashes on a primary or unique key is replaced, so saving a class again overwrites it.
        return "INSERT OR REPLACE INTO `classes` (`id`,`name`,`category`,`location`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Class value) {
        // id is a primitive int, so it is bound without a null check and is never NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // The category and location lists become strings through Converters. A null result is
        // bound as NULL, and such a row can then never match the LIKE filters below.
        _tmp = Converters.integersToString(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.integersToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
  }

  @Override
  public void saveClasses(final List<Class> classes) {
    // Room check that this call is not made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in as one transaction. If any row's insert throws,
    // setTransactionSuccessful is skipped and none of the list is kept. An empty list commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClass.insert(classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Class> getClasses() {
    final String _sql = "SELECT * FROM classes";
    // Pooled statement with no arguments. It is released in finally along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // The list capacity is taken from the row count so the list does not need to grow. An empty
      // table yields an empty list, not null.
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        // There is no isNull check here because the id field is a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        // Rebuilds the category list from its stored text. A NULL column reaches the converter as
        // null.
        _tmpCategory = Converters.stringToIntegers(_tmp);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_1);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Class> getClasses(final Integer locationId, final Integer categoryId) {
    // For locationId 3 and categoryId 7, the patterns become '%,3,%' and '%,7,%'. A location of
    // [3,10] is trimmed to 3,10 and wrapped to ,3,10, which matches, while [13] becomes ,13, which
    // does not. A row must match both lists. A NULL location or category makes the whole
    // concatenation NULL, so that row is excluded.
    final String _sql = "SELECT * FROM classes WHERE ',' || trim(location, '[]') || ',' LIKE '%,' || ? || ',%' AND ',' || trim(category, '[]') || ',' LIKE '%,' || ? || ',%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as NULL. '%,' || NULL is NULL, so the LIKE is never true and the result
    // is an empty list.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // The suspending-transaction check runs after binding and before the query opens its cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_1);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Class> getClassesWithLocation(final Integer locationId) {
    // Same comma-wrapped match as above, but on location only. For id 5, a location of [2,5]
    // becomes ,2,5, and matches '%,5,%'.
    final String _sql = "SELECT * FROM classes WHERE ',' || trim(location, '[]') || ',' LIKE '%,' || ? || ',%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locationId makes the pattern NULL, so no row matches and an empty list is returned.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_1);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Class>> getClassesWithCategory(final Integer categoryId) {
    // Category-only form of the comma-wrapped match. A null categoryId likewise matches nothing,
    // so the LiveData emits an empty list.
    final String _sql = "SELECT * FROM classes WHERE ',' || trim(category, '[]') || ',' LIKE '%,' || ? || ',%'";
    // The bound statement lives as long as the LiveData and is reused on every refresh, so it is
    // not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // Because only classes is tracked, saveClasses or any other write to that table makes the
    // LiveData query and emit again. The Callable runs when the LiveData becomes active and after
    // each invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<List<Class>>() {
      @Override
      public List<Class> call() throws Exception {
        // Each refresh opens a new cursor over the same bound statement and closes it in finally.
        // A new list is built on each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Class _item;
            _item = new Class();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final List<Integer> _tmpCategory;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = Converters.stringToIntegers(_tmp);
            _item.setCategory(_tmpCategory);
            final List<Integer> _tmpLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = Converters.stringToIntegers(_tmp_1);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this Callable is garbage-collected,
        // because every refresh needs it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Class> getClassesWithCategories(final Integer categoryId) {
    // Same SQL as getClassesWithCategory, but it runs once on the calling thread and returns a
    // plain list instead of LiveData.
    final String _sql = "SELECT * FROM classes WHERE ',' || trim(category, '[]') || ',' LIKE '%,' || ? || ',%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_1);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Class findClassByIdSync(final int id) {
    // Exact match on the int id, bound as a long.
    final String _sql = "SELECT * FROM classes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final Class _result;
      // Returns null when no class has this id. If several rows share the id, only the first is
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp);
        _result.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_1);
        _result.setLocation(_tmpLocation);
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
  public LiveData<List<Class>> findClassesByIds(final Integer[] ids) {
    // The SQL is built at call time because the number of placeholders depends on the array
    // length. For three ids the text becomes SELECT * FROM classes WHERE id IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM classes WHERE id IN (");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = ids.length;
    // An empty array leaves the IN list empty. SQLite accepts that and matches no row, so the
    // LiveData emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds one argument per placeholder, in array order. A null element is bound as NULL, which
    // never equals any id.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData is tied to the classes table, so writes to it re-run this IN query with the
    // same bound ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<List<Class>>() {
      @Override
      public List<Class> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // The list is sized from the cursor's row count. Row order follows SQLite's result, not
          // the order of the ids array.
          final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Class _item;
            _item = new Class();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final List<Integer> _tmpCategory;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = Converters.stringToIntegers(_tmp);
            _item.setCategory(_tmpCategory);
            final List<Integer> _tmpLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = Converters.stringToIntegers(_tmp_1);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement and its bound ids are released only when this Callable is
        // garbage-collected, because each refresh reuses them.
        _statement.release();
      }
    });
  }
}
