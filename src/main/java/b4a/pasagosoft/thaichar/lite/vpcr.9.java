package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class vpcr {
private static vpcr mostCurrent = new vpcr();

public static String _drawgdmaparray(BA ba, Map[] _mapsarray,CanvasWrapper cv,PanelWrapper p) throws Exception{
int _j = 0;
int _i = 0;
mainmenu._point _drawtopleftpoint = null;
mainmenu._point _drawbottomrightpoint = null;
mainmenu._griddescriptor _firstentry = null;
mainmenu._griddescriptor _myentry = null;
int _drawhboxes = 0;
int _drawvboxes = 0;
{
final double step2 = 1;
final double limit2 = (_mapsarray.length-1);
for (_j = (int) (0) ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = (int) (((double)(0 + _j) + step2))  ) {
_drawtopleftpoint = new mainmenu._point();
_drawbottomrightpoint = new mainmenu._point();
_firstentry = new mainmenu._griddescriptor();
// the first entry of each map carries the grid geometry
_firstentry = (mainmenu._griddescriptor)(_mapsarray[_j].GetValueAt(0));
_drawtopleftpoint = _firstentry.BoxTopLeftPoint;
_drawbottomrightpoint = _firstentry.BoxBottomRightPoint;
_drawhboxes = _firstentry.HBoxes;
_drawvboxes = _firstentry.VBoxes;
_myentry = new mainmenu._griddescriptor();
{
final double step25 = 1;
// Entry 0 is read before this loop, so every map must be non-empty. Entry 0 is also drawn like the
// rest.
final double limit25 = (_mapsarray[_j].getSize()-1);
for (_i = (int) (0) ; (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = (int) (((double)(0 + _i) + step25))  ) {
_myentry = (mainmenu._griddescriptor)(_mapsarray[_j].GetValueAt(_i));
if (_myentry.PartType==mostCurrent._constantsprefs._hardpoint) { 
_drawgdhardpoint(ba,_myentry,_drawtopleftpoint,_drawbottomrightpoint,_drawhboxes,_drawvboxes,cv,p);
 }else if(_myentry.PartType==mostCurrent._constantsprefs._gridbox) { 
_drawgdgridbox(ba,_myentry,_drawtopleftpoint,_drawbottomrightpoint,_drawhboxes,_drawvboxes,cv,p);
 }else if(_myentry.PartType==mostCurrent._constantsprefs._aloop) { 
_drawgdaloop(ba,_myentry,_drawtopleftpoint,_drawbottomrightpoint,_drawhboxes,_drawvboxes,cv,p);
 }else {
// An unknown PartType shows a message, and the loop goes on with the next entry.
Common.Msgbox("missing a GridDescriptor in DrawGDMapArray","Missing GD",ba);
 };
 }
};
 }
};
return "";
}
public static String _fillallpointsbetween(BA ba, Map _allpoints,mainmenu._point _startpoint,mainmenu._point _endpoint) throws Exception{
double _deltay = 0;
int _i = 1;
mainmenu._point _cpy = null;
mainmenu._point _tmppoint = null;
float _m = 0f;
float _b = 0f;
// Only an empty map receives the start point itself. Otherwise points begin one step past the
// start, and the end point is always the last step added.
if (_allpoints.getSize()<1) { 
_allpoints.Initialize();
_cpy = new mainmenu._point();
_cpy = _copypoint(ba,_startpoint);
_cpy.MapOrder = (int) (0);
_allpoints.Put((Object)(0),(Object)(_cpy));
 };
// Equal start and end fall through to the vertical branch with a length of 0 and add nothing.
if (_startpoint.prevX==_endpoint.prevX && _startpoint.prevY==_endpoint.prevY) { 
 };
if (_startpoint.prevX==_endpoint.prevX) { 
// vertical line
_deltay = Common.Abs(_startpoint.prevY-_endpoint.prevY);
{
final double step18 = 1;
final double limit18 = _deltay;
for (_i = (int) (1) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = (int) (((double)(0 + _i) + step18))  ) {
_tmppoint = new mainmenu._point();
_tmppoint.prevX = _startpoint.prevX;
if (_startpoint.prevY<_endpoint.prevY) { 
_tmppoint.prevY = (int) (_startpoint.prevY+_i);
 }else {
_tmppoint.prevY = (int) (_startpoint.prevY-_i);
 };
// Keys equal the current size, so points append in drawing order with consecutive keys.
_tmppoint.MapOrder = _allpoints.getSize();
_tmppoint.originalMaOrder = _startpoint.MapOrder;
_tmppoint.Id = _startpoint.Id;
_allpoints.Put((Object)(_allpoints.getSize()),(Object)(_tmppoint));
 }
};
 }else 
{ 
if (_startpoint.prevY==_endpoint.prevY) { 
// horizontal line
_deltay = Common.Abs(_startpoint.prevX-_endpoint.prevX);
{
final double step34 = 1;
final double limit34 = _deltay;
for (_i = (int) (1) ; (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = (int) (((double)(0 + _i) + step34))  ) {
_tmppoint = new mainmenu._point();
_tmppoint.prevY = _startpoint.prevY;
if ((_startpoint.prevX!=_endpoint.prevX) || (_startpoint.prevY!=_endpoint.prevY)) { 
if (_startpoint.prevX<_endpoint.prevX) { 
_tmppoint.prevX = (int) (_startpoint.prevX+_i);
 }else {
_tmppoint.prevX = (int) (_startpoint.prevX-_i);
 };
 };
_tmppoint.MapOrder = _allpoints.getSize();
_tmppoint.originalMaOrder = _startpoint.MapOrder;
_tmppoint.Id = _startpoint.Id;
_allpoints.Put((Object)(_allpoints.getSize()),(Object)(_tmppoint));
 }
};
 }else {
// sloped line y = m * x + b
_m = (float) ((_startpoint.prevY-_endpoint.prevY)/(double)(_startpoint.prevX-_endpoint.prevX));
// m is computed in double before narrowing to float, and prevY is truncated. Points step one x at
// a time, so start (0,0) to end (2,5) gives m=2.5, b=0 and points (1,2) and (2,5).
_b = (float) (_startpoint.prevY-(_m*_startpoint.prevX));
_deltay = Common.Abs(_startpoint.prevX-_endpoint.prevX);
{
final double step51 = 1;
final double limit51 = _deltay;
for (_i = (int) (1) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = (int) (((double)(0 + _i) + step51))  ) {
_tmppoint = new mainmenu._point();
if (_startpoint.prevX<_endpoint.prevX) { 
_tmppoint.prevX = (int) (_startpoint.prevX+_i);
 }else {
_tmppoint.prevX = (int) (_startpoint.prevX-_i);
 };
_tmppoint.prevY = (int) (_m*_tmppoint.prevX+_b);
_tmppoint.MapOrder = _allpoints.getSize();
_tmppoint.Id = _startpoint.Id;
_tmppoint.originalMaOrder = _startpoint.MapOrder;
_allpoints.Put((Object)(_allpoints.getSize()),(Object)(_tmppoint));
 }
};
 }}
;
return "";
}
public static String _fillallx(BA ba, Map _allfull,Map _pcrmap) throws Exception{
int _i = 0;
mainmenu._point _startpoint = null;
mainmenu._point _endpoint = null;
_startpoint = new mainmenu._point();
_endpoint = new mainmenu._point();
{
final double step3 = 1;
// Pairs neighbours i and i+1; fewer than two points add nothing.
final double limit3 = (_pcrmap.getSize()-2);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = (int) (((double)(0 + _i) + step3))  ) {
_startpoint = (mainmenu._point)(_pcrmap.GetValueAt(_i));
_endpoint = (mainmenu._point)(_pcrmap.GetValueAt(_i+1));
// only fill between consecutive points that share an Id
if (_startpoint.Id==_endpoint.Id) { 
_fillallpointsbetween(ba,_allfull,_startpoint,_endpoint);
 };
 }
};
return "";
}
public static int _fillally(BA ba, Map _tmpmap,Map _pcrmap) throws Exception{
int _i = 0;
int _j = 0;
mainmenu._point _startpoint = null;
mainmenu._point _endpoint = null;
mainmenu._point _cpy = null;
Map _allfull = null;
int _line = 0;
_startpoint = new mainmenu._point();
_endpoint = new mainmenu._point();
_cpy = new mainmenu._point();
_line = (int) (1);
_allfull = new Map();
_allfull.Initialize();
_fillallx(ba,_allfull,_pcrmap);
// _allfull holds a point only if _pcrmap has two neighbouring points with equal Id; otherwise
// GetValueAt(0) has no entry to read.
_cpy = _copypoint(ba,(mainmenu._point)(_allfull.GetValueAt(0)));
_cpy.originalMaOrder = (int) (0);
_tmpmap.Put((Object)(0),(Object)(_cpy));
{
final double step12 = 1;
final double limit12 = (_allfull.getSize()-2);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = (int) (((double)(0 + _i) + step12))  ) {
_startpoint = (mainmenu._point)(_allfull.GetValueAt(_i));
_endpoint = (mainmenu._point)(_allfull.GetValueAt(_i+1));
if (_startpoint.Id==_endpoint.Id) { 
if ((_startpoint.prevX!=_endpoint.prevX)) { 
{
final double step20 = 1;
// Runs |dy|+1 times starting one step past the start, so start y 3 and end y 5 add y 4, 5 and 6.
// With equal y it adds one copy at y-1.
final double limit20 = (Common.Abs(_startpoint.prevY-_endpoint.prevY)+1);
for (_j = (int) (1) ; (step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20); _j = (int) (((double)(0 + _j) + step20))  ) {
_cpy = new mainmenu._point();
_cpy = _copypoint(ba,_startpoint);
if (_startpoint.prevY<_endpoint.prevY) { 
_cpy.prevY = (int) (_startpoint.prevY+_j);
 }else {
_cpy.prevY = (int) (_startpoint.prevY-_j);
 };
_cpy.MapOrder = _tmpmap.getSize();
_cpy.originalMaOrder = _startpoint.MapOrder;
// Every point added here gets fakeX = prevX+1; the seed point at key 0 keeps its copied fakeX.
_cpy.fakeX = _cpy.prevX+1;
_tmpmap.Put((Object)(_tmpmap.getSize()),(Object)(_cpy));
 }
};
 }else {
// Equal x: only a copy of the end point is added.
_cpy = _copypoint(ba,_endpoint);
_cpy.MapOrder = _tmpmap.getSize();
_cpy.originalMaOrder = _endpoint.MapOrder;
_cpy.fakeX = _cpy.prevX+1;
_tmpmap.Put((Object)(_tmpmap.getSize()),(Object)(_cpy));
 };
 }else {
// a change of Id starts a new line
_line = (int) (_line+1);
 };
 }
};
// Returns 1 plus the number of Id changes between neighbouring points.
return _line;
}
public static Map _fillboxnumber(BA ba, mainmenu._point _startpoint,mainmenu._point _endpoint,int _hboxes,int _vboxes,mainmenu._point _topleftpoint,mainmenu._point _bottomrightpoint) throws Exception{
Map _boxmap = null;
int _startbox = 0;
int _endbox = 0;
mainmenu._point _midpoint = null;
int _midbox = 0;
_startbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_startpoint);
_endbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_endpoint);
_boxmap = new Map();
_boxmap.Initialize();
// Same box: one entry whose value is 0, the map size before Put.
if (_startbox==_endbox) { 
_boxmap.Put((Object)(_startbox),(Object)(_boxmap.getSize()));
return _boxmap;
 };
