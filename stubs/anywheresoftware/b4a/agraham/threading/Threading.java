// Stand-in for the B4A Threading library, written for this project: runs a sub on a new Java thread
// and posts subs back to the main thread. A null target means the static subs of the BA's module;
// otherwise the target is a class instance and its instance subs are called. The args are passed as
// the sub's parameters (numbers fitted to the parameter types).
package anywheresoftware.b4a.agraham.threading;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Semaphore;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Threading {
    private BA ba;
    private String name = "";
    private Object target;
    private volatile Thread thread;
    private volatile Exception exception;

    public void Initialise(BA ba, String eventName) {
        this.ba = ba;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getRunning() {
        Thread t = thread;
        return t != null && t.isAlive();
    }

    /** The exception thrown by the last sub run with Start, or null. */
    public Exception getException() {
        return exception;
    }

    public boolean Start(final Object target, final String sub, final Object[] args) {
        this.target = target;
        exception = null;
        thread = new Thread(new Runnable() {
            public void run() {
                try {
                    call(target, sub, args);
                } catch (Exception e) {
                    exception = e;
                }
            }
        }, name);
        thread.start();
        return true;
    }

    public boolean RunOnGuiThread(final String sub, final Object[] args) {
        final Object t = target != null ? target : ba.eventsTarget;
        return BA.handler.post(new Runnable() {
            public void run() {
                try {
                    call(t, sub, args);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private Object call(Object t, String sub, Object[] args) throws Exception {
        Class<?> cls = t == null ? ba.getModuleClass() : t.getClass();
        String m = "_" + sub.toLowerCase(BA.cul);
        int n = args == null ? 0 : args.length;
        for (Method method : cls.getMethods()) {
            if (!method.getName().equals(m) || method.getParameterCount() != n)
                continue;
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[n];
            for (int i = 0; i < n; i++)
                values[i] = fit(args[i], types[i]);
            try {
                return method.invoke(t, values);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof Exception)
                    throw (Exception) c;
                throw (Error) c;
            }
        }
        throw new RuntimeException("Sub " + sub + " with " + n + " parameters was not found in " + cls.getName());
    }

    private static Object fit(Object v, Class<?> t) {
        if (!(v instanceof Number) || !t.isPrimitive())
            return v;
        Number x = (Number) v;
        if (t == int.class)
            return x.intValue();
        if (t == float.class)
            return x.floatValue();
        if (t == double.class)
            return x.doubleValue();
        if (t == long.class)
            return x.longValue();
        return v;
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
    }

    /** A lock with a single permit, shared between threads. */
    public static class SemaphoreWrapper {
        private Semaphore semaphore;

        public void Initialize(boolean fair) {
            semaphore = new Semaphore(1, fair);
        }

        public boolean Wait() {
            semaphore.acquireUninterruptibly();
            return true;
        }

        public void Unlock() {
            semaphore.release();
        }
    }
}
