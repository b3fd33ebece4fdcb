/*
 * Runs each test against a real server through one shared connection, opened in the BeforeAll
 * method and closed in the AfterAll method. The BeforeAll method recreates two tables and the
 * procedures, and every test starts with both tables emptied. Each test wraps a driver statement
 * with the call helper, drives it through the CallableStatement methods, and checks the values the
 * procedures produce. Some tests read the stored rows back with a plain PreparedStatement, so the
 * checks do not rely on the wrapper.
 */
package org.wu.framework.lazy.database.datasource.proxy.jdbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test for each job a caller does with the wrapper, each through a LazyCallableStatement
 * around a real Connector/J statement on the MariaDB that scripts/start-mariadb.sh starts. The
 * JDBC URL comes from LAZY_JDBC_URL, so another server can be named without a code change.
 */
class LazyCallableStatementMariaDbTest {

    private static final String DEFAULT_URL = "jdbc:mariadb://127.0.0.1:3306/lazy_test?user=lazy&password=lazy";

    /**
     * Every test uses this connection, so it must stay open from createSchema until
     * closeConnection.
     */
    private static Connection connection;

    private static String jdbcUrl() {
        String url = System.getenv("LAZY_JDBC_URL");
        // An empty variable counts as unset.
        return url == null || url.isEmpty() ? DEFAULT_URL : url;
    }

    /**
     * The procedures and tables are made here, so the tests need only an empty database and a
     * login allowed to create routines in it.
     */
    @BeforeAll
    static void createSchema() throws SQLException {
        // If the server cannot be reached, this throws and none of the tests run.
        connection = DriverManager.getConnection(jdbcUrl());
        try (Statement statement = connection.createStatement()) {
            // Tables are dropped and recreated, and procedures use CREATE OR REPLACE, so a
            // database left over from an earlier run is reset.
            for (String sql : new String[] {
                "DROP TABLE IF EXISTS lazy_item",
                "CREATE TABLE lazy_item (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(40), qty INT)",
                "DROP TABLE IF EXISTS lazy_doc",
                "CREATE TABLE lazy_doc (id INT PRIMARY KEY, body LONGTEXT, data LONGBLOB, amount DECIMAL(10,2))",
                "CREATE OR REPLACE PROCEDURE lazy_total(IN qty INT, IN price DECIMAL(10,3),"
                        + " OUT total DECIMAL(10,2), OUT note VARCHAR(40))"
                        + " BEGIN SET total = qty * price; SET note = IF(qty > 1, CONCAT(qty, ' items'), NULL); END",
                "CREATE OR REPLACE PROCEDURE lazy_add(IN p_name VARCHAR(40), IN p_qty INT)"
                        + " BEGIN INSERT INTO lazy_item (name, qty) VALUES (p_name, p_qty); END",
                "CREATE OR REPLACE PROCEDURE lazy_items()"
                        + " BEGIN SELECT name, qty FROM lazy_item ORDER BY id; END",
                "CREATE OR REPLACE PROCEDURE lazy_two_results()"
                        + " BEGIN SELECT 1 AS first_value; SELECT 'b' AS second_value, 2 AS third_value; END",
                "CREATE OR REPLACE PROCEDURE lazy_put_doc(IN p_id INT, IN p_body LONGTEXT, IN p_data LONGBLOB,"
                        + " IN p_amount DECIMAL(10,2))"
                        + " BEGIN INSERT INTO lazy_doc VALUES (p_id, p_body, p_data, p_amount); END",
                "CREATE OR REPLACE PROCEDURE lazy_warn()"
                        + " BEGIN SIGNAL SQLSTATE '01000' SET MESSAGE_TEXT = 'lazy warning'; END",
                "CREATE OR REPLACE PROCEDURE lazy_sleep(IN seconds INT) BEGIN DO SLEEP(seconds); END"
            }) {
                // Each statement goes through its own execute call.
                statement.execute(sql);
            }
        }
    }

    @BeforeEach
    void emptyTables() throws SQLException {
        try (Statement statement = connection.createStatement()) {
            // DELETE keeps the AUTO_INCREMENT counter, but the ORDER BY id queries only need
            // insertion order. Emptying here keeps rows from earlier tests out of the counts and
            // name lists.
            statement.execute("DELETE FROM lazy_item");
            statement.execute("DELETE FROM lazy_doc");
        }
    }

    @AfterAll
    static void closeConnection() throws SQLException {
        connection.close();
    }

    /**
     * The caller owns the returned wrapper and closes it, through try-with-resources in most
     * tests.
     */
    private static LazyCallableStatement call(String sql) throws SQLException {
        return new LazyCallableStatement(connection.prepareCall(sql));
    }

