package org.wu.framework.lazy.database.datasource.proxy.jdbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Checks the rule every job rests on: each method the wrapper declares reaches the target's
 * method of the same signature once, with the very same arguments, and hands back the target's
 * own result. A recording proxy stands as the target so that every method is seen.
 */
class LazyCallableStatementForwardingTest {

    /**
     * Every argument and result is a distinct object, so a swapped or substituted argument, or a
     * result from another call, fails the identity checks.
     */
    @Test
    void everyDeclaredMethodForwardsItsArgumentsAndResult() throws Exception {
        List<Method> calls = new ArrayList<>();
        List<Object[]> arguments = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        // The proxy implements every CallableStatement method and records each call that reaches
        // it, with its arguments and its result.
        CallableStatement target = (CallableStatement) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CallableStatement.class}, (proxy, method, args) -> {
                    calls.add(method);
                    // Methods without parameters arrive with null args, so these are stored as an
                    // empty array.
                    arguments.add(args == null ? new Object[0] : args);
                    // Seed 7 keeps a primitive result apart from the arguments, whose seeds start
                    // at 1, so handing back an argument in place of the result fails.
                    Object result = method.getReturnType() == void.class ? null : sample(method.getReturnType(), 7);
                    results.add(result);
                    return result;
                });
        LazyCallableStatement wrapper = new LazyCallableStatement(target);
        int checked = 0;
        // Only methods the wrapper declares itself are checked, so inherited ones are left out.
        for (Method method : LazyCallableStatement.class.getDeclaredMethods()) {
            // Synthetic bridge methods would count a signature twice, so they are skipped.
            if (method.isSynthetic() || !Modifier.isPublic(method.getModifiers())) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = sample(types[i], i + 1);
            }
            // Cleared before each call, so the lists hold exactly what this one method caused.
            calls.clear();
            arguments.clear();
            results.clear();
            Object returned = method.invoke(wrapper, args);

            String name = method.toString();
            assertEquals(1, calls.size(), name);
            assertEquals(method.getName(), calls.get(0).getName(), name);
            // Comparing parameter types makes an index overload reaching the name overload, or the
            // reverse, fail.
            assertArrayEquals(types, calls.get(0).getParameterTypes(), name);
            for (int i = 0; i < args.length; i++) {
                // Primitives are boxed on both sides and may be different wrapper objects, so they
                // are compared by value.
                if (types[i].isPrimitive()) {
                    assertEquals(args[i], arguments.get(0)[i], name + " argument " + i);
                } else {
                    assertSame(args[i], arguments.get(0)[i], name + " argument " + i);
                }
            }
            if (method.getReturnType().isPrimitive()) {
                assertEquals(results.get(0), returned, name);
            } else {
                assertSame(results.get(0), returned, name);
            }
            checked++;
        }
        // Every public non-default interface method needs exactly one declared forwarder, so any
        // extra public method on the wrapper also breaks this count.
        assertEquals(CallableStatement.class.getMethods().length - defaultMethodCount(), checked);
    }

    /**
     * The interface's default methods are inherited, not declared, so they are left out of the
     * count of methods that must be forwarded.
     */
    private static int defaultMethodCount() {
        int count = 0;
        for (Method method : CallableStatement.class.getMethods()) {
            if (method.isDefault()) {
                count++;
            }
        }
        return count;
    }

    /**
     * A fresh value of the given type, different for each seed, so that two arguments of one
     * call are never the same object.
     */
    private static Object sample(Class<?> type, int seed) throws Exception {
        if (type == int.class) {
            return seed;
        } else if (type == long.class) {
            return (long) seed;
        } else if (type == short.class) {
            return (short) seed;
        } else if (type == byte.class) {
            return (byte) seed;
        } else if (type == float.class) {
            return (float) seed;
        } else if (type == double.class) {
            return (double) seed;
        } else if (type == boolean.class) {
            return seed % 2 == 1;
        } else if (type.isArray()) {
            // A new array of length seed each time, so no two array arguments are the same object.
            return java.lang.reflect.Array.newInstance(type.getComponentType(), seed);
        } else if (type.isInterface()) {
            // Interface parameters get a fresh proxy whose methods all return null.
            return Proxy.newProxyInstance(LazyCallableStatementForwardingTest.class.getClassLoader(),
                    new Class<?>[] {type}, (proxy, method, args) -> null);
        } else if (type == String.class) {
            // new String avoids an interned literal that two calls could share.
            return new String("value " + seed);
        } else if (type == BigDecimal.class) {
            return new BigDecimal(seed);
        } else if (type == Date.class) {
            return new Date(seed);
        } else if (type == Time.class) {
            return new Time(seed);
        } else if (type == Timestamp.class) {
            return new Timestamp(seed);
        } else if (type == URL.class) {
            return new URL("http://localhost/" + seed);
        } else if (type == Reader.class) {
            return new StringReader("reader " + seed);
        } else if (type == InputStream.class) {
            return new ByteArrayInputStream(new byte[seed]);
        } else if (type == Calendar.class) {
            return Calendar.getInstance();
        } else if (type == SQLWarning.class) {
            return new SQLWarning("warning " + seed);
        } else if (type == Class.class) {
            // Class objects are shared, so these differ only by the parity of the seed.
            return seed % 2 == 1 ? String.class : Integer.class;
        }
        // Any other type, for example the Object of setObject, gets a plain new object.
        return new Object();
    }
}
