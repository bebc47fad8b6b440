/*
 * Maps UserChatState objects to the UserChatState SQLite table for greenDAO. Static methods create
 * or drop the table, bindValues writes an entity's fields into an insert or update statement, and
 * readEntity builds or refills an entity from a cursor row. Both directions use the same fixed
 * column order, with id at 0 through sex at 11, and the Properties constants repeat that order for
 * queries. After an insert, the base class calls updateKeyAfterInsert so the new row id lands on
 * the entity; getKey and hasKey then report whether the entity is already stored.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument makes the id a Long key, which the identity cache uses to look up
 * loaded entities.
 */
public class UserChatStateDao extends AbstractDao<UserChatState, Long> {

    public static final String TABLENAME = "UserChatState";

    /**
     * Builds the DAO without a session, so it is not registered with any DaoSession.
     */
    public UserChatStateDao(DaoConfig config) {
        super(config);
    }

    public UserChatStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on every start does not fail when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the positions that bindValues (1-based) and readEntity
        // (0-based from offset) rely on, so a new column must be added to all three in step.
        db.execSQL("CREATE TABLE " + constraint + "\"UserChatState\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: id
                + "\"chatServiceType\" INTEGER NOT NULL ," // 1: chatServiceType
                + "\"chatServiceTypeStr\" TEXT," // 2: chatServiceTypeStr
                + "\"docPatientId\" TEXT," // 3: docPatientId
                + "\"expiredAt\" INTEGER NOT NULL ," // 4: expiredAt
                + "\"tracedExpiredAt\" INTEGER NOT NULL ," // 5: tracedExpiredAt
                + "\"userMoothPkgEndTime\" INTEGER NOT NULL ," // 6: userMoothPkgEndTime
                + "\"chatServiceStatus\" INTEGER NOT NULL ," // 7: chatServiceStatus
                + "\"chatServiceStatusStr\" TEXT," // 8: chatServiceStatusStr
                + "\"chat_service_channel_str\" TEXT," // 9: chat_service_channel_str
                + "\"age\" TEXT," // 10: age
                + "\"sex\" TEXT);"); // 11: sex
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop raises an SQL error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserChatState\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserChatState entity) {
        // Clearing first resets every slot to NULL, so a null field skipped below is stored as
        // NULL instead of keeping a value bound for the previous entity on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and SQLite then assigns the next AUTOINCREMENT value;
        // for example, the first insert into a new table gets id 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Statement slots are 1-based, so column n of createTable binds to slot n plus one, for
        // example chatServiceType at column 1 binds to slot 2.
        stmt.bindLong(2, entity.getChatServiceType());

        String chatServiceTypeStr = entity.getChatServiceTypeStr();
        if (chatServiceTypeStr != null) {
            stmt.bindString(3, chatServiceTypeStr);
        }

        String docPatientId = entity.getDocPatientId();
        if (docPatientId != null) {
            stmt.bindString(4, docPatientId);
        }
        stmt.bindLong(5, entity.getExpiredAt());
        stmt.bindLong(6, entity.getTracedExpiredAt());
        stmt.bindLong(7, entity.getUserMoothPkgEndTime());
        stmt.bindLong(8, entity.getChatServiceStatus());

        String chatServiceStatusStr = entity.getChatServiceStatusStr();
        if (chatServiceStatusStr != null) {
            stmt.bindString(9, chatServiceStatusStr);
        }

        String chat_service_channel_str = entity.getChat_service_channel_str();
        if (chat_service_channel_str != null) {
            stmt.bindString(10, chat_service_channel_str);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(12, sex);
        }
    }

    /**
     * Binds the same slots in the same order as the DatabaseStatement version, but for the
     * platform's own SQLiteStatement, so the two must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserChatState entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChatServiceType());

        String chatServiceTypeStr = entity.getChatServiceTypeStr();
        if (chatServiceTypeStr != null) {
            stmt.bindString(3, chatServiceTypeStr);
        }

        String docPatientId = entity.getDocPatientId();
        if (docPatientId != null) {
            stmt.bindString(4, docPatientId);
        }
        stmt.bindLong(5, entity.getExpiredAt());
        stmt.bindLong(6, entity.getTracedExpiredAt());
        stmt.bindLong(7, entity.getUserMoothPkgEndTime());
        stmt.bindLong(8, entity.getChatServiceStatus());

        String chatServiceStatusStr = entity.getChatServiceStatusStr();
        if (chatServiceStatusStr != null) {
            stmt.bindString(9, chatServiceStatusStr);
        }
        String chat_service_channel_str = entity.getChat_service_channel_str();
        if (chat_service_channel_str != null) {
            stmt.bindString(10, chat_service_channel_str);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(12, sex);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the index of this entity's first column in the cursor row, so the key is
        // read from column offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserChatState readEntity(Cursor cursor, int offset) {
        // Values are passed in constructor order; the NOT NULL int columns are read directly,
        // while the id and each TEXT column are checked with isNull first so that an SQL NULL
        // becomes a Java null.
        UserChatState entity = new UserChatState( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // chatServiceType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chatServiceTypeStr
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // docPatientId
                cursor.getInt(offset + 4), // expiredAt
                cursor.getInt(offset + 5), // tracedExpiredAt
                cursor.getInt(offset + 6), // userMoothPkgEndTime
                cursor.getInt(offset + 7), // chatServiceStatus
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chatServiceStatusStr
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // chat_service_channel_str
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // age
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // sex
        );
        return entity;
    }

    /**
     * Refills an existing entity in place from the row at the given offset, using the same column
     * positions as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, UserChatState entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatServiceType(cursor.getInt(offset + 1));
        entity.setChatServiceTypeStr(cursor.isNull(offset + 2) ? null
                : cursor.getString(offset + 2));
        entity.setDocPatientId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExpiredAt(cursor.getInt(offset + 4));
        entity.setTracedExpiredAt(cursor.getInt(offset + 5));
        entity.setUserMoothPkgEndTime(cursor.getInt(offset + 6));
        entity.setChatServiceStatus(cursor.getInt(offset + 7));
        entity.setChatServiceStatusStr(cursor.isNull(offset + 8) ? null
                : cursor.getString(offset + 8));
        entity.setChat_service_channel_str(cursor.isNull(offset + 9) ? null
                : cursor.getString(offset + 9));
        entity.setAge(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserChatState entity, long rowId) {
        // Writing the row id back makes hasKey true for this entity, so later update or delete
        // calls can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserChatState entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserChatState entity) {
        // Unlike getKey, this dereferences the entity, so it must not be called with null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on stored entities.
        return true;
    }

    /**
     * Properties of entity UserChatState.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal and must equal the position used in
         * createTable and readEntity; only Id is marked as primary key, and its column name is _id
         * rather than id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChatServiceType = new Property(1, int.class, "chatServiceType", false, "chatServiceType");
        public final static Property ChatServiceTypeStr = new Property(2, String.class, "chatServiceTypeStr", false, "chatServiceTypeStr");
        public final static Property DocPatientId = new Property(3, String.class, "docPatientId", false, "docPatientId");
        public final static Property ExpiredAt = new Property(4, int.class, "expiredAt", false, "expiredAt");
        public final static Property TracedExpiredAt = new Property(5, int.class, "tracedExpiredAt", false, "tracedExpiredAt");
        public final static Property UserMoothPkgEndTime = new Property(6, int.class, "userMoothPkgEndTime", false, "userMoothPkgEndTime");
        public final static Property ChatServiceStatus = new Property(7, int.class, "chatServiceStatus", false, "chatServiceStatus");
        public final static Property ChatServiceStatusStr = new Property(8, String.class, "chatServiceStatusStr", false, "chatServiceStatusStr");
        public final static Property Chat_service_channel_str = new Property(9, String.class, "chat_service_channel_str", false, "chat_service_channel_str");
        public final static Property Age = new Property(10, String.class, "age", false, "age");
        public final static Property Sex = new Property(11, String.class, "sex", false, "sex");

    }

}