    @Test
    void callsAProcedureByPosition() throws SQLException {
        try (CallableStatement call = call("{call lazy_total(?, ?, ?, ?)}")) {
            call.setInt(1, 1);
            call.setBigDecimal(2, new BigDecimal("2.345"));
            call.registerOutParameter(3, Types.DECIMAL, 2);
            call.registerOutParameter(4, Types.VARCHAR);
            call.execute();
            // 1 × 2.345 = 2.345, stored in total's DECIMAL(10,2) as 2.35.
            assertEquals(new BigDecimal("2.35"), call.getBigDecimal(3));
            assertFalse(call.wasNull());
            // qty 1 is not above 1, so the procedure sets note to NULL.
            assertNull(call.getString(4));
            assertTrue(call.wasNull());
        }
    }

    @Test
    void callsAProcedureByName() throws SQLException {
        try (CallableStatement call = call("{call lazy_total(?, ?, ?, ?)}")) {
            // These names must match the procedure's own parameter names: qty, price, total and
            // note.
            call.setInt("qty", 3);
            call.setBigDecimal("price", new BigDecimal("1.500"));
            call.registerOutParameter("total", Types.DECIMAL);
            call.registerOutParameter("note", Types.VARCHAR);
            call.execute();
            // 3 × 1.500 = 4.500, held as 4.50, and note becomes "3 items".
            assertEquals(new BigDecimal("4.50"), call.getBigDecimal("total"));
            assertEquals("3 items", call.getString("note"));
            assertFalse(call.wasNull());
        }
    }

    @Test
    void readsRowsAndSeveralResults() throws SQLException {
        try (CallableStatement add = call("{call lazy_add(?, ?)}")) {
            add.setString(1, "pen");
            add.setInt(2, 4);
            add.executeUpdate();
        }
        // Both resources sit in one try, so the rows close before the statement that made them.
        try (CallableStatement call = call("{call lazy_items()}"); ResultSet rows = call.executeQuery()) {
            assertEquals("qty", rows.getMetaData().getColumnLabel(2));
            assertTrue(rows.next());
            assertEquals("pen", rows.getString("name"));
            assertEquals(4, rows.getInt("qty"));
            assertFalse(rows.next());
        }
        try (CallableStatement call = call("{call lazy_two_results()}")) {
            // true because the first result of the call is the first SELECT's result set.
            assertTrue(call.execute());
            ResultSet first = call.getResultSet();
            assertEquals("first_value", first.getMetaData().getColumnLabel(1));
            assertTrue(first.next());
            assertEquals(1, first.getInt(1));
            // The update count is -1 while the current result is a result set.
            assertEquals(-1, call.getUpdateCount());
            assertTrue(call.getMoreResults());
            ResultSet second = call.getResultSet();
            assertEquals(2, second.getMetaData().getColumnCount());
            assertTrue(second.next());
            assertEquals("b", second.getString(1));
            // After the two result sets the call yields an update count of 0, and then -1 with no
            // more results, which marks the end.
            assertFalse(call.getMoreResults());
            assertEquals(0, call.getUpdateCount());
            assertFalse(call.getMoreResults());
            assertEquals(-1, call.getUpdateCount());
        }
    }

    @Test
    void changesData() throws SQLException {
        try (CallableStatement call = call("{call lazy_add(?, ?)}")) {
            call.setString(1, "single");
            call.setInt(2, 1);
            assertEquals(1, call.executeUpdate());
            for (String name : new String[] {"a", "b", "c"}) {
                call.setString(1, name);
                // charAt(0) widens to int, so the quantities are 97, 98 and 99.
                call.setInt(2, name.charAt(0));
                call.addBatch();
            }
            // Each batched call reports one affected row.
            assertArrayEquals(new int[] {1, 1, 1}, call.executeBatch());
            call.setString(1, "cleared");
            call.setInt(2, 0);
            call.addBatch();
            // clearBatch drops the queued "cleared" call, so the batch is empty and that row is
            // never inserted, as the name list below confirms.
            call.clearBatch();
            assertEquals(0, call.executeBatch().length);
        }
        try (PreparedStatement query = connection.prepareStatement("SELECT name FROM lazy_item ORDER BY id");
                ResultSet rows = query.executeQuery()) {
            StringBuilder names = new StringBuilder();
            while (rows.next()) {
                names.append(rows.getString(1)).append(' ');
            }
            // The trailing space comes from the append after each name.
            assertEquals("single a b c ", names.toString());
        }
    }

