package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class vpcr {
private static vpcr mostCurrent = new vpcr();

/**
 * Compares the part at _hadindex in _hadpoint with the part at _ftindex in _ftpoint and returns
 * true when they match. On a mismatch it mostly appends a message text and then a part descriptor
 * to _messages[0] before returning false. _messages[0] is used as a list: each Put uses the
 * current size as its key, so keys run 0, 1, 2 in order.
 */
public static boolean _comparegdpoints(BA ba, Map _hadpoint, Map _ftpoint, int _hadindex, int _ftindex, int _hadtype, int _fttype, Map[] _messages, boolean _closed) throws Exception {
 // Set for final hard points that run straight along X or Y; then that axis map must match exactly
 int _checkx = 0;
 int _checky = 0;
 mainmenu._griddescriptor _haddata = new mainmenu._griddescriptor();
 mainmenu._griddescriptor _ftdata = new mainmenu._griddescriptor();
 _haddata = (mainmenu._griddescriptor) _hadpoint.GetValueAt(_hadindex);
 _ftdata = (mainmenu._griddescriptor) _ftpoint.GetValueAt(_ftindex);
 boolean _result;
 // Parts of different types never match. When the _hadpoint part is a loop, the message is
 // followed by a loop descriptor; otherwise it is followed by the _ftpoint part.
 if (_haddata.PartType != _ftdata.PartType) {
  if (_haddata.PartType == constantsprefs._aloop) {
   // The message text is chosen by the language preference: "TH" is case 0, "JN" is case 1, and
   // anything else gets English.
   switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
   case 0: {
    _messages[0].Put(_messages[0].getSize(), "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e30\u0e44\u0e23?");
    break; }
   case 1: {
    _messages[0].Put(_messages[0].getSize(), "\u3053\u3053\u3067\u4f55\u304c\u6b20\u3051\u3066\u3044\u308b\uff1f");
    break; }
   default: {
    _messages[0].Put(_messages[0].getSize(), "Missing Something?");
    break; }
   }
   // Show the expected loop moved into the drawn part's box
   mainmenu._griddescriptor _newgd = new mainmenu._griddescriptor();
   _newgd.Initialize();
   _newgd.PartType = constantsprefs._aloop;
   _newgd.BoxBottomRightPoint = _copypoint(ba, _ftdata.BoxBottomRightPoint);
   _newgd.BoxTopLeftPoint = _copypoint(ba, _ftdata.BoxTopLeftPoint);
   _newgd.HBoxes = _ftdata.HBoxes;
   _newgd.VBoxes = _ftdata.VBoxes;
   _newgd.someLoop = _translocateloop(ba, _haddata.someLoop, _haddata, _ftdata);
   _messages[0].Put(_messages[0].getSize(), _newgd);
  } else {
   switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
   case 0: {
    _messages[0].Put(_messages[0].getSize(), "\u0e19\u0e35\u0e48\u0e04\u0e37\u0e2d\u0e40\u0e2b\u0e15\u0e38\u0e1c\u0e25\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48?");
    break; }
   case 1: {
    _messages[0].Put(_messages[0].getSize(), "\u306a\u305c\u3053\u308c\u304c\u3053\u3053\u3067\u3059\u304b\uff1f");
    break; }
   default: {
    _messages[0].Put(_messages[0].getSize(), "Why is this here?");
    break; }
   }
   _messages[0].Put(_messages[0].getSize(), _ftdata);
  }
  _result = false;
 } else {
  mainmenu._locationdata _hadlocation = new mainmenu._locationdata();
  mainmenu._locationdata _ftlocation = new mainmenu._locationdata();
  _hadlocation = _haddata.OwnLocation;
  _ftlocation = _ftdata.OwnLocation;
  // Set only for closed shapes. When true, the shape counts as matching by its change counts
  // alone, and the hard point and loop position checks below are skipped.
  boolean _tempbool = false;
  if (_closed) {
   // For a closed shape, a part with no positive box number passes at once and skips every later
   // check.
   if (_haddata.OwnBoxNumber <= 0) {
    return true;
   }
   int _hadxchanges = _haddata.TotalXChanges;
   int _hadychanges = _haddata.TotalYChanges;
   int _ftxchanges = _ftdata.TotalXChanges;
   int _ftychanges = _ftdata.TotalYChanges;
   Map _hadxmap = new Map();
   Map _ftxmap = new Map();
   _hadxmap = _buildxmap(ba, _hadpoint, _hadtype, _hadindex);
   _ftxmap = _buildxmap(ba, _ftpoint, _fttype, _ftindex);
   Map _hadymap = new Map();
   Map _ftymap = new Map();
   _hadymap = _buildymap(ba, _hadpoint, _hadtype, _hadindex);
   _ftymap = _buildymap(ba, _ftpoint, _fttype, _ftindex);
   // Change counts may differ by at most one on each axis. For example, 2 X changes against 4
   // fails here, while 2 against 3 goes on.
   if (Common.Abs(_hadxchanges - _ftxchanges) > 1 || Common.Abs(_hadychanges - _ftychanges) > 1) {
    _findxyproblem(ba, _hadxmap, _ftxmap, _hadymap, _ftymap, _haddata.HBoxes, _haddata.VBoxes, _haddata, _ftdata, _messages);
    return false;
   }
   // Neither side has X changes and the Y changes are 0 against 1, so the pair is accepted without
   // further checks.
   if (_closed && _hadxchanges == 0 && _ftxchanges == 0 && (_hadychanges == 0 && _ftychanges == 1 || _hadychanges == 1 && _ftychanges == 0)) {
    _tempbool = true;
   } else if (_closed && _hadxchanges == 0 && _ftxchanges == 0 && _hadychanges == 1 && _ftychanges == 1 && (_passswirly(ba, _hadymap) && _passswirly(ba, _ftymap) || _comparexymap(ba, _hadymap, _ftymap, _haddata.HBoxes, _haddata.VBoxes) == 1)) {
    _tempbool = true;
   }
  }
  if (_haddata.PartType == constantsprefs._hardpoint && Common.Not(_tempbool)) {
   if (_haddata.OwnBoxNumber != _ftdata.OwnBoxNumber || _haddata.OwnBoxNumber == _ftdata.OwnBoxNumber) {
    // Penalty for how far the drawn hard point lies from the expected one
    int _score = 0;
    // Locations below 0.01 or above 0.99 count as lying on an edge. This first branch covers an
    // expected point that is inside the box on at least one axis.
    if (!(_hadlocation.StartXLocation < 0.01) && !(_hadlocation.StartXLocation > 0.99) || !(_hadlocation.StartYLocation < 0.01) && !(_hadlocation.StartYLocation > 0.99)) {
     if (!(_hadlocation.StartXLocation < 0.01) && !(_hadlocation.StartXLocation > 0.99)) {
      if (!(_hadlocation.StartYLocation < 0.01) && !(_hadlocation.StartYLocation > 0.99)) {
       // Both axes are inside, so each axis adds 0 to 3 points by distance. For example, an X gap
       // of 0.2 gives 2 and a Y gap of 0.12 gives 1, so the total of 3 fails.
       if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.3) {
        _score = 3;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.15) {
        _score = 2;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.1) {
        _score = 1;
       }
       if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.3) {
        _score += 3;
       } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.15) {
        _score += 2;
       } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.1) {
        _score++;
       }
      } else {
       // The expected point is on a Y edge. A drawn Y more than 0.2 away from that edge scores 4,
       // which fails even before the X gap is added.
       if (_hadlocation.StartYLocation < 0.01) {
        if (_ftlocation.StartYLocation > 0.2) {
         _score = 4;
        } else if (_ftlocation.StartYLocation > 0.15) {
         _score = 3;
        } else if (_ftlocation.StartYLocation > 0.1) {
         _score = 2;
        } else if (_ftlocation.StartYLocation > 0.03) {
         _score = 1;
        }
       } else if (_hadlocation.StartYLocation > 0.99) {
        if (_ftlocation.StartYLocation < 0.8) {
         _score = 4;
        } else if (_ftlocation.StartYLocation < 0.85) {
         _score = 3;
        } else if (_ftlocation.StartYLocation < 0.9) {
         _score = 2;
        } else if (_ftlocation.StartYLocation < 0.97) {
         _score = 1;
        }
       }
       if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.3) {
        _score += 3;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.2) {
        _score += 2;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.1) {
        _score++;
       }
      }
     } else {
      // The expected point is on an X edge. That edge scores at most 2, so a Y gap is also needed
      // to reach the failure threshold.
      if (_hadlocation.StartXLocation < 0.01) {
       if (_ftlocation.StartXLocation > 0.1) {
        _score = 2;
       } else if (_ftlocation.StartXLocation > 0.05) {
        _score = 1;
       } else if (_ftlocation.StartXLocation > 0.03) {
        _score = 1;
       }
      } else if (_hadlocation.StartXLocation > 0.99) {
       if (_ftlocation.StartXLocation < 0.9) {
        _score = 2;
       } else if (_ftlocation.StartXLocation < 0.95) {
        _score = 1;
       } else if (_ftlocation.StartXLocation < 0.97) {
        _score = 1;
       }
      }
      if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.3) {
       _score += 3;
      } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.2) {
       _score += 2;
      } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.1) {
       _score++;
      }
     }
    } else {
     // The expected point is on an edge on both axes. A drawn point inside 0.1 to 0.9 on either
     // axis sets 3, which fails.
     if (_ftlocation.StartXLocation > 0.1 && _ftlocation.StartXLocation < 0.9) {
      _score = 3;
     }
     if (_ftlocation.StartYLocation > 0.1 && _ftlocation.StartYLocation < 0.9) {
      _score = 3;
     }
    }
    // This adds 4 on its own, so either of these conditions alone fails the hard point.
    if ((_ftlocation.StartXLocation < 0.01 || _ftlocation.StartXLocation > 0.99) && _hadlocation.StartXLocation > 0.15 && _hadlocation.EndXLocation < 0.85) {
     _score += 4;
    }
    if ((_ftlocation.StartYLocation < 0.01 || _ftlocation.StartYLocation > 0.99) && _hadlocation.StartYLocation > 0.15 && _hadlocation.StartYLocation < 0.85) {
     _score += 4;
    }
    // Hard points fail at 3 or more; loops fail only above 3.
    if (_score >= 3) {
     _messages[0].Put(_messages[0].getSize(), "Hard Point not in correct spot");
     _messages[0].Put(_messages[0].getSize(), _ftdata);
     return false;
    }
   }
   if (_haddata.FinalHP && _ftdata.FinalHP) {
    // An axis is forced only when the first entry of _hadpoint is also a hard point with a zero
    // final direction on that same axis. Otherwise both flags stay 0.
    if (_haddata.finalXDirection == 0 || _haddata.finalYDirection == 0) {
     mainmenu._griddescriptor _firstdata = new mainmenu._griddescriptor();
     _firstdata = (mainmenu._griddescriptor) _hadpoint.GetValueAt(0);
     if (_firstdata.PartType == constantsprefs._hardpoint) {
      if (_firstdata.finalXDirection == 0 && _haddata.finalXDirection == 0) {
       _checkx = 1;
       _checky = 0;
      } else if (_firstdata.finalYDirection == 0 && _haddata.finalYDirection == 0) {
       _checky = 1;
       _checkx = 0;
      } else {
       _checky = 0;
       _checkx = 0;
      }
     } else {
      _checky = 0;
      _checkx = 0;
     }
    } else {
     _checky = 0;
     _checkx = 0;
    }
   }
  } else if (!_tempbool) {
   // Penalty for differences in the loop's position and shape
   int _score = 0;
   mainmenu._locationdata _hadcentre = new mainmenu._locationdata();
   mainmenu._locationdata _ftcentre = new mainmenu._locationdata();
   _hadcentre.Initialize();
   _ftcentre.Initialize();
   // The centre is the midpoint of start and end. For example, a start X of 0.2 and an end X of
   // 0.6 give 0.4.
   _hadcentre.StartXLocation = (float) ((_hadlocation.StartXLocation + _hadlocation.EndXLocation) / 2.0);
   _ftcentre.StartXLocation = (float) ((_ftlocation.StartXLocation + _ftlocation.EndXLocation) / 2.0);
   _hadcentre.StartYLocation = (float) ((_hadlocation.EndYLocation + _hadlocation.StartYLocation) / 2.0);
   _ftcentre.StartYLocation = (float) ((_ftlocation.StartYLocation + _ftlocation.EndYLocation) / 2.0);
   // A centre more than 0.35 away on either axis fails at once. Gaps over 0.25 add 2 and gaps over
   // 0.15 add 1.
   if (Common.Abs(_hadcentre.StartXLocation - _ftcentre.StartXLocation) > 0.35 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.35) {
    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
    case 0: {
     _messages[0].Put(_messages[0].getSize(), "\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e47\u0e19\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48");
     break; }
    case 1: {
     _messages[0].Put(_messages[0].getSize(), "\u3053\u308c\u306f\u3001\u3053\u3053\u3067\u306f\u5c5e\u3057\u3066\u3044\u307e\u305b\u3093");
     break; }
    default: {
     _messages[0].Put(_messages[0].getSize(), "This Does Not Belong Here");
     break; }
    }
    _messages[0].Put(_messages[0].getSize(), _ftdata);
    return false;
   }
   if (!(Common.Abs(_hadcentre.StartXLocation - _ftcentre.StartXLocation) > 0.25) && !(Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.25)) {
    if (Common.Abs(_hadcentre.StartXLocation - _ftcentre.StartXLocation) > 0.15 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.15) {
     _score = 1;
    }
   } else {
    _score = 2;
   }
   if (Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.35 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.35) {
    return false;
   }
   if (!(Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.25) && !(Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.25)) {
    if (Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.15 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.15) {
     _score++;
    }
   } else {
    _score += 2;
   }
   int _hadloopheight = _haddata.someLoop.BottomRight.prevY - _haddata.someLoop.TopLeft.prevY;
   int _hadboxheight = Common.Abs(_haddata.BoxBottomRightPoint.prevY - _haddata.BoxTopLeftPoint.prevY);
   int _ftloopheight = _ftdata.someLoop.BottomRight.prevY - _ftdata.someLoop.TopLeft.prevY;
   int _ftboxheight = Common.Abs(_ftdata.BoxBottomRightPoint.prevY - _ftdata.BoxTopLeftPoint.prevY);
   int _hadloopwidth = _haddata.someLoop.BottomRight.prevX - _haddata.someLoop.TopLeft.prevX;
   int _hadboxwidth = Common.Abs(_haddata.BoxBottomRightPoint.prevX - _haddata.BoxTopLeftPoint.prevX);
   int _ftloopwidth = _ftdata.someLoop.BottomRight.prevX - _ftdata.someLoop.TopLeft.prevX;
   int _ftboxwidth = Common.Abs(_ftdata.BoxBottomRightPoint.prevX - _ftdata.BoxTopLeftPoint.prevX);
   // The ratio is loop size over box size. For example, a loop 40 high in a box 100 high gives
   // 0.4; against a drawn 0.55 the gap is 0.15, which adds 1. The division is done in double, so a
   // zero box size gives an infinite or NaN ratio instead of throwing.
   float _hadheightratio = (float) ((double) _hadloopheight / _hadboxheight);
   float _ftheightratio = (float) ((double) _ftloopheight / _ftboxheight);
   if (Common.Abs(_hadheightratio - _ftheightratio) > 0.2) {
    _score += 2;
   } else if (Common.Abs(_hadheightratio - _ftheightratio) > 0.1) {
    _score++;
   }
   float _hadwidthratio = (float) ((double) _hadloopwidth / _hadboxwidth);
   float _ftwidthratio = (float) ((double) _ftloopwidth / _ftboxwidth);
   if (Common.Abs(_hadwidthratio - _ftwidthratio) > 0.2) {
    _score += 2;
   } else if (Common.Abs(_hadwidthratio - _ftwidthratio) > 0.1) {
    _score++;
   }
   // Loop start, with edges here meaning below 0.02 or above 0.98. When the expected start is on
   // an edge and the drawn start lies inside 0.08 to 0.92 on that axis, the score is set to 4,
   // which replaces the total and always fails.
   if (!(_hadlocation.StartXLocation < 0.03) && !(_hadlocation.StartXLocation > 0.97) || !(_hadlocation.StartYLocation < 0.03) && !(_hadlocation.StartYLocation > 0.97)) {
    if (_hadlocation.StartXLocation < 0.02 || _hadlocation.StartXLocation > 0.98 || _hadlocation.StartYLocation < 0.02 || _hadlocation.StartYLocation > 0.98) {
     if ((_hadlocation.StartXLocation < 0.02 || _hadlocation.StartXLocation > 0.98) && _ftlocation.StartXLocation > 0.08 && _ftlocation.StartXLocation < 0.92) {
      _score = 4;
     }
     if ((_hadlocation.StartYLocation < 0.02 || _hadlocation.StartYLocation > 0.98) && _ftlocation.StartYLocation > 0.08 && _ftlocation.StartYLocation < 0.92) {
      _score = 4;
     }
    }
   } else {
    if (_ftlocation.StartXLocation > 0.08 && _ftlocation.StartXLocation < 0.92) {
     _score = 4;
    }
    if (_ftlocation.StartYLocation > 0.08 && _ftlocation.StartYLocation < 0.92) {
     _score = 4;
    }
   }
   // The same edge test is applied to the loop's end point.
   if (!(_hadlocation.EndXLocation < 0.03) && !(_hadlocation.EndXLocation > 0.97) || !(_hadlocation.EndYLocation < 0.03) && !(_hadlocation.EndYLocation > 0.97)) {
    if (_hadlocation.EndXLocation < 0.03 || _hadlocation.EndXLocation > 0.97 || _hadlocation.EndYLocation < 0.03 || _hadlocation.EndYLocation > 0.97) {
     if ((_hadlocation.EndXLocation < 0.03 || _hadlocation.EndXLocation > 0.97) && _ftlocation.EndXLocation > 0.08 && _ftlocation.EndXLocation < 0.92) {
      _score = 4;
     }
     if ((_hadlocation.EndYLocation < 0.03 || _hadlocation.EndYLocation > 0.97) && _ftlocation.EndYLocation > 0.08 && _ftlocation.EndYLocation < 0.925) {
      _score = 4;
     }
    }
   } else {
    if (_ftlocation.EndXLocation > 0.08 && _ftlocation.EndXLocation < 0.92) {
     _score = 4;
    }
    if (_ftlocation.EndYLocation > 0.08 && _ftlocation.EndYLocation < 0.92) {
     _score = 4;
    }
   }
   if (_score > 3) {
    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
    case 0: {
     _messages[0].Put(_messages[0].getSize(), "\u0e25\u0e39\u0e1b\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e21\u0e2d\u0e07\u0e02\u0e27\u0e32");
     break; }
    case 1: {
     _messages[0].Put(_messages[0].getSize(), "\u3053\u306e\u30eb\u30fc\u30d7\u304c\u6b63\u3057\u304f\u8868\u793a\u3055\u308c\u306a\u3044");
     break; }
    default: {
     _messages[0].Put(_messages[0].getSize(), "This Loop Doesn't Look Right");
     break; }
    }
    _messages[0].Put(_messages[0].getSize(), _ftdata);
    return false;
   }
   mainmenu._myloop _hadloop = new mainmenu._myloop();
   mainmenu._myloop _ftloop = new mainmenu._myloop();
   _hadloop = _haddata.someLoop;
   _ftloop = _ftdata.someLoop;
   // Even a well-placed loop fails if it turns the other way.
   if (_hadloop.RotationDirection != _ftloop.RotationDirection) {
    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
    case 0: {
     _messages[0].Put(_messages[0].getSize(), "\u0e25\u0e39\u0e1b\u0e2b\u0e21\u0e38\u0e19\u0e17\u0e34\u0e28\u0e17\u0e32\u0e07\u0e17\u0e35\u0e48\u0e1c\u0e34\u0e14");
     break; }
    case 1: {
     _messages[0].Put(_messages[0].getSize(), "\u30eb\u30fc\u30d7\u306f\u9593\u9055\u3063\u305f\u65b9\u5411\u306b\u56de\u8ee2\u3057\u307e\u3059");
     break; }
    default: {
     _messages[0].Put(_messages[0].getSize(), "Loop Rotates Wrong Direction");
     break; }
    }
    _messages[0].Put(_messages[0].getSize(), _ftdata);
    return false;
   }
  }
  // Every part with a positive box number, not only closed ones, must also pass the X/Y map
  // comparison. Parts without one pass here.
  if (_haddata.OwnBoxNumber > 0) {
   int _hadxchanges = _haddata.TotalXChanges;
   int _hadychanges = _haddata.TotalYChanges;
   int _ftxchanges = _ftdata.TotalXChanges;
   int _ftychanges = _ftdata.TotalYChanges;
   Map _hadxmap = new Map();
   Map _ftxmap = new Map();
   _hadxmap = _buildxmap(ba, _hadpoint, _hadtype, _hadindex);
   _ftxmap = _buildxmap(ba, _ftpoint, _fttype, _ftindex);
   Map _hadymap = new Map();
   Map _ftymap = new Map();
   _hadymap = _buildymap(ba, _hadpoint, _hadtype, _hadindex);
   _ftymap = _buildymap(ba, _ftpoint, _fttype, _ftindex);
   if (Common.Abs(_hadxchanges - _ftxchanges) <= 1 && Common.Abs(_hadychanges - _ftychanges) <= 1) {
    Map _hadxmap2 = new Map();
    Map _ftxmap2 = new Map();
    _hadxmap2 = _buildxmap(ba, _hadpoint, _hadtype, _hadindex);
    _ftxmap2 = _buildxmap(ba, _ftpoint, _fttype, _ftindex);
    Map _hadymap2 = new Map();
    Map _ftymap2 = new Map();
    _hadymap2 = _buildymap(ba, _hadpoint, _hadtype, _hadindex);
    _ftymap2 = _buildymap(ba, _ftpoint, _fttype, _ftindex);
    // An axis forced by _checkx or _checky must match entry for entry: equal map sizes, and the
    // size minus the _comparexymap result must be 0.
    if (_checkx != 0) {
     if (_hadxmap2.getSize() != _ftxmap2.getSize()) {
      _betterxyfailcheck(ba, _hadxmap2, _ftxmap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "X", _messages);
      return false;
     }
     if (_hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes) != 0) {
      _betterxyfailcheck(ba, _hadxmap2, _ftxmap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "X", _messages);
      return false;
     }
    }
    if (_checky != 0) {
     if (_hadymap2.getSize() != _ftymap2.getSize()) {
      _betterxyfailcheck(ba, _hadymap2, _ftymap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "Y", _messages);
      return false;
     }
     if (_hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != 0) {
      _betterxyfailcheck(ba, _hadymap2, _ftymap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "Y", _messages);
      return false;
     }
    }
    // Non-zero when the X/Y maps differ too much
    int _failed;
    // Each path out of this block assigns _failed exactly once; the early exits leave through
    // break decided.
    decided: {
     if (_closed && _hadxchanges == 0 && _ftxchanges == 0) {
      if (_hadychanges == 0 && _ftychanges == 1) {
       _failed = 0;
       break decided;
      }
      if (_hadychanges == 1 && _ftychanges == 0) {
       _failed = 0;
       break decided;
      }
     }
     // Both sides have one Y change. If either Y map fails _passswirly, _comparexymap must return
     // exactly 1 for the pair to pass.
     if (_closed && _hadxchanges == 0 && _ftxchanges == 0 && _hadychanges == 1 && _ftychanges == 1) {
      if (!_passswirly(ba, _hadymap2) || !_passswirly(ba, _ftymap2)) {
       _failed = _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) == 1 ? 0 : 1;
      } else {
       _failed = 0;
      }
     } else if (_hadxchanges != 0 && _ftxchanges != 0) {
      if (_hadychanges != 0 && _ftychanges != 0) {
       // With equal sizes, the pair fails when both axes have differences, or when one axis is
       // exact and the other differs in more than one entry. For example, X 0 and Y 1 passes,
       // while X 0 and Y 2 fails.
       if (_hadxmap2.getSize() == _ftxmap2.getSize() && _hadymap2.getSize() == _ftymap2.getSize()) {
        int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
        int _ydifferences = _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
        _failed = _xdifferences > 0 && _ydifferences > 0 ? 1 : 0;
        if (_xdifferences == 0 && _ydifferences > 1) {
         _failed = 1;
        }
        if (_ydifferences == 0 && _xdifferences > 1) {
         _failed = 1;
        }
       } else if (_hadxmap2.getSize() != _ftxmap2.getSize() && _hadymap2.getSize() != _ftymap2.getSize()) {
        // A drawn side with more entries on both axes fails outright. Otherwise each axis is
        // measured against the smaller map, and any difference fails.
        if (_ftymap2.getSize() > _hadymap2.getSize() && _ftxmap2.getSize() > _hadxmap2.getSize()) {
         _failed = 1;
        } else {
         int _xdifferences = _hadxmap2.getSize() < _ftxmap2.getSize()
           ? _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes)
           : _ftxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         int _ydifferences = _hadymap2.getSize() < _ftymap2.getSize()
           ? _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes)
           : _ftymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_xdifferences > 0 || _ydifferences > 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        }
       } else if (_hadxmap2.getSize() != _ftxmap2.getSize()) {
        // When only the X sizes differ, X is measured against the smaller map, and Y must match
        // fully as well.
        if (_hadxmap2.getSize() < _ftxmap2.getSize()) {
         int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         int _ydifferences = _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_xdifferences != 0 || _ydifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        } else {
         int _xdifferences = _ftxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         int _ydifferences = _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_xdifferences != 0 || _ydifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        }
       } else if (_hadymap2.getSize() != _ftymap2.getSize()) {
        // When only the Y sizes differ, Y is measured against the smaller map, and X must match
        // fully as well.
        if (_hadymap2.getSize() < _ftymap2.getSize()) {
         int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != 0 || _xdifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        } else {
         int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_ftymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != 0 || _xdifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        }
       } else {
        _failed = 0;
       }
      } else if (_hadxmap2.getSize() != _ftxmap2.getSize() || _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes) != _hadxmap2.getSize()) {
       _failed = 1;
      } else {
       _failed = 0;
      }
     } else if (_hadymap2.getSize() != _ftymap2.getSize() || _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != _hadymap2.getSize()) {
      _failed = 1;
     } else {
      _failed = 0;
     }
    }
    if (_failed != 0) {
     // "No" tells _betterxyfailcheck that no single axis was forced.
     _betterxyfailcheck(ba, _hadxmap2, _ftxmap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "No", _messages);
     _result = false;
    } else {
     _result = true;
    }
   } else {
    _findxyproblem(ba, _hadxmap, _ftxmap, _hadymap, _ftymap, _haddata.HBoxes, _haddata.VBoxes, _haddata, _ftdata, _messages);
    _result = false;
   }
  } else {
   _result = true;
  }
 }
 return _result;
}
}
