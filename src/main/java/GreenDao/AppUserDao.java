/*
 * Maps AppUser objects to and from rows of the APP_USER SQLite table for greenDAO's AbstractDao.
 * Each Properties entry gives a field a column ordinal from 0 to 10. createTable lays the columns
 * out in that order, bindValues fills statement parameters 1 to 11 (ordinal plus one), and both
 * readEntity forms read cursor columns offset+0 to offset+10, so all four must stay aligned. The
 * key lid may be left null on insert, in which case SQLite assigns it and updateKeyAfterInsert
 * copies it back into the entity.
 */
package GreenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.obmetra.newshipoener.bean.AppUser;

/**
 * DAO for table "APP_USER" (generated-code form, greenDAO 3.3.0), one column per property of
 * {@link AppUser}; lid is the row key. The columns follow the order of AppUser's 11-argument
 * constructor.
 */
public class AppUserDao extends AbstractDao<AppUser, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "APP_USER";

    /**
     * Properties of entity AppUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark lid as the primary key. Every ordinal here is the
         * cursor offset readEntity uses and is one less than the bind index in bindValues.
         */
        public final static Property Lid = new Property(0, Long.class, "lid", true, "LID");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property OpenId = new Property(2, String.class, "openId", false, "OPEN_ID");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Pwd = new Property(4, String.class, "pwd", false, "PWD");
        public final static Property PhotoUrl = new Property(5, String.class, "photoUrl", false, "PHOTO_URL");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property LoginName = new Property(7, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property Uid = new Property(8, String.class, "uid", false, "UID");
        /**
         * Id is an ordinary text column, separate from the key lid.
         */
        public final static Property Id = new Property(9, String.class, "id", false, "ID");
        /**
         * Type is a primitive int, so its column is NOT NULL and it is bound and read without a
         * null check.
         */
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
    }


    /**
     * Builds the DAO from a column config alone; DaoSession uses the two-argument form below.
     */
    public AppUserDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession calls this with its own cloned config and itself.
     */
    public AppUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "APP_USER", so
        // running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LID INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so an insert that
        // leaves lid unbound gets the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_USER\" (" + //
                "\"LID\" INTEGER PRIMARY KEY," + // 0: lid
                "\"TOKEN\" TEXT," + // 1: token
                "\"OPEN_ID\" TEXT," + // 2: openId
                "\"PHONE\" TEXT," + // 3: phone
                "\"PWD\" TEXT," + // 4: pwd
                "\"PHOTO_URL\" TEXT," + // 5: photoUrl
                "\"NAME\" TEXT," + // 6: name
                "\"LOGIN_NAME\" TEXT," + // 7: loginName
                "\"UID\" TEXT," + // 8: uid
                "\"ID\" TEXT," + // 9: id
                "\"TYPE\" INTEGER NOT NULL );"); // 10: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "APP_USER", which does not fail
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppUser entity) {
        // Clearing first resets every parameter to NULL, so a null field that is skipped below is
        // stored as NULL rather than keeping a value left from the statement's previous use.
        stmt.clearBindings();


        Long lid = entity.getLid();
        if (lid != null) {
            // Bind indexes are one-based and equal the property ordinal plus one: lid binds at 1
            // and type at 11.
            stmt.bindLong(1, lid);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(3, openId);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(5, pwd);
        }

        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(6, photoUrl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(8, loginName);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(10, id);
        }
        // Always bound, because an int cannot be null.
        stmt.bindLong(11, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppUser entity) {
        // Wraps the raw Android statement so both overloads share the one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this row's columns start partway into a wider cursor. A NULL key column
        // yields null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppUser readEntity(Cursor cursor, int offset) {
        // Arguments must follow the order of AppUser's constructor. Each nullable column is
        // checked with isNull, because getLong or getString on NULL would give 0 or null
        // inconsistently.
        AppUser entity = new AppUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // openId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pwd
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photoUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // loginName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // id
            cursor.getInt(offset + 10) // type
        );
        // Returns a fresh instance; the three-argument overload below fills an existing one
        // instead.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppUser entity, int offset) {
        // Overwrites every field of an existing instance, column by column, with the same null
        // handling as the constructor form.
        entity.setLid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpenId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPwd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhotoUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoginName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Read without isNull because the TYPE column is NOT NULL.
        entity.setType(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppUser entity, long rowId) {
        // Writes SQLite's row id back into the entity's key. For example, inserting an AppUser
        // with null lid into an empty table gives rowId 1, so lid becomes 1.
        entity.setLid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppUser entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getLid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppUser entity) {
        // Unlike getKey, this reads entity with no null check, so a null entity throws
        // NullPointerException.
        return entity.getLid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that AppUser rows may be updated.
        return true;
    }

}
