package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Shared helpers of the screens: device size, view sizes and fitting, button looks, the character
 * lists chosen in the preferences, sound files written from the databases for the screens' timers
 * to play, the reading-quiz page lookups and the stroke maps of the writing screens.
 */
public class mycode {
private static mycode mostCurrent = new mycode();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
public b4a.pasagosoft.thaichar.lite.prefsnumbers _prefsnumbers = null;
public b4a.pasagosoft.thaichar.lite.vpcr _vpcr = null;
public b4a.pasagosoft.thaichar.lite.constantsprefs _constantsprefs = null;
public b4a.pasagosoft.thaichar.lite.helpwritingpractice _helpwritingpractice = null;
public b4a.pasagosoft.thaichar.lite.helpwritingquiz _helpwritingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpnumbers _helpnumbers = null;
public b4a.pasagosoft.thaichar.lite.helpreadingquiz _helpreadingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;

public static String  _process_globals() throws Exception{
return "";
}

// ---- device and view sizes

/**
 * Sets the orientation, longer side (px), density scale and device type from the activity of _ba.
 */
public static String  _checkdevicetype(BA _ba) throws Exception{
int _w = Common.PerXToCurrent(100f,_ba);
int _h = Common.PerYToCurrent(100f,_ba);
mainmenu._orientationportrait = _h>_w;
mainmenu._largestlength = Math.max(_w,_h);
mainmenu._devicescale = _ba.context.getResources().getDisplayMetrics().density;
if (Math.min(_w,_h)/mainmenu._devicescale>=600) { 
mainmenu._devicetype = "tablet";
 }else {
mainmenu._devicetype = "phone";
 };
return "";
}
public static float  _getviewlength(BA _ba,int _count,float _totallength) throws Exception{
return _totallength/_count;
}
public static int  _maxviewsthatfit(BA _ba,float _viewlength,int _totallength) throws Exception{
return (int) Math.floor(_totallength/_viewlength);
}
/**
 * Padding 0 except 1 dip on top, leaving the text the most room.
 */
public static String  _setminpadding(BA _ba,Object _view) throws Exception{
((android.view.View) _view).setPadding(0,Common.DipToCurrent(1),0,0);
return "";
}
/**
 * Enabled and not pressed: the given colour, or a random one when _usecolor is false; pressed: gray.
 */
public static String  _setbtncolor(BA _ba,ButtonWrapper _btn,boolean _usecolor,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_usecolor) {
_background1.Initialize(_color,10);
} else {
_background1.Initialize(Common.Colors.RGB(Common.Rnd(1,256),Common.Rnd(1,256),Common.Rnd(1,256)),10);
}
anywheresoftware.b4a.objects.drawable.ColorDrawable _background2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_background2.Initialize(Common.Colors.Gray,15);
anywheresoftware.b4a.objects.drawable.StateListDrawable _stld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stld.Initialize();
_stld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_background1.getObject()));
_stld.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_background2.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_stld.getObject()));
return "";
}
public static float  _setfontsizebuttonthai(BA _ba,String[] _words,TypefaceWrapper _tface,ButtonWrapper _btn) throws Exception{
return _fitfontsize(_ba,_words,_tface,(android.view.View)(_btn.getObject()),_btn.getWidth(),_btn.getHeight());
}
public static float  _setfontsizethaibutton(BA _ba,String[] _words,TypefaceWrapper _tface,ButtonWrapper _btn) throws Exception{
return _fitfontsize(_ba,_words,_tface,(android.view.View)(_btn.getObject()),_btn.getWidth(),_btn.getHeight());
}
public static float  _setfontsizelabel(BA _ba,String[] _texts,TypefaceWrapper _tface,LabelWrapper _lbl) throws Exception{
return _fitfontsize(_ba,_texts,_tface,(android.view.View)(_lbl.getObject()),_lbl.getWidth(),_lbl.getHeight());
}
/**
 * Largest text size at which every non-empty word fits _width and _height, refined in steps of 10, 1,
 * 0.1 and 0.01; also limited by the height of a Thai sample with tall glyphs and capped at
 * 0.7 x height / scale. The view must be laid out already.
 */