// Positions run on a 1..50 scale: start 1, end 50, midpoint 25. Each half is recursed only while
// _notinbox returns true for its midpoint's box.
_boxmap.Put((Object)(_startbox),(Object)(1));
_boxmap.Put((Object)(_endbox),(Object)(50));
_midpoint = new mainmenu._point();
_midpoint = _findmidpoint(ba,_startpoint,_endpoint);
_midbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_midpoint);
if (_notinbox(ba,_boxmap,_midbox,(int) (25))) { 
_fillusingmid(ba,_boxmap,_startpoint,_midpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,(int) (1),(int) (25));
_fillusingmid(ba,_boxmap,_midpoint,_endpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,(int) (50),(int) (25));
 };
return _boxmap;
}
public static String _filloutloopinfo(BA ba, mainmenu._characterdescriptor _charleft,Map _vplist,int _aloopstartpos,int _aloopendpos) throws Exception{
mainmenu._vectorpoint _startpoint = null;
mainmenu._vectorpoint _endpoint = null;
mainmenu._vectorpoint _tmpvp = null;
mainmenu._myloop _myloop = null;
int _smallx = 0;
int _smally = 0;
int _smallxi = 0;
int _smallyi = 0;
int _bigx = 0;
int _bigy = 0;
int _bigxi = 0;
int _bigyi = 0;
int _i = 0;
_startpoint = new mainmenu._vectorpoint();
_endpoint = new mainmenu._vectorpoint();
_startpoint = (mainmenu._vectorpoint)(_vplist.GetValueAt(_aloopstartpos));
_endpoint = (mainmenu._vectorpoint)(_vplist.GetValueAt(_aloopendpos));
_charleft.PartType = mostCurrent._constantsprefs._aloop;
_myloop = new mainmenu._myloop();
// _myloop refers to the character's own SomeLoop, so Initialize and the fields set below change
// _charleft directly.
_myloop = _charleft.SomeLoop;
_myloop.Initialize();
_myloop.StartPoint.prevX = _startpoint.startX;
_myloop.StartPoint.prevY = _startpoint.startY;
_smallx = _startpoint.startX;
_smally = _startpoint.startY;
_bigx = _startpoint.startX;
_bigy = _startpoint.startY;
_tmpvp = new mainmenu._vectorpoint();
_bigyi = _aloopstartpos;
_bigxi = _aloopstartpos;
_smallyi = _aloopstartpos;
// The box starts at the loop's first start point. Only end points of the vectors from
// _aloopstartpos to _aloopendpos inclusive widen it.
_smallxi = _aloopstartpos;
// bounding box of the loop and the positions where its extremes are reached
{
final double step28 = 1;
final double limit28 = _aloopendpos;
for (_i = (int) (_aloopstartpos) ; (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = (int) (((double)(0 + _i) + step28))  ) {
_tmpvp = (mainmenu._vectorpoint)(_vplist.GetValueAt(_i));
if (_tmpvp.endX<_smallx) { 
_smallx = _tmpvp.endX;
_smallxi = _i;
 };
if (_tmpvp.endX>_bigx) { 
_bigx = _tmpvp.endX;
_bigxi = _i;
 };
if (_tmpvp.endY<_smally) { 
_smally = _tmpvp.endY;
_smallyi = _i;
 };
if (_tmpvp.endY>_bigy) { 
_bigy = _tmpvp.endY;
_bigyi = _i;
 };
 }
};
_myloop.TopLeft.prevX = _smallx;
_myloop.TopLeft.prevY = _smally;
_myloop.BottomRight.prevX = _bigx;
_myloop.BottomRight.prevY = _bigy;
// The centre is the box midpoint truncated, e.g. x 3..8 gives 5.
_charleft.SomePoint.prevX = (int) ((_bigx+_smallx)/(double)2);
_charleft.SomePoint.prevY = (int) ((_bigy+_smally)/(double)2);
// the order in which the extremes are visited gives the rotation direction
if (_smallyi<=_bigxi && _bigxi<=_bigyi && _bigyi<=_smallxi || _bigxi<=_bigyi && _bigyi<=_smallxi && _smallxi<=_smallyi || _bigyi<=_smallxi && _smallxi<=_smallyi && _smallyi<=_bigxi || _smallxi<=_smallyi && _smallyi<=_bigxi && _bigxi<=_bigyi) { 
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateright;
 }else if(_smallyi<=_smallxi && _smallxi<=_bigyi && _bigyi<=_bigxi || _smallxi<=_bigyi && _bigyi<=_bigxi && _bigxi<=_smallyi || _bigyi<=_bigxi && _bigxi<=_smallyi && _smallyi<=_smallxi || _bigxi<=_smallyi && _smallyi<=_smallxi && _smallxi<=_bigyi) { 
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateleft;
 }else if(_bigxi<=_smallxi && _smallxi<=_bigyi && _bigyi<=_smallyi) { 
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateleft;
 }else if(_bigxi<=_smallyi && _smallyi<=_bigyi && _bigyi<=_smallxi) { 
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateright;
 }else if(_bigxi<=_smallxi && _smallxi<=_smallyi && _smallyi<=_bigyi) { 
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateright;
 };
_myloop.EndPoint.prevX = _endpoint.endX;
_myloop.EndPoint.prevY = _endpoint.endY;
return "";
}
public static String _fillusingmid(BA ba, Map _boxmap,mainmenu._point _startpoint,mainmenu._point _endpoint,int _hboxes,int _vboxes,mainmenu._point _topleftpoint,mainmenu._point _bottomrightpoint,int _pos,int _endpos) throws Exception{
mainmenu._point _midpoint = null;
int _midbox = 0;
int _j = 0;
_midpoint = new mainmenu._point();
_midpoint = _findmidpoint(ba,_startpoint,_endpoint);
_midbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_midpoint);
// The midway position is truncated: (1+25)/2 gives 13, and (50+25)/2 gives 37.
_j = (int) ((_endpos+_pos)/(double)2);
if (_notinbox(ba,_boxmap,_midbox,_j)) { 
_fillusingmid(ba,_boxmap,_startpoint,_midpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_pos,_j);
// The second half is passed end first, so its positions count from _endpos toward the middle.
_fillusingmid(ba,_boxmap,_endpoint,_midpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_endpos,_j);
 };
return "";
}
public static Map _filterhardpointmap(BA ba, Map _allhardpoints) throws Exception{
Map _map2 = null;
mainmenu._vectorpoint _tmpvpa = null;
mainmenu._vectorpoint _tmpvpb = null;
int _i = 0;
_map2 = new Map();
_tmpvpa = new mainmenu._vectorpoint();
_tmpvpb = new mainmenu._vectorpoint();
_map2.Initialize();
// The input must hold at least one entry; the first is always kept.
_tmpvpa = (mainmenu._vectorpoint)(_allhardpoints.GetValueAt(0));
_map2.Put((Object)(_map2.getSize()),(Object)(_tmpvpa));
// skip entries that repeat the previous StartPointID
{
final double step7 = 1;
final double limit7 = (_allhardpoints.getSize()-1);
for (_i = (int) (1) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = (int) (((double)(0 + _i) + step7))  ) {
_tmpvpb = (mainmenu._vectorpoint)(_allhardpoints.GetValueAt(_i));
if (_tmpvpa.StartPointID==_tmpvpb.StartPointID) { 
// _tmpvpa stays the first entry of a run, so each run of equal StartPointID collapses to that
// entry. Output keys are renumbered from 0.
_tmpvpb = _tmpvpa;
 }else {
_map2.Put((Object)(_map2.getSize()),(Object)(_tmpvpb));
 };
_tmpvpa = _tmpvpb;
 }
};
return _map2;
}
public static int _findabsoluteoutliartest(BA ba, Map _vpmap,int _i,int _j,int _k,float _stretchability) throws Exception{
float _d = 0f;
mainmenu._vectorpoint _vp1 = null;
mainmenu._vectorpoint _vp2 = null;
mainmenu._vectorpoint _vp3 = null;
float _dmaks = 0f;
float _m = 0f;
int _maxvp = 0;
int _j1 = 0;
boolean _twostraight = false;
int _maxj1 = 0;
float _twist = 0f;
// An uninitialized map or one with fewer than three entries returns 0.
if (_vpmap.IsInitialized()==Common.False) { 
return (int) (0);};
if (_vpmap.getSize()<3) { 
return (int) (0);};
_vp1 = new mainmenu._vectorpoint();
_vp2 = new mainmenu._vectorpoint();
_vp3 = new mainmenu._vectorpoint();
_vp1 = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_i));
_vp2 = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_j));
_dmaks = _lengthbetweenpoints(ba,_vp1.endX,_vp1.endY,_vp2.endX,_vp2.endY);
// length of the chord from the start of vp1 to the end of vp2
_m = (float) (Common.Sqrt((_vp1.startX-_vp2.endX)*(_vp1.startX-_vp2.endX)+(_vp1.startY-_vp2.endY)*(_vp1.startY-_vp2.endY)));
_d = 0f;
_maxvp = (int) (0);
_twostraight = Common.False;
_maxj1 = _i;
{
final double step25 = 1;
final double limit25 = _j;
for (_j1 = (int) (_i) ; (step25 > 0 && _j1 <= limit25) || (step25 < 0 && _j1 >= limit25); _j1 = (int) (((double)(0 + _j1) + step25))  ) {
_vp3 = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_j1));
// distance of vp3's end from the chord
_twist = (float) (Common.Abs((float) ((double) ((_vp3.endX-_vp1.startX)*(_vp2.endY-_vp1.startY)-(_vp3.endY-_vp1.startY)*(_vp2.endX-_vp1.startX))/_m)));
if (_twist>_d) { 
_maxvp = _j1;
_d = _twist;
 };
// Records the last index whose end lies farther from vp2's end than vp1's end does.
if (_lengthbetweenpoints(ba,_vp3.endX,_vp3.endY,_vp2.endX,_vp2.endY)>_dmaks) { 
_maxj1 = _j1;
 };
// Stops at the first point whose distance reaches half the stretchability times the chord length
// (chord 10, stretchability 0.4 gives distance 2). It returns the far-point index if one has been
// recorded.
if (!(Common.Abs(_twist/(double)_m)<(_stretchability/(double)2))) { 
if (_maxj1!=_i) { 
return _maxj1;
 };
_twostraight = Common.True;
 };
 }
};
// A recorded far point takes precedence over the largest-distance point. With neither, 0 is
// returned, not _i.
if (_maxj1!=_i) { 
_maxvp = _maxj1;
 };
return _maxvp;
}
}
