/*
 * Maps annotated entity classes to SQLite rows by reflection. The class's FeatureAnnotation names
 * the table, and each field carrying Column gives a column name and a type code. delete, insert,
 * save, query and update each lock on the config, open the database through the helper, run one
 * statement and close it again, leaving the database field null. save chooses between insert and
 * update by first running query with the same where clause. Database failures are reported through
 * ErrorReporter rather than thrown.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

public final class EntityDao {

    public static final HashMap cache = new HashMap();
    /**
     * Open connection, held only while one operation runs; each operation closes it and sets it
     * back to null.
     */
    public SQLiteDatabase database;
    /**
     * Null when building the helper threw; later openings then fail inside their catch blocks and
     * the operations do nothing.
     */
    public final DbHelper helper;
    public final DbConfig config;

    public EntityDao(Context context, DbConfig config) {
        DbHelper dbHelper = null;
        // A failure here is only printed, so the DAO is still built, with a null helper.
        try {
            dbHelper = new DbHelper(context.getApplicationContext(), config.getDatabaseName(), null, config.getVersion());
            dbHelper.config = config;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        this.helper = dbHelper;
        this.config = config;
    }

    /**
     * Deletes the rows of the class's table that match the where clause str. No selection
     * arguments are passed, so any values must already be inside str, and a null str deletes every
     * row. A class without a table name is ignored.
     */
    public final void delete(Class clz, String str) {
        // Locking on the config rather than on this also serializes other DAOs built with the same
        // config.
        synchronized (config) {
            FeatureAnnotation table = null;
            Annotation annotation = clz.getAnnotation(FeatureAnnotation.class);
            if (annotation != null) {
                table = (FeatureAnnotation) annotation;
            }
            String tableName = table == null ? null : table.value();
            if (!TextUtils.isEmpty(tableName)) {
                this.database = openWritableDatabase();
                if (this.database == null) {
                    return;
                }
                try {
                    this.database.delete(tableName, str, null);
                } catch (Throwable th) {
                    ErrorReporter.report(th, "dbs", "dld");
                } finally {
                    // Closing after each statement means the next operation opens the database
                    // again.
                    if (this.database != null) {
                        this.database.close();
                        this.database = null;
                    }
                }
            }
        }
    }

    /**
     * Inserts one row built from the entity's Column fields. If the class has no non-empty table
     * name the row is skipped, though the database is still opened and closed.
     */
    public final void insert(Object entity) {
        synchronized (config) {
            this.database = openWritableDatabase();
            if (this.database != null) {
                try {
                    FeatureAnnotation table = null;
                    Annotation annotation = entity.getClass().getAnnotation(FeatureAnnotation.class);
                    if (annotation != null) {
                        table = (FeatureAnnotation) annotation;
                    }
                    String tableName = table == null ? null : table.value();
                    if (!TextUtils.isEmpty(tableName)) {
                        this.database.insert(tableName, null, toContentValues(entity, table));
                    }
                } catch (Throwable th) {
                    ErrorReporter.report(th, "dbs", "itd");
                } finally {
                    if (this.database != null) {
                        this.database.close();
                        this.database = null;
                    }
                }
            }
        }
    }

    /**
     * Works as an upsert: inserts when query finds no row for str and otherwise updates every
     * matching row. The nested calls take the same monitor again without blocking, because Java
     * locks are reentrant. Holding it across the check and the write keeps other callers using
     * this config out between them.
     */
    public final void save(Object entity, String str) {
        synchronized (config) {
            if (query(entity.getClass(), str).size() == 0) {
                insert(entity);
            } else {
                update(entity, str);
            }
        }
    }

    /**
     * Reuses the open database unless it is null or read-only; a read-only handle is closed and a
     * writable one is taken from the helper. This method does not lock; its callers here hold the
     * config lock. It returns null when opening fails.
     */
    public final SQLiteDatabase openWritableDatabase() {
        try {
            if (this.database == null || this.database.isReadOnly()) {
                if (this.database != null) {
                    this.database.close();
                }
                this.database = this.helper.getWritableDatabase();
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, "dbs", "gwd");
        }
        return this.database;
    }

    /**
     * Returns one new entity per matching row, in cursor order. The list is empty when the class
     * has no table name or no database can be opened. Unlike the writers, it opens a readable
     * database, and only when none is open already.
     */
    public final ArrayList query(Class clz, String str) {
        synchronized (config) {
            ArrayList arrayList = new ArrayList();
            FeatureAnnotation table = null;
            Annotation annotation = clz.getAnnotation(FeatureAnnotation.class);
            if (annotation != null) {
                table = (FeatureAnnotation) annotation;
            }
            String tableName = table == null ? null : table.value();

            if (this.database == null) {
                if (null == this.database) {
                    try { this.database = this.helper.getReadableDatabase(); } catch (Throwable th) {
                        ErrorReporter.report(th, "dbs", "grd");
                    }
                }
                this.database = this.database;
            }

            if (this.database == null || TextUtils.isEmpty(tableName)) {
                return arrayList;
            }
            
            Cursor cursor = null;
            try {
                cursor = this.database.query(tableName, null, str, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        arrayList.add(fromCursor(cursor, clz, table));
                    }
                } else {
                    this.database.close();
                    this.database = null;
                }
            } catch (Throwable th) {
                // A row that fails to map ends the loop, but the entities read before it are still
                // returned.
                ErrorReporter.report(th, "dbs", "sld");
            } finally {
                if (cursor != null) {
                    try { cursor.close(); } catch (Throwable th) {
                        ErrorReporter.report(th, "dbs", "sld");
                    }
                }
                // Closing the database in its own try keeps a close failure from replacing the
                // returned list.
                try {
                    if (this.database != null) {
                        this.database.close();
                        this.database = null;
                    }
                } catch (Throwable th) {
                    ErrorReporter.report(th, "dbs", "sld");
                }
            }
            return arrayList;
        }
    }

    /**
     * Writes all of the entity's Column values, including fields left at their defaults, into
     * every row that matches the where clause str.
     */
    public final void update(Object entity, String str) {
        synchronized (config) {
            FeatureAnnotation table = null;
            Annotation annotation = entity.getClass().getAnnotation(FeatureAnnotation.class);
            if (annotation != null) {
                table = (FeatureAnnotation) annotation;
            }
            String tableName = table == null ? null : table.value();
            if (!TextUtils.isEmpty(tableName)) {
                // The values are built before the database is opened.
                ContentValues contentValues = toContentValues(entity, table);
                this.database = openWritableDatabase();
                if (this.database == null) {
                    return;
                }
                try {
                    this.database.update(tableName, contentValues, str, null);
                } catch (Throwable th) {
                    ErrorReporter.report(th, "dbs", "udd");
                } finally {
                    if (this.database != null) {
                        this.database.close();
                        this.database = null;
                    }
                }
            }
        }
    }

    /**
     * Builds column values by reading each Column-annotated field. When the table's required() is
     * true, the fields come from the direct superclass instead, so the class's own fields are then
     * left out. Type codes are 1 short, 2 int, 3 float, 4 double, 5 long, 6 String and 7 byte[];
     * any other code skips the field. Example: a field annotated with name "age" and type 2
     * holding 30 adds age=30.
     */
    public static ContentValues toContentValues(Object entity, FeatureAnnotation table) {
        ContentValues contentValues = new ContentValues();
        Class cls = entity.getClass();
        Field[] declaredFields = table.required() ? cls.getSuperclass().getDeclaredFields() : cls.getDeclaredFields();
        int length = declaredFields.length;
        for (int i = 0; i < length; i++) {
            Field field = declaredFields[i];
            // setAccessible lets private fields be read.
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(Column.class);
            if (annotation != null) {
                Column column = (Column) annotation;
                switch (column.type()) {
                    case 1:
                        try {
                            contentValues.put(column.name(), Short.valueOf(field.getShort(entity)));
                            break;
                        } catch (IllegalAccessException e) {
                            // An unreadable field is printed and left out, and the insert or
                            // update goes ahead without it.
                            e.printStackTrace();
                            break;
                        }
                    case 2:
                        try {
                            contentValues.put(column.name(), Integer.valueOf(field.getInt(entity)));
                            break;
                        } catch (IllegalAccessException e2) {
                            e2.printStackTrace();
                            break;
                        }
                    case 3:
                        try {
                            contentValues.put(column.name(), Float.valueOf(field.getFloat(entity)));
                            break;
                        } catch (IllegalAccessException e3) {
                            e3.printStackTrace();
                            break;
                        }
                    case 4:
                        try {
                            contentValues.put(column.name(), Double.valueOf(field.getDouble(entity)));
                            break;
                        } catch (IllegalAccessException e4) {
                            e4.printStackTrace();
                            break;
                        }
                    case 5:
                        try {
                            contentValues.put(column.name(), Long.valueOf(field.getLong(entity)));
                            break;
                        } catch (IllegalAccessException e5) {
                            e5.printStackTrace();
                            break;
                        }
                    case 6:
                        try {
                            contentValues.put(column.name(), (String) field.get(entity));
                            break;
                        } catch (IllegalAccessException e6) {
                            e6.printStackTrace();
                            break;
                        }
                    case 7:
                        try {
                            contentValues.put(column.name(), (byte[]) field.get(entity));
                            break;
                        } catch (IllegalAccessException e7) {
                            e7.printStackTrace();
                            break;
                        }
                }
            }
        }
        return contentValues;
    }

    /**
     * Creates an instance through the class's no-argument constructor, which may be private. It
     * then fills each Column field from the cursor's current row, using the same type codes and
     * the same superclass rule as toContentValues.
     */
    public static Object fromCursor(Cursor cursor, Class cls, FeatureAnnotation table) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] declaredFields = table.required() ? cls.getSuperclass().getDeclaredFields() : cls.getDeclaredFields();
        Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        declaredConstructor.setAccessible(true);
        // With required() set, the superclass fields are assigned on this subclass instance, which
        // inherits them.
        Object newInstance = declaredConstructor.newInstance(new Object[0]);
        int length = declaredFields.length;
        for (int i = 0; i < length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(Column.class);
            if (annotation != null) {
                Column column = (Column) annotation;
                int type = column.type();
                int columnIndex = cursor.getColumnIndex(column.name());
                switch (type) {
                    case 1:
                        // Field.set unboxes each wrapper into a primitive field of the matching
                        // type.
                        field.set(newInstance, Short.valueOf(cursor.getShort(columnIndex)));
                        break;
                    case 2:
                        field.set(newInstance, Integer.valueOf(cursor.getInt(columnIndex)));
                        break;
                    case 3:
                        field.set(newInstance, Float.valueOf(cursor.getFloat(columnIndex)));
                        break;
                    case 4:
                        field.set(newInstance, Double.valueOf(cursor.getDouble(columnIndex)));
                        break;
                    case 5:
                        field.set(newInstance, Long.valueOf(cursor.getLong(columnIndex)));
                        break;
                    case 6:
                        field.set(newInstance, cursor.getString(columnIndex));
                        break;
                    case 7:
                        field.set(newInstance, cursor.getBlob(columnIndex));
                        break;
                }
            }
        }
        return newInstance;
    }
}
