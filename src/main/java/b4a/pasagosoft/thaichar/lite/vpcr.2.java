package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Reduces a chain of vectors to corner points: the start point, each point where the direction
 * turns by 80 or more, and the end point.
 */
public class vpcr {

/**
 * _vectorlist is read in insertion order through GetValueAt and must hold at least one vector. The
 * result is keyed 0, 1, 2... in output order.
 */
public static Map _analyzeforhardturns(BA ba,Map _vectorlist,Map _allpoints,int _shortvectorthreshold) throws Exception{
mainmenu._vectorpoint _vs = null;
mainmenu._vectorpoint _ve = null;
mainmenu._vectorpoint _vc = null;
mainmenu._vectorpoint _vo = null;
Map _pcrmap = null;
Map _tempmap_basic = null;
Map _tempmap_prev = null;
int _i = 0;
mainmenu._directionpoint _dd = null;
mainmenu._directionpoint _ddd = null;
mainmenu._directionpoint _dp = null;
mainmenu._directionpoint _dddd = null;
_ve = new mainmenu._vectorpoint();
_pcrmap = new Map();
_pcrmap.Initialize();
_tempmap_basic = new Map();
_tempmap_basic.Initialize();
if (_vectorlist.getSize()==1) { 
 // a single vector: only its start and end point
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_ddd = new mainmenu._directionpoint();
_ddd.Initialize();
_ddd.somepoint.prevX = _vo.endX;
_ddd.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_ddd));
return _pcrmap;
 };
 // merge neighbouring vectors that point in nearly the same direction
{
final double step31 = 1;
// The limit is size-2 so that _i+1 stays in range. With fewer than two vectors the body never
// runs, because only a positive step is used.
final double limit31 = _vectorlist.getSize()-2;
for (_i = (int) (0); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = (int) ((double)(_i + step31))) {
_vs = (mainmenu._vectorpoint)(_vectorlist.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_i+1)));
// A direction difference below 10 counts as one straight run, so the pair is replaced by a single
// vector from the first start to the second end.
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)<10) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
// Together with the loop increment, this makes a merged pair use up both vectors, so the second
// one is never paired again.
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
 // make sure the last vector of the input is kept
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
// The loop only appends _vs or merged pairs, so an unpaired final vector would be lost. The check
// compares end coordinates with the last vector of the original input and appends that input
// vector.
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
// Merging can collapse the whole chain into one vector, which has no turns to report.
if (_tempmap_basic.getSize()==1) { 
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_ddd = new mainmenu._directionpoint();
_ddd.Initialize();
_ddd.somepoint.prevX = _vo.endX;
_ddd.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_ddd));
return _pcrmap;
 };
 // merge a long vector with a short neighbour
_tempmap_prev = new Map();
_tempmap_prev.Initialize();
{
final double step53 = 1;
final double limit53 = _tempmap_basic.getSize()-2;
for (_i = (int) (0); (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = (int) ((double)(_i + step53))) {
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_i+1)));
// With a threshold of 10, a vector longer than 20 absorbs a neighbour shorter than 10, in either
// order. A vector between 10 and 20 is never merged here.
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vs));
 };
 }
};
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_tempmap_prev.getSize()-1)));
// This still compares against the original input's last vector, not the last vector of
// _tempmap_basic.
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
 };
 // second pass over the merged vectors
_tempmap_basic.Initialize();
{
final double step70 = 1;
final double limit70 = _tempmap_prev.getSize()-2;
for (_i = (int) (0); (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = (int) ((double)(_i + step70))) {
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
 // the turn points are taken from the result of the first length pass
_dd = new mainmenu._directionpoint();
_dd.Initialize();
// The start point comes from the first vector of _tempmap_prev. This equals the input's first
// start unless a merge moved it.
_vo = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
{
final double step101 = 1;
final double limit101 = _tempmap_prev.getSize()-2;
for (_i = (int) (0); (step101 > 0 && _i <= limit101) || (step101 < 0 && _i >= limit101); _i = (int) ((double)(_i + step101))) {
_dp = new mainmenu._directionpoint();
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
// Only a difference of 80 or more marks a turn. Smaller bends between the remaining vectors are
// dropped.
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)>=80) { 
_dp.Initialize();
_dp.somepoint.prevX = _vs.endX;
_dp.somepoint.prevY = _vs.endY;
// directionDiff is set only on turn points. The start and end points keep whatever Initialize
// leaves.
_dp.directionDiff = _directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction);
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dp));
// If the vector after a turn is shorter than twice the threshold, the next pair is skipped, so one
// short segment cannot yield two turn points back to back.
if (_ve.Length<_shortvectorthreshold*2) { 
_i = (int) (_i+1);
 };
 };
 }
};
_dddd = new mainmenu._directionpoint();
_dddd.Initialize();
// _ve is the one left by the final iteration of the last loop that ran. If a skip happened there,
// it need not be the last vector in _tempmap_prev.
_dddd.somepoint.prevX = _ve.endX;
_dddd.somepoint.prevY = _ve.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dddd));
return _pcrmap;
}
/**
 * Runs the same passes with the same thresholds (10, 80, and one and two times
 * _shortvectorthreshold) as _analyzeforhardturns, and returns the same kind of map.
 */