public static float  _fitfontsize(BA _ba,String[] _words,TypefaceWrapper _tface,android.view.View _view,int _width,int _height) throws Exception{
CanvasWrapper _c = new CanvasWrapper();
_c.Initialize(_view);
android.graphics.Typeface _tf = (android.graphics.Typeface)(_tface.getObject());
float _size1 = 0f;
float _tsize = 0f;
float _d = 0f;
int _i = 0;
{
final double step4 = 1;
final double limit4 = _words.length-1;
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = (int) (((double)(0 + _i) + step4))) {
if (_words[_i].length()>=1) {
_tsize = 1f;
for (_d = (float) (10); _d > 0.01; _d = (float) (_d*.1)) {
while ((_c.MeasureStringWidth(_words[_i],_tf,_tsize)<_width)) {
_tsize = _tsize+_d;
 }
_tsize = _tsize-_d;
 }
if ((_size1==0) || (_tsize<_size1)) {
_size1 = _tsize;}
_tsize = 1f;
for (_d = (float) (10); _d > 0.01; _d = (float) (_d*.1)) {
while ((_c.MeasureStringHeight(_words[_i],_tf,_tsize)<_height)) {
_tsize = _tsize+_d;
 }
_tsize = _tsize-_d;
 }
if ((_size1==0) || (_tsize<_size1)) {
_size1 = _tsize;}
 }
 }
};
_tsize = 1f;
for (_d = (float) (10); _d > 0.01; _d = (float) (_d*.1)) {
while ((_c.MeasureStringHeight("\u0e26\u0e37\u0e49\u0e1e\u0e38\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07",_tf,_tsize)<_height)) {
_tsize = _tsize+_d;
 }
_tsize = _tsize-_d;
 }
if ((_size1==0) || (_tsize<_size1)) {
_size1 = _tsize;}
float _maxheight = (float) (700/(double)Common.DipToCurrent(1000)*_height);
if (_maxheight<_size1) {
_size1 = _maxheight;}
return _size1;
}

// ---- character lists (table ThaiCharacters of mainmenu._sql1)

/**
 * indexIDs of the groups chosen in the preferences: in Thai alphabet order (indexID) when
 * _alphabeticalorder, otherwise group by group (High, Mid, Low, vowels, special, numbers).
 */
public static int[]  _buildcharacterarray(BA _ba,boolean _alphabeticalorder) throws Exception{
anywheresoftware.b4a.objects.collections.List _ids = new anywheresoftware.b4a.objects.collections.List();
_ids.Initialize();
if (parameters._prefhigh.value) _addcharacters(_ba,_ids,"Consonant","High");
if (parameters._prefmid.value) _addcharacters(_ba,_ids,"Consonant","Mid");
if (parameters._preflow.value) _addcharacters(_ba,_ids,"Consonant","Low");
if (parameters._prefvowels.value) _addcharacters(_ba,_ids,"Vowel",null);
if (parameters._prefspecialsounds.value) _addcharacters(_ba,_ids,"Special",null);
if (parameters._prefnumbers.value) _addcharacters(_ba,_ids,"Number",null);
return _toarray(_ba,_ids,_alphabeticalorder);
}
public static int  _calccharacters(BA _ba) throws Exception{
return _buildcharacterarray(_ba,true).length;
}
/**
 * Consonants of the classes chosen (all consonants when none is); vowels only when
 * _consonantsonly is false and they are chosen (vowels are a Pro item of this test in the Lite).
 */
