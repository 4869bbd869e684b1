package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.pasagosoft.mlimageview.cmlcode;

public class vpcr {
	private static vpcr mostCurrent = new vpcr();
	public static Object getObject() {
		// This is a code module, so it has no object to return.
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public cmlcode _cmlcode = null;
	public b4a.pasagosoft.thaichar.lite.main _main = null;
	public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
	public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
	public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
	public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
	public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
	public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
	public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
	public b4a.pasagosoft.thaichar.lite.prefsnumbers _prefsnumbers = null;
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
// Compares the side ratio of box P1-P2 with that of box P3-P4 and adds a message when they differ.
// Returns False only for a large difference.
public static boolean  _actualratiotest(anywheresoftware.b4a.BA _ba,b4a.pasagosoft.thaichar.lite.mainmenu._point _p1,b4a.pasagosoft.thaichar.lite.mainmenu._point _p2,b4a.pasagosoft.thaichar.lite.mainmenu._point _p3,b4a.pasagosoft.thaichar.lite.mainmenu._point _p4,anywheresoftware.b4a.objects.collections.Map[] _dblargeerrormsgs) throws Exception{
int _errormsgvno = 0;
float _ratio1 = 0f;
float _ratio2 = 0f;
int _xwidth2 = 0;
int _yheight2 = 0;
int _xwidth3 = 0;
int _yheight3 = 0;
boolean _errors = false;
// Both spans come from the same point's X or Y, so box-relative offsets do not matter: this one is
// the vertical span |p2.Y - p1.Y| and the next is the horizontal span |p2.X - p1.X|, each
// truncated to int.
_xwidth2 = (int) (_lengthbetweenpoints(_ba,_p1.prevX,_p1.prevY,_p1.prevX,_p2.prevY));
_yheight2 = (int) (_lengthbetweenpoints(_ba,_p1.prevX,_p1.prevY,_p2.prevX,_p1.prevY));
_xwidth3 = (int) (_lengthbetweenpoints(_ba,_p3.prevX,_p3.prevY,_p3.prevX,_p4.prevY));
_yheight3 = (int) (_lengthbetweenpoints(_ba,_p3.prevX,_p3.prevY,_p4.prevX,_p3.prevY));
// Each ratio is vertical span over horizontal span, e.g. P1 (0,0) and P2 (40,120) give 120/40 =
// 3.0. A zero horizontal span gives Infinity, not an exception, because the division is done in
// double.
_ratio1 = (float) (_xwidth2/(double)_yheight2);
_ratio2 = (float) (_xwidth3/(double)_yheight3);
_errormsgvno = (int) (0);
// The branches are tried in order: reference ratio above 3, above 2.25, both ratios at least 1,
// both at most 1, then mixed. A ratio of exactly 1 therefore lands in the "both at least 1"
// branch.
if (_ratio1>3.0) { 
if ((_ratio1>=1) && (_ratio2>=1)) { 
// Inverting turns both ratios into values of 1 or less, so a smaller inverted ratio2 means the
// second box is relatively taller. For example, 4 and 8 become 0.25 and 0.125, a difference of
// 0.125 > 0.09, which is too narrow.
_ratio1 = (float) (1/(double)_ratio1);
_ratio2 = (float) (1/(double)_ratio2);
if (_ratio1-_ratio2>0.09) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio1-_ratio2>(0.04 / (double)_ratio1)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 }else if(_ratio2-_ratio1>(_ratio1*0.5)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio2-_ratio1>(_ratio1*0.4)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else {
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 };
 }else if(_ratio1>2.25) { 
if ((_ratio1>=1) && (_ratio2>=1)) { 
_ratio1 = (float) (1/(double)_ratio1);
_ratio2 = (float) (1/(double)_ratio2);
if (_ratio1-_ratio2>0.17) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio1-_ratio2>(0.03)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 }else if(_ratio2-_ratio1>(_ratio1*0.3)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio2-_ratio1>(_ratio1*0.07)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else {
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 };
 }else if(_ratio1>=1 && _ratio2>=1) { 
_ratio1 = (float) (1/(double)_ratio1);
_ratio2 = (float) (1/(double)_ratio2);
if (_ratio1-_ratio2>0.125/(double)_ratio1) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio1-_ratio2>(0.1/(double)_ratio1)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 }else if(_ratio2-_ratio1>(_ratio1*0.3)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio2-_ratio1>(_ratio1*0.135)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else if(_ratio1<=1 && _ratio2<=1) { 
if (_ratio1-_ratio2>0.5) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio1-_ratio2>0.3) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 }else if(_ratio2-_ratio1>0.5) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio2-_ratio1>0.3) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 };
 }else if(_ratio1>=1) { 
if (_ratio1-_ratio2>0.2) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio1-_ratio2>0.13) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else if(_ratio1<1) { 
if (_ratio2-_ratio1>0.2) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio2-_ratio1>0.07) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 };
 };
// Only the too-narrow and too-wide results set the error flag, so this switch needs only those two
// cases.
if (_errors==Common.True) { 
switch (BA.switchObjectToInt(_errormsgvno,(mostCurrent._constantsprefs._toonarrow),(mostCurrent._constantsprefs._toowide))) {
case 0: {
// "TH" and "JN" pick a translated message. Any other language value falls back to English.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรแคบเกินไป"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("狭すぎて文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character Too Narrow"));
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรกว้างเกินไป"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("広すぎて文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character Too Wide"));
 break; }
}
;
 break; }
}
;
return Common.False;
 }else if(_errormsgvno!=0) { 
switch (BA.switchObjectToInt(_errormsgvno,(mostCurrent._constantsprefs._littletoonarrow),(mostCurrent._constantsprefs._littletoowide))) {
case 0: {
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรเล็ก ๆ น้อย ๆ แคบ"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("少し狭い文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character a little narrow"));
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรเล็ก ๆ น้อย ๆ กว้าง"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("少し広い文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character a little wide"));
 break; }
}
;
 break; }
}
;
return Common.True;
 }else {
return Common.True;
 }
}
/**
 * Adds one grid-box descriptor to gds for each key of wvnos, under the next numeric key. If wvnos
 * is empty, nothing is added. Every descriptor refers to the same p1 and p2 objects.
 */
