/*
 * Keeps values by key in one SQLite table, turning each value into bytes with Java object streams
 * and back. _initialize has to run before any other method: it sets up the BA, lets _class_globals
 * create _sql1, opens the file and creates the table. The put and get pairs do the byte
 * conversion, the simple pair adds text conversion on top, and _close releases the connection.
 */
package b4a.pasagosoft.usage.tracker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Persistent key-value store in a SQLite file: table main(key TEXT PRIMARY KEY, value BLOB), each
 * value written with ObjectOutputStream, so Boolean, Integer, Long, Float, Double and String come
 * back with their own type. _putsimple stores the value's text.
 */
public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * htSubs is static, so the sub lookup is loaded once per class and shared by every instance,
     * while ba is built only on this instance's first initialize.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.usage.tracker.keyvaluestore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // This runs on every initialize, replacing _sql1 with a fresh unopened object, which is
        // why _initialize closes the old connection first.
        _class_globals();
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public String  _class_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public String  _close() throws Exception{
_sql1.Close();
return "";
}
public boolean  _containskey(String _key) throws Exception{
// Since key is the primary key, the count is only ever 0 or 1.
return Integer.parseInt(_sql1.ExecQuerySingleResult2("SELECT count(key) FROM main WHERE key = ?",new String[]{_key}))>0;
}
public String  _deleteall() throws Exception{
_sql1.ExecNonQuery("DELETE FROM main");
return "";
}
public Object  _getobject(String _key) throws Exception{
android.database.Cursor _cur = null;
byte[] _b = null;
_cur = _sql1.ExecQuery2("SELECT value FROM main WHERE key = ?",new String[]{_key});
try {
// A missing key returns Null instead of throwing.
if (!_cur.moveToFirst()) { 
return anywheresoftware.b4a.keywords.Common.Null;
 };
_b = _cur.getBlob(0);
} finally {
_cur.close();
}
// A blob not written by ObjectOutputStream makes readObject throw here.
java.io.ObjectInputStream _in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(_b));
try {
return _in.readObject();
} finally {
_in.close();
}
}
public String  _getsimple(String _key) throws Exception{
Object _o = _getobject(_key);
// A missing key and a stored null both come back as "".
if (_o == null) { 
return "";
 };
return String.valueOf(_o);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
// Callers initialize again without closing first.
if (_sql1 != null && _sql1.IsInitialized()) { 
_sql1.Close();
 };
innerInitialize(_ba);
_sql1.Initialize(_dir,_filename,anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
return "";
}
public anywheresoftware.b4a.objects.collections.List  _listkeys() throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
android.database.Cursor _cur = null;
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
_cur = _sql1.ExecQuery("SELECT key FROM main");
while (_cur.moveToNext()) {
_res.Add((Object)(_cur.getString(0)));
}
_cur.close();
return _res;
}
public String  _putobject(String _key,Object _value) throws Exception{
java.io.ByteArrayOutputStream _bytes = new java.io.ByteArrayOutputStream();
java.io.ObjectOutputStream _out = new java.io.ObjectOutputStream(_bytes);
_out.writeObject(_value);
_out.close();
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_key));
_args.Add((Object)(_bytes.toByteArray()));
// Because key is the primary key, writing an existing key overwrites its value.
_sql1.ExecNonQuery2("INSERT OR REPLACE INTO main VALUES(?, ?)",_args);
return "";
}
public String  _putsimple(String _key,Object _value) throws Exception{
// For example, _putsimple("n", 5) stores the String "5", so _getobject("n") returns "5", not an
// Integer.
_putobject(_key,(Object)(String.valueOf(_value)));
return "";
}
/**
 * This records the sender and always answers SubNotFound, so no sub is dispatched through it.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