public static int[]  _buildcharacterarrayforpronunciation(BA _ba,boolean _consonantsonly) throws Exception{
anywheresoftware.b4a.objects.collections.List _ids = new anywheresoftware.b4a.objects.collections.List();
_ids.Initialize();
if (parameters._prefhigh.value) _addcharacters(_ba,_ids,"Consonant","High");
if (parameters._prefmid.value) _addcharacters(_ba,_ids,"Consonant","Mid");
if (parameters._preflow.value) _addcharacters(_ba,_ids,"Consonant","Low");
if (_ids.getSize()==0) _addcharacters(_ba,_ids,"Consonant",null);
if (anywheresoftware.b4a.keywords.Common.Not(_consonantsonly) && parameters._prefvowels.value) _addcharacters(_ba,_ids,"Vowel",null);
return _toarray(_ba,_ids,Common.True);
}
public static String  _addcharacters(BA _ba,anywheresoftware.b4a.objects.collections.List _ids,String _type,String _class) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
int _i = 0;
if (_class==null) {
_c.setObject((android.database.Cursor)(mainmenu._sql1.ExecQuery2("SELECT indexID FROM ThaiCharacters WHERE TypeEnglish = ? ORDER BY indexID",new String[]{_type})));
} else {
_c.setObject((android.database.Cursor)(mainmenu._sql1.ExecQuery2("SELECT indexID FROM ThaiCharacters WHERE TypeEnglish = ? AND ClassEnglish = ? ORDER BY indexID",new String[]{_type,_class})));
}
{
final double step8 = 1;
final double limit8 = _c.getRowCount()-1;
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = (int) (((double)(0 + _i) + step8))) {
_c.setPosition(_i);
_ids.Add((Object)(_c.GetInt("indexID")));
 }
};
_c.Close();
return "";
}
public static int[]  _toarray(BA _ba,anywheresoftware.b4a.objects.collections.List _ids,boolean _sorted) throws Exception{
int[] _a = new int[_ids.getSize()];
int _i = 0;
{
final double step3 = 1;
final double limit3 = _a.length-1;
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = (int) (((double)(0 + _i) + step3))) {
_a[_i] = (int) (BA.ObjectToNumber(_ids.Get(_i)));
 }
};
if (_sorted) {
java.util.Arrays.sort(_a);}
return _a;
}
/**
 * A shuffled copy (Fisher-Yates); the array passed in is left as it is.
 */
public static int[]  _shufflearray(BA _ba,int[] _a) throws Exception{
int[] _b = _a.clone();
int _i = 0;
{
final double step3 = -1;
final double limit3 = 1;
for (_i = (int) (_b.length-1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = (int) (((double)(0 + _i) + step3))) {
int _j = Common.Rnd(0,_i+1);
int _t = _b[_i];
_b[_i] = _b[_j];
_b[_j] = _t;
 }
};
return _b;
}
public static int  _randomfromarray(BA _ba,int[] _a) throws Exception{
return _a[Common.Rnd(0,_a.length)];
}

// ---- reading quiz pages: panels of Buttons tagged with their indexID

public static int  _determinepage(BA _ba,int _indexid,de.amberhome.viewpager.PageContainerAdapter _container) throws Exception{
int _i = 0;
{
final double step1 = 1;
final double limit1 = _container.getCount()-1;
for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = (int) (((double)(0 + _i) + step1))) {
if (_buttononpage(_ba,_indexid,_container,_i).IsInitialized()) {
return _i;}
 }
};
return 0;
}
public static ButtonWrapper  _returnbutton(BA _ba,int _indexid,de.amberhome.viewpager.PageContainerAdapter _container) throws Exception{
ButtonWrapper _btn = new ButtonWrapper();
int _i = 0;
{
final double step2 = 1;
final double limit2 = _container.getCount()-1;
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = (int) (((double)(0 + _i) + step2))) {
if (anywheresoftware.b4a.keywords.Common.Not(_btn.IsInitialized())) {
_btn = _buttononpage(_ba,_indexid,_container,_i);}
 }
};
return _btn;
}
/**
 * The Button tagged _indexid on page _page, or an uninitialized wrapper.
 */
