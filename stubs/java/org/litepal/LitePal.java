// Stand-in for LitePal (org.litepal, not served): stores LitePalSupport models in SQLite through android.database.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One database file ("litepal.db") in the app's database folder; each model class gets a table named
 * after the class (lower case) with an "id" key and one column per stored field.
 */
public final class LitePal {

    /**
     * The database name is fixed here and no litepal.xml is read, unlike LitePal, which takes the
     * database name, version and mapped classes from assets/litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<String> CREATED = new HashSet<>();

    private LitePal() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Where clause first, then its arguments: {@code where("name = ?", name)}. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = tableOf(modelClass);
        if (conditions == null || conditions.length == 0) {
            return db().delete(table, null, null);
        }
        return db().delete(table, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    @SuppressLint("PrivateApi")
    public static synchronized SQLiteDatabase db() {
        if (database == null) {
            if (appContext == null) {
                try {
                    // 未调用 initialize 时取当前 Application
                    appContext = (Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("call LitePal.initialize(context) first", e);
                }
            }
            database = appContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** The table of the model class; made on first use. */
    public static synchronized String tableOf(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        // Each table is made on first use from the fields the class has then, and an existing
        // table is never changed, unlike LitePal, which creates the mapped tables when the
        // database is opened and upgrades their columns when the version in litepal.xml rises.
        if (CREATED.add(table)) {
            StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                    .append(" (id integer primary key autoincrement");
            for (Field f : fields(modelClass)) {
                sql.append(", ").append(f.getName().toLowerCase()).append(' ').append(sqlType(f.getType()));
            }
            db().execSQL(sql.append(')').toString());
        }
        return table;
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy) {
        String selection = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db().query(tableOf(modelClass), null, selection, args, null, null, orderBy)) {
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int column = cursor.getColumnIndex(f.getName().toLowerCase());
                    if (column >= 0 && !cursor.isNull(column)) f.set(model, read(cursor, column, f.getType()));
                }
                if (model instanceof LitePalSupport) {
                    Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
                    idField.setAccessible(true);
                    idField.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return result;
    }

    /** The stored fields of the model as column values. */
    public static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                String key = f.getName().toLowerCase();
                if (v == null) values.putNull(key);
                else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
                else if (v instanceof Number) values.put(key, v.toString());
                else values.put(key, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "text";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "integer";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "real";
        return null;
    }

    private static Object read(Cursor c, int column, Class<?> type) {
        if (type == String.class) return c.getString(column);
        if (type == char.class || type == Character.class) {
            String s = c.getString(column);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (type == int.class || type == Integer.class) return c.getInt(column);
        if (type == long.class || type == Long.class) return c.getLong(column);
        if (type == short.class || type == Short.class) return c.getShort(column);
        if (type == byte.class || type == Byte.class) return (byte) c.getInt(column);
        if (type == boolean.class || type == Boolean.class) return c.getInt(column) != 0;
        if (type == float.class || type == Float.class) return c.getFloat(column);
        return c.getDouble(column);
    }
}