public static String  _addgridboxes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _gds,anywheresoftware.b4a.objects.collections.Map _wvnos,boolean _own,b4a.pasagosoft.thaichar.lite.mainmenu._point _p1,b4a.pasagosoft.thaichar.lite.mainmenu._point _p2,int _hboxes,int _vboxes) throws Exception{
b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor _agd = null;
int _indx = 0;
_indx = 0;
{
final double step3 = 1;
final double limit3 = (_wvnos.getSize()-1);
for (_indx = 0 ; (step3 > 0 && _indx <= limit3) || (step3 < 0 && _indx >= limit3); _indx+= step3) {
// a new descriptor for every box
_agd = new b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor();
_agd.Initialize();
_agd.PartType = mostCurrent._constantsprefs._gridbox;
_agd.BoxBottomRightPoint = _p2;
_agd.BoxTopLeftPoint = _p1;
_agd.HBoxes = (int) (_hboxes);
_agd.VBoxes = (int) (_vboxes);
// own chooses whether the key is stored as the box's own number or its overall number.
if (_own) { 
_agd.OwnBoxNumber = (int) (BA.ObjectToNumber(_wvnos.GetKeyAt(_indx)));
 }else {
_agd.OverallBoxNumber = (int) (BA.ObjectToNumber(_wvnos.GetKeyAt(_indx)));
 };
_gds.Put((Object)(_gds.getSize()),(Object)(_agd));
 }
};
return "";
}
public static String  _addlinetogridmap(anywheresoftware.b4a.BA _ba,b4a.pasagosoft.thaichar.lite.mainmenu._vectorpoint _aline,b4a.pasagosoft.thaichar.lite.mainmenu._point _p1,b4a.pasagosoft.thaichar.lite.mainmenu._point _p2,int _hboxes,int _vboxes,anywheresoftware.b4a.objects.collections.Map _gds) throws Exception{
anywheresoftware.b4a.objects.collections.Map _temp = null;
b4a.pasagosoft.thaichar.lite.mainmenu._point _startpoint = null;
b4a.pasagosoft.thaichar.lite.mainmenu._point _endpoint = null;
anywheresoftware.b4a.objects.collections.Map _wvnos = null;
anywheresoftware.b4a.objects.collections.Map _temp1 = null;
int _indx = 0;
b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor _agd = null;
_temp = new anywheresoftware.b4a.objects.collections.Map();
_startpoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
_endpoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
_wvnos = new anywheresoftware.b4a.objects.collections.Map();
_temp1 = new anywheresoftware.b4a.objects.collections.Map();
_temp.Initialize();
_startpoint = _getpointfromvector(_ba,_aline,Common.True);
_endpoint = _getpointfromvector(_ba,_aline,Common.False);
// The keys of wvnos are box numbers.
_wvnos = _fillboxnumber(_ba,_startpoint,_endpoint,_hboxes,_vboxes,_p1,_p2);
_temp1 = new anywheresoftware.b4a.objects.collections.Map();
if (_wvnos.getSize()>2) { 
// re-insert the box numbers ordered by their values (1 to 50)
_temp1.Initialize();
{
final double step6 = 1;
final double limit6 = (_wvnos.getSize()-1);
// Swapping keys and values means that entries sharing a value keep only the last key.
for (_indx = 0 ; (step6 > 0 && _indx <= limit6) || (step6 < 0 && _indx >= limit6); _indx += step6) {
_temp1.Put(_wvnos.GetValueAt(_indx),_wvnos.GetKeyAt(_indx));
 }
};
_wvnos.Initialize();
{
final double step10 = 1;
final double limit10 = 50;
// Values outside 1 to 50 are dropped here. The map keeps insertion order, so looping 1 to 50
// re-adds the entries in ascending value order.
for (_indx = (int) (1) ; (step10 > 0 && _indx <= limit10) || (step10 < 0 && _indx >= limit10); _indx += step10) {
if (_temp1.ContainsKey((Object)(_indx))) { 
_wvnos.Put(_temp1.Get((Object)(_indx)),(Object)(_indx));
 };
 }
};
 };
_agd = new b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor();
// gds must already hold at least one descriptor, or index size-1 is -1.
_agd = (b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor)(_gds.GetValueAt((int) (_gds.getSize()-1)));
// After a loop, every box of the line is added, including the first.
if (_agd.PartType==mostCurrent._constantsprefs._aloop) { 
_addgridboxes(_ba,_gds,_wvnos,Common.True,_p1,_p2,_hboxes,_vboxes);
 }else {
// the first box of the line is the last box already added, so it is dropped
if (_agd.OwnBoxNumber==BA.ObjectToNumber(_wvnos.GetKeyAt((int) (0)))) { 
_wvnos.Remove(_wvnos.GetKeyAt((int) (0)));
_addgridboxes(_ba,_gds,_wvnos,Common.True,_p1,_p2,_hboxes,_vboxes);
 }else {
Common.Msgbox("something I need to consider when adding boxes","GDAddLine",_ba);
 };
 };
return "";
}
}