public static ButtonWrapper  _buttononpage(BA _ba,int _indexid,de.amberhome.viewpager.PageContainerAdapter _container,int _page) throws Exception{
PanelWrapper _p = new PanelWrapper();
_p.setObject((android.view.ViewGroup)(_container.GetPageObject(_page)));
ButtonWrapper _btn = new ButtonWrapper();
int _j = 0;
{
final double step3 = 1;
final double limit3 = _p.getNumberOfViews()-1;
for (_j = (int) (0); (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = (int) (((double)(0 + _j) + step3))) {
if (_p.GetView(_j).getObjectOrNull() instanceof android.widget.Button) {
_btn.setObject((android.widget.Button)(_p.GetView(_j).getObject()));
if (BA.ObjectToNumber(_btn.getTag())==_indexid) {
return _btn;}
 }
 }
};
return new ButtonWrapper();
}
public static ImageViewWrapper[]  _addviewtoarray(BA _ba,ImageViewWrapper[] _arr,ImageViewWrapper _v) throws Exception{
ImageViewWrapper[] _b = java.util.Arrays.copyOf(_arr,_arr.length+1);
_b[_arr.length] = _v;
return _b;
}
public static String  _clearbuttonsfromactivity(BA _ba,ImageViewWrapper[] _arr) throws Exception{
int _i = 0;
{
final double step1 = 1;
final double limit1 = _arr.length-1;
for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = (int) (((double)(0 + _i) + step1))) {
if (_arr[_i].IsInitialized()) {
_arr[_i].RemoveView();}
 }
};
return "";
}

// ---- audio: blobs written to files in File.DirInternal that the callers' timers play

/**
 * Writes the name (CharacterNameSoundFile) and/or the sound (CharacterSoundSoundFile) of a
 * character to N.mp3 counting down, so the name plays first; Number and Special rows give only the
 * name. Returns the clip count and starts _tmr at 50 ms to play them.
 */
public static int  _playaudio(BA _ba,int _indexid,boolean _namesound,boolean _pronunciation,MediaPlayerWrapper _mp,SQL _sql1,Timer _tmr) throws Exception{
String[] _args = new String[]{BA.NumberToString(_indexid)};
String _type = _sql1.ExecQuerySingleResult2("SELECT TypeEnglish FROM ThaiCharacters WHERE indexID = ?",_args);
boolean _jumbophrase = "Number".equals(_type) || "Special".equals(_type);
int _numberofaudios = 1;
if (_namesound && _pronunciation && anywheresoftware.b4a.keywords.Common.Not(_jumbophrase)) {
_numberofaudios = 2;
} else if (_jumbophrase && (_namesound || _pronunciation)) {
_namesound = Common.True;
_pronunciation = Common.False;
}
int _n = _numberofaudios;
if (_namesound) {
_blobtofile(_ba,_sql1,"SELECT CharacterNameSoundFile FROM ThaiCharacters WHERE indexID = ?",_args,"CharacterNameSoundFile",BA.NumberToString(_n)+".mp3");
_n = _n-1;
}
if (_pronunciation) {
_blobtofile(_ba,_sql1,"SELECT CharacterSoundSoundFile FROM ThaiCharacters WHERE indexID = ?",_args,"CharacterSoundSoundFile",BA.NumberToString(_n)+".mp3");
}
_tmr.setInterval(50L);
_tmr.setEnabled(true);
return _numberofaudios;
}
/**
 * Writes a random effect of _kind (good, ding, bad, buzzer, timer) in _userlanguage, or in any
 * language when _alllanguages, to effect.mp3 and starts _tmr at 50 ms.
 */
public static String  _selectsoundeffectaudio(BA _ba,String _kind,SQL _sql2,Timer _tmr,String _userlanguage,boolean _alllanguages) throws Exception{
_effecttofile(_ba,_sql2,_kind,_userlanguage,_alllanguages,"effect.mp3");
_tmr.setInterval(50L);
_tmr.setEnabled(true);
return "";
}
/**
 * Queues a random _kind effect as 2.mp3 and the character's name as 1.mp3; returns 2. The callers
 * start their own timer.
 */
