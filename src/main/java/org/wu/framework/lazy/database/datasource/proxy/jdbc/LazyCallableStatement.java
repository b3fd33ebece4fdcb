/*
 * Wraps a JDBC CallableStatement and passes every call straight through to it, adding no logic of
 * its own. The single final field, set once in the constructor, is the only state. Each overridden
 * method calls the same-named method on that field with the same arguments and returns its result
 * unchanged. Exceptions, return values and side effects are therefore exactly those of the wrapped
 * statement. Call order follows plain JDBC: register OUT parameters and set inputs, execute, then
 * read OUT values and results. Objects handed back, such as result sets, metadata and the
 * connection, come directly from the target and are not wrapped here.
 */
package org.wu.framework.lazy.database.datasource.proxy.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Parameter values, registrations, batches and results are never copied into this class; they all
 * live in the target. Code that holds both the wrapper and the target therefore sees one shared
 * statement state, whichever reference it calls through.
 */
public class LazyCallableStatement implements CallableStatement {

    /**
     * The statement that receives every forwarded call. It is final, so the wrapper stays bound to
     * one target for its whole life, and nothing here replaces or reopens it.
     */
    private final CallableStatement targetCallableStatement;

    /**
     * No null check happens here. A null target is accepted at construction and only fails, with a
     * NullPointerException, on the first forwarded call. The wrapper does not take over closing
     * the target unless close() is called on it.
     */
    public LazyCallableStatement(CallableStatement targetCallableStatement) {
        this.targetCallableStatement = targetCallableStatement;
    }