public static Map _analyzeforhardturnsandaddxychanges(BA ba,Map _vectorlist,Map _allpoints,int _shortvectorthreshold) throws Exception{
mainmenu._vectorpoint _vs = null;
mainmenu._vectorpoint _ve = null;
mainmenu._vectorpoint _vc = null;
mainmenu._vectorpoint _vo = null;
Map _pcrmap = null;
Map _tempmap_basic = null;
Map _tempmap_prev = null;
int _i = 0;
mainmenu._directionpoint _dd = null;
mainmenu._directionpoint _ddd = null;
mainmenu._directionpoint _dp = null;
mainmenu._directionpoint _dddd = null;
_ve = new mainmenu._vectorpoint();
_pcrmap = new Map();
_pcrmap.Initialize();
_tempmap_basic = new Map();
_tempmap_basic.Initialize();
if (_vectorlist.getSize()==1) { 
 // a single vector: only its start and end point
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_ddd = new mainmenu._directionpoint();
_ddd.Initialize();
_ddd.somepoint.prevX = _vo.endX;
_ddd.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_ddd));
return _pcrmap;
 };
 // merge neighbouring vectors that point in nearly the same direction
{
final double step31 = 1;
// The limit of size-2 keeps _i+1 in range, and the body is skipped when there is only one vector.
final double limit31 = _vectorlist.getSize()-2;
for (_i = (int) (0); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = (int) ((double)(_i + step31))) {
_vs = (mainmenu._vectorpoint)(_vectorlist.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_i+1)));
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)<10) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
 // make sure the last vector of the input is kept
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
// Restores an unpaired final vector by comparing with the original input's last vector.
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
if (_tempmap_basic.getSize()==1) { 
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_ddd = new mainmenu._directionpoint();
_ddd.Initialize();
_ddd.somepoint.prevX = _vo.endX;
_ddd.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_ddd));
return _pcrmap;
 };
 // merge a long vector with a short neighbour
_tempmap_prev = new Map();
_tempmap_prev.Initialize();
{
final double step70 = 1;
final double limit70 = _tempmap_basic.getSize()-2;
for (_i = (int) (0); (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = (int) ((double)(_i + step70))) {
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_i+1)));
// A vector longer than twice the threshold absorbs a neighbour shorter than the threshold. Both
// are consumed by the extra increment.
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vs));
 };
 }
};
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_tempmap_prev.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
 };
 // second pass over the merged vectors
_tempmap_basic.Initialize();
{
final double step85 = 1;
final double limit85 = _tempmap_prev.getSize()-2;
for (_i = (int) (0); (step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85); _i = (int) ((double)(_i + step85))) {
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
 // the turn points are taken from the result of the first length pass
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
{
final double step116 = 1;
final double limit116 = _tempmap_prev.getSize()-2;
for (_i = (int) (0); (step116 > 0 && _i <= limit116) || (step116 < 0 && _i >= limit116); _i = (int) ((double)(_i + step116))) {
_dp = new mainmenu._directionpoint();
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
// A difference of 80 or more marks a turn at the end of _vs.
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)>=80) { 
_dp.Initialize();
_dp.somepoint.prevX = _vs.endX;
_dp.somepoint.prevY = _vs.endY;
_dp.directionDiff = _directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction);
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dp));
// A short vector after a turn skips the next pair, so adjacent turn points are not both reported.
if (_ve.Length<_shortvectorthreshold*2) { 
_i = (int) (_i+1);
 };
 };
 }
};
_dddd = new mainmenu._directionpoint();
_dddd.Initialize();
// The end point comes from _ve of the final iteration that ran.
_dddd.somepoint.prevX = _ve.endX;
_dddd.somepoint.prevY = _ve.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dddd));
return _pcrmap;
}
}