public static int  _playsoundeffectandcharacter(BA _ba,SQL _sql1,SQL _sql2,String _indexid,String _kind) throws Exception{
_effecttofile(_ba,_sql2,_kind,parameters._prefuserlanguage.value,parameters._prefalllanguagessoundeffect.value,"2.mp3");
_blobtofile(_ba,_sql1,"SELECT CharacterNameSoundFile FROM ThaiCharacters WHERE indexID = ?",new String[]{_indexid},"CharacterNameSoundFile","1.mp3");
return 2;
}
/**
 * Writes the character's sound (CharacterSoundSoundFile) to pron.mp3 for the caller to load.
 */
public static String  _playpronunciation(BA _ba,int _indexid,MediaPlayerWrapper _mp,SQL _sql1) throws Exception{
if (_mp.IsPlaying()) {
_mp.Stop();}
_blobtofile(_ba,_sql1,"SELECT CharacterSoundSoundFile FROM ThaiCharacters WHERE indexID = ?",new String[]{BA.NumberToString(_indexid)},"CharacterSoundSoundFile","pron.mp3");
return "";
}
public static String  _effecttofile(BA _ba,SQL _sql2,String _kind,String _language,boolean _alllanguages,String _filename) throws Exception{
if (_alllanguages) {
_blobtofile(_ba,_sql2,"SELECT SoundFile FROM SoundEffects WHERE EffectType = ?",new String[]{_kind},"SoundFile",_filename);
} else {
_blobtofile(_ba,_sql2,"SELECT SoundFile FROM SoundEffects WHERE EffectType = ? AND Language = ?",new String[]{_kind,_language},"SoundFile",_filename);
}
return "";
}
/**
 * Writes the blob _column of a random row of the query to File.DirInternal/_filename.
 */
public static String  _blobtofile(BA _ba,SQL _sql,String _query,String[] _args,String _column,String _filename) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_sql.ExecQuery2(_query,_args)));
_c.setPosition(Common.Rnd(0,_c.getRowCount()));
byte[] _buffer = _c.GetBlob(_column);
_c.Close();
File.OutputStreamWrapper _out = File.OpenOutput(File.getDirInternal(),_filename,false);
_out.getObject().write(_buffer);
_out.Close();
return "";
}

// ---- writing screens: point maps (keys 0..n-1, values mainmenu._point, Id = stroke number)

/**
 * The strokes of a character from table StrokePoints (X, Y in 0..1000), scaled to the board; an
 * empty map when the character has none.
 */
public static Map  _getmap(BA _ba,int _indexid,SQL _sql1,int _boardwidth,int _boardheight) throws Exception{
Map _map = new Map();
_map.Initialize();
int _i = 0;
SQL.CursorWrapper _c = new SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT X, Y, StrokeID FROM StrokePoints WHERE indexID = ? ORDER BY PointOrder",new String[]{BA.NumberToString(_indexid)})));
{
final double step4 = 1;
final double limit4 = _c.getRowCount()-1;
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = (int) (((double)(0 + _i) + step4))) {
_c.setPosition(_i);
mainmenu._point _p = new mainmenu._point();
_p.Initialize();
_p.prevX = (int) (_c.GetInt("X")*(double)_boardwidth/1000);
_p.prevY = (int) (_c.GetInt("Y")*(double)_boardheight/1000);
_p.Id = _c.GetInt("StrokeID");
_p.MapOrder = _i;
_map.Put((Object)(_i),(Object)(_p));
 }
};
_c.Close();
return _map;
}
/**
 * Hint dots along the strokes of _original: the first and last point of each stroke and a point
 * each time the stroke has moved _spacing dip from the last kept one (smaller = denser).
 */
public static Map  _buildpointmap(BA _ba,Map _original,double _spacing) throws Exception{
Map _points = new Map();
_points.Initialize();
double _min = Common.DipToCurrent((int) (_spacing));
mainmenu._point _kept = null;
int _i = 0;
{
final double step5 = 1;
final double limit5 = _original.getSize()-1;
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = (int) (((double)(0 + _i) + step5))) {
mainmenu._point _p = (mainmenu._point) _original.GetValueAt(_i);
boolean _first = _i==0 || ((mainmenu._point) _original.GetValueAt(_i-1)).Id!=_p.Id;
boolean _last = _i==_original.getSize()-1 || ((mainmenu._point) _original.GetValueAt(_i+1)).Id!=_p.Id;
double _dist = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_first)) { 
_dist = Math.hypot(_p.prevX-_kept.prevX,_p.prevY-_kept.prevY);
 };
