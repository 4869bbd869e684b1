package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;

public class vpcr {
    private static vpcr mostCurrent = new vpcr();
    /**
     * Finds the first point where the current X or Y box numbers stop agreeing with the template
     * and appends one grid box for it to _resultmap[0]. The entry is keyed by that map's size, so
     * repeated calls add keys 0, 1, 2 and so on. Every path returns "". The only output is that
     * entry, and some paths add none. An _orientation of "X" or "Y" checks that one axis; any
     * other value tries both axes.
     */
    public static String _betterxyfailcheck(final BA ba, anywheresoftware.b4a.objects.collections.Map _xtemplate, anywheresoftware.b4a.objects.collections.Map _xnow, anywheresoftware.b4a.objects.collections.Map _ytemplate, anywheresoftware.b4a.objects.collections.Map _ynow, anywheresoftware.b4a.objects.collections.Map _gdtemplate, anywheresoftware.b4a.objects.collections.Map _gdnow, String _orientation, anywheresoftware.b4a.objects.collections.Map[] _resultmap) throws Exception{
mainmenu._griddescriptor _tmpgd = null;
mainmenu._griddescriptor _tmpnowgd = null;
mainmenu._griddescriptor _tmpbox = null;
int _hboxes = 0;
int _vboxes = 0;
double _tmpnumber = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _tmpmapnow = null;
anywheresoftware.b4a.objects.collections.Map _tmpmaptem = null;
Object[] _tmpnow = null;
_tmpgd = new mainmenu._griddescriptor();
_tmpnowgd = new mainmenu._griddescriptor();
// Grid dimensions are taken from the first template descriptor
_tmpgd = (mainmenu._griddescriptor)(_gdtemplate.GetValueAt((int) (0)));
// _gdtemplate must hold at least one entry. _gdnow must too, wherever a box is built from its
// first descriptor.
_hboxes = (int) (_tmpgd.HBoxes);
_vboxes = (int) (_tmpgd.VBoxes);
if ((_orientation).equals("X")) {
 // Template longer: only the first _xnow size pairs can be compared.
 if ((_xtemplate.getSize()) > (_xnow.getSize())) {
// This is stored in a double but used as the inclusive loop bound. An empty _xnow gives -1, so the
// loop body never runs.
_tmpnumber = (int) ((_xnow.getSize())-1);
{
final int step37 = 1;
final int limit37 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit37 ;_i = _i + step37 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
// Reached only when every compared pair matched. _i then equals _xnow's size, so this records the
// first template entry with no counterpart. Example: with a template of 4 and a current list of 3,
// the loop ends with _i = 3 and template entry 3 is recorded.
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xtemplate.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else {
// Template no longer than current: each template entry is compared with the current entry at the
// same index.
_tmpnumber = (int) ((_xtemplate.getSize())-1);
{
final int step50 = 1;
final int limit50 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit50 ;_i = _i + step50 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
// Reached only when all template entries matched. _i then equals the template's size, so the
// current entry right after them is recorded. A template of 2 and a current list of 3 records
// current entry 2.
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else if((_orientation).equals("Y")) {
// Y follows the same steps as X above, using the Y maps.
if (_ytemplate.getSize()>_ynow.getSize()) { 
_tmpnumber = (int) ((_ynow.getSize())-1);
{
final int step64 = 1;
final int limit64 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit64 ;_i = _i + step64 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ytemplate.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else {
_tmpnumber = (int) ((_ytemplate.getSize())-1);
{
final int step78 = 1;
final int limit78 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit78 ;_i = _i + step78 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else {
// No X entries on either side, so only the Y lists decide.
if (_xtemplate.getSize()==0 && _xnow.getSize()==0) { 
// If one side is empty, the first entry of the other side is reported.
if (_ytemplate.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_ynow.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_ytemplate.getSize()==_ynow.getSize()) { 
// Two-index walk. While both indexes are equal, one mismatch may be absorbed by advancing only one
// of them. After that the indexes differ by one, and the next mismatch is recorded.
_i = (int) (0);
int _c = 0;
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
_c = (int) (_c+1);
 }else {
if (_i==_c) { 
// Try skipping one template entry, then one current entry
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt((int) (_i+1))))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
 }else if(_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt((int) (_c+1))))),_hboxes,_vboxes)) { 
_c = (int) (_c+1);
 }else {
_tmpbox = (mainmenu._griddescriptor)(_gdnow.GetValueAt(_i));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }
 }else if(_i!=_c) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
}
;
// After the walk, the current entry at _c is recorded. Example with 3 entries each: a mismatch at
// 0 absorbed by skipping template entry 0 ends the walk at _i = 3, _c = 2, so current entry 2 is
// recorded.
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_ytemplate.getSize()>_ynow.getSize()) { 
// Template longer: if the first entries agree, the rest is compared in lockstep from index 1.
// Nothing is recorded when all compared pairs agree.
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
// First entries disagree: template entry 0 is treated as the extra one, so template entry i is
// compared with current entry i-1. If those all agree, template entry 0 itself is recorded.
_i = (int) (1);
int _c = (int) (0);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else if(_ytemplate.getSize()<_ynow.getSize()) { 
// Current longer: the same lockstep check is used when the first entries agree.
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
// First entries disagree: current entry 0 is treated as the extra one. It is recorded when the
// shifted comparison finds no other mismatch.
_i = (int) (0);
int _c = (int) (1);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
 }else if(_ytemplate.getSize()==0 && _ynow.getSize()==0) { 
// Mirrors the Y-only branch above, for the case with no Y entries on either side.
if (_xtemplate.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_xnow.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_xtemplate.getSize()==_xnow.getSize()) { 
_i = (int) (0);
int _c = 0;
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
_c = (int) (_c+1);
 }else {
if (_i==_c) { 
// Try skipping one template entry, then one current entry
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt((int) (_i+1))))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
 }else if(_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt((int) (_c+1))))),_hboxes,_vboxes)) { 
_c = (int) (_c+1);
 }else {
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }
 }else if(_i!=_c) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
}
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_xtemplate.getSize()>_xnow.getSize()) { 
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
_i = (int) (1);
int _c = (int) (0);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else if(_xtemplate.getSize()<_xnow.getSize()) { 
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
_i = (int) (0);
int _c = (int) (1);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
 }else if(_xtemplate.getSize()==_xnow.getSize() && _ytemplate.getSize()==_ynow.getSize()) { 
// When one axis matches completely, look for the mismatch on the other axis
if (_xtemplate.getSize()-_comparexymap(ba,_xtemplate,_xnow,_hboxes,_vboxes)==0) { 
// X passed the _comparexymap check, so Y entries are compared index by index. Because the sizes
// are equal, _c never runs past _ynow. If all entries agree, nothing is recorded.
_i = (int) (0);
int _c = (int) (0);
while ((_i<=_ytemplate.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 _c = _c+1;
 _i = (int) (_i+1);
 }
;
if (true) return "";
 }else if(_ytemplate.getSize()-_comparexymap(ba,_ytemplate,_ynow,_hboxes,_vboxes)==0) { 
// Likewise, X entries are compared index by index when Y passed the check.
_i = (int) (0);
int _c = (int) (0);
while ((_i<=_xtemplate.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 _c = _c+1;
 _i = (int) (_i+1);
 }
;
if (true) return "";
 };
 };
new anywheresoftware.b4a.objects.collections.Map();
new anywheresoftware.b4a.objects.collections.Map();
// Fall back to comparing the descriptors in sorted order
_tmpmaptem = _sortgdmaporder(ba,_gdtemplate);
_tmpmapnow = _sortgdmaporder(ba,_gdnow);
_tmpnow = new Object[(int) (0)];
{
int d0 = _tmpnow.length;
for (int i0 = 0;i0 < d0;i0++) {
_tmpnow[i0] = new Object();
}
}
;
Object[] _tmptem = new Object[(int) (0)];
{
int d0 = _tmptem.length;
for (int i0 = 0;i0 < d0;i0++) {
_tmptem[i0] = new Object();
}
}
;
{
// Reached only when none of the branches above returned. The sorted maps are read with keys from 1
// up to the smaller map's size. Each value is an Object[] whose element 0 is compared with equals
// and whose element 1 is a box number.
_i = (int) (1) ;
for (;_i <= _tmpmaptem.getSize() && _i <= _tmpmapnow.getSize() ;_i = _i + 1 ) {
_tmpnow = (Object[])(_tmpmapnow.Get(_i));
_tmptem = (Object[])(_tmpmaptem.Get(_i));
// When element 0 matches, the box numbers must still be close. A different element 0 is recorded
// at once.
if (_tmptem[(int) (0)].equals(_tmpnow[(int) (0)])) { 
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_tmptem[(int) (1)]))),(int) ((BA.ObjectToNumber(_tmpnow[(int) (1)]))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
// Only the boxes built in this fallback get PartType set here.
_tmpbox.PartType = mostCurrent._constantsprefs._gridbox;
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_tmpnow[(int) (1)]));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else {
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.PartType = mostCurrent._constantsprefs._gridbox;
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_tmpnow[(int) (1)]));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
// No mismatch among the compared pairs, so nothing is added.
if (true) return "";
 }
return "";
}
}
