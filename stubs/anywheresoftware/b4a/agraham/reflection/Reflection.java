// Stand-in for the B4A Reflection library, written for this project: calls a named public method
// on Target (or a static one on a named class) through java.lang.reflect. Type names are Java
// class names, with "java.lang.int", "java.lang.boolean" etc. for primitives; string arguments are
// parsed to the named type (numbers, booleans, enum constants by name).
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;

public class Reflection {
    public Object Target;

    public Object RunMethod(String method) {
        return RunMethod4(method, null, null);
    }

    public Object RunMethod2(String method, String arg, String type) {
        return RunMethod4(method, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) {
        return call(Target.getClass(), Target, method, args, types);
    }

    public static Object RunStaticMethod(String className, String method, Object[] args, String[] types) {
        try {
            return call(Class.forName(className), null, method, args, types);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object call(Class<?> cls, Object target, String method, Object[] args, String[] types) {
        int n = args == null ? 0 : args.length;
        Class<?>[] classes = new Class<?>[n];
        Object[] values = new Object[n];
        try {
            for (int i = 0; i < n; i++) {
                classes[i] = typeOf(types[i]);
                values[i] = convert(args[i], classes[i]);
            }
            return cls.getMethod(method, classes).invoke(target, values);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.float": return float.class;
            case "java.lang.long": return long.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object v, Class<?> t) {
        if (!(v instanceof String) || t == String.class || t == Object.class || t == CharSequence.class)
            return v;
        String s = (String) v;
        if (t == int.class)
            return (int) Double.parseDouble(s);
        if (t == boolean.class)
            return Boolean.parseBoolean(s);
        if (t == float.class)
            return Float.parseFloat(s);
        if (t == long.class)
            return (long) Double.parseDouble(s);
        if (t == double.class)
            return Double.parseDouble(s);
        if (t.isEnum())
            return Enum.valueOf((Class<? extends Enum>) t, s);
        return v;
    }
}