if (_first || _dist>=_min || (_last && _dist>=_min/2)) {
_kept = vpcr._copypoint(_ba,_p);
_kept.MapOrder = _points.getSize();
_points.Put((Object)(_points.getSize()),(Object)(_kept));
}
 }
};
return _points;
}
/**
 * Without _animate, draws the whole map on _cv now (dots for a point map, otherwise the segments
 * within each stroke as the screens' timer ticks do). With _animate, sets _tmr so that its ticks,
 * one segment or dot each, take about _durationms, and starts it.
 */
public static String  _redrawmap(BA _ba,Map _map,boolean _ispointmap,int _strokewidth,boolean _animate,int _durationms,Timer _tmr,int _color,CanvasWrapper _cv,PanelWrapper _target) throws Exception{
if (_animate) {
_tmr.setInterval((long) Math.max(1,_durationms/Math.max(1,_map.getSize())));
_tmr.setEnabled(true);
return "";
}
int _i = 0;
{
final double step7 = 1;
final double limit7 = _map.getSize()-1;
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = (int) (((double)(0 + _i) + step7))) {
mainmenu._point _p1 = (mainmenu._point) _map.GetValueAt(_i);
if (_ispointmap) {
_cv.DrawCircle(_p1.prevX,_p1.prevY,(float) (_strokewidth/2.0),_color,true,_strokewidth);
} else if (_i<_map.getSize()-1) {
mainmenu._point _p2 = (mainmenu._point) _map.GetValueAt(_i+1);
if (_p1.Id==_p2.Id) {
_cv.DrawLine(_p1.prevX,_p1.prevY,_p2.prevX,_p2.prevY,_color,_strokewidth);
_cv.DrawCircle(_p1.prevX,_p1.prevY,(float) (_strokewidth/2.0),_color,true,_strokewidth);
}
}
 }
};
_target.Invalidate();
return "";
}
/**
 * Rescales a map from the old board size to the new one about the original's first point, which
 * moved from _oldfirst to _newfirst.
 */
public static Map  _reorientmap(BA _ba,Map _map,mainmenu._point _oldfirst,mainmenu._point _newfirst,String _oldwidth,String _oldheight,String _newwidth,String _newheight) throws Exception{
double _sx = Double.parseDouble(_newwidth)/Double.parseDouble(_oldwidth);
double _sy = Double.parseDouble(_newheight)/Double.parseDouble(_oldheight);
Map _result = new Map();
_result.Initialize();
int _i = 0;
{
final double step5 = 1;
final double limit5 = _map.getSize()-1;
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = (int) (((double)(0 + _i) + step5))) {
mainmenu._point _p = vpcr._copypoint(_ba,(mainmenu._point) _map.GetValueAt(_i));
_p.prevX = (int) ((_p.prevX-_oldfirst.prevX)*_sx+_newfirst.prevX);
_p.prevY = (int) ((_p.prevY-_oldfirst.prevY)*_sy+_newfirst.prevY);
_result.Put(_map.GetKeyAt(_i),(Object)(_p));
 }
};
return _result;
}
public static Map  _fixmap(BA _ba,Map _map,int _newwidth,int _newheight,int _oldwidth,int _oldheight) throws Exception{
Map _result = new Map();
_result.Initialize();
int _i = 0;
{
final double step5 = 1;
final double limit5 = _map.getSize()-1;
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = (int) (((double)(0 + _i) + step5))) {
mainmenu._point _p = vpcr._copypoint(_ba,(mainmenu._point) _map.GetValueAt(_i));
_p.prevX = (int) (_p.prevX*(double)_newwidth/_oldwidth);
_p.prevY = (int) (_p.prevY*(double)_newheight/_oldheight);
_result.Put(_map.GetKeyAt(_i),(Object)(_p));
 }
};
return _result;
}
}
