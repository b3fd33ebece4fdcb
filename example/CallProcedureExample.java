/*
 * Runs one call of a tax procedure from the command line, passing a price and a rate read as
 * BigDecimal text. It creates the procedure over a plain Statement, then binds the inputs,
 * registers both outputs and executes through the wrapper. Each output is printed together with
 * wasNull, read straight after its getter.
 */
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import org.wu.framework.lazy.database.datasource.proxy.jdbc.LazyCallableStatement;

/**
 * Calls a small procedure through LazyCallableStatement on the MariaDB that
 * scripts/start-mariadb.sh starts: a price and a tax rate in, the total and a note out, the note
 * NULL when the rate is 0. The JDBC URL comes from LAZY_JDBC_URL, as in the tests.
 */
public class CallProcedureExample {

    public static void main(String[] args) throws SQLException {
        // Exactly two arguments are needed; any other count prints the usage line and exits with
        // status 2.
        if (args.length != 2) {
            System.err.println("usage: CallProcedureExample PRICE TAX_RATE   (for example 19.99 0.08)");
            System.exit(2);
        }
        String url = System.getenv("LAZY_JDBC_URL");
        if (url == null || url.isEmpty()) {
            // An unset or empty variable falls back to the same local URL the tests use.
            url = "jdbc:mariadb://127.0.0.1:3306/lazy_test?user=lazy&password=lazy";
        }
        try (Connection connection = DriverManager.getConnection(url)) {
            try (Statement statement = connection.createStatement()) {
                // CREATE OR REPLACE lets the example run again without failing on the existing
                // procedure.
                statement.execute("CREATE OR REPLACE PROCEDURE example_add_tax(IN price DECIMAL(10,2),"
                        + " IN rate DECIMAL(5,4), OUT total DECIMAL(10,2), OUT note VARCHAR(60))"
                        + " BEGIN SET total = price * (1 + rate);"
                        + " SET note = IF(rate = 0, NULL, CONCAT('includes tax of ', ROUND(price * rate, 2))); END");
            }
            try (CallableStatement call = new LazyCallableStatement(
                    connection.prepareCall("{call example_add_tax(?, ?, ?, ?)}"))) {
                // Text that is not a decimal number makes the BigDecimal constructor throw
                // NumberFormatException before any call.
                call.setBigDecimal(1, new BigDecimal(args[0]));
                call.setBigDecimal(2, new BigDecimal(args[1]));
                // Scale 2 matches total's DECIMAL(10,2), so 19.99 at rate 0.08 gives 21.5892,
                // returned as 21.59.
                call.registerOutParameter(3, Types.DECIMAL, 2);
                call.registerOutParameter(4, Types.VARCHAR);
                call.execute();
                BigDecimal total = call.getBigDecimal(3);
                // The concatenation reads wasNull after getBigDecimal(3) and before getString(4),
                // so it reports the total only.
                System.out.println("total = " + total + " (wasNull: " + call.wasNull() + ")");
                String note = call.getString(4);
                // With rate 0 the procedure sets note to NULL, so this prints "null" and wasNull
                // true.
                System.out.println("note  = " + note + " (wasNull: " + call.wasNull() + ")");
            }
        }
    }
}