    /**
     * An OUT or INOUT parameter must be registered before execute() for its value to be readable
     * afterwards. sqlType is a java.sql.Types code, for example Types.INTEGER for an integer
     * result.
     */
    @Override
    public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
        this.targetCallableStatement.registerOutParameter(parameterIndex, sqlType);
    }

    /**
     * The scale is the number of digits after the decimal point for DECIMAL or NUMERIC results.
     * For example, scale 2 lets a value such as 12.34 come back without being rounded to 12.
     */
    @Override
    public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
        this.targetCallableStatement.registerOutParameter(parameterIndex, sqlType, scale);
    }

    /**
     * Reports whether the last OUT parameter read by any getter was SQL NULL. The getters here
     * forward to the same target, so the check stays consistent. For example, getInt returning 0
     * is ambiguous until wasNull() tells a real zero from NULL.
     */
    @Override
    public boolean wasNull() throws SQLException {
        return this.targetCallableStatement.wasNull();
    }

    /**
     * Index-based OUT getters start here. Indexes are 1-based and refer to the placeholders in the
     * call text, so the first question mark is index 1, not 0.
     */
    @Override
    public String getString(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getString(parameterIndex);
    }

    /**
     * For SQL NULL the primitive getters cannot return null. JDBC has them return false or zero,
     * which is why wasNull() must be checked after them.
     */
    @Override
    public boolean getBoolean(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getBoolean(parameterIndex);
    }

    @Override
    public byte getByte(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getByte(parameterIndex);
    }

    @Override
    public short getShort(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getShort(parameterIndex);
    }

    @Override
    public int getInt(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getInt(parameterIndex);
    }

    @Override
    public long getLong(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getLong(parameterIndex);
    }

    @Override
    public float getFloat(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getFloat(parameterIndex);
    }

    @Override
    public double getDouble(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getDouble(parameterIndex);
    }

    /**
     * This older form takes a scale that the result is set to. The single-argument getBigDecimal
     * below returns the value with the scale the driver supplies.
     */
    @Override
    public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
        return this.targetCallableStatement.getBigDecimal(parameterIndex, scale);
    }

    @Override
    public byte[] getBytes(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getBytes(parameterIndex);
    }

    @Override
    public Date getDate(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getDate(parameterIndex);
    }

    @Override
    public Time getTime(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getTime(parameterIndex);
    }

    @Override
    public Timestamp getTimestamp(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getTimestamp(parameterIndex);
    }

    /**
     * The Java type returned is chosen by the target driver from the registered SQL type. For
     * example, an INTEGER OUT parameter normally comes back as an Integer.
     */
    @Override
    public Object getObject(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getObject(parameterIndex);
    }

    @Override
    public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getBigDecimal(parameterIndex);
    }

    /**
     * The map links SQL user-defined type names to the Java classes used to build values of those
     * types. It is forwarded untouched, so its contents and any null handling are the target's
     * concern.
     */
    @Override
    public Object getObject(int parameterIndex, Map<String, Class<?>> map) throws SQLException {
        return this.targetCallableStatement.getObject(parameterIndex, map);
    }

    @Override
    public Ref getRef(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getRef(parameterIndex);
    }

    @Override
    public Blob getBlob(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getBlob(parameterIndex);
    }

    @Override
    public Clob getClob(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getClob(parameterIndex);
    }

    @Override
    public Array getArray(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getArray(parameterIndex);
    }

    /**
     * The Calendar supplies the time zone used to build the date when the database value carries
     * none. The calendar-taking time and timestamp getters that follow apply the same rule.
     */
    @Override
    public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
        return this.targetCallableStatement.getDate(parameterIndex, cal);
    }

    @Override
    public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
        return this.targetCallableStatement.getTime(parameterIndex, cal);
    }

    @Override
    public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException {
        return this.targetCallableStatement.getTimestamp(parameterIndex, cal);
    }

    /**
     * typeName names a user-defined, REF or array type, which sqlType alone cannot identify. For
     * example, sqlType Types.STRUCT with a type name picks one particular structured type.
     */
    @Override
    public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException {
        this.targetCallableStatement.registerOutParameter(parameterIndex, sqlType, typeName);
    }

    /**
     * Name-based forms start here. parameterName refers to the procedure's declared parameter
     * names rather than placeholder positions. JDBC lets drivers reject mixing names and indexes
     * on one statement.
     */
    @Override
    public void registerOutParameter(String parameterName, int sqlType) throws SQLException {
        this.targetCallableStatement.registerOutParameter(parameterName, sqlType);
    }

    @Override
    public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException {
        this.targetCallableStatement.registerOutParameter(parameterName, sqlType, scale);
    }

    @Override
    public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException {
        this.targetCallableStatement.registerOutParameter(parameterName, sqlType, typeName);
    }

    @Override
    public URL getURL(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getURL(parameterIndex);
    }

    /**
     * Name-based input setters start here. Each sets a value that the target holds until it is
     * executed, cleared or overwritten.
     */
    @Override
    public void setURL(String parameterName, URL val) throws SQLException {
        this.targetCallableStatement.setURL(parameterName, val);
    }

    /**
     * sqlType tells the database what type the NULL has, since a Java null carries none. For
     * example, Types.VARCHAR marks a null string input.
     */
    @Override
    public void setNull(String parameterName, int sqlType) throws SQLException {
        this.targetCallableStatement.setNull(parameterName, sqlType);
    }

    @Override
    public void setBoolean(String parameterName, boolean x) throws SQLException {
        this.targetCallableStatement.setBoolean(parameterName, x);
    }

    @Override
    public void setByte(String parameterName, byte x) throws SQLException {
        this.targetCallableStatement.setByte(parameterName, x);
    }

    @Override
    public void setShort(String parameterName, short x) throws SQLException {
        this.targetCallableStatement.setShort(parameterName, x);
    }

    @Override
    public void setInt(String parameterName, int x) throws SQLException {
        this.targetCallableStatement.setInt(parameterName, x);
    }

    @Override
    public void setLong(String parameterName, long x) throws SQLException {
        this.targetCallableStatement.setLong(parameterName, x);
    }

    @Override
    public void setFloat(String parameterName, float x) throws SQLException {
        this.targetCallableStatement.setFloat(parameterName, x);
    }

    @Override
    public void setDouble(String parameterName, double x) throws SQLException {
        this.targetCallableStatement.setDouble(parameterName, x);
    }

    @Override
    public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
        this.targetCallableStatement.setBigDecimal(parameterName, x);
    }

    @Override
    public void setString(String parameterName, String x) throws SQLException {
        this.targetCallableStatement.setString(parameterName, x);
    }

    @Override
    public void setBytes(String parameterName, byte[] x) throws SQLException {
        this.targetCallableStatement.setBytes(parameterName, x);
    }

    @Override
    public void setDate(String parameterName, Date x) throws SQLException {
        this.targetCallableStatement.setDate(parameterName, x);
    }

    @Override
    public void setTime(String parameterName, Time x) throws SQLException {
        this.targetCallableStatement.setTime(parameterName, x);
    }

    @Override
    public void setTimestamp(String parameterName, Timestamp x) throws SQLException {
        this.targetCallableStatement.setTimestamp(parameterName, x);
    }

    /**
     * The stream is read when the statement runs, not when this method returns. It must therefore
     * stay open until execution, and length gives the number of bytes to read from it.
     */
    @Override
    public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException {
        this.targetCallableStatement.setAsciiStream(parameterName, x, length);
    }

    @Override
    public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException {
        this.targetCallableStatement.setBinaryStream(parameterName, x, length);
    }

    /**
     * For numeric target types the last argument is the count of digits after the decimal point.
     * For other types drivers generally ignore it.
     */
    @Override
    public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException {
        this.targetCallableStatement.setObject(parameterName, x, targetSqlType, scale);
    }

    @Override
    public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException {
        this.targetCallableStatement.setObject(parameterName, x, targetSqlType);
    }

    /**
     * With no SQL type given, the target maps the Java class of x to a SQL type by itself. A null
     * x gives it no class to map from.
     */
    @Override
    public void setObject(String parameterName, Object x) throws SQLException {
        this.targetCallableStatement.setObject(parameterName, x);
    }

    @Override
    public void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException {
        this.targetCallableStatement.setCharacterStream(parameterName, reader, length);
    }

    @Override
    public void setDate(String parameterName, Date x, Calendar cal) throws SQLException {
        this.targetCallableStatement.setDate(parameterName, x, cal);
    }

    @Override
    public void setTime(String parameterName, Time x, Calendar cal) throws SQLException {
        this.targetCallableStatement.setTime(parameterName, x, cal);
    }

    @Override
    public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException {
        this.targetCallableStatement.setTimestamp(parameterName, x, cal);
    }

    /**
     * typeName is needed when a NULL input is a user-defined or REF type, mirroring the typeName
     * form of registerOutParameter.
     */
    @Override
    public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
        this.targetCallableStatement.setNull(parameterName, sqlType, typeName);
    }

    /**
     * Name-based OUT getters start here. They read the same registered OUT values as the index
     * forms above, found by declared parameter name instead of position.
     */
    @Override
    public String getString(String parameterName) throws SQLException {
        return this.targetCallableStatement.getString(parameterName);
    }

    @Override
    public boolean getBoolean(String parameterName) throws SQLException {
        return this.targetCallableStatement.getBoolean(parameterName);
    }

    @Override
    public byte getByte(String parameterName) throws SQLException {
        return this.targetCallableStatement.getByte(parameterName);
    }

    @Override
    public short getShort(String parameterName) throws SQLException {
        return this.targetCallableStatement.getShort(parameterName);
    }

    @Override
    public int getInt(String parameterName) throws SQLException {
        return this.targetCallableStatement.getInt(parameterName);
    }

    @Override
    public long getLong(String parameterName) throws SQLException {
        return this.targetCallableStatement.getLong(parameterName);
    }

    @Override
    public float getFloat(String parameterName) throws SQLException {
        return this.targetCallableStatement.getFloat(parameterName);
    }

    @Override
    public double getDouble(String parameterName) throws SQLException {
        return this.targetCallableStatement.getDouble(parameterName);
    }

    @Override
    public byte[] getBytes(String parameterName) throws SQLException {
        return this.targetCallableStatement.getBytes(parameterName);
    }

    @Override
    public Date getDate(String parameterName) throws SQLException {
        return this.targetCallableStatement.getDate(parameterName);
    }

    @Override
    public Time getTime(String parameterName) throws SQLException {
        return this.targetCallableStatement.getTime(parameterName);
    }

    @Override
    public Timestamp getTimestamp(String parameterName) throws SQLException {
        return this.targetCallableStatement.getTimestamp(parameterName);
    }

    @Override
    public Object getObject(String parameterName) throws SQLException {
        return this.targetCallableStatement.getObject(parameterName);
    }

    @Override
    public BigDecimal getBigDecimal(String parameterName) throws SQLException {
        return this.targetCallableStatement.getBigDecimal(parameterName);
    }

    @Override
    public Object getObject(String parameterName, Map<String, Class<?>> map) throws SQLException {
        return this.targetCallableStatement.getObject(parameterName, map);
    }

    @Override
    public Ref getRef(String parameterName) throws SQLException {
        return this.targetCallableStatement.getRef(parameterName);
    }

    @Override
    public Blob getBlob(String parameterName) throws SQLException {
        return this.targetCallableStatement.getBlob(parameterName);
    }

    @Override
    public Clob getClob(String parameterName) throws SQLException {
        return this.targetCallableStatement.getClob(parameterName);
    }

    @Override
    public Array getArray(String parameterName) throws SQLException {
        return this.targetCallableStatement.getArray(parameterName);
    }

    @Override
    public Date getDate(String parameterName, Calendar cal) throws SQLException {
        return this.targetCallableStatement.getDate(parameterName, cal);
    }

    @Override
    public Time getTime(String parameterName, Calendar cal) throws SQLException {
        return this.targetCallableStatement.getTime(parameterName, cal);
    }

    @Override
    public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException {
        return this.targetCallableStatement.getTimestamp(parameterName, cal);
    }

    @Override
    public URL getURL(String parameterName) throws SQLException {
        return this.targetCallableStatement.getURL(parameterName);
    }

    /**
     * A RowId identifies a physical row in databases that support that feature. The name-based
     * form follows with the same meaning.
     */
    @Override
    public RowId getRowId(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getRowId(parameterIndex);
    }

    @Override
    public RowId getRowId(String parameterName) throws SQLException {
        return this.targetCallableStatement.getRowId(parameterName);
    }

    @Override
    public void setRowId(String parameterName, RowId x) throws SQLException {
        this.targetCallableStatement.setRowId(parameterName, x);
    }

    /**
     * The N-prefixed setters send national character data, which keeps characters that the
     * database's default character set may not hold.
     */
    @Override
    public void setNString(String parameterName, String value) throws SQLException {
        this.targetCallableStatement.setNString(parameterName, value);
    }

    /**
     * A long length permits streams larger than an int can count, unlike the older int overloads
     * above.
     */
    @Override
    public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
        this.targetCallableStatement.setNCharacterStream(parameterName, value, length);
    }

    @Override
    public void setNClob(String parameterName, NClob value) throws SQLException {
        this.targetCallableStatement.setNClob(parameterName, value);
    }

    @Override
    public void setClob(String parameterName, Reader reader, long length) throws SQLException {
        this.targetCallableStatement.setClob(parameterName, reader, length);
    }

    @Override
    public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException {
        this.targetCallableStatement.setBlob(parameterName, inputStream, length);
    }

    @Override
    public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
        this.targetCallableStatement.setNClob(parameterName, reader, length);
    }

    @Override
    public NClob getNClob(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getNClob(parameterIndex);
    }

    @Override
    public NClob getNClob(String parameterName) throws SQLException {
        return this.targetCallableStatement.getNClob(parameterName);
    }

    @Override
    public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
        this.targetCallableStatement.setSQLXML(parameterName, xmlObject);
    }

    @Override
    public SQLXML getSQLXML(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getSQLXML(parameterIndex);
    }

    @Override
    public SQLXML getSQLXML(String parameterName) throws SQLException {
        return this.targetCallableStatement.getSQLXML(parameterName);
    }

    @Override
    public String getNString(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getNString(parameterIndex);
    }

    @Override
    public String getNString(String parameterName) throws SQLException {
        return this.targetCallableStatement.getNString(parameterName);
    }

    @Override
    public Reader getNCharacterStream(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getNCharacterStream(parameterIndex);
    }

    @Override
    public Reader getNCharacterStream(String parameterName) throws SQLException {
        return this.targetCallableStatement.getNCharacterStream(parameterName);
    }

    @Override
    public Reader getCharacterStream(int parameterIndex) throws SQLException {
        return this.targetCallableStatement.getCharacterStream(parameterIndex);
    }

    @Override
    public Reader getCharacterStream(String parameterName) throws SQLException {
        return this.targetCallableStatement.getCharacterStream(parameterName);
    }

    @Override
    public void setBlob(String parameterName, Blob x) throws SQLException {
        this.targetCallableStatement.setBlob(parameterName, x);
    }

    @Override
    public void setClob(String parameterName, Clob x) throws SQLException {
        this.targetCallableStatement.setClob(parameterName, x);
    }

    /**
     * These long-length overloads match the int-length stream setters above but accept sizes past
     * Integer.MAX_VALUE, which is 2147483647.
     */
    @Override
    public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
        this.targetCallableStatement.setAsciiStream(parameterName, x, length);
    }

    @Override
    public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
        this.targetCallableStatement.setBinaryStream(parameterName, x, length);
    }

    @Override
    public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
        this.targetCallableStatement.setCharacterStream(parameterName, reader, length);
    }

    /**
     * Stream setters without a length let the target read until end of stream. As with the others,
     * the stream must stay open until the statement runs.
     */
    @Override
    public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
        this.targetCallableStatement.setAsciiStream(parameterName, x);
    }

    @Override
    public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
        this.targetCallableStatement.setBinaryStream(parameterName, x);
    }

    @Override
    public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
        this.targetCallableStatement.setCharacterStream(parameterName, reader);
    }

    @Override
    public void setNCharacterStream(String parameterName, Reader value) throws SQLException {
        this.targetCallableStatement.setNCharacterStream(parameterName, value);
    }

    @Override
    public void setClob(String parameterName, Reader reader) throws SQLException {
        this.targetCallableStatement.setClob(parameterName, reader);
    }

    @Override
    public void setBlob(String parameterName, InputStream inputStream) throws SQLException {
        this.targetCallableStatement.setBlob(parameterName, inputStream);
    }

    @Override
    public void setNClob(String parameterName, Reader reader) throws SQLException {
        this.targetCallableStatement.setNClob(parameterName, reader);
    }

    /**
     * Asks the target to convert the OUT value to the given class. For example, Integer.class
     * requests an Integer, and a conversion the driver cannot make raises SQLException.
     */
    @Override
    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
        return this.targetCallableStatement.getObject(parameterIndex, type);
    }

    @Override
    public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
        return this.targetCallableStatement.getObject(parameterName, type);
    }

    /**
     * Runs the prepared call and returns the target's ResultSet itself. Rows read from it bypass
     * this wrapper entirely.
     */
    @Override
    public ResultSet executeQuery() throws SQLException {
        return this.targetCallableStatement.executeQuery();
    }

    /**
     * Returns the target's count of affected rows. Statements that return nothing report 0.
     */
    @Override
    public int executeUpdate() throws SQLException {
        return this.targetCallableStatement.executeUpdate();
    }

    /**
     * Index-based input setters start here. They share the 1-based numbering used by the index
     * getters, and a value stays set until overwritten or cleared.
     */
    @Override
    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        this.targetCallableStatement.setNull(parameterIndex, sqlType);
    }

    @Override
    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        this.targetCallableStatement.setBoolean(parameterIndex, x);
    }

    @Override
    public void setByte(int parameterIndex, byte x) throws SQLException {
        this.targetCallableStatement.setByte(parameterIndex, x);
    }

    @Override
    public void setShort(int parameterIndex, short x) throws SQLException {
        this.targetCallableStatement.setShort(parameterIndex, x);
    }

    @Override
    public void setInt(int parameterIndex, int x) throws SQLException {
        this.targetCallableStatement.setInt(parameterIndex, x);
    }

    @Override
    public void setLong(int parameterIndex, long x) throws SQLException {
        this.targetCallableStatement.setLong(parameterIndex, x);
    }

    @Override
    public void setFloat(int parameterIndex, float x) throws SQLException {
        this.targetCallableStatement.setFloat(parameterIndex, x);
    }

    @Override
    public void setDouble(int parameterIndex, double x) throws SQLException {
        this.targetCallableStatement.setDouble(parameterIndex, x);
    }

    @Override
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        this.targetCallableStatement.setBigDecimal(parameterIndex, x);
    }

    @Override
    public void setString(int parameterIndex, String x) throws SQLException {
        this.targetCallableStatement.setString(parameterIndex, x);
    }

    @Override
    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        this.targetCallableStatement.setBytes(parameterIndex, x);
    }

    @Override
    public void setDate(int parameterIndex, Date x) throws SQLException {
        this.targetCallableStatement.setDate(parameterIndex, x);
    }

    @Override
    public void setTime(int parameterIndex, Time x) throws SQLException {
        this.targetCallableStatement.setTime(parameterIndex, x);
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        this.targetCallableStatement.setTimestamp(parameterIndex, x);
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        this.targetCallableStatement.setAsciiStream(parameterIndex, x, length);
    }

    /**
     * Kept only because the interface still declares it. It forwards like every other setter, and
     * the target decides how to handle it.
     */
    @Override
    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        this.targetCallableStatement.setUnicodeStream(parameterIndex, x, length);
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        this.targetCallableStatement.setBinaryStream(parameterIndex, x, length);
    }

    /**
     * Clears every input value held by the target. Without this, values set for one execution
     * carry over to the next execution.
     */
    @Override
    public void clearParameters() throws SQLException {
        this.targetCallableStatement.clearParameters();
    }

    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        this.targetCallableStatement.setObject(parameterIndex, x, targetSqlType);
    }

    @Override
    public void setObject(int parameterIndex, Object x) throws SQLException {
        this.targetCallableStatement.setObject(parameterIndex, x);
    }

    /**
     * Returns true when the first result is a ResultSet and false when it is an update count or
     * there is none. Results are then walked with getResultSet, getUpdateCount and getMoreResults.
     */
    @Override
    public boolean execute() throws SQLException {
        return this.targetCallableStatement.execute();
    }

    /**
     * Adds the current input values to the target's batch. Values set afterwards form the next
     * batch entry.
     */
    @Override
    public void addBatch() throws SQLException {
        this.targetCallableStatement.addBatch();
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        this.targetCallableStatement.setCharacterStream(parameterIndex, reader, length);
    }

    @Override
    public void setRef(int parameterIndex, Ref x) throws SQLException {
        this.targetCallableStatement.setRef(parameterIndex, x);
    }

    @Override
    public void setBlob(int parameterIndex, Blob x) throws SQLException {
        this.targetCallableStatement.setBlob(parameterIndex, x);
    }

    @Override
    public void setClob(int parameterIndex, Clob x) throws SQLException {
        this.targetCallableStatement.setClob(parameterIndex, x);
    }

    @Override
    public void setArray(int parameterIndex, Array x) throws SQLException {
        this.targetCallableStatement.setArray(parameterIndex, x);
    }

    /**
     * Describes the columns of the ResultSet the call would produce. Drivers may return null when
     * they cannot tell this before executing.
     */
    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        return this.targetCallableStatement.getMetaData();
    }

    @Override
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        this.targetCallableStatement.setDate(parameterIndex, x, cal);
    }

    @Override
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        this.targetCallableStatement.setTime(parameterIndex, x, cal);
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        this.targetCallableStatement.setTimestamp(parameterIndex, x, cal);
    }

    @Override
    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        this.targetCallableStatement.setNull(parameterIndex, sqlType, typeName);
    }

    @Override
    public void setURL(int parameterIndex, URL x) throws SQLException {
        this.targetCallableStatement.setURL(parameterIndex, x);
    }

    /**
     * Describes the statement's placeholders, such as their count and modes, as reported by the
     * target.
     */
    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException {
        return this.targetCallableStatement.getParameterMetaData();
    }

    @Override
    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        this.targetCallableStatement.setRowId(parameterIndex, x);
    }

    @Override
    public void setNString(int parameterIndex, String value) throws SQLException {
        this.targetCallableStatement.setNString(parameterIndex, value);
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        this.targetCallableStatement.setNCharacterStream(parameterIndex, value, length);
    }

    @Override
    public void setNClob(int parameterIndex, NClob value) throws SQLException {
        this.targetCallableStatement.setNClob(parameterIndex, value);
    }

    @Override
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        this.targetCallableStatement.setClob(parameterIndex, reader, length);
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        this.targetCallableStatement.setBlob(parameterIndex, inputStream, length);
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        this.targetCallableStatement.setNClob(parameterIndex, reader, length);
    }

    @Override
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        this.targetCallableStatement.setSQLXML(parameterIndex, xmlObject);
    }

    /**
     * The last argument is a scale for numeric types and a length for stream or reader values. It
     * is forwarded unchanged, so the target decides which meaning applies.
     */
    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
        this.targetCallableStatement.setObject(parameterIndex, x, targetSqlType, scaleOrLength);
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        this.targetCallableStatement.setAsciiStream(parameterIndex, x, length);
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        this.targetCallableStatement.setBinaryStream(parameterIndex, x, length);
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        this.targetCallableStatement.setCharacterStream(parameterIndex, reader, length);
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        this.targetCallableStatement.setAsciiStream(parameterIndex, x);
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        this.targetCallableStatement.setBinaryStream(parameterIndex, x);
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        this.targetCallableStatement.setCharacterStream(parameterIndex, reader);
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        this.targetCallableStatement.setNCharacterStream(parameterIndex, value);
    }

    @Override
    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        this.targetCallableStatement.setClob(parameterIndex, reader);
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        this.targetCallableStatement.setBlob(parameterIndex, inputStream);
    }

    /**
     * Last of the index-based setters. Like the others, it changes only the target's held input
     * value.
     */
    @Override
    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        this.targetCallableStatement.setNClob(parameterIndex, reader);
    }

    /**
     * The plain Statement forms that take SQL text start here. JDBC specifies that prepared and
     * callable statements reject them with SQLException, and the target makes that decision.
     */
    @Override
    public ResultSet executeQuery(String sql) throws SQLException {
        return this.targetCallableStatement.executeQuery(sql);
    }

    @Override
    public int executeUpdate(String sql) throws SQLException {
        return this.targetCallableStatement.executeUpdate(sql);
    }

    /**
     * Closing the wrapper closes the target, and the wrapper holds no separate resources. After
     * this, every forwarded call behaves as on a closed statement.
     */
    @Override
    public void close() throws SQLException {
        this.targetCallableStatement.close();
    }

    @Override
    public int getMaxFieldSize() throws SQLException {
        return this.targetCallableStatement.getMaxFieldSize();
    }

    /**
     * Caps the bytes returned for character and binary columns. Zero means no limit.
     */
    @Override
    public void setMaxFieldSize(int max) throws SQLException {
        this.targetCallableStatement.setMaxFieldSize(max);
    }

    @Override
    public int getMaxRows() throws SQLException {
        return this.targetCallableStatement.getMaxRows();
    }

    /**
     * Zero means no limit. For example, a limit of 100 makes the target silently drop any rows
     * beyond the hundredth.
     */
    @Override
    public void setMaxRows(int max) throws SQLException {
        this.targetCallableStatement.setMaxRows(max);
    }

    /**
     * Controls whether JDBC escape syntax in SQL text is translated before the target sends it to
     * the database.
     */
    @Override
    public void setEscapeProcessing(boolean enable) throws SQLException {
        this.targetCallableStatement.setEscapeProcessing(enable);
    }

    @Override
    public int getQueryTimeout() throws SQLException {
        return this.targetCallableStatement.getQueryTimeout();
    }

    /**
     * The timeout is in whole seconds, and zero means the target waits without limit.
     */
    @Override
    public void setQueryTimeout(int seconds) throws SQLException {
        this.targetCallableStatement.setQueryTimeout(seconds);
    }

    /**
     * Asks the target to abort running work, typically from another thread. The wrapper adds no
     * locking, so thread behaviour is entirely the target's.
     */
    @Override
    public void cancel() throws SQLException {
        this.targetCallableStatement.cancel();
    }

    /**
     * Returns the head of the target's warning chain, or null when there are none. Further
     * warnings are reached by following the chain.
     */
    @Override
    public SQLWarning getWarnings() throws SQLException {
        return this.targetCallableStatement.getWarnings();
    }

    @Override
    public void clearWarnings() throws SQLException {
        this.targetCallableStatement.clearWarnings();
    }

    /**
     * Sets the SQL cursor name used by positioned update or delete statements on the result sets
     * the target produces.
     */
    @Override
    public void setCursorName(String name) throws SQLException {
        this.targetCallableStatement.setCursorName(name);
    }

    @Override
    public boolean execute(String sql) throws SQLException {
        return this.targetCallableStatement.execute(sql);
    }

    /**
     * Returns the current result as a ResultSet. It gives null when the current result is an
     * update count or no results remain.
     */
    @Override
    public ResultSet getResultSet() throws SQLException {
        return this.targetCallableStatement.getResultSet();
    }

    /**
     * Returns the current update count. It gives -1 when the current result is a ResultSet or no
     * results remain, which is how a results loop knows to stop.
     */
    @Override
    public int getUpdateCount() throws SQLException {
        return this.targetCallableStatement.getUpdateCount();
    }

    /**
     * Moves to the next result and closes the current ResultSet. It returns true when the new
     * result is a ResultSet.
     */
    @Override
    public boolean getMoreResults() throws SQLException {
        return this.targetCallableStatement.getMoreResults();
    }

    @Override
    public int getFetchDirection() throws SQLException {
        return this.targetCallableStatement.getFetchDirection();
    }

    /**
     * A hint to the target about the order in which rows will be read. The target may ignore it.
     */
    @Override
    public void setFetchDirection(int direction) throws SQLException {
        this.targetCallableStatement.setFetchDirection(direction);
    }

    @Override
    public int getFetchSize() throws SQLException {
        return this.targetCallableStatement.getFetchSize();
    }

    /**
     * A hint for how many rows the target fetches per round trip. Zero leaves the choice to the
     * driver.
     */
    @Override
    public void setFetchSize(int rows) throws SQLException {
        this.targetCallableStatement.setFetchSize(rows);
    }

    @Override
    public int getResultSetConcurrency() throws SQLException {
        return this.targetCallableStatement.getResultSetConcurrency();
    }

    @Override
    public int getResultSetType() throws SQLException {
        return this.targetCallableStatement.getResultSetType();
    }

    /**
     * Adding SQL text to a batch is defined for plain statements. JDBC specifies that prepared and
     * callable statements reject it, and the target decides.
     */
    @Override
    public void addBatch(String sql) throws SQLException {
        this.targetCallableStatement.addBatch(sql);
    }

    /**
     * Discards every batch entry held by the target without running any of them.
     */
    @Override
    public void clearBatch() throws SQLException {
        this.targetCallableStatement.clearBatch();
    }

    /**
     * Returns one entry per batched command in order. For example, two addBatch calls give an
     * array of length 2, whose entries are row counts or SUCCESS_NO_INFO (-2).
     */
    @Override
    public int[] executeBatch() throws SQLException {
        return this.targetCallableStatement.executeBatch();
    }

    /**
     * Returns the target's own connection object, not anything wrapped by this class.
     */
    @Override
    public Connection getConnection() throws SQLException {
        return this.targetCallableStatement.getConnection();
    }

    /**
     * current is one of the Statement constants CLOSE_CURRENT_RESULT, KEEP_CURRENT_RESULT or
     * CLOSE_ALL_RESULTS. It controls whether earlier ResultSets stay open after moving on.
     */
    @Override
    public boolean getMoreResults(int current) throws SQLException {
        return this.targetCallableStatement.getMoreResults(current);
    }

    /**
     * Returns keys generated by the last execution, as produced by the target.
     */
    @Override
    public ResultSet getGeneratedKeys() throws SQLException {
        return this.targetCallableStatement.getGeneratedKeys();
    }

    @Override
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        return this.targetCallableStatement.executeUpdate(sql, autoGeneratedKeys);
    }

    /**
     * The column indexes or names passed to this method and the next three choose which generated
     * key columns the target returns.
     */
    @Override
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        return this.targetCallableStatement.executeUpdate(sql, columnIndexes);
    }

    @Override
    public int executeUpdate(String sql, String[] columnNames) throws SQLException {
        return this.targetCallableStatement.executeUpdate(sql, columnNames);
    }

    @Override
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        return this.targetCallableStatement.execute(sql, autoGeneratedKeys);
    }

    @Override
    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        return this.targetCallableStatement.execute(sql, columnIndexes);
    }

    @Override
    public boolean execute(String sql, String[] columnNames) throws SQLException {
        return this.targetCallableStatement.execute(sql, columnNames);
    }

    /**
     * Reports whether the target's result sets stay open or close at commit.
     */
    @Override
    public int getResultSetHoldability() throws SQLException {
        return this.targetCallableStatement.getResultSetHoldability();
    }

    /**
     * Reflects only the target's state, since the wrapper keeps no closed flag of its own.
     */
    @Override
    public boolean isClosed() throws SQLException {
        return this.targetCallableStatement.isClosed();
    }

    /**
     * Pooling is a hint that the target and any statement pool may honour or ignore.
     */
    @Override
    public boolean isPoolable() throws SQLException {
        return this.targetCallableStatement.isPoolable();
    }

    @Override
    public void setPoolable(boolean poolable) throws SQLException {
        this.targetCallableStatement.setPoolable(poolable);
    }

    /**
     * Once set, the target closes itself when all its result sets are closed. Through the shared
     * state, this wrapper then reports closed as well.
     */
    @Override
    public void closeOnCompletion() throws SQLException {
        this.targetCallableStatement.closeOnCompletion();
    }

    @Override
    public boolean isCloseOnCompletion() throws SQLException {
        return this.targetCallableStatement.isCloseOnCompletion();
    }

    /**
     * The request goes to the target without first checking this object. The answer concerns the
     * target and what it wraps, not this wrapper; a cast reaches the wrapper itself.
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return this.targetCallableStatement.unwrap(iface);
    }

    /**
     * Like unwrap, this answers for the target only. No check against this object's own class is
     * made here.
     */
    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return this.targetCallableStatement.isWrapperFor(iface);
    }
}