    @Test
    void bindsLargeAndTypedValues() throws SQLException {
        StringBuilder text = new StringBuilder();
        // The loop stops once the length reaches 200,000, so the text ends a little beyond that.
        while (text.length() < 200_000) {
            text.append("line ").append(text.length()).append('\n');
        }
        byte[] bytes = new byte[300_000];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits, so i = 9 gives 279, stored as 23.
            bytes[i] = (byte) (i * 31);
        }
        try (CallableStatement call = call("{call lazy_put_doc(?, ?, ?, ?)}")) {
            call.setInt(1, 1);
            call.setCharacterStream(2, new StringReader(text.toString()), text.length());
            call.setBinaryStream(3, new ByteArrayInputStream(bytes), bytes.length);
            // The amount is read back below as 12.35.
            call.setObject(4, new BigDecimal("12.345"), Types.DECIMAL, 2);
            call.execute();
            // The same statement runs a second time with new bindings, inserting row 2 with only
            // NULL columns.
            call.setInt(1, 2);
            call.setNull(2, Types.CLOB);
            call.setNull(3, Types.BLOB);
            call.setNull(4, Types.DECIMAL);
            call.execute();
        }
        try (PreparedStatement query =
                connection.prepareStatement("SELECT body, data, amount FROM lazy_doc WHERE id = ?")) {
            query.setInt(1, 1);
            try (ResultSet rows = query.executeQuery()) {
                assertTrue(rows.next());
                assertEquals(text.toString(), rows.getString(1));
                assertArrayEquals(bytes, rows.getBytes(2));
                assertEquals(new BigDecimal("12.35"), rows.getBigDecimal(3));
            }
            query.setInt(1, 2);
            try (ResultSet rows = query.executeQuery()) {
                assertTrue(rows.next());
                assertNull(rows.getString(1));
                assertNull(rows.getBytes(2));
                assertNull(rows.getBigDecimal(3));
            }
        }
    }

    @Test
    void appliesSettingsAndLifecycle() throws Exception {
        // Two rows are inserted so that the limit of one row below has a row to leave out.
        for (String name : new String[] {"a", "b"}) {
            try (CallableStatement add = call("{call lazy_add(?, ?)}")) {
                add.setString(1, name);
                add.setInt(2, 1);
                add.execute();
            }
        }
        try (CallableStatement call = call("{call lazy_items()}")) {
            call.setMaxRows(1);
            try (ResultSet rows = call.executeQuery()) {
                assertTrue(rows.next());
                assertFalse(rows.next());
            }
        }
        // This is not in try-with-resources because the test closes it itself and then checks
        // isClosed.
        CallableStatement warn = call("{call lazy_warn()}");
        warn.execute();
        // SQLSTATE class 01 is a warning, so execute succeeds and the message is attached as a
        // warning.
        assertEquals("lazy warning", warn.getWarnings().getMessage());
        warn.clearWarnings();
        assertNull(warn.getWarnings());
        warn.close();
        assertTrue(warn.isClosed());

        CallableStatement items = call("{call lazy_items()}");
        // With closeOnCompletion the statement closes once its last open result set closes.
        items.closeOnCompletion();
        ResultSet rows = items.executeQuery();
        assertFalse(items.isClosed());
        rows.close();
        assertTrue(items.isClosed());

        try (CallableStatement sleep = call("{call lazy_sleep(?)}")) {
            // The procedure would sleep 60 seconds, and the canceller calls cancel from another
            // thread after 1 second.
            sleep.setInt(1, 60);
            Thread canceller = new Thread(() -> {
                try {
                    Thread.sleep(1000);
                    sleep.cancel();
                } catch (Exception e) {
                    // An exception thrown here ends only the canceller thread. The test sees the
                    // failure only through the time bound.
                    throw new IllegalStateException(e);
                }
            });
            long start = System.nanoTime();
            canceller.start();
            try {
                sleep.execute();
            } catch (SQLException interrupted) {
                // A driver may end the cancelled call with an error instead of a normal return.
            }
            // join waits until the canceller has finished before the elapsed time is checked.
            canceller.join();
            // 20,000,000,000 ns is 20 seconds, well under the 60-second sleep, so a passing run
            // shows that cancel cut the call short.
            assertTrue(System.nanoTime() - start < 20_000_000_000L);
        }
    }

    @Test
    void passesThroughErrorsConnectionAndTarget() throws SQLException {
        // Only the target is closed by this try, and the wrapper call is never closed on its own.
        try (CallableStatement target = connection.prepareCall("{call lazy_total(?, ?, ?, ?)}")) {
            LazyCallableStatement call = new LazyCallableStatement(target);
            // Index 0 is invalid because parameters start at 1. The direct and wrapped exceptions
            // must agree in class, message and SQLState.
            SQLException direct = assertThrows(SQLException.class, () -> target.setInt(0, 1));
            SQLException wrapped = assertThrows(SQLException.class, () -> call.setInt(0, 1));
            assertEquals(direct.getClass(), wrapped.getClass());
            assertEquals(direct.getMessage(), wrapped.getMessage());
            assertEquals(direct.getSQLState(), wrapped.getSQLState());
            // An unknown parameter name must give the same exception class and message with or
            // without the wrapper.
            direct = assertThrows(SQLException.class, () -> target.setInt("unknown", 1));
            wrapped = assertThrows(SQLException.class, () -> call.setInt("unknown", 1));
            assertEquals(direct.getClass(), wrapped.getClass());
            assertEquals(direct.getMessage(), wrapped.getMessage());

            // getConnection returns the real shared connection, not a wrapper.
            assertSame(connection, call.getConnection());
            assertSame(target, call.unwrap(CallableStatement.class));
        }
        // The constructor accepts a null target, and the test expects the NullPointerException
        // only on first use.
        LazyCallableStatement empty = new LazyCallableStatement(null);
        assertThrows(NullPointerException.class, empty::execute);
    }
}
